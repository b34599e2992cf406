/*
 * Lays out three children in one row, each centered vertically in containerHeight. The start child
 * sits at x 0, the end child ends at the width unpacked from constraints, and the center child
 * starts at x 0 and is then shifted clear of either the start child or the end child.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class ThreePlaceableLayout implements Function1 {
    public final Placeable startPlaceable;
    public final int containerHeight;
    public final Placeable centerPlaceable;
    public final Placeable endPlaceable;
    public final long constraints;
    public final Density density;

    public ThreePlaceableLayout(Placeable startPlaceable, int containerHeight, Placeable centerPlaceable, Placeable endPlaceable, long constraints, Density density, LayoutSpec spec, int spacing, int lanes) {
        this.startPlaceable = startPlaceable;
        this.containerHeight = containerHeight;
        this.centerPlaceable = centerPlaceable;
        this.endPlaceable = endPlaceable;
        this.constraints = constraints;
        this.density = density;
    }

    @Override
    public final Object invoke(Object object) {
        int layoutWidth;
        PlacementScope placementScope = (PlacementScope) object;
        Placeable startPlaceable = this.startPlaceable;
        // Integer division rounds toward zero, so when the gap is odd the extra pixel ends up
        // below the child.
        PlacementScope.place(placementScope, startPlaceable, 0, (this.containerHeight - startPlaceable.height) / 2);
        float minInset = BarMetrics.minStartInset;
        int minCenterSpacing = Math.max(this.density.roundToPx(minInset), this.startPlaceable.width);
        Placeable endPlaceable = this.endPlaceable;
        int endWidth = this.endPlaceable.width;
        int centerWidth = this.centerPlaceable.width;
        long constraints = this.constraints;
        layoutWidth = PackedFlags.unpackWidth(constraints);
        // a bias of -1 puts the center placeable at the start, then it is pushed between its neighbours
        int centerX = Math.round((((float) (layoutWidth - centerWidth)) / 2.0f) * ((float) (0 - 1) + 1.0f));
        int shift;
        // Because centerX is 0 here, this branch runs whenever minCenterSpacing is positive. For
        // example, a start width of 40 and an inset of 16 px give minCenterSpacing 40, so the
        // center child is placed at x 40, right after the start child.
        if (centerX < minCenterSpacing) {
            shift = minCenterSpacing - centerX;
            centerX += shift;
        } else if (this.centerPlaceable.width + centerX > PackedFlags.unpackWidth(constraints) - endWidth) {
            layoutWidth = PackedFlags.unpackWidth(constraints);
            shift = layoutWidth - endWidth;
            centerX += shift - (this.centerPlaceable.width + centerX);
        }
        PlacementScope.place(placementScope, this.centerPlaceable, centerX, (this.containerHeight - this.centerPlaceable.height) / 2);
        layoutWidth = PackedFlags.unpackWidth(constraints);
        int endX = layoutWidth - endPlaceable.width;
        int height = this.containerHeight;
        int endHeight = endPlaceable.height;
        PlacementScope.place(placementScope, endPlaceable, endX, (height - endHeight) / 2);
        return UnitObject.INSTANCE;
    }
}
