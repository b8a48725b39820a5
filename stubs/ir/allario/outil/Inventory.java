// Stand-in for Myket's in-app billing inventory (see IabHelper): the items owned.
package ir.allario.outil;

import java.util.Set;

public class Inventory {
    private final Set<String> mPurchases;

    Inventory(Set<String> purchases) {
        mPurchases = purchases;
    }

    public boolean hasPurchase(String sku) {
        return mPurchases.contains(sku);
    }
}
