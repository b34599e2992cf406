package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/** A value built by its initializer on first use and kept; for use from one thread. */
public class LazyValue implements Lazy<Object> {
    protected static final Object UNSET = new Object();

    protected Function0<?> initializer;
    protected volatile Object value = UNSET;

    public LazyValue(Function0<?> initializer) {
        this.initializer = initializer;
    }

    @Override
    public Object getValue() {
        if (value == UNSET) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }

    @Override
    public boolean isInitialized() {
        return value != UNSET;
    }

    @Override
    public String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
