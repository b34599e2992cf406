package unnamed;

/**
 * Compose's LineBreak in its boxed form (its strategy, strictness and word break packed in one int).
 */
public final class IntWrapper {
    public final int value;

    public IntWrapper(int value) {
        this.value = value;
    }
}
