package unnamed;

/** The cast framework's context, once it has started (null before), with its options. */
public final class CastContextHandle {
    public static CastContextHandle instance;

    public final CastOptionsHandle castOptions;

    public CastContextHandle(CastOptionsHandle castOptions) {
        this.castOptions = castOptions;
    }
}
