package unnamed;

/** A boolean flag of the secondary set, off unless set. */
public final class SecondaryFlags {
    public static final SecondaryFlags FLAG = new SecondaryFlags();
    public volatile Boolean current = Boolean.FALSE;

    public Object value() {
        return current;
    }
}
