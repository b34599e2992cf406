package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Library helpers under the short names that their callers use: q is ViewBinding's
 * findChildViewById (a view of the bound layout by id, or null), j Dagger's non-null check of a
 * provided value.
 */
public final class dd0 {
    private dd0() {
    }

    public static <T extends View> T q(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T> T j(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return value;
    }
}
