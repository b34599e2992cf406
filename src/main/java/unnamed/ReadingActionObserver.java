package unnamed;

import android.widget.ImageView;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;

/**
 * The answer to a love or save of a reading (code 0 love, 1 unlove, 2 save, 3 unsave). The screen
 * toggles its icon before the call; a success sets the page's loved or saved state and its icon, a
 * failure puts the icon back to the state that the page holds, and the base callback tells why.
 */
public final class ReadingActionObserver extends ApiCallback {
    public final int code;

    public ReadingActionObserver(BasePresenter presenter, int code) {
        super(presenter);
        this.code = code;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!basePresenter.isViewAttached()) return;
        NavigationHost host = (NavigationHost) basePresenter.view;
        if (code < 2) host.isLoved = code == 0;
        else host.isSaved = code == 2;
        showState(host);
    }

    @Override
    public void onFailure(HttpError error) {
        if (!basePresenter.isViewAttached()) return;
        showState((NavigationHost) basePresenter.view);
        super.onFailure(error);
    }

    @Override
    public void onError(Throwable e) {
        if (!basePresenter.isViewAttached()) return;
        showState((NavigationHost) basePresenter.view);
        super.onError(e);
    }

    private void showState(NavigationHost host) {
        if (code < 2) ((ImageView) host.binding.firstIcon).setSelected(host.isLoved);
        else ((ImageView) host.binding.secondIcon).setSelected(host.isSaved);
    }
}
