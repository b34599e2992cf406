package unnamed;

/**
 * Compose's TextRange in its boxed form: start in the high and end in the low 32 bits.
 */
public final class PackedPair {
    public final long packedValue;

    public PackedPair(long packedValue) {
        this.packedValue = packedValue;
    }
}
