package unnamed;

import android.graphics.Color;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.Paint;

/**
 * A draw scope over a canvas: its drawParams hold the canvas and the size drawn into; sizes and
 * offsets are packed as two float bits (x high, y low).
 */
public class CanvasDrawScope {
    public final DrawParams drawParams = new DrawParams();

    public long getSize() {
        return drawParams.size;
    }

    public long getCenter() {
        long size = getSize();
        float x = Float.intBitsToFloat((int) (size >> 32)) / 2.0F;
        float y = Float.intBitsToFloat((int) (size & 4294967295L)) / 2.0F;
        return (long) Float.floatToRawIntBits(x) << 32 | (long) Float.floatToRawIntBits(y) & 4294967295L;
    }

    /**
     * A paint of the packed sRGB colour (its ARGB in the high 32 bits) with the alpha scaled by
     * alpha; a FillStyle fills, any other style strokes.
     */
    public static Paint configurePaint(CanvasDrawScope scope, long color, DrawStyle style, float alpha, int blendMode) {
        AndroidPaint paint = new AndroidPaint();
        android.graphics.Paint frameworkPaint = paint.asFrameworkPaint();
        int argb = (int) (color >>> 32);
        frameworkPaint.setColor(argb);
        frameworkPaint.setAlpha(Math.round(Color.alpha(argb) * alpha));
        frameworkPaint.setStyle(style instanceof FillStyle ? android.graphics.Paint.Style.FILL : android.graphics.Paint.Style.STROKE);
        return paint;
    }
}
