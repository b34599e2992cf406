/*
 * Runs when a billing request has timed out. It builds a Timeout result with code -3, logs it
 * through the client, and then hands the listener that result with an empty purchase list.
 */
package unnamed;

/**
 * What the billing client runs when a request timed out (merged): kind 23, the purchase query.
 */
public final class BillingRunnable implements Runnable {
    public final ClientBuilder.Client client;
    public final int kind;
    public final PurchasesListener listener;

    public BillingRunnable(ClientBuilder.Client client, int kind, PurchasesListener listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        // Every kind, 23 or any other, takes the same branch.
        switch (this.kind) {
            case 23:
            default: {
                BillingResult timeout = new BillingResult(-3, "Timeout");
                // The log is written before the listener is told.
                this.client.logBillingResult(24, 9, timeout);
                this.listener.onPurchasesResponse(timeout, ImmutableBillingList.EMPTY);
                break;
            }
        }
    }
}
