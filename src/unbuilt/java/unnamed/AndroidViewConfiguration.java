/*
 * Adapts an Android ViewConfiguration to GestureConfiguration. Touch slop and fling velocity come
 * from the platform's density-scaled values, while the minimum touch target is a fixed 48 by 48
 * packed by ScaleType.packSize.
 */
package unnamed;

import android.view.ViewConfiguration;

public final class AndroidViewConfiguration implements GestureConfiguration {
    public final ViewConfiguration viewConfiguration;

    public AndroidViewConfiguration(ViewConfiguration viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    @Override public long getMinTouchTargetSize() {
        return ScaleType.packSize(48.0F, 48.0F);
    }

    @Override public float getMaximumFlingVelocity() {
        return (float)viewConfiguration.getScaledMaximumFlingVelocity();
    }

    @Override public float getTouchSlop() {
        return (float)viewConfiguration.getScaledTouchSlop();
    }
}
