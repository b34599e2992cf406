package unnamed;

/**
 * Requests of the billing client that run on its worker (merged): kind 0 queries the purchases, which
 * the stand-in client has none of.
 */
public final class BillingCallable implements java.util.concurrent.Callable {
    public final ClientBuilder.Client client;
    public final int kind;
    public final PurchasesListener listener;

    public BillingCallable(ClientBuilder.Client client, int kind, PurchasesListener listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Object call() {
        switch (this.kind) {
            case 0:
            default:
                this.listener.onPurchasesResponse(new BillingResult(0, ""), ImmutableBillingList.EMPTY);
                return null;
        }
    }
}
