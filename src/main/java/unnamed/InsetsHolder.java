package unnamed;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.util.WeakHashMap;

/**
 * The window insets of a view as the Compose screens read them (MixedUtilities.currentInsetsHolder
 * keeps one per view in cache): while at least one composition reads them, the view's insets
 * listener keeps insets current.
 */
public final class InsetsHolder {
    public static final WeakHashMap cache = new WeakHashMap();

    public final View view;
    public WindowInsetsCompat insets;
    private int accessors;

    public InsetsHolder(View view) {
        this.view = view;
    }

    /** A composition starts reading the insets; the first one starts listening to the view. */
    public void incrementAccessors(View view) {
        if (accessors++ == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, (v, windowInsets) -> {
                insets = windowInsets;
                return windowInsets;
            });
            ViewCompat.requestApplyInsets(view);
        }
    }

    /** A composition stops reading the insets; the last one stops listening. */
    public void decrementAccessors(View view) {
        if (--accessors == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(view, null);
        }
    }
}
