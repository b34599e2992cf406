package unnamed;

import android.graphics.Rect;

/**
 * The accessibility info of a focused node: its bounds on screen.
 */
public final class NodeInfo {
    public final Rect bounds = new Rect();

    public void setBounds(Rect bounds) {
        this.bounds.set(bounds);
    }
}
