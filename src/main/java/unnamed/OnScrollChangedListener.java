/*
 * Callback that receives a NestedScrollView together with one int value from a scroll change.
 */
package unnamed;

import androidx.core.widget.NestedScrollView;

public interface OnScrollChangedListener {
    void onScrollChanged(NestedScrollView nestedScrollView, int i);
}
