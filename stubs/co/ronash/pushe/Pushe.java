// Stand-in for the Pushe push-notification SDK, which no reachable registry serves and whose
// server can't be reached here: it keeps only what the app calls, and registers with nothing.
package co.ronash.pushe;

import android.content.Context;

public class Pushe {
    public static void initialize(Context context, boolean showDialog) {
    }
}
