package unnamed;

import android.util.Log;

/** The billing client's state: where purchase updates go, and the log of its calls' results. */
public final class BillingTracker {
    public final BroadcastManager broadcast = new BroadcastManager();

    /** Records the result of one call: its event type and the operation it ended. */
    public final void logEvent(int eventType, int operation, BillingResult result) {
        Log.d("BillingClient", "event " + eventType + " for operation " + operation + ": " + result.responseCode + " " + result.debugMessage);
    }
}
