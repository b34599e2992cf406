/*
 * A function wrapper whose invoke ignores its argument, calls PlayerSourceHelper.onSourceUnloaded
 * on the bound receiver, and returns q98.a. The receiver must be a PlayerSourceHelper for the cast
 * to succeed.
 */
package unnamed;

public final class UnloadedEventHandler extends b43 implements q23 {
    public UnloadedEventHandler(int arity, int flags, Class owner, Object target, String name, String signature) {
        super(arity, flags, owner, target, name, signature);
    }

    @Override
    public final Object invoke(Object obj) {
        PlayerSourceHelper.onSourceUnloaded((PlayerSourceHelper) this.receiver);
        return q98.a;
    }
}
