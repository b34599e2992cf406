package unnamed;

import android.view.View;

/**
 * Views of the notifications page: the pull-to-refresh root, the list, its empty state
 * (a StatusBinding), the progress bars and the carousel start block (a ContentBinding).
 */
public final class FormBinding {
    public final View root;
    public final Object swipe;
    public final Object recycler;
    public final Object emptyState;
    public final Object progress;
    public final Object loadingLayout;
    public final Object content;

    public FormBinding(View root, Object swipe, Object recycler, Object emptyState, Object progress, Object loadingLayout, Object content) {
        this.root = root;
        this.swipe = swipe;
        this.recycler = recycler;
        this.emptyState = emptyState;
        this.progress = progress;
        this.loadingLayout = loadingLayout;
        this.content = content;
    }
}
