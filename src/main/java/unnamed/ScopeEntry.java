package unnamed;

import kotlin.jvm.functions.Function1;

/** One key's entry of a ScopeEntries: finish computes the key's value once and gives it. */
public final class ScopeEntry {
    private final Function1 factory;
    private final Object key;
    private boolean finished;
    private Object value;

    ScopeEntry(Function1 factory, Object key) {
        this.factory = factory;
        this.key = key;
    }

    public synchronized Object finish() {
        if (!finished) {
            value = factory.invoke(key);
            finished = true;
        }
        return value;
    }
}
