/*
 * Passes each of its five lookups straight to ViewFinder.findChildViewById: a root that is not a
 * ViewGroup, or an unmatched id, gives null, and the root itself is never matched.
 */
package unnamed;

import android.view.View;

/** ViewFinder under the name that the bindings and adapters beside it call. */
public final class ViewLookup {
    private ViewLookup() {
    }

    /**
     * Children are searched in index order, so with a duplicated id the first child's match wins.
     */
    public static View findChildViewById(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }

    public static View findView(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }

    public static View findChild(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }

    public static View findChildView(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }

    public static View findById(View root, int id) {
        return ViewFinder.findChildViewById(root, id);
    }
}
