/*
 * One-argument function that runs a number through a ClampedTransfer's bounds and one of its
 * transforms.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class RangeMapper extends Lambda implements Function1 {
    public final int kind;
    public final ClampedTransfer owner;

    public RangeMapper(ClampedTransfer transfer, int kind) {
        super(1);
        this.kind = kind;
        this.owner = transfer;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        ClampedTransfer transfer = this.owner;
        // Kind 0 coerces the input into min and max, then applies the input transform. Any other
        // kind applies the output transform first and coerces its result.
        switch (kind) {
            case 0:
                return transfer.clampedInputTransform.apply(StateFlowFactory.coerceIn(((Number) obj).doubleValue(), transfer.min, transfer.max));
            default:
                return StateFlowFactory.coerceIn(transfer.clampedOutputTransform.apply(((Number) obj).doubleValue()), transfer.min, transfer.max);
        }
    }
}
