package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.Continuation;

/**
 * A data store's read of its data: update reads the data anew through the reader and keeps it as
 * the store's state (its caller skips a closed store, whose state is a DataStoreMarker). With
 * requireLock the read runs under the store's lock, so two reads do not interleave.
 */
public final class UpdateFunction {
    public final AtomicReference<Object> state = new AtomicReference<>();
    public final Callable<Object> reader;

    public UpdateFunction(Callable<Object> reader) {
        this.reader = reader;
    }

    public static Object update(UpdateFunction function, boolean requireLock, Continuation<?> continuation) {
        if (requireLock) {
            synchronized (function) {
                return read(function);
            }
        }
        return read(function);
    }

    private static Object read(UpdateFunction function) {
        try {
            function.state.set(function.reader.call());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        return UnitObject.INSTANCE;
    }
}
