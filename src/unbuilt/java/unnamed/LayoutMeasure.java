/*
 * Measure policy that copies the scope's layout direction, density and font scale into the node's
 * scope and then runs the stored measure block. Outside lookahead, when the node has a lookahead
 * scope, the block runs in the lookahead context; otherwise it runs in the node scope. Each path
 * zeroes its own counter before the block and passes that count and a path tag, 0 or 1, into the
 * wrapped result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import java.util.List;

public final class LayoutMeasure extends MeasurePolicyBase {
    public final LayoutNode layoutNode;
    public final Function2 measureBlock;

    public LayoutMeasure(LayoutNode layoutNode, Function2 function2, String str) {
        super(str);
        this.layoutNode = layoutNode;
        this.measureBlock = function2;
    }

    @Override
    public final MeasureResult measure(MeasureScope measureScope, List list, long j) {
        NodeScope nodeScope = this.layoutNode.scope;
        // Copied before measuring so the block reads the current values.
        nodeScope.layoutDirection = measureScope.getLayoutDirection();
        nodeScope.density = measureScope.getDensity();
        nodeScope.fontScale = measureScope.getFontScale();
        if (!measureScope.isLookingAhead() && this.layoutNode.lookahead.scope != null) {
            // Zeroed here so the wrapper receives the count from this run alone.
            this.layoutNode.lookaheadCount = 0;
            // The constraints value is boxed in PackedFlags before the block is invoked.
            MeasureResult lookaheadResult = (MeasureResult) this.measureBlock.invoke(this.layoutNode.lookaheadContext, new PackedFlags(j));
            return new MeasureResultWrapper(lookaheadResult, this.layoutNode, this.layoutNode.lookaheadCount, lookaheadResult, 0);
        }
        this.layoutNode.measureCount = 0;
        MeasureResult result = (MeasureResult) this.measureBlock.invoke(nodeScope, new PackedFlags(j));
        return new MeasureResultWrapper(result, this.layoutNode, this.layoutNode.measureCount, result, 1);
    }
}
