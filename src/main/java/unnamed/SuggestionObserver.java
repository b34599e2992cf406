package unnamed;

import android.util.Log;

import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;
import ist.giloo.android.data.model.response.GetKeywordsResponse;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;

/**
 * Takes the suggestions for one typed query to the search screen: the loading layer goes, and the
 * suggestions list shows the keywords (a tap on one searches it, as a hot keyword does).
 */
public final class SuggestionObserver extends DisposableSingleObserver<HttpResult<List<GetKeywordsResponse>>> {
    private final SearchPresenter presenter;
    private final String query;

    public SuggestionObserver(SearchPresenter presenter, String query) {
        this.presenter = presenter;
        this.query = query;
    }

    @Override
    public void onSuccess(HttpResult<List<GetKeywordsResponse>> result) {
        if (!presenter.isViewAttached()) return;
        SearchResultActivity activity = (SearchResultActivity) presenter.view;
        activity.hideLoading();
        List<GetKeywordsResponse> keywords = result.getData();
        TagAdapter adapter = new TagAdapter(activity);
        if (keywords != null) adapter.items = keywords;
        ((ListSectionBinding) activity.binding.suggestions).root.setAdapter(adapter);
    }

    @Override
    public void onError(Throwable error) {
        if (!presenter.isViewAttached()) return;
        presenter.view.hideLoading();
        Log.w("SuggestionObserver", "no suggestions for \"" + query + "\"", error);
    }
}
