/*
 * Carries an owner and a continuation, with the time passed on to the base class. Running it
 * passes the owner to the continuation's C method, and toString appends the continuation.
 */
package unnamed;

public final class DelayedTask2 extends wa2 {

    public final sl0 continuation;

    public final ya2 owner;

    public DelayedTask2(ya2 owner, long time, sl0 continuation) {
        super(time);
        this.owner = owner;
        this.continuation = continuation;
    }

    @Override
    public final void run() {
        this.continuation.C(this.owner);
    }

    @Override
    public final String toString() {
        return super.toString() + this.continuation;
    }
}
