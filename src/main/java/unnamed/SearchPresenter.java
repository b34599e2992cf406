/*
 * Drives the search results screen: a search shows loading on the view, queries the API on the io
 * scheduler and hands results on the main thread to a callback kept in the presenter's
 * disposables. Submitted queries can also be saved as recent search suggestions.
 */
package unnamed;

import android.provider.SearchRecentSuggestions;
import io.reactivex.Observable;
import ist.giloo.android.app.v2.GilooApplication;
import ist.giloo.android.ui.explore.search_result.GilooSuggestionProvider;
public final class SearchPresenter extends BasePresenter {
    public SearchPresenter(BaseView view) {
        super(view);
    }

    public final void search(String query) {
        ((SearchResultView) this.view).showLoading();
        Observable searchItems = this.dataSource.api.searchItems(query).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread());
        ApiResultCallback callback = new ApiResultCallback(this, 0);
        searchItems.subscribe(callback);
        // Adding the callback lets it be disposed along with the presenter's other subscriptions.
        this.disposables.add(callback);
    }

    /** The application's services (the search suggestions API among them). */
    public final Object getServices() {
        // A new locator is built on each call; none is cached.
        return new ServiceLocator((GilooApplication) AppContextProvider.getApplicationContext(), 0);
    }

    /** Keeps a submitted query among the recent ones that the search field suggests. */
    public final void saveQuery(String query) {
        new SearchRecentSuggestions(AppContextProvider.getApplicationContext(), GilooSuggestionProvider.AUTHORITY,
                GilooSuggestionProvider.MODE).saveRecentQuery(query, null);
    }
}
