/*
 * Hosts the plan list and its choose button. The fragment and its adapter share one plans list,
 * which the view model's published plans replace wholesale each time they arrive. The presenter is
 * built with a billing helper over a freshly built client. Product detail queries and the purchase
 * flow reach billing only through that presenter.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.GetAllPlanResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The plan page: the plans that billing offers (from PlanViewModel), one of which the user selects
 * and then chooses, which starts its purchase through the presenter's billing helper.
 */
public class PlanFragment extends BasePresenterFragment<PlanPresenter> implements ActivityRef {
    public final List<GetAllPlanResponse.Datum> plans = new ArrayList<>();
    /**
     * The adapter reads this same list instance, so the observer below must notify it after every
     * change.
     */
    public final PlanAdapter planAdapter = new PlanAdapter(plans);

    @Override
    public int getLayoutId() {
        return R.layout.fragment_plan;
    }

    @Override
    public BasePresenter createPresenter() {
        // requireContext throws unless the fragment is attached, so the presenter can only be
        // created while it is.
        return new PlanPresenter(this, new BillingHelper(this, new ClientBuilder(requireContext()).build()));
    }

    @Override
    public View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view) {
        RecyclerView list = view.findViewById(R.id.planList);
        list.setLayoutManager(new LinearLayoutManager(view.getContext()));
        list.setAdapter(planAdapter);
        view.findViewById(R.id.choosePlanButton).setOnClickListener(new PlanClickListener(this, 1));
        PlanViewModel viewModel = new ViewModelProvider(this).get(PlanViewModel.class);
        // Observing with the view's lifecycle drops this observer when the view is destroyed, even
        // if the fragment itself survives.
        viewModel.controller.planList.observe(getViewLifecycleOwner(), newPlans -> {
            plans.clear();
            plans.addAll(newPlans);
            // The old index would now point at a different plan in the replaced list, so selection
            // starts over at none.
            planAdapter.selectedPosition = -1;
            planAdapter.notifyDataSetChanged();
        });
    }

    @Override
    public void hideProgress() {
    }

    public Context getHostContext() {
        return requireContext();
    }

    public void showAlert(int titleId, int messageId) {
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
        builder.params.title = getString(titleId);
        builder.params.message = getString(messageId);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create().show();
    }

    /** Says that the purchase cannot go on, with billing's message when there is one. */
    public void showPurchaseUnavailable(String message) {
        AlertDialogBuilder builder = new AlertDialogBuilder(requireContext());
        // When billing gives no message, the generic plan_purchase_unavailable text is shown
        // instead.
        builder.params.message = message != null ? message : getString(R.string.plan_purchase_unavailable);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create().show();
    }

    /** Asks billing for the plan with this product id; callback gets its details. */
    public void loadProductDetails(String identifier, BillingCallback callback) {
        ((PlanPresenter) presenter).billingHelper.queryPlan(identifier, callback);
    }
}
