package unnamed;

/**
 * Views of a dialog that lists an episode's members: the list, its empty state and the progress
 * shown while loading.
 */
public final class DialogBinding {
    public Object container;
    public Object loadingLayout;
    public Object progressBar;
    public Object recyclerView;
    public Object emptyLayout;
}
