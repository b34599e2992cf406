package unnamed;

/**
 * A text annotation that links an address (Compose's UrlAnnotation).
 */
public final class DescriptorName {
    public final String url;

    public DescriptorName(String url) {
        this.url = url;
    }
}
