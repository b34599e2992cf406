package unnamed;

/** A boxed int whose value its readers take directly. */
public final class IntBox {
    public int value;

    public IntBox(int value) {
        this.value = value;
    }
}
