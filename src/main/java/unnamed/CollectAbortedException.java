package unnamed;

import java.util.concurrent.CancellationException;

/** Thrown by a collector that has what it needs, to stop the flow; owner tells whose it is. */
public final class CollectAbortedException extends CancellationException {
    public final transient Object owner;

    public CollectAbortedException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }
}
