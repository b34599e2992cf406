package unnamed;

/**
 * A billing answer for the plan page, told apart by kind. Kind 2: the details of the plan that the
 * user chose; its offer (offerToken) is bought when billing found the plan, else the page says
 * that purchases are unavailable.
 */
public final class BillingCallback implements ResponseListener {
    public final BillingHelper helper;
    public final int kind;
    public final String offerToken;

    public BillingCallback(BillingHelper helper, int kind, String offerToken) {
        this.helper = helper;
        this.kind = kind;
        this.offerToken = offerToken;
    }

    @Override
    public void onPlansResponse(BillingResult billingResult, PlanList planList) {
        if (kind != 2) {
            return;
        }
        if (billingResult.responseCode != 0 || planList.items.isEmpty()) {
            ((PlanFragment) helper.view).showPurchaseUnavailable(billingResult.debugMessage);
            return;
        }
        helper.launchPurchase(planList.items.get(0), offerToken);
    }
}
