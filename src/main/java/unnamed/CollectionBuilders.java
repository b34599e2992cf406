package unnamed;

/**
 * Merged static helpers: Guava's immutable list builder, with its default capacity of 4.
 */
public final class CollectionBuilders {
    private CollectionBuilders() {
    }

    public static ImmutableListBuilder newBuilder() {
        return new ImmutableListBuilder(4);
    }
}
