package unnamed;

/**
 * The nested scroll scope of a running scroll (Compose's ScrollingLogic scope that a fling
 * scrolls through): scrolls the logic's scope by a packed offset for a source (1 user input,
 * 2 fling) and returns the packed offset it consumed.
 */
public final class NestedDispatcher {
    public final ScrollLogic logic;

    public NestedDispatcher(ScrollLogic logic) {
        this.logic = logic;
    }

    public long dispatchFling(int source, long offset) {
        return ScrollLogic.performScroll(logic, logic.scrollScope, offset, source);
    }
}
