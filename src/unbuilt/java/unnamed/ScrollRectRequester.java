/*
 * Asks a ViewGroup to scroll so that a child's rectangle appears on screen.
 */
package unnamed;

import android.view.ViewGroup;

public final class ScrollRectRequester extends AbstractConsumer implements RectRequestParent {

    public ViewGroup container;

    @Override
    public final Object bringChildIntoView(SessionSource value, ConfigHolder continuation, SuspendCallback c) {

        // Offset of the source's local origin in root coordinates. It moves the rectangle into the
        // container's frame.
        final var offset = value.localToRoot(0L);
        var rect = (ScrollRect) continuation.invoke();
        // A null rectangle from the continuation skips the request, and the method still returns
        // Unit.
        if (rect != null)  {
             rect = rect.translate(offset);
        } else  {
            rect = null;
        }

        var scrollRect = rect;

        if (scrollRect != null) {
            // false is the immediate flag, so the container is not forced to scroll immediately.
            // container must already be set, or this call throws.
            container.requestRectangleOnScreen(Assertions.toRect(scrollRect), false);
        }

        return UnitObject.INSTANCE;
    }
}
