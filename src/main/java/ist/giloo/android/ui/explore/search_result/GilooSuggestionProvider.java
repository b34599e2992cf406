/*
 * Recent-search suggestion provider in query-only mode, so each saved query is stored without a
 * second description line.
 */
package ist.giloo.android.ui.explore.search_result;

import android.content.SearchRecentSuggestionsProvider;

public class GilooSuggestionProvider extends SearchRecentSuggestionsProvider {

    /**
     * Must match the authority that the provider is declared under and that callers saving or
     * clearing suggestions use.
     */
    public final static String AUTHORITY = "ist.giloo.android.ui.explore.search_result.GilooSuggestionProvider";
    public final static int MODE = DATABASE_MODE_QUERIES;

    public GilooSuggestionProvider() {
        setupSuggestions(AUTHORITY, MODE);
    }
}
