/*
 * Starts a search: shows the result screen's content, sends exactMatch and the query to the api,
 * observes the reply on the main thread through a SearchCallback, and adds that callback to
 * disposables.
 */
package unnamed;

import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;

public final class SearchResultPresenter extends BasePresenter {
    public boolean exactMatch;
    /** Whether a search's results take in what the member follows; the screen's switch sets it. */
    public boolean includeFollowed;

    public SearchResultPresenter(ActivityRef target) {
        super(target);
    }

    public final void search(String query) {
        // A null query throws here, before the screen or the api is touched.
        query.getClass();

        ((SearchResultActivity) this.view).showContent();

        io.reactivex.Observable request = this.dataSource.api.search(
                        exactMatch,
                        query
                )
                .observeOn(SchedulerProvider.mainThread());
        SearchCallback callback = new SearchCallback(this, 2);
        request.subscribe(callback);

        this.disposables.add(callback);
    }
}
