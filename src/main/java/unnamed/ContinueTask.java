package unnamed;

import java.util.concurrent.Callable;

/** The write that a TaskCache runs on its executor before it caches the written value. */
public final class ContinueTask implements Callable {
    public final TaskCache cache;
    public final int kind;
    public final Object value;

    public ContinueTask(TaskCache cache, int kind, Object value) {
        this.cache = cache;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object call() {
        return this.cache.config.write(this.value);
    }
}
