package unnamed;

import kotlin.jvm.functions.Function1;

/** A layout modifier node that moves its content by an offset in pixels that a block computes from the measure scope. */
public class OffsetProviderNode {
    public Function1 offsetProvider;
    public boolean rtlAware;
}
