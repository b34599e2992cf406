package unnamed;

/**
 * One class in several roles, picked by kind. As a request tracker's connectivity listener, lock
 * is its request manager and pool its request pool. Kind 9 is a pointer input event: pool is the
 * list of pointer changes, lock the motion event, flag set when movement is not to be reported as
 * consumed.
 */
public class Renderer {
    public final int kind;
    public Object pool;
    public Object lock;
    public boolean flag;

    public Renderer(int kind, Object pool, Object lock, boolean flag) {
        this.kind = kind;
        this.pool = pool;
        this.lock = lock;
        this.flag = flag;
    }
}
