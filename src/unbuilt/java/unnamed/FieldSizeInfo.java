/*
 * Computes at construction a running size that extends the parent's total: a header cost when the
 * field starts a new run, plus a per-type cost from its length or, for ordinal 4, its encoded
 * text.
 */
package unnamed;

public final class FieldSizeInfo {
    public final FieldType type;
    public final int start;
    public final int tagSize;
    public final int length;
    public final FieldSizeInfo parent;
    public final int size;

    public FieldSizeInfo(Table table, FieldType howThisTagWorks, int have, int what, int tagSize, FieldSizeInfo parent, SizeContext SizeContext) {
        this.type = howThisTagWorks;
        this.start = have;
        // Non-BYTE fields with a parent inherit its tagSize; otherwise the what argument is used.
        this.tagSize = (howThisTagWorks != FieldType.BYTE && parent != null) ? parent.tagSize : what;
        this.length = tagSize;
        this.parent = parent;
        int i2 = parent != null ? parent.size : 0;
        boolean z = (howThisTagWorks == FieldType.BYTE && parent == null && this.tagSize != 0) || (parent != null && this.tagSize != parent.tagSize);
        // Header (sizeOf plus 4) is added for a root, a type change, or a tagSize change marked by
        // z.
        i2 = (parent == null || howThisTagWorks != parent.type || z) ? i2 + howThisTagWorks.sizeOf(SizeContext) + 4 : i2;
        switch (howThisTagWorks.ordinal()) {
            case 1:
                // e.g. length 1 adds 4, length 2 adds 7, any other length adds 10.
                i2 = tagSize != 1 ? tagSize != 2 ? i2 + 10 : i2 + 7 : i2 + 4;
                break;
            case 2:
                i2 = tagSize != 1 ? i2 + 11 : i2 + 6;
                break;
            case 4:
                CharsetTable charsetTable = (CharsetTable) table.charsetTable;
                String substring = ((String) table.text).substring(have, have + tagSize);
                // Byte count of text[have, have + length) in charset number what, times eight.
                i2 += substring.getBytes(charsetTable.charsets[what].charset()).length << 3;
                if (z) {
                    i2 += 12;
                    break;
                }
                break;
            case 6:
                i2 += 13;
                break;
        }
        this.size = i2;
    }
}
