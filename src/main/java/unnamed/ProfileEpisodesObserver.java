/*
 * Hands a page of episodes to the content tab screen, hiding its loading first; an error only
 * hides the loading.
 */
package unnamed;

import io.reactivex.observers.DisposableObserver;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.v2.GetEpisodesResponse;

/**
 * Takes a page of a member's loved (kind 0) or watched (kind 1) episodes to the profile's episodes
 * tab; a refresh replaces the list.
 */
public final class ProfileEpisodesObserver extends DisposableObserver<HttpResult<GetEpisodesResponse>> {
    public final ContentTabPresenter presenter;
    public final boolean refresh;
    public final int kind;

    public ProfileEpisodesObserver(ContentTabPresenter presenter, boolean refresh, int kind) {
        this.presenter = presenter;
        this.refresh = refresh;
        this.kind = kind;
    }

    @Override
    public void onNext(HttpResult<GetEpisodesResponse> result) {
        // Any other view, or none, gets nothing from a successful answer, not even its loading
        // hidden.
        if (presenter.view instanceof ContentTabFragment) {
            ContentTabFragment fragment = (ContentTabFragment) presenter.view;
            fragment.hideLoading();
            // The refresh flag is passed on unchanged, so the fragment decides whether to replace
            // or append.
            fragment.showEpisodes(result.getData(), refresh);
        }
    }

    @Override
    public void onError(Throwable e) {
        // No message is shown; the view is only taken out of its loading state.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onComplete() {
    }
}
