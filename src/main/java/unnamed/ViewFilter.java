package unnamed;

import android.view.View;

/**
 * A single-method predicate over views, so a lambda can implement it.
 */
public interface ViewFilter {
    /**
     * @param ref the view to check
     * @return whether the view matches this filter
     */
    boolean matches(View ref);
}
