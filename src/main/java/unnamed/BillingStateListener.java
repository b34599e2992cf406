package unnamed;

/** Told when the billing service connection is set up (with its result) or lost. */
public interface BillingStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
