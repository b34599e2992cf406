package unnamed;

/**
 * A shared object of one kind (merged): kind 2 is the lock that SharedInstances hands out.
 */
public final class SharedLock {
    public final int kind;

    public SharedLock(int kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "SharedLock(" + this.kind + ")";
    }
}
