package unnamed;

/**
 * A scrollable's bring-into-view node (Compose's ContentInViewNode): the scrolling logic that it
 * scrolls through and whether its direction is reversed.
 */
public final class ScrollableNode {
    public final ScrollLogic scrollLogic;
    public final boolean reverseDirection;

    public ScrollableNode(ScrollLogic scrollLogic, boolean reverseDirection) {
        this.scrollLogic = scrollLogic;
        this.reverseDirection = reverseDirection;
    }
}
