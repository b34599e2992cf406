package unnamed;

/**
 * A shared marker of a kind (26: the holders' shared instance).
 */
public final class KindHolder {
    public final int kind;

    public KindHolder(int kind) {
        this.kind = kind;
    }
}
