package unnamed;

/**
 * The popular authors list's view: ActivityRef with the empty layout that the first page shows.
 */
public interface ExtendedListener extends ActivityRef {
    void showEmptyState();
}
