package unnamed;

/**
 * Compose's FontSynthesis in its boxed form (which of weight and style may be synthesized).
 */
public final class FontSynthesis {
    public final int value;

    public FontSynthesis(int value) {
        this.value = value;
    }
}
