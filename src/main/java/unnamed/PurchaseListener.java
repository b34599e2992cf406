package unnamed;

import java.util.List;

/** Told the answer of a purchase query: its outcome and the user's purchases. */
public interface PurchaseListener {
    void onPurchasesResponse(BillingResult billingResult, List purchases);
}
