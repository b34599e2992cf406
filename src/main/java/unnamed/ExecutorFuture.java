/*
 * Declares a Future that also accepts a Runnable paired with an Executor through executeOn.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ExecutorFuture extends Future {
    void executeOn(Runnable r, Executor e);
}
