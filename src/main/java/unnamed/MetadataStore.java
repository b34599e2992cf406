package unnamed;

/**
 * Realtime config's stored metadata: the last template version and the backoff state.
 */
public class MetadataStore {
    public long lastTemplateVersion;
    public int backoffCount;
}
