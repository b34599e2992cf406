package unnamed;

/** Told the answer of a plan (product details) query: its outcome and the plans billing offers. */
public interface ResponseListener {
    void onPlansResponse(BillingResult billingResult, PlanList planList);
}
