/*
 * invoke builds the value for its kind and casts owner to the type that kind needs, so an owner of
 * the wrong type fails with ClassCastException; any other kind throws IllegalStateException.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Merged lazy initializers, told apart by kind (4: the role sheet's bottom sheet dialog, 20: the subtitle list's adapter). */
public final class LazyFactory extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public LazyFactory(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new LoadingDialog2((Context) ((RoleSelectorHolder) owner).primary);
            case 20: {
                SubtitleAdapter adapter = new SubtitleAdapter();
                // Each call builds a new adapter with the owning fragment as its listener and an
                // empty track list.
                adapter.listener = (SubtitleTrackListFragment) owner;
                adapter.tracks = new java.util.ArrayList();
                return adapter;
            }
            default:
                throw new IllegalStateException("No initializer of kind " + kind);
        }
    }
}
