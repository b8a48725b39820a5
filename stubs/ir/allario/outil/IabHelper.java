// Stand-in for Myket's in-app billing client: no store is reached here. It answers unpaid: setup
// succeeds, the inventory owns nothing and a purchase flow ends in a failure result. Only a test's
// own call may make it own an item (owned), sell one (forSale) or have no billing service
// (unavailable); as with the real client, a helper whose setup failed refuses to be used.
package ir.allario.outil;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class IabHelper {
    public static final Set<String> owned = new HashSet<String>();
    public static final Set<String> forSale = new HashSet<String>();
    public static boolean unavailable;

    private boolean setUp;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface OnIabSetupFinishedListener {
        void onIabSetupFinished(IabResult result);
    }

    public interface QueryInventoryFinishedListener {
        void onQueryInventoryFinished(IabResult result, Inventory inv);
    }

    public interface OnIabPurchaseFinishedListener {
        void onIabPurchaseFinished(IabResult result, Purchase info);
    }

    public IabHelper(Context ctx, String base64PublicKey) {
    }

    public void startSetup(final OnIabSetupFinishedListener listener) {
        handler.post(new Runnable() {
            public void run() {
                setUp = !unavailable;
                listener.onIabSetupFinished(setUp ? new IabResult(0, "Setup successful.") : new IabResult(3, "Billing service unavailable on device."));
            }
        });
    }

    public void queryInventoryAsync(final QueryInventoryFinishedListener listener) {
        checkSetUp();
        handler.post(new Runnable() {
            public void run() {
                listener.onQueryInventoryFinished(new IabResult(0, "Inventory refresh successful."), new Inventory(new HashSet<String>(owned)));
            }
        });
    }

    public void launchPurchaseFlow(Activity act, String sku, int requestCode, OnIabPurchaseFinishedListener listener, String extraData) {
        checkSetUp();
        if (forSale.contains(sku)) {
            owned.add(sku);
            listener.onIabPurchaseFinished(new IabResult(0, "Success"), new Purchase(sku, extraData));
        } else {
            listener.onIabPurchaseFinished(new IabResult(6, "No store to buy from."), null);
        }
    }

    /**
     * This stub always returns false. The real helper returns true for its own request code and
     * finishes the purchase there.
     */
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public void dispose() {
    }

    private void checkSetUp() {
        if (!setUp)
            throw new IllegalStateException("Billing is not set up.");
    }
}
