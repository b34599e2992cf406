package unnamed;

/** One pending change animation: the old and new holders and the move from (fromX, fromY) to (toX, toY). */
public final class ItemChangeInfo {
    public BaseViewHolder oldHolder;
    public BaseViewHolder newHolder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;

    public ItemChangeInfo(BaseViewHolder oldHolder, BaseViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
        this.oldHolder = oldHolder;
        this.newHolder = newHolder;
        this.fromX = fromX;
        this.fromY = fromY;
        this.toX = toX;
        this.toY = toY;
    }
}
