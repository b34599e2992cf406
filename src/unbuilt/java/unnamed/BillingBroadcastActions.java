/*
 * Interface whose constant initialization registers a map of billing broadcast action strings to
 * BillingActions values through ActionMapFactory.
 */
package unnamed;

public interface BillingBroadcastActions {
    public static final int ZERO = zero();
    /**
     * Initializing the interface runs register once. The field is always true and only shows that
     * the registration ran.
     */
    public static final boolean registered = register();

    static boolean register() {
        // The array alternates action strings and BillingActions values, three pairs in all.
        ActionMapFactory.create(3, new Object[]{"com.android.vending.billing.PURCHASES_UPDATED", BillingActions.PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.LOCAL_BROADCAST_PURCHASES_UPDATED", BillingActions.LOCAL_PURCHASES_UPDATED_ACTION,
                "com.android.vending.billing.ALTERNATIVE_BILLING", BillingActions.ALTERNATIVE_BILLING_ACTION}, null);
        return true;
    }

    static int zero() {
        return 0;
    }
}
