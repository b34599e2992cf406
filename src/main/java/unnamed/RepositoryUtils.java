package unnamed;

import kotlin.jvm.functions.Function1;

/** Merged helpers. runFocusSearch: the focus search beyond a node's visible bounds. */
public final class RepositoryUtils {
    private RepositoryUtils() {
    }

    /**
     * Searches for focus beyond the bounds of focusNode in direction (1 forward, 2 backward): no
     * layout of the app lays out more content on request, so the search ends with no result (null)
     * and the caller keeps the focus where it is.
     */
    public static Object runFocusSearch(FocusNode focusNode, int direction, Function1 search) {
        return null;
    }
}
