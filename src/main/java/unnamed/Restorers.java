package unnamed;

/** The ValueConverter cases that restore a saved link style, link, span style and paragraph style. */
public final class Restorers {
    public static final ValueConverter STYLES = ValueConverter.CONVERTER_11;
    public static final ValueConverter LINK = ValueConverter.CONVERTER_1;
    public static final ValueConverter SPAN = ValueConverter.CONVERTER_7;
    public static final ValueConverter PARAGRAPH = ValueConverter.CONVERTER_5;

    private Restorers() {
    }
}
