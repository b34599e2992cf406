/*
 * Holds a newline string, an indent string and a trailing-newline flag for formatted output. The
 * constructor reports an error and throws unless newline contains only \r and \n characters and
 * indent contains only spaces and tabs.
 */
package unnamed;

/** Newline and indentation settings for formatted output. */
public final class LineFormat {

    public static final LineFormat EMPTY = new LineFormat("", "", /* trailingNewline= */ false);
    public final String newline;
    public final String indent;
    public final boolean trailingNewline;

    static {
        new LineFormat("\n", "  ", /* trailingNewline= */ true);
    }

    public LineFormat(String newline, String indent, boolean trailingNewline) {
        // Both patterns use *, so empty strings pass, which is what EMPTY relies on.
        if (!newline.matches("[\r\n]*")) {
            Logger2.reportError("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (!indent.matches("[ \t]*")) {
            Logger2.reportError("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = newline;
        this.indent = indent;
        this.trailingNewline = trailingNewline;
    }

}
