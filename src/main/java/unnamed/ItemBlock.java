package unnamed;

import java.util.List;

/** A measured item of a lazy grid: its index, key and placeables, the line cells it spans, and the measuring settings it was made with. */
public final class ItemBlock {
    public final int index;
    public final Object key;
    public final List placeables;
    public final int beforeContentPadding;
    public final int afterContentPadding;
    public final int firstCell;
    public final int cellSpan;
    public final int spacingStart;
    public final int spacingEnd;
    public final Object contentType;
    public final boolean reversed;
    public final long constraints;

    public ItemBlock(int index, Object key, List placeables, int beforeContentPadding, int afterContentPadding, int firstCell,
                     int cellSpan, int spacingStart, int spacingEnd, Object contentType, boolean reversed, long constraints) {
        this.index = index;
        this.key = key;
        this.placeables = placeables;
        this.beforeContentPadding = beforeContentPadding;
        this.afterContentPadding = afterContentPadding;
        this.firstCell = firstCell;
        this.cellSpan = cellSpan;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
        this.contentType = contentType;
        this.reversed = reversed;
        this.constraints = constraints;
    }
}
