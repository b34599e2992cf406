/*
 * Keeps an ordered list of Handlers and passes each dispatch to all of them. removeFinished drops
 * handlers whose pointerIds set is empty.
 */
package unnamed;

public class HandlerChain {

    public final HandlerList handlers = new HandlerList(new Handler[16]);

    public final HandlerPool pool = new HandlerPool(0xa);

    /**
     * Calls every handler even after one returns true, so later handlers are never skipped. The
     * result is true if any handler returned true. The size is read once, so handlers added during
     * the loop are not called.
     */
    public boolean dispatch(DispatchContext context, Event2 payload, Tracker tracker, boolean isTerminal) {
        var chain = this.handlers;
        var items = chain.items;
        var handled = false;

        for (int i=0, len= chain.size; i<len; i++) {
            var dispatched = ((Handler)items[i])
                    .handle(context,payload,tracker,isTerminal);

            if (!dispatched && !handled) {
                handled = false;
            } else {
                handled = true;
            }
        }

        return handled;
    }

    public void removeFinished(Tracker tracker) {
        var list = this.handlers;
        // Walks from the end so that removeAt does not shift the indices still to be visited.
        for (var i = list.size - 1; -1 < i; --i) {
            var handler = (Handler)(list.items[i]);

            if (handler.pointerIds.size == 0) {
                list.removeAt(i);
            }
        }
    }
}
