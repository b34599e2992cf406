package unnamed;

/**
 * RecyclerView's AdapterHelper.UpdateOp: one pending change of the adapter (type 1 add, 2 remove,
 * 4 update, 8 move), from positionStart over itemCount items (for a move, itemCount is the target).
 */
public final class AdapterUpdate {
    public int type;
    public int positionStart;
    public int itemCount;
    public Object payload;

    public AdapterUpdate(int type, int positionStart, int itemCount, Object payload) {
        this.type = type;
        this.positionStart = positionStart;
        this.itemCount = itemCount;
        this.payload = payload;
    }
}
