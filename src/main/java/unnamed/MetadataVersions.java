package unnamed;

/**
 * The metadata versions that reflection reads.
 */
public final class MetadataVersions {
    public static final int[] DEFAULT = {1, 9, 0};

    private MetadataVersions() {
    }
}
