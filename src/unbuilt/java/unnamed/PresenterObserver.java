package unnamed;

import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.v2.GetPlayListByTypeResponse;

/** A page of topics for the topic list (kind 9): added under those shown. */
public final class PresenterObserver extends ApiCallback {
    public final int kind;

    public PresenterObserver(BasePresenter presenter, int kind) {
        super(presenter);
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(HttpResult result) {
        if (!basePresenter.isViewAttached()) return;
        TopicListFragment fragment = (TopicListFragment) basePresenter.view;
        fragment.loading = false;
        fragment.hideLoading();
        GetPlayListByTypeResponse page = (GetPlayListByTypeResponse) result.getData();
        if (page != null && page.getData() != null) {
            fragment.playlists.addAll(page.getData());
        }
        fragment.adapter.setItems(fragment.playlists);
    }

    @Override
    public void onFailure(ist.giloo.android.data.model.response.HttpError error) {
        stop();
        super.onFailure(error);
    }

    @Override
    public void onError(Throwable e) {
        stop();
        super.onError(e);
    }

    private void stop() {
        if (basePresenter.isViewAttached()) {
            TopicListFragment fragment = (TopicListFragment) basePresenter.view;
            fragment.loading = false;
            fragment.hideLoading();
        }
    }
}
