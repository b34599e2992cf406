package unnamed;

/**
 * An image loader as its system callbacks hold it: its memory caches, made on first use.
 */
public final class LoaderHandle {
    public final kotlin.Lazy loader;

    public LoaderHandle(kotlin.Lazy loader) {
        this.loader = loader;
    }
}
