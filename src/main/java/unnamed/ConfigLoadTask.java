package unnamed;

import java.util.concurrent.Callable;

/** The load that a TaskCache runs on its executor: reads what its store holds. */
public final class ConfigLoadTask implements Callable {
    public final int kind;
    public final TaskConfig config;

    public ConfigLoadTask(int kind, TaskConfig config) {
        this.kind = kind;
        this.config = config;
    }

    @Override
    public Object call() {
        return this.config.read();
    }
}
