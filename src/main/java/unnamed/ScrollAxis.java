package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * One scroll axis of a scrollable node as accessibility reads it: its current value, its maximum
 * and whether it is reversed.
 */
public final class ScrollAxis {
    public final Function0 value;
    public final Function0 maxValue;
    public final boolean reverseScrolling;

    public ScrollAxis(Function0 value, Function0 maxValue, boolean reverseScrolling) {
        this.value = value;
        this.maxValue = maxValue;
        this.reverseScrolling = reverseScrolling;
    }
}
