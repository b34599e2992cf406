package unnamed;

/** A clickable link of a text range: its tag and its styles (null when none). */
public final class ClickableLink {
    public final String tag;
    public final TextLinkStyles styles;

    public ClickableLink(String tag, TextLinkStyles styles) {
        this.tag = tag;
        this.styles = styles;
    }
}
