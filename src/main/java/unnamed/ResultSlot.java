package unnamed;

import androidx.core.util.Consumer;

/**
 * Hands a result to its consumer on the main thread: a result set from elsewhere is stored under
 * `lock` and `handler`, posted to the main thread, delivers the latest one.
 */
public final class ResultSlot {
    public static final Object EMPTY_VALUE = new Object();
    public final Object lock = new Object();
    public Object result = EMPTY_VALUE;
    public final Consumer consumer;
    public final Runnable handler = () -> {
        Object latest;
        synchronized (ResultSlot.this.lock) {
            latest = ResultSlot.this.result;
            ResultSlot.this.result = EMPTY_VALUE;
        }
        ResultSlot.this.deliver(latest);
    };

    public ResultSlot(Consumer consumer) {
        this.consumer = consumer;
    }

    public final void deliver(Object result) {
        this.consumer.accept(result);
    }
}
