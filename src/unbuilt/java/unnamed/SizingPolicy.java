/*
 * A Compose MeasurePolicy whose measure lays out from the constraints alone and places no
 * measurables. Its mode chooses a size rule and a placement block, and five shared instances cover
 * modes 0 to 4. Modes 0, 1 and 3 take the minimum constraints, and mode 2 takes the maximum. Any
 * other mode takes the maximum only on bounded axes and zero on unbounded ones. All four intrinsic
 * queries are delegated to StringFormatter helpers along with this policy.
 */
package unnamed;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

public final class SizingPolicy implements MeasurePolicy {
    public static final SizingPolicy HORIZONTAL_START;
    public static final SizingPolicy HORIZONTAL_END;
    public static final SizingPolicy VERTICAL_CENTER;
    public static final SizingPolicy VERTICAL_END;
    public static final SizingPolicy FILL_BOTH;
    /**
     * Selects the branch in measure; values outside 0 to 3 get the bounded-maximum rule that
     * FILL_BOTH uses.
     */
    public final int mode;

    public SizingPolicy(int mode) {
        this.mode = mode;
    }

    /**
     * This and the other intrinsic methods pass this policy on, so any size they compute can
     * depend on mode only through that helper.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return StringFormatter.maxIntrinsicWidth(this, scope, measurables, height);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, long constraints) {
        // Example with min 0x0 and max 100x200: modes 0, 1 and 3 lay out at 0x0, while mode 2 and
        // mode 4 lay out at 100x200. With a max width of 100 and an unbounded height, mode 4 gives
        // 100x0.
        switch(this.mode) {
            case 0:
                return scope.layout(PackedFlags.getMinWidth(constraints), PackedFlags.getMinHeight(constraints), EmptyValueMap.INSTANCE, PlacementBlocks.HORIZONTAL_START);
            case 1:
                return scope.layout(PackedFlags.getMinWidth(constraints), PackedFlags.getMinHeight(constraints), EmptyValueMap.INSTANCE, PlacementBlocks.HORIZONTAL_END);
            case 2:
                return scope.layout(PackedFlags.getMaxWidth(constraints), PackedFlags.getMaxHeight(constraints), EmptyValueMap.INSTANCE, SizedPlacementBlocks.VERTICAL_CENTER);
            case 3:
                return scope.layout(PackedFlags.getMinWidth(constraints), PackedFlags.getMinHeight(constraints), EmptyValueMap.INSTANCE, SizedPlacementBlocks.VERTICAL_END);
        }

        // Bounded constraints take their maximum size, unbounded ones collapse to zero.
        return scope.layout(PackedFlags.hasBoundedWidth(constraints) ? PackedFlags.getMaxWidth(constraints) : 0, PackedFlags.hasBoundedHeight(constraints) ? PackedFlags.getMaxHeight(constraints) : 0, EmptyValueMap.INSTANCE, BoundedPlacementBlocks.FILL_BOTH);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height) {
        return StringFormatter.minIntrinsicWidth(this, scope, measurables, height);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return StringFormatter.minIntrinsicHeight(this, scope, measurables, width);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width) {
        return StringFormatter.maxIntrinsicHeight(this, scope, measurables, width);
    }

    static {
        // The mode number is the only state, so each of these instances can be shared by any
        // number of layouts.
        HORIZONTAL_START = new SizingPolicy(0);
        HORIZONTAL_END = new SizingPolicy(1);
        VERTICAL_CENTER = new SizingPolicy(2);
        VERTICAL_END = new SizingPolicy(3);
        FILL_BOTH = new SizingPolicy(4);
    }
}
