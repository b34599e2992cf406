package unnamed;

/**
 * The store behind a TaskCache: the value last written under `key`, read back by the cache's load.
 */
public final class TaskConfig {
    public final String key;
    private Object value;

    public TaskConfig(String key) {
        this.key = key;
    }

    public synchronized Object read() {
        return this.value;
    }

    public synchronized Object write(Object value) {
        this.value = value;
        return null;
    }
}
