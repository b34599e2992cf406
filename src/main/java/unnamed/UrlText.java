package unnamed;

/** A URL annotation of a text range. */
public final class UrlText {
    public final String url;

    public UrlText(String url) {
        this.url = url;
    }
}
