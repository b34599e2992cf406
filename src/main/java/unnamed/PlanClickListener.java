/*
 * Handles taps on the plan screen, with kind choosing the action. Kind 0 only checks that a plan
 * is selected; any other kind logs a choose_plan analytics event and starts a purchase for the
 * selected plan. Both paths read the selection index from the fragment's plan adapter and use it
 * to look up the plan in the fragment's plans list. Both do nothing when the fragment has no
 * presenter, and show the no-plan-selected alert when the index is negative.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.GetAllPlanResponse;

public final class PlanClickListener implements View.OnClickListener {

    public final int kind;
    public final PlanFragment target;

    public PlanClickListener(PlanFragment aTarget, int aKind) {
        kind = aKind;
        target = aTarget;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                PlanFragment planFragment = target;
                if (planFragment.presenter != null) {
                    // A negative selectedPosition means nothing is selected. Any other value is
                    // used directly as an index into plans, so the adapter's positions must match
                    // that list.
                    final int selectedItemPos = planFragment.planAdapter.selectedPosition;

                    if (selectedItemPos >= 0) {
                        PlanPresenter presenter = ((PlanPresenter) planFragment.presenter);
                        GetAllPlanResponse.Datum selectedPlan =
                                planFragment.plans.get(selectedItemPos);

                        if (presenter.billingHelper != null) {
                            selectedPlan.getIdentifier();
                        }

                        return;
                    }
                    planFragment.showAlert(R.string.snack_plan_alert_title, R.string.snack_plan_no_plan_selected);
                }
                return;
            default:
                handleChoosePlanClick(target);
        }
    }

    private void handleChoosePlanClick(PlanFragment thisP) {
        if (thisP.presenter != null) {
            final int selectedItemPos = thisP.planAdapter.selectedPosition;

            if (selectedItemPos >= 0) {
                // Analytics tracker
                AnalyticsTracker tracker = AnalyticsTracker.getInstance(thisP.getHostContext());
                // The plan id and title go both into a Bundle for Firebase Analytics and into an
                // AnalyticsParams for the second tracker, under the same keys plan_name and
                // plan_id.
                final String PLAN_ID = thisP.plans.get(selectedItemPos).getId();
                final String PLAN_NAME = thisP.plans.get(selectedItemPos).getTitle();
                AnalyticsParams properties = new AnalyticsParams();
                Bundle bundle = new Bundle();
                bundle.putString("plan_name", PLAN_NAME);
                bundle.putString("plan_id", PLAN_ID);
                // If AnalyticsParams rejects a value, the exception is swallowed and the event is
                // still logged to both trackers, possibly without those properties.
                try {
                    properties.put("plan_name", PLAN_NAME);
                    properties.put("plan_id", PLAN_ID);
                } catch (EventParamException ignored) {
                }
                tracker.firebaseAnalytics.logEvent("choose_plan", bundle);
                tracker.cloudTracker.core.logEvent("choose_plan", properties, null);

                PlanPresenter presenter = ((PlanPresenter) thisP.presenter);
                GetAllPlanResponse.Datum selectedPlan =
                        thisP.plans.get(selectedItemPos);

                // Without a billing helper, the fragment is told that purchase is unavailable.
                // Otherwise the plan id is first stored on the presenter. Then product details for
                // the plan's store identifier are requested through the billing helper's view,
                // with a BillingCallback that carries the plan's offer token.
                if (presenter.billingHelper == null) {
                    ((PlanFragment) presenter.view).showPurchaseUnavailable(null);
                } else {
                    presenter.selectedPlanId = selectedPlan.getId();
                    BillingHelper billingHelper = presenter.billingHelper;
                    String identifier = selectedPlan.getIdentifier();
                    String offerToken = selectedPlan.getOfferToken();
                    ((PlanFragment) billingHelper.view).loadProductDetails(identifier,
                            new BillingCallback(billingHelper, 2, offerToken));
                }

                return;
            }
            thisP.showAlert(R.string.snack_plan_alert_title, R.string.snack_plan_no_plan_selected);
        }
    }
}
