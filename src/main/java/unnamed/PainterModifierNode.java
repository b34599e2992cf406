/*
 * Draw modifier node that paints a background behind its content: first a color fill, then a brush
 * at the alpha field, both shaped by a Shape. For the rectangle shape it draws rectangles
 * directly. For any other shape it gets an Outline, caches it under the draw size, layout
 * direction and shape, and draws it as a rectangle, a rounded rectangle or a path. The outline is
 * built inside observeReads, so when state read there changes, onObservedReadsChanged clears the
 * cache keys and asks for a redraw. Content is drawn after both passes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.node.DrawModifierNode;
import androidx.compose.ui.node.DrawModifierNodeKt;
import androidx.compose.ui.node.ObserverModifierNode;
import androidx.compose.ui.node.ObserverModifierNodeKt;
import androidx.compose.ui.unit.LayoutDirection;
public final class PainterModifierNode extends Modifier.Node implements DrawModifierNode, ObserverModifierNode {
    /**
     * Outline from the previous draw, reused while lastSize, layoutDirection and lastColorFilter
     * all still match the current draw.
     */
    public Outline cachedPainter;
    /**
     * Shape whose outline is painted, compared by reference with the rectangle shape and by
     * equality with lastColorFilter.
     */
    public Shape colorFilter;
    /**
     * Brush painted over the shape after the color pass; null skips that pass.
     */
    public Brush imageBitmap;
    public Shape lastColorFilter;
    /**
     * Filled while ConfigHolder runs under observeReads; draw reads it straight after and clears
     * it.
     */
    public Outline pendingPainter;
    public LayoutDirection layoutDirection;
    /**
     * Applied only to the brush pass; the color pass always uses 1.0.
     */
    public float alpha;
    /**
     * Packed draw size at the last draw, one of the three cache keys with layoutDirection and
     * lastColorFilter.
     */
    public long lastSize;
    /**
     * Packed color for the fill pass; DrawScopeDefaults.UNSPECIFIED skips that pass.
     */
    public long offset;

    @Override
    public final void onReset() {
    }

    /**
     * Called when state read inside observeReads changes; clearing the keys and the cached outline
     * makes the next draw rebuild it, and invalidateDraw requests that draw.
     */
    @Override
    public final void onObservedReadsChanged() {
        // Both packed halves are NaN: no size recorded yet
        this.lastSize = 9205357640488583168L;
        this.layoutDirection = null;
        this.cachedPainter = null;
        this.lastColorFilter = null;
        DrawModifierNodeKt.invalidateDraw(this);
    }

    @Override
    public final void draw(ContentDrawScope scope) {
        DrawContext context = scope.getDrawContext();
        // Identity check against the rectangle shape: this case draws plain rectangles and never
        // builds or caches an outline.
        if (this.colorFilter == RectangleShapeKt.getRectangleShape()) {
            if (!(this.offset == DrawScopeDefaults.UNSPECIFIED)) {
                DrawScopeDefaults.drawRectColorDefault(scope, this.offset, 0L, 0.0F, 126);
            }
            Brush imageBitmap = this.imageBitmap;
            if (imageBitmap != null) {
                DrawScopeDefaults.drawRectBrushDefault(scope, imageBitmap, 0L, 0L, this.alpha, null, 118);
            }
        } else {
            // Every outline pass below fills with this style.
            DrawStyle style = DrawScopeDefaults.FILL;
            Outline painter;
            // Reuse the cached outline while size, direction and shape are unchanged
            if (DrawScopeDefaults.size(context) == this.lastSize && scope.getLayoutDirection() == this.layoutDirection
                    && Intrinsics.areEqual(this.lastColorFilter, this.colorFilter)) {
                painter = this.cachedPainter;
                // getClass acts as a null check, so a null cached outline throws
                // NullPointerException here.
                painter.getClass();
            } else {
                // Builds the outline under read observation, so later changes to what ConfigHolder
                // reads call onObservedReadsChanged; the result is taken from pendingPainter, and
                // that field is cleared so it cannot be picked up again.
                ObserverModifierNodeKt.observeReads(this, new ConfigHolder(this, 6, scope));
                painter = this.pendingPainter;
                this.pendingPainter = null;
            }
            // Both branches refresh the cache and its keys, so the next draw with the same size,
            // direction and shape takes the reuse path.
            this.cachedPainter = painter;
            this.lastSize = DrawScopeDefaults.size(context);
            this.layoutDirection = scope.getLayoutDirection();
            this.lastColorFilter = this.colorFilter;
            // Null check on the outline from either branch before any drawing.
            painter.getClass();
            if (!(this.offset == DrawScopeDefaults.UNSPECIFIED)) {
                long color = this.offset;
                if (painter instanceof Outline.Rectangle) {
                    Rect rect = ((Outline.Rectangle) painter).getRect();
                    float left = rect.getLeft();
                    float top = rect.getTop();
                    long leftBits = Float.floatToRawIntBits(left);
                    // Top-left packs left into the high 32 bits and top into the low 32; the mask
                    // stops a negative top's sign extension from overwriting left. For example,
                    // left 1.0 and top 2.0 give 0x3F80000040000000.
                    DrawScopeDefaults.drawRectColor(scope, color, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, DrawScopeDefaults.size(rect), 1.0F, style, 3);
                } else if (painter instanceof Outline.Rounded) {
                    Outline.Rounded rounded = (Outline.Rounded) painter;
                    // A rounded outline that supplies a Path is drawn as that path; otherwise the
                    // code falls back to a round rect drawn straight on the canvas.
                    Path path = DrawScopeDefaults.path(rounded);
                    if (path != null) {
                        DrawScopeDefaults.drawPathColor(scope, path, color, 1.0F, style);
                    } else {
                        RoundRect roundRect = rounded.getRoundRect();
                        // Only the high 32 bits of the packed corner radius are read, and that one
                        // value serves as both the x and y radius.
                        float radius = Float.intBitsToFloat((int) (DrawScopeDefaults.cornerRadius(roundRect) >> 32));
                        float left = roundRect.getLeft();
                        float top = roundRect.getTop();
                        long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
                        float width = roundRect.getWidth();
                        float height = roundRect.getHeight();
                        long widthBits = Float.floatToRawIntBits(width);
                        long size = Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
                        long radiusBits = Float.floatToRawIntBits(radius);
                        long radii = Float.floatToRawIntBits(radius) & 0xffffffffL | radiusBits << 32;
                        Canvas canvas = context.getCanvas();
                        int xBits = (int) (topLeft >> 32);
                        float rectLeft = Float.intBitsToFloat(xBits);
                        int yBits = (int) (topLeft & 0xffffffffL);
                        float rectTop = Float.intBitsToFloat(yBits);
                        float leftForRight = Float.intBitsToFloat(xBits);
                        // Right and bottom are origin plus extent, e.g. left 10 and width 100 give
                        // right 110.
                        float right = Float.intBitsToFloat((int) (size >> 32)) + leftForRight;
                        float topForBottom = Float.intBitsToFloat(yBits);
                        canvas.drawRoundRect(rectLeft, rectTop, right,
                                Float.intBitsToFloat((int) (size & 0xffffffffL)) + topForBottom,
                                Float.intBitsToFloat((int) (radii >> 32)), Float.intBitsToFloat((int) (radii & 0xffffffffL)),
                                DrawScopeDefaults.paint(context, color, style, 1.0F, 3));
                    }
                } else {
                    // Outline subtypes other than the three handled go to
                    // Checks.throwNoWhenBranchMatched, and the return ends draw before
                    // drawContent.
                    if (!(painter instanceof Outline.Generic)) {
                        Checks.throwNoWhenBranchMatched();
                        return;
                    }
                    DrawScopeDefaults.drawPathColor(scope, ((Outline.Generic) painter).getPath(), color, 1.0F, style);
                }
            }
            Brush imageBitmap = this.imageBitmap;
            if (imageBitmap != null) {
                // The alpha field is used only here; the color pass above draws at 1.0.
                float alpha = this.alpha;
                if (painter instanceof Outline.Rectangle) {
                    Rect rect = ((Outline.Rectangle) painter).getRect();
                    float left = rect.getLeft();
                    float top = rect.getTop();
                    DrawScopeDefaults.drawRectBrush(scope, imageBitmap, (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL, DrawScopeDefaults.size(rect),
                            alpha, style);
                } else {
                    Path path;
                    if (painter instanceof Outline.Rounded) {
                        Outline.Rounded rounded = (Outline.Rounded) painter;
                        path = DrawScopeDefaults.path(rounded);
                        if (path == null) {
                            RoundRect roundRect = rounded.getRoundRect();
                            // As in the color pass, a single corner radius is used for both axes.
                            float radius = Float.intBitsToFloat((int) (DrawScopeDefaults.cornerRadius(roundRect) >> 32));
                            float left = roundRect.getLeft();
                            float top = roundRect.getTop();
                            long leftBits = Float.floatToRawIntBits(left);
                            long topLeft = Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32;
                            float width = roundRect.getWidth();
                            float height = roundRect.getHeight();
                            DrawScopeDefaults.drawRoundRectBrush(scope, imageBitmap, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    (long) Float.floatToRawIntBits(radius) << 32
                                    | Float.floatToRawIntBits(radius) & 0xffffffffL, alpha, style);
                        } else {
                            DrawScopeDefaults.drawPathBrush(scope, path, imageBitmap, alpha, style, 3);
                        }
                    } else {
                        if (!(painter instanceof Outline.Generic)) {
                            Checks.throwNoWhenBranchMatched();
                            return;
                        }
                        path = ((Outline.Generic) painter).getPath();
                        DrawScopeDefaults.drawPathBrush(scope, path, imageBitmap, alpha, style, 3);
                    }
                }
            }
        }
        // Content is drawn after both background passes, so it appears on top of them.
        scope.drawContent();
    }
}
