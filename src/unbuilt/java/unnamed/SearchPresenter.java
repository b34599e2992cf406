package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
public final class SearchPresenter extends BasePresenter {
    public SearchPresenter(BaseView view) {
        super(view);
    }

    /**
     * The loading state is shown before the request starts; the callback is added to disposables
     * so it can be cancelled together with them.
     */
    public final void search(String query) {
        ((SearchView) this.view).showLoading();
        // The request runs on the io scheduler.
        Observable searchItems = ((ApiHolder2) this.apiHolder).api.searchItems(query).subscribeOn(SchedulerProvider.io());
        ApiResultCallback callback = new ApiResultCallback(this, 0);
        searchItems.subscribe(callback);
        ((CompositeDisposable) this.disposables).add(callback);
    }
}
