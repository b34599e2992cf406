package unnamed;

/** The content type that a lazy list gives every item of a list whose items are all of one kind. */
public final class LazyItemDefaults {
    public static final Object CONTENT_TYPE = new Object();

    private LazyItemDefaults() {
    }
}
