/*
 * One-argument lambda whose work depends on mode. Mode 0 hands the source value, as a float, to a
 * FloatSink and returns UnitObject.INSTANCE. Any other mode passes the source's Dimension value
 * through the Density argument's T method and returns the result packed in a PackedOffset.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class ValueApplier extends Lambda implements Function1 {
    public final int mode;
    public final MergeableState source;

    public ValueApplier(MergeableState source, int mode) {
        super(1);
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        MergeableState source = this.source;
        switch (mode) {
            case 0:
                FloatSink floatSink = (FloatSink) obj;
                floatSink.accept(((Number) source.getValue()).floatValue());
                return UnitObject.INSTANCE;
            default:
                Density density = (Density) obj;
                // the first value sits in the upper 32 bits, the second stays zero
                long packed = (long) density.T(((Dimension) source.getValue()).value) << 32;
                return new PackedOffset(packed);
        }
    }
}
