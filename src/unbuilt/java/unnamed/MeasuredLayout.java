/*
 * A measure result returning its fixed width, height, alignment lines and placement block as
 * given. applyLayout runs the stored apply block against the scope's placementScope, read at call
 * time, so it uses whatever placement scope the scope holds when called.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MeasuredLayout implements MeasureResult {

    public final Function1 placementBlock;
    public final Map alignmentLines;
    public final int height;
    public final int width;

    /**
     * Separate from placementBlock; in this class only applyLayout invokes it.
     */
    public final Function1 applyBlock;

    public final LayoutElement scope;

    public MeasuredLayout(int width, int height, Map alignmentLines, Function1 placementBlock, Function1 applyBlock, LayoutElement scope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.applyBlock = applyBlock;
        this.scope = scope;
    }

    @Override
    public final Map getAlignmentLines() {
        return this.alignmentLines;
    }

    @Override
    public final void applyLayout() {
        Function1 block = this.applyBlock;
        PlacementHandle placement = this.scope.placementScope;
        block.invoke(placement);
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }

    @Override
    public final Function1 getPlacementBlock() {
        return this.placementBlock;
    }
}
