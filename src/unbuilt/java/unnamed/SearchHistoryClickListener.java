/*
 * Handles taps on a recent-search keyword in the search result screen. Kind 0 removes the keyword:
 * it drops the response from the adapter's items, refreshes, then asks the server to forget the
 * keyword. Any other kind logs an analytics event and submits the keyword as a new search. A null
 * owner makes every kind do nothing, and a non-null owner must be a SearchResultActivity or the
 * cast fails.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import ist.giloo.android.data.model.request.RemoveRecentKeywordRequest;
import ist.giloo.android.data.model.response.GetRecentKeywordsResponse;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;

import java.util.ArrayList;
import java.util.Collection;

public final class SearchHistoryClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchHistoryOwner owner;
    public final GetRecentKeywordsResponse response;

    public SearchHistoryClickListener(SearchHistoryOwner owner, GetRecentKeywordsResponse response, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        GetRecentKeywordsResponse response = this.response;
        SearchHistoryOwner owner = this.owner;
        switch (kind) {
            case 0:
                if (owner != null) {
                    SearchResultActivity activity = (SearchResultActivity) owner;
                    LazyField locator = activity.tagAdapter;
                    ArrayList list = pv0.U0((Collection) ((SearchState) locator.getValue()).items);
                    // Removes the first item equal to the response; if none matches, the list is
                    // left as is but is still assigned back and refreshed.
                    list.remove(response);
                    SearchState state = (SearchState) locator.getValue();
                    state.getClass();
                    state.items = list;
                    state.refresh();
                    // Without a keyword only the local list changes and no request is sent.
                    if (response.getKeyword() != null) {
                        SearchResultQueryPresenter presenter = (SearchResultQueryPresenter) activity.presenter;
                        String keyword = response.getKeyword();
                        presenter.getClass();
                        keyword.getClass();
                        AppDataSource dataSource = (AppDataSource) presenter.dataSource;
                        RemoveRecentKeywordRequest request = new RemoveRecentKeywordRequest(keyword);
                        request.setPage(1);
                        request.setLimit(5);
                        // The request asks for page 1 with a limit of 5, and its results are
                        // observed on the scheduler from SchedulerProvider.
                        Observable single = dataSource.api.removeRecentKeyword(request).observeOn(SchedulerProvider.get());
                        // The observer is added to the presenter's CompositeDisposable after
                        // subscribing, so it is disposed along with the presenter's other
                        // subscriptions.
                        SearchCallback observer = new SearchCallback(presenter, 3);
                        single.subscribe(observer);
                        ((CompositeDisposable) presenter.disposables).add(observer);
                    }
                    break;
                }
                break;
            default:
                if (owner != null) {
                    SearchResultActivity activity = (SearchResultActivity) owner;
                    AnalyticsTracker analytics = AnalyticsTracker.getInstance(activity);
                    Bundle bundle = AnalyticsBundles.buildBundle(analytics, "search_term", response.getKeyword());
                    analytics.firebaseAnalytics.b("click_search_history", bundle);
                    SearchView searchView = activity.searchView;
                    if (searchView != null) {
                        // Passing true submits the query, so the search runs right away instead of
                        // only filling the box.
                        searchView.setQuery(response.getKeyword(), true);
                        break;
                    }
                }
                break;
        }
    }
}
