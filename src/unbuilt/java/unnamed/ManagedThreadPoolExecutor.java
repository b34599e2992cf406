/*
 * A ThreadPoolExecutor usable with try-with-resources. close hands the pool to
 * ExecutorUtils.shutdown, and the constructor passes its arguments straight to the standard pool.
 */
package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ManagedThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {
    @Override
    public final void close() {
        ExecutorUtils.shutdown(this);
    }

    public ManagedThreadPoolExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue workQueue) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }
}
