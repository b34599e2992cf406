/*
 * Declares the drawing surface that rendering code targets: shape, path, image and text drawing,
 * clipping, path building, and save, restore, translate and transform calls on canvas state.
 * Several methods pass positions, sizes and colors as single long values, while the Paint-based
 * overloads take separate floats.
 */
package unnamed;

import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Paint;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.text.TextLayoutResult;

public interface CanvasDrawer {
    void drawRect(float x, float y, float width, float height, Paint paint);

    void drawCircle(float radius, long center, Paint paint);

    void drawLine(long start, long end, Paint paint);

    void drawPath(Path path, Paint paint);

    void drawImage(ImageBitmap image, long topLeft, long size, long dstSize, Paint paint);

    void measureText(TextLayoutResult layout);

    void drawText(TextLayoutResult layout, Paint paint);

    void clipRect(float x, float y, float width, float height, int clipOp);

    void clipPath(Path path);

    void moveTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2, float x3, float y3, Paint paint);

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, Paint paint);

    void save();

    void restore();

    void translate(float dx, float dy);

    void transform(float[] matrix);

    void reset();

    void setStrokeWidth(float strokeWidth);

    void close();

    long getSize();

    /**
     * From here on, the overloads take appearance as arguments (color or brush, alpha, DrawStyle,
     * blend mode or color filter) instead of a Paint.
     */
    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style);

    void drawImage(ImageBitmap image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilter colorFilter, int filterQuality);

    void drawPath(PathShape path, DrawSpec brush, float alpha, DrawStyle style, int blendMode);

    void drawRect(long color, long topLeft, long size, float alpha, DrawStyle style, int blendMode);
}
