/*
 * Holds one fragment; each refresh call forwards straight to that fragment's q.R(), keeping no
 * state of its own.
 */
package unnamed;

public final class FragmentExecutor {
    public final androidx.fragment.app.d fragment;

    public FragmentExecutor(androidx.fragment.app.d fragment) {
        this.fragment = fragment;
    }

    public final void refresh() {
        fragment.q.R();
    }
}
