package unnamed;

import java.util.Map;

public final class MeasuredLayout implements MeasureResult {

    public final Consumer2 placementBlock;
    public final Map alignmentLines;
    public final int height;
    public final int width;

    public final Consumer2 applyBlock;

    public final LayoutElement scope;

    public MeasuredLayout(int width, int height, Map alignmentLines, Consumer2 placementBlock, Consumer2 applyBlock, LayoutElement scope) {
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
        Consumer2 block = this.applyBlock;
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
    public final Consumer2 getPlacementBlock() {
        return this.placementBlock;
    }
}
