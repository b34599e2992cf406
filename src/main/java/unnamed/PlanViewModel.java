package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import ist.giloo.android.data.model.response.GetAllPlanResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * The plan page's view model: the plans that billing offers (PlanListCallback adds one row per
 * plan on billing's thread, then posts SuccessCallback kind 9, which publishes them through
 * controller on the main thread) and the result of a purchase query.
 */
public final class PlanViewModel extends ViewModel {
    /** The plan rows, in billing's order. */
    public final List<GetAllPlanResponse.Datum> plans = new ArrayList<>();
    public final Controller controller = new Controller();
    /** The purchases of the last successful purchase query. */
    public final MutableLiveData<List> purchases = new MutableLiveData<>();
    /** The response code of the last failed purchase query. */
    public final MutableLiveData<Integer> purchaseError = new MutableLiveData<>();

    /** The plan list as the page observes it. */
    public final class Controller {
        public final MutableLiveData<List<GetAllPlanResponse.Datum>> planList = new MutableLiveData<>();

        /** Publishes a copy of the plans; must run on the main thread. */
        public void update() {
            planList.setValue(new ArrayList<>(plans));
        }
    }

    /** A purchase query's answer: its purchases when billing answered OK (code 0), else the code. */
    public static void handleResult(PlanViewModel viewModel, BillingResult billingResult, List purchases) {
        if (billingResult.responseCode == 0) {
            viewModel.purchases.postValue(purchases == null ? new ArrayList<>() : purchases);
        } else {
            viewModel.purchaseError.postValue(billingResult.responseCode);
        }
    }
}
