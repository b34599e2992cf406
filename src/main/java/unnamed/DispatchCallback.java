/*
 * Packs several small callbacks into one class, picked by kind, so that one instance can act as an
 * event Callback or as a one-argument function. call switches on kind. Kind 0 removes the first
 * listener in source from a session's "upgrade" and "upgradeError" events, then runs the follow-up
 * task. Kind 1 runs the handler when the source task's owner is enabled, and the fallback
 * otherwise. Any other kind does its work once, guarded by a shared flag. invoke ignores kind and
 * hands a motion event to the filter's touch handler.
 */
package unnamed;

public final class DispatchCallback implements Callback, kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object source;
    public final Object task;
    public final Object fallback;

    public DispatchCallback(ChainTask task, DispatchTask handler, ChainTask fallback) {
        this.kind = 1;
        this.source = task;
        this.task = handler;
        this.fallback = fallback;
    }

    /**
     * The arrays act as shared one-element cells. For the default kind, source holds a Runnable
     * array, task a boolean array and fallback an ItemHolder array.
     */
    public DispatchCallback(int kind, Object task, Object fallback, Object[] source) {
        this.kind = kind;
        this.task = task;
        this.source = source;
        this.fallback = fallback;
    }

    /** The touch handler of a pointer interop filter (kind 0): a motion event to its filter. */
    public DispatchCallback(LayoutContext filter, int kind) {
        this.kind = kind;
        this.source = filter;
        this.task = null;
        this.fallback = null;
    }

    @Override
    public final Object invoke(Object motionEvent) {
        LayoutContext filter = (LayoutContext) this.source;
        // A filter with no touch handler reports the event as not consumed.
        return filter.onTouchEvent == null ? Boolean.FALSE : filter.onTouchEvent.invoke(motionEvent);
    }

    @Override
    public final void call(Object... args) {
        int kind = this.kind;
        Object source = this.source;
        Object task = this.task;
        Object fallback = this.fallback;
        switch (kind) {
            case 0:
                BridgeSession bridgeSession = (BridgeSession) task;
                Callback[] callbacks = (Callback[]) source;
                bridgeSession.off("upgrade", callbacks[0]);
                bridgeSession.off("upgradeError", callbacks[0]);
                ((ChainTask) fallback).run();
                return;
            case 1:
                if (((ChainTask) source).owner.enabled) {
                    ((DispatchTask) task).run();
                    return;
                } else {
                    ((ChainTask) fallback).run();
                    return;
                }
            default:
                ItemHolder[] holders = (ItemHolder[]) fallback;
                boolean[] done = (boolean[]) task;
                if (done[0]) {
                    return;
                }
                // The flag is set before any work runs, so a repeated or reentrant call stops at
                // the check above.
                done[0] = true;
                ((Runnable[]) source)[0].run();
                ItemHolder itemHolder = holders[0];
                // getClass acts as a null check, so an already cleared holder throws here instead
                // of reaching the Unsubscriber.
                itemHolder.getClass();
                Dispatcher.execute(new Unsubscriber(itemHolder, 1));
                holders[0] = null;
                return;
        }
    }
}
