package unnamed;

/**
 * Takes the home page's purchase query answer: the result and the purchases (kept; the stand-in client
 * never finds one).
 */
public final class PurchasesListener {
    public final ist.giloo.android.ui.home.v2.HomeActivity homeActivity;
    public BillingResult lastResult;
    public java.util.List purchases = java.util.Collections.emptyList();

    public PurchasesListener(ist.giloo.android.ui.home.v2.HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    public void onPurchasesResponse(BillingResult result, java.util.List purchases) {
        this.lastResult = result;
        this.purchases = purchases;
    }
}
