package unnamed;

/**
 * Compose's Offset in its boxed form: x in the high and y in the low 32 bits, each as float bits.
 */
public final class Offset {
    public final long packedValue;

    public Offset(long packedValue) {
        this.packedValue = packedValue;
    }
}
