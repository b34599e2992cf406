package unnamed;

import kotlin.jvm.functions.Function0;

/** A LazyValue whose first use is synchronized, so the initializer runs once across threads. */
public class LazyField extends LazyValue {
    public LazyField(Function0<?> initializer) {
        super(initializer);
    }

    @Override
    public Object getValue() {
        Object v = value;
        if (v != UNSET) {
            return v;
        }
        synchronized (this) {
            return super.getValue();
        }
    }
}
