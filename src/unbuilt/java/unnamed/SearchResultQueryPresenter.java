package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;

public final class SearchResultQueryPresenter extends BasePresenter {
    public boolean exactMatch;

    public SearchResultQueryPresenter(ActivityRef target) {
        super(target);
    }

    public final void search(String query) {
        query.getClass();

        ((SearchResultActivity) this.view).showContent();

        AsyncResult request = ((AppDataSource) this.dataSource).api.search(
                        exactMatch,
                        query
                )
                .observeOn(SchedulerProvider.mainThread());
        SearchCallback callback = new SearchCallback(this, 2);
        request.subscribe(callback);

        ((CompositeDisposable) this.disposables).add(callback);
    }
}
