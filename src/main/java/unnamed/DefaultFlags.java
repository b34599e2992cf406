package unnamed;

/** A boolean flag of the default set, off unless set. */
public final class DefaultFlags {
    public static final DefaultFlags FLAG = new DefaultFlags();
    public volatile Boolean current = Boolean.FALSE;

    public Object value() {
        return current;
    }
}
