/*
 * Draws overscroll glow effects along each edge of a node, on top of its content. draw updates the
 * cache size, draws the content, reads redrawSignal and then handles each active edge. For each
 * one, drawEdge rotates and translates the canvas so the platform EdgeEffect, which draws along
 * its own top, lands on that side inset by the layout padding. If any effect asks for more frames,
 * the holder is invalidated.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

public final class OverscrollEdgeNode extends DelegatingModifier implements DrawNode {
    public final ThumbnailHolder drawingCache;
    public final EdgeEffectState edgeState;
    public final EdgePadding edgePadding;

    public OverscrollEdgeNode(ModifierNode node, ThumbnailHolder drawingCache, EdgeEffectState edgeState, EdgePadding edgePadding) {
        this.drawingCache = drawingCache;
        this.edgeState = edgeState;
        this.edgePadding = edgePadding;
        addDelegate(node);
    }

    /**
     * translation packs x as float bits in the high 32 bits and y in the low 32. Rotation is
     * applied before translation, so the offset is in rotated coordinates. The return value is
     * EdgeEffect.draw's result, which is true while the effect still needs frames.
     */
    public static boolean drawEdge(float rotation, long translation, EdgeEffect effect, Canvas canvas) {
        int save = canvas.save();
        canvas.rotate(rotation);
        canvas.translate(Float.intBitsToFloat((int) (translation >> 32)), Float.intBitsToFloat((int) (translation & 4294967295L)));
        boolean draw = effect.draw(canvas);
        canvas.restoreToCount(save);
        return draw;
    }

    @Override
    public final void onMeasurePolicyChanged() {
    }

    @Override
    public final void draw(NodeDrawScope scope) {
        DrawState drawState = scope.drawState;
        long j = drawState.target.getSize();
        ThumbnailHolder holder = this.drawingCache;
        // The size update comes before the empty check, so the holder tracks the size even when no
        // edges are drawn.
        holder.updateSize(j);
        if (PackedSize.isEmpty(drawState.target.getSize())) {
            scope.drawContent();
            return;
        }
        scope.drawContent();
        holder.redrawSignal.getValue();
        Canvas canvas = CanvasUtils.getCanvas(drawState.target.getCanvas());
        EdgeEffectState state = this.edgeState;
        boolean leftActive = EdgeEffectState.isActive(state.left);
        EdgePadding padding = this.edgePadding;
        boolean z = false;
        if (leftActive) {
            EdgeEffect effect = state.leftEffect();
            // Rotating 270 degrees maps effect point (u, v) to screen (v, -u). Translating by
            // (-height, leftPadding) therefore lays the effect from y = height up to 0 at x =
            // leftPadding. For a height of 800 the glow spans the left side with its top along x =
            // leftPadding.
            float x = -Float.intBitsToFloat((int) (scope.getSize() & 4294967295L));
            float y = scope.toPx(padding.leftPadding(scope.getLayoutDirection()));
            // The low word is masked because a negative y has its sign bit set, and widening that
            // int to long would otherwise fill the high 32 bits and overwrite x.
            z = false | drawEdge(270.0f, (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32), effect, canvas);
        }
        if (EdgeEffectState.isActive(state.top)) {
            EdgeEffect effect = state.topEffect();
            float y = scope.toPx(padding.topPadding());
            // The compound | evaluates every call with no short-circuit, so every active edge is
            // drawn even after one has already returned true.
            z |= drawEdge(0.0f, (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32), effect, canvas);
        }
        if (EdgeEffectState.isActive(state.right)) {
            EdgeEffect effect = state.rightEffect();
            // Width is rounded to a whole pixel, so 400.6 becomes 401. Rotating 90 degrees maps
            // (u, v) to (-v, u), which puts the glow at x = width - rightPadding.
            int width = CoroutineScopes.roundToInt(Float.intBitsToFloat((int) (scope.getSize() >> 32)));
            float y = scope.toPx(padding.rightPadding(scope.getLayoutDirection())) + -(float) width;
            z |= drawEdge(90.0f, (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(0.0f)) << 32), effect, canvas);
        }
        if (EdgeEffectState.isActive(state.bottom)) {
            EdgeEffect effect = state.bottomEffect();
            float bottomPadding = scope.toPx(padding.bottomPadding());
            // Rotating 180 degrees maps (u, v) to (-u, -v). Offsetting by (-width, bottomPadding -
            // height) draws the glow along y = height - bottomPadding across the full width.
            float x = -Float.intBitsToFloat((int) (scope.getSize() >> 32));
            float y = -Float.intBitsToFloat((int) (scope.getSize() & 4294967295L)) + bottomPadding;
            z |= drawEdge(180.0f, (((long) Float.floatToRawIntBits(x)) << 32) | (4294967295L & Float.floatToRawIntBits(y)), effect, canvas);
        }
        if (z) {
            holder.invalidate();
        }
    }
}
