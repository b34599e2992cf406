package unnamed;

/**
 * Compose's TextIndent as the text savers restore it: the indents of the first line and of the others, as packed TextUnits.
 */
public final class TextRange {
    public final long firstLine;
    public final long restLine;

    public TextRange(long firstLine, long restLine) {
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    /** TextIndent.None: both indents 0 sp. */
    public static final TextRange DEFAULT = new TextRange(1L << 32, 1L << 32);
}
