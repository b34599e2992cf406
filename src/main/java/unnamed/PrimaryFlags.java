package unnamed;

/** A boolean flag of the primary set, off unless set. */
public final class PrimaryFlags {
    public static final PrimaryFlags FLAG = new PrimaryFlags();
    public volatile Boolean current = Boolean.FALSE;

    public Object value() {
        return current;
    }
}
