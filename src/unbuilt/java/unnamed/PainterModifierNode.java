package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PainterModifierNode extends AbstractConsumer implements DrawModifierNode, LayoutAwareNode {
    public CoroutineLauncher cachedPainter;
    public Provider colorFilter;
    public ArrayUtilsKt imageBitmap;
    public Provider lastColorFilter;
    public CoroutineLauncher pendingPainter;
    public LayoutDirection layoutDirection;
    public float alpha;
    public long lastSize;
    public long offset;

    @Override
    public final void onPlaced() {
    }

    @Override
    public final void onReset() {
        // Both packed halves are NaN: no size recorded yet
        this.lastSize = 9205357640488583168L;
        this.layoutDirection = null;
        this.cachedPainter = null;
        this.lastColorFilter = null;
        IntrinsicsUtil.invalidateDrawCache(this);
    }

    @Override
    public final void draw(DrawScope scope) {
        RenderContext context = scope.drawContext;
        if (this.colorFilter == ViewBinder.EMPTY_PAINTER) {
            if (!ColorBlack.isEqual(this.offset, ColorBlack.UNSPECIFIED)) {
                DrawScopeDefaults.drawRectColorDefault(scope, this.offset, 0L, 0.0F, 126);
            }
            ArrayUtilsKt imageBitmap = this.imageBitmap;
            if (imageBitmap != null) {
                DrawScopeDefaults.drawRectBrushDefault(scope, imageBitmap, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            DrawStyle style = DrawStyle.DEFAULT;
            CoroutineLauncher painter;
            // Reuse the cached outline while size, direction and shape are unchanged
            if (SizeValue.isEqual(context.layer.getSize(), this.lastSize) && scope.getLayoutDirection() == this.layoutDirection
                    && Intrinsics.areEqual(this.lastColorFilter, this.colorFilter)) {
                painter = this.cachedPainter;
                painter.getClass();
            } else {
                NodeUtils.runWithDelegate(this, new ConfigHolder(this, 6, scope));
                painter = this.pendingPainter;
                this.pendingPainter = null;
            }
            this.cachedPainter = painter;
            this.lastSize = context.layer.getSize();
            this.layoutDirection = scope.getLayoutDirection();
            this.lastColorFilter = this.colorFilter;
            painter.getClass();
            if (!ColorBlack.isEqual(this.offset, ColorBlack.UNSPECIFIED)) {
                long color = this.offset;
                if (painter instanceof RectOutline) {
                    Rect rect = ((RectOutline) painter).rect;
                    float left = rect.left;
                    float top = rect.top;
                    long leftBits = Float.floatToRawIntBits(left);
                    scope.drawRectColor(color, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, RectUtils.getSize(rect), 1.0F, style, 3);
                } else if (painter instanceof RoundedOutline) {
                    RoundedOutline rounded = (RoundedOutline) painter;
                    PlatformPath path = rounded.path;
                    if (path != null) {
                        scope.drawPathColor(path, color, 1.0F, style);
                    } else {
                        RoundRect roundRect = rounded.roundRect;
                        float radius = Float.intBitsToFloat((int) (roundRect.cornerRadius >> 32));
                        float left = roundRect.left;
                        float top = roundRect.top;
                        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float width = roundRect.getWidth();
                        float height = roundRect.getHeight();
                        long widthBits = Float.floatToRawIntBits(width);
                        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                        long radiusBits = Float.floatToRawIntBits(radius);
                        long radii = Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32;
                        DrawCanvas canvas = context.target.canvas;
                        int xBits = (int) (topLeft >> 32);
                        float rectLeft = Float.intBitsToFloat(xBits);
                        int yBits = (int) (topLeft & 0xffffffffL);
                        float rectTop = Float.intBitsToFloat(yBits);
                        float leftForRight = Float.intBitsToFloat(xBits);
                        float right = Float.intBitsToFloat((int) (size >> 32)) + leftForRight;
                        float topForBottom = Float.intBitsToFloat(yBits);
                        canvas.drawRoundRect(rectLeft, rectTop, right,
                                Float.intBitsToFloat((int) (size & 0xffffffffL)) + topForBottom,
                                Float.intBitsToFloat((int) (radii >> 32)), Float.intBitsToFloat((int) (radii & 0xffffffffL)),
                                RenderContext.configurePaint(context, color, style, 1.0F, 3));
                    }
                } else {
                    if (!(painter instanceof PathOutline)) {
                        WhenErrors.noBranchMatched();
                        return;
                    }
                    scope.drawPathColor(((PathOutline) painter).path, color, 1.0F, style);
                }
            }
            ArrayUtilsKt imageBitmap = this.imageBitmap;
            if (imageBitmap != null) {
                float alpha = this.alpha;
                if (painter instanceof RectOutline) {
                    Rect rect = ((RectOutline) painter).rect;
                    float left = rect.left;
                    float top = rect.top;
                    scope.drawRectBrush(imageBitmap, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, RectUtils.getSize(rect),
                            alpha, style);
                } else {
                    Path path;
                    if (painter instanceof RoundedOutline) {
                        RoundedOutline rounded = (RoundedOutline) painter;
                        path = rounded.path;
                        if (path == null) {
                            RoundRect roundRect = rounded.roundRect;
                            float radius = Float.intBitsToFloat((int) (roundRect.cornerRadius >> 32));
                            float left = roundRect.left;
                            float top = roundRect.top;
                            long leftBits = Float.floatToRawIntBits(left);
                            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                            float width = roundRect.getWidth();
                            float height = roundRect.getHeight();
                            scope.drawRoundRectBrush(imageBitmap, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(radius) << 32
                                    | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, style);
                        } else {
                            scope.drawPathBrush(path, imageBitmap, alpha, style, 3);
                        }
                    } else {
                        if (!(painter instanceof PathOutline)) {
                            WhenErrors.noBranchMatched();
                            return;
                        }
                        path = ((PathOutline) painter).path;
                        scope.drawPathBrush(path, imageBitmap, alpha, style, 3);
                    }
                }
            }
        }
        scope.drawContent();
    }
}
