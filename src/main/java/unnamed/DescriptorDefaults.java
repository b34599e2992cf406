package unnamed;

/** Shared constants of the descriptor lookups: FLAGS, the flags a function class lookup starts with (none). */
public final class DescriptorDefaults {
    public static final int FLAGS = 0;

    private DescriptorDefaults() {
    }
}
