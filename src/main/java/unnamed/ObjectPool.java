package unnamed;

/** A shared pool of reusable objects, by kind; instance is the process-wide one. */
public final class ObjectPool {
    public static ObjectPool instance;

    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }
}
