/*
 * Holds an immutable set of options: a nullability mode, a policy and two flags. The two-argument
 * constructor leaves policy null and strict false.
 */
package unnamed;

public final class Options2 {
    public static final Options2 EMPTY;

    static {
        // EMPTY has no mode and no policy, and both flags are false.
        Options2 options = new Options2(null, false);
        EMPTY = options;
    }

    public final NullabilityMode source;
    public final Policy policy;
    public final boolean enabled;
    public final boolean strict;

    public Options2(NullabilityMode source, Policy policy, boolean enabled, boolean strict) {
        this.source = source;
        this.policy = policy;
        this.enabled = enabled;
        this.strict = strict;
    }

    public Options2(NullabilityMode source, boolean enabled) {
        this(source, null, enabled, false);
    }
}
