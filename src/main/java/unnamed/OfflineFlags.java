package unnamed;

/** The flags that an offline content manager is made with; the default asks for none. */
public final class OfflineFlags {
    public static final int DEFAULT_FLAGS = 0;

    private OfflineFlags() {
    }
}
