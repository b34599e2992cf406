package unnamed;

/**
 * A shared object of one kind (merged): kind 2 is the lock that SharedInstances hands out.
 */
public final class qb2 {
    public final int kind;

    public qb2(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "qb2(" + this.kind + ")";
    }
}
