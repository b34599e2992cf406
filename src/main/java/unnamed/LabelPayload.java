package unnamed;

/**
 * A link annotation of a text (Compose's LinkAnnotation.Url): its address and the styles it is drawn with (may be null).
 */
public final class LabelPayload {
    public final String url;
    public final TextLinkStyles styles;

    public LabelPayload(String url, TextLinkStyles styles) {
        this.url = url;
        this.styles = styles;
    }
}
