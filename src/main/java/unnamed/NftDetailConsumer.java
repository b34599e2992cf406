package unnamed;

import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.NFTsDetailResponse;

/**
 * The observer of an NFT detail call made by the NFT page's presenter (kind 1: a tapped NFT of the
 * list): the page's loading layer goes down and the loaded detail is shown; a failure only takes
 * the loading layer down and tells the error.
 */
public final class NftDetailConsumer extends ApiCallback {
    public final NftDetailPresenter presenter;
    public final int kind;

    public NftDetailConsumer(NftDetailPresenter presenter, int kind) {
        super(presenter);
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void onSuccess(HttpResult result) {
        NftDetailView view = (NftDetailView) presenter.view;
        if (view == null) {
            return;
        }
        view.hideLoading();
        NFTsDetailResponse data = (NFTsDetailResponse) result.getData();
        if (data != null) {
            view.showDetail(data);
        }
    }

    @Override
    public void onFailure(HttpError error) {
        if (presenter.view != null) {
            ((NftDetailView) presenter.view).hideLoading();
        }
        super.onFailure(error);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.view != null) {
            ((NftDetailView) presenter.view).hideLoading();
        }
        super.onError(e);
    }
}
