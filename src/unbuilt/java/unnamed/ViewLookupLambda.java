/*
 * Turns one Function0 type into several lazy lookups, with the kind fixed at construction choosing
 * the branch. Each call reads screen.host again rather than caching a result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.widget.RadioButton;

import androidx.core.widget.NestedScrollView;

import ist.giloo.android.util.WrapContentHeightViewPager;

/**
 * Kinds 0 to 3 read a view from the host's binding and require the host to be a
 * ProfileContentFragment; any other kind builds a fresh ScreenState.
 */
public final class ViewLookupLambda implements Function0 {

    /**
     * Negative values and values above 3 fall through to the default branch.
     */
    public final int kind;

    public final UserPlaylistsFragment2 screen;

    /**
     * Parameters come as screen then kind, the reverse of the field order.
     */
    public ViewLookupLambda(UserPlaylistsFragment2 screen, int kind) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        UserPlaylistsFragment2 screen = this.screen;
        switch (kind) {
            case 0: {
                // If the host is not a ProfileContentFragment, the cast below throws
                // ClassCastException.
                ParentHolder parentHolder = screen.host;
                // Null check: a missing host throws NullPointerException.
                parentHolder.getClass();
                return (NestedScrollView) ((ProfileContentFragment) parentHolder).getBinding().scrollView;
            }
            case 1: {
                ParentHolder parentHolder = screen.host;
                // Same null check as case 0, repeated in each binding branch.
                parentHolder.getClass();
                return (RadioButton) ((ProfileContentFragment) parentHolder).getBinding().firstTab;
            }
            case 2: {
                ParentHolder parentHolder = screen.host;
                parentHolder.getClass();
                return (RadioButton) ((ProfileContentFragment) parentHolder).getBinding().secondTab;
            }
            case 3: {
                ParentHolder parentHolder = screen.host;
                parentHolder.getClass();
                return (WrapContentHeightViewPager) ((ProfileContentFragment) parentHolder).getBinding().viewPager;
            }
            default: {
                // A new object on every call, so invoking kind 4 twice yields two distinct
                // ScreenState instances.
                ScreenState state = new ScreenState();
                state.screen = screen;
                return state;
            }
        }
    }
}
