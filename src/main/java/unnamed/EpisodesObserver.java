/*
 * Handles the answer to one page of a member's episodes for UserEpisodesFragment. Success and
 * failure both first check that the view is still attached, then hide the loading indicator and
 * clear the fragment's load-requested flag. A success merges the page into the fragment's list and
 * redraws the adapter. A failure reaches the base callback only while the view is attached, so an
 * answer arriving after detach does nothing.
 */
package unnamed;

import ist.giloo.android.data.model.response.GetEpisodesByUsernameResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The answer to a page of a member's episodes (kind 1, the profile's episodes tab): a first page
 * (reset) replaces the list, a later one is added under it, and the total caps the paging.
 */
public final class EpisodesObserver extends ApiCallback {
    public final boolean reset;
    public final int kind;

    public EpisodesObserver(BasePresenter presenter, boolean reset, int kind) {
        super(presenter);
        this.reset = reset;
        this.kind = kind;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!basePresenter.isViewAttached()) return;
        // The cast assumes the presenter's view is a UserEpisodesFragment.
        UserEpisodesFragment fragment = (UserEpisodesFragment) basePresenter.view;
        fragment.hideLoading();
        fragment.setLoadRequested(false);
        GetEpisodesByUsernameResponse page = (GetEpisodesByUsernameResponse) result.getData();
        // A reset clears the list even when the page turns out null, which leaves the tab empty.
        if (reset) fragment.getEpisodes().clear();
        if (page != null) {
            if (page.getData() != null) fragment.getEpisodes().addAll(page.getData());
            // A page without a total keeps the earlier total.
            if (page.getTotal() != null) fragment.setTotalCount(page.getTotal());
        }
        ((RecyclerView.Adapter<?>) fragment.getAdapter().getValue()).notifyDataSetChanged();
    }

    @Override
    public void onFailure(HttpError error) {
        // When the view is gone, stop() returns false and the base handling is skipped.
        if (!stop()) return;
        super.onFailure(error);
    }

    @Override
    public void onError(Throwable e) {
        if (!stop()) return;
        super.onError(e);
    }

    private boolean stop() {
        if (!basePresenter.isViewAttached()) return false;
        UserEpisodesFragment fragment = (UserEpisodesFragment) basePresenter.view;
        fragment.hideLoading();
        fragment.setLoadRequested(false);
        return true;
    }
}
