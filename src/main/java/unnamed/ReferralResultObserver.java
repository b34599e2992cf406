/*
 * Hides the loading layer and fills the referral log fragment's adapter from the answer. Failures
 * and errors also hide loading before the base callback handles them. All three cases are dropped
 * entirely once the view is detached.
 */
package unnamed;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.ReferralLogsResponse;

import java.util.Collections;

/**
 * The answer to the referral log's request (kind 0): the page's list shows the visits (its empty
 * text when there are none), and the loading layer goes.
 */
public final class ReferralResultObserver extends ApiCallback {
    public final int kind;

    public ReferralResultObserver(BasePresenter presenter, int kind) {
        super(presenter);
        this.kind = kind;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!basePresenter.isViewAttached()) return;
        basePresenter.view.hideLoading();
        ReferralLogsResponse page = (ReferralLogsResponse) result.getData();
        // With no adapter yet, the answer is dropped and only the loading layer goes.
        ReferralListAdapter adapter = ((ReferralLogFragment) basePresenter.view).getAdapter();
        if (adapter != null) {
            // A null page or null data gives an empty list, so earlier rows are cleared.
            adapter.setItems(page != null && page.getData() != null ? page.getData() : Collections.emptyList());
            // Setting items does not notify, so the list is redrawn here.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(HttpError error) {
        if (!basePresenter.isViewAttached()) return;
        basePresenter.view.hideLoading();
        super.onFailure(error);
    }

    @Override
    public void onError(Throwable e) {
        if (!basePresenter.isViewAttached()) return;
        basePresenter.view.hideLoading();
        super.onError(e);
    }
}
