package unnamed;

/** Holder of the transform origin defaults; center is the stability marker of its class. */
public final class OriginDefaults {
    public static final int center = 0;

    private OriginDefaults() {
    }
}
