/*
 * Builds one value for SearchResultActivity each time it is invoked, chosen by the kind fixed at
 * construction. Kind 0 answers whether the screen is at least 600dp wide. Kinds 1 to 6 each create
 * a different adapter wired to the activity, and any other kind creates a SearchTopicAdapter. Each
 * call returns a new object.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;

public final class SearchResultProvider implements Function0 {

    public final int kind;
    public final SearchResultActivity activity;

    public SearchResultProvider(SearchResultActivity instance,
                            int kind) {
        super();

        this.kind = kind;
        this.activity = instance;
    }

    @Override
    public Object invoke() {
        boolean result;

        switch(this.kind) {
            case 0: {
                // The width is read at call time, so 720dp gives true and 411dp gives false, and a
                // later call can return a different answer.
                result = activity.getResources().getConfiguration().screenWidthDp >= 600;

                return result;
            }
            case 1: {
                QuoteAdapter quoteAdapter = new QuoteAdapter();
                quoteAdapter.activity = activity;

                return quoteAdapter;
            }
            case 2: {
                SearchState searchState = new SearchState();
                // Adapters that hold a list start on Kotlin's empty list, so their item count is 0
                // until results are assigned.
                searchState.results = EmptyList.INSTANCE;
                searchState.activity = activity;

                return searchState;
            }
            case 3: {
                VideoAdapter videoAdapter = new VideoAdapter();
                videoAdapter.results = EmptyList.INSTANCE;
                videoAdapter.activity = activity;

                return videoAdapter;
            }
            case 4: {
                ResultAdapter resultAdapter = new ResultAdapter(this.activity, true);
                resultAdapter.activity = activity;

                return resultAdapter;
            }
            case 5: {
                ReadingsAdapter readingsAdapter = new ReadingsAdapter();
                readingsAdapter.activity = activity;

                return readingsAdapter;
            }
            case 6: {
                UserListAdapter userListAdapter = new UserListAdapter();
                userListAdapter.listener = activity;

                return userListAdapter;
            }
            // Any kind outside 0 to 6, including negative ones, ends up here, and the activity
            // also serves as the topic click listener.
            default: {
                SearchTopicAdapter searchTopicAdapter = new SearchTopicAdapter();
                searchTopicAdapter.items = EmptyList.INSTANCE;
                searchTopicAdapter.clickListener = activity;

                return searchTopicAdapter;
            }
        }
    }
}
