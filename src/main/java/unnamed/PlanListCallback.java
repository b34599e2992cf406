/*
 * Turns a billing plan list into GetAllPlanResponse.Datum entries on the view model, and passes
 * purchase results to the view model. For each plan it copies the identifier, title and
 * description, then scans every pricing phase of every offer and keeps the lowest-priced one.
 * After all plans are added, it posts a SuccessCallback to the main looper, so the UI work starts
 * only once the list is full. A non-zero response code adds nothing and posts nothing.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import ist.giloo.android.data.model.response.GetAllPlanResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PlanListCallback implements PurchaseListener, ResponseListener {
    public final PlanViewModel viewModel;

    public PlanListCallback(PlanViewModel planViewModel) {
        viewModel = planViewModel;
    }

    @Override
    public void onPlansResponse(BillingResult billingResult, PlanList planList) {
        // Any response code other than 0 ends here, so the plans list stays as it was.
        if (billingResult.responseCode != 0) {
            return;
        }
        for (PlanItem planItem : (List<PlanItem>) planList.items) {
            GetAllPlanResponse.Datum datum = new GetAllPlanResponse.Datum();
            datum.setIdentifier(planItem.identifier);
            datum.setTitle(planItem.title);
            datum.setDescription(planItem.description);
            List list = planItem.offers;
            if (list != null) {
                Iterator offerIterator = list.iterator();
                while (offerIterator.hasNext()) {
                    PlanOffer planOffer = (PlanOffer) offerIterator.next();
                    Iterator phaseIterator = ((ArrayList) planOffer.pricing.phases).iterator();
                    while (phaseIterator.hasNext()) {
                        PricingPhase pricingPhase = (PricingPhase) phaseIterator.next();
                        // keep the cheapest pricing phase across all offers
                        if (datum.getAmount() == 0.0f || datum.getAmount() > ((float) pricingPhase.priceMicros) / 1000000.0f) {
                            // An amount of 0 counts as not yet set, so a phase that costs 0 is
                            // replaced by any later phase. The token, interval and currency are
                            // stored with the amount, so all four describe the same phase.
                            datum.setOfferToken(planOffer.offerToken);
                            datum.setInterval(pricingPhase.interval);
                            // Micros are divided by one million, so 4990000 becomes 4.99.
                            datum.setAmount(((float) pricingPhase.priceMicros) / 1000000.0f);
                            datum.setCurrency(pricingPhase.currency);
                        }
                    }
                }
            }
            // A plan with null offers is still added, with no price fields set.
            viewModel.plans.add(datum);
        }
        // This is posted on the main thread after every plan is in viewModel.plans.
        new Handler(Looper.getMainLooper()).post(new SuccessCallback(9, viewModel));
    }

    @Override
    public void onPurchasesResponse(BillingResult billingResult, List list) {
        // Purchase results go straight to the view model's shared handler.
        PlanViewModel.handleResult(viewModel, billingResult, list);
    }
}
