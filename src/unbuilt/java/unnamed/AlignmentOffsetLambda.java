/*
 * Places one item against an anchor size, moving it only horizontally. In left-to-right layout the
 * offset is 0; in any other direction the item shifts by the full width difference between anchor
 * and border.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class AlignmentOffsetLambda extends Lambda implements Function1 {
    public final int $anchorX;
    public final int $anchorY;
    public final long $borderPlaceableSize;
    public final MeasureScope $this_layout;
    public final PlaceableItem $zeroPlacement;

    public AlignmentOffsetLambda(BorderAlignment borderAlignment, long j, int i, int i2, MeasureScope measureScope, PlaceableItem placeableItem) {
        super(1);
        this.$borderPlaceableSize = j;
        this.$anchorX = i;
        this.$anchorY = i2;
        this.$this_layout = measureScope;
        this.$zeroPlacement = placeableItem;
    }

    @Override
    public final Object invoke(Object obj) {
        UpdateScope layout = (UpdateScope) obj;
        // Packs width into the high 32 bits and height into the low 32, matching how the border
        // size is unpacked below.
        long anchorSize = (((long) this.$anchorX) << 32) | (this.$anchorY & 4294967295L);
        Direction layoutDirection = this.$this_layout.getLayoutDirection();
        long borderSize = this.$borderPlaceableSize;
        float halfWidthDiff = (((int) (anchorSize >> 32)) - ((int) (borderSize >> 32))) / 2.0f;
        float halfHeightDiff = (((int) (anchorSize & 4294967295L)) - ((int) (borderSize & 4294967295L))) / 2.0f;
        // Evaluates to -1 for Ltr and 1 for any other direction. offsetY is always 0 because its
        // factor is zero.
        float directionSign = layoutDirection == Direction.Ltr ? -1.0f : -1.0f * -1.0f;
        float offsetY = (1.0f + -1.0f) * halfHeightDiff;
        // Example: anchor width 100 and border width 60 give halfWidthDiff 20, so Ltr yields
        // round(0 * 20) = 0 and Rtl yields round(2 * 20) = 40.
        int offsetX = Math.round((directionSign + 1.0f) * halfWidthDiff);
        UpdateScope.place(layout, this.$zeroPlacement, (Math.round(offsetY) & 4294967295L) | (((long) offsetX) << 32));
        return UnitObject.INSTANCE;
    }
}
