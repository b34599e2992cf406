/*
 * Draws an arc progress indicator into a draw scope. It maps the supplied progress to start and
 * end angles, rotates the canvas about the center, strokes the arc, and then draws an indicator
 * through ExtensionUtils with the same bounds and alpha. The canvas is saved before drawing and
 * restored on every exit path.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class CircularProgressDrawer implements Function1 {
    public final FloatSupplier progressSupplier;
    public final MergeableState valueState;
    public final long color;
    public final CanvasDrawer canvasDrawer;

    public CircularProgressDrawer(FloatSupplier progressSupplier, MergeableState valueState, long color, CanvasDrawer canvasDrawer) {
        this.progressSupplier = progressSupplier;
        this.valueState = valueState;
        this.color = color;
        this.canvasDrawer = canvasDrawer;
    }

    @Override
    public final Object invoke(Object object) {
        long color = this.color;
        CanvasDrawer canvasDrawer = this.canvasDrawer;
        DrawScope drawScope = (DrawScope) object;
        float direction = progressSupplier.invoke();
        // Progress above 0.4 is stretched onto the range 0..1
        float adjustedProgress = Math.max(Math.min(1.0f, direction) - 0.4f, 0.0f) * 5.0f / 3.0f;
        float clamped = StateFlowFactory.clamp(Math.abs(direction) - 1.0f, 0.0f, 2.0f);
        // Example: with progress 1.0 and a clamped term of 0, adjustedProgress is 1.0 and lineHead
        // is (0.4 - 0.25) * 0.5 = 0.075, which gives a startAngle of 27 degrees.
        float lineHead = (0.4f * adjustedProgress + -0.25f + (clamped - (float) Math.pow(clamped, 2.0d) / 4.0f)) * 0.5f;
        float startAngle = lineHead * 360.0f;
        float lineTail = (0.8f * adjustedProgress + lineHead) * 360.0f;
        float arcProgress = Math.min(1.0f, adjustedProgress);
        ArcSpec arcOptions = new ArcSpec();
        arcOptions.endAngle = lineTail;
        arcOptions.progress = arcProgress;
        float alpha = ((Number) valueState.getValue()).floatValue();
        long pivot = drawScope.getCenterPacked();
        CanvasHolder context = drawScope.beginCanvas();
        long restoreId = context.getId();
        context.getCanvas().save();
        FloatRect bounds;
        long topLeftPacked;
        float sweep;
        long arcSize;
        Stroke stroke;
        try {
            ((DrawTransform) context.target).rotate(lineHead, pivot);
            float radiusValue = drawScope.toPx(5.5f);
            float baseStroke = drawScope.toPx(2.5f);
            float halfStroke = baseStroke / 2.0f;
            // The stroke is centered on the path, so adding half its width to the 5.5 radius puts
            // the stroke's inner edge on that radius.
            float radius = halfStroke + radiusValue;
            long halfSizePacked = CurrentUserKt.halveFloatPair(drawScope.getSizePacked());
            // The halved size packs x into the high 32 bits and y into the low 32 bits as float
            // bits; topLeftPacked is built the same way.
            float centerX = Float.intBitsToFloat((int) (halfSizePacked >> 32));
            float centerY = Float.intBitsToFloat((int) (halfSizePacked & 0xFFFFFFFFL));
            float left = centerX - radius;
            float top = centerY - radius;
            float right = centerX + radius;
            float bottom = centerY + radius;
            bounds = new FloatRect(left, top, right, bottom);
            topLeftPacked = ((((long) Float.floatToRawIntBits(left)) << 32) | (Float.floatToRawIntBits(top) & 0xFFFFFFFFL));
            // The sweep reduces to 0.8 * adjustedProgress * 360, whatever the clamped term is.
            // That is 288 degrees at full progress and 0 for progress at or below 0.4.
            sweep = lineTail - startAngle;
            arcSize = bounds.getSizePacked();
            stroke = new Stroke(drawScope.toPx(2.5f), 0.0f, 0, 0, 26);
        } catch (Throwable e) {
            // Restoring before rethrowing stops a failed draw from leaving the rotation and the
            // saved state on the canvas.
            BundleUtil.restoreCanvas(context, restoreId);
            throw e;
        }
        try {
            ArcDrawer.drawRectDefault(drawScope, color, startAngle, sweep, topLeftPacked, arcSize, alpha, stroke, 768);
            ExtensionUtils.drawIndicator(drawScope, canvasDrawer, bounds, color, alpha, arcOptions);
        } catch (Throwable e) {
            BundleUtil.restoreCanvas(context, restoreId);
            throw e;
        }
        BundleUtil.restoreCanvas(context, restoreId);
        return UnitObject.INSTANCE;
    }
}
