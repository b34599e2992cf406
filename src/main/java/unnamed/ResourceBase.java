package unnamed;

/** Base of the closeable resources; its shared instance is loaded before any subclass is used. */
public abstract class ResourceBase {
    public static final Object instance = new Object();
}
