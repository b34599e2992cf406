/*
 * Debug overlay for a MotionLayout transition. It draws the motion path, start and end markers,
 * and a diamond with a position label at each key point. The constructor sets up anti-aliased
 * paints, and the dashed graph paint is shared by the guide lines. draw selects straight-line,
 * bounding-box or per-key-point label styles by mode and calls the label helpers, which all
 * measure against the first and last coordinates in points. points, path and modeCount are not set
 * in the constructor, and draw reads all three, so they must be assigned before drawing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;

public final class MotionDebugDrawer {

    public final Rect textBounds;
    public final int drawMode;
    public final Paint pathPaint;
    public final Paint endpointPaint;
    public final Paint graphPaint;
    public final Paint textPaint;
    public final float[] rectangle;
    public Path path;
    public final Paint fillPaint;
    /**
     * Interleaved x,y pairs: 100 floats hold up to 50 key points, matching the 50 entries in
     * modes.
     */
    public final float[] keyPoints;
    public final int[] modes;
    public int modeCount;
    /**
     * Read by Canvas.drawLines, which takes four floats per segment; the first two and last two
     * floats are the start and end of the path.
     */
    public float[] points;
    public final MotionLayout motionLayout;

    public MotionDebugDrawer(MotionLayout motionLayout) {
        this.motionLayout = motionLayout;
        this.textBounds = new Rect();
        this.drawMode = 1;
        Paint paint = new Paint();
        this.pathPaint = paint;
        paint.setAntiAlias(true);
        paint.setColor(-21965);
        paint.setStrokeWidth(2.0f);
        Paint.Style style = Paint.Style.STROKE;
        paint.setStyle(style);
        Paint paint2 = new Paint();
        this.endpointPaint = paint2;
        paint2.setAntiAlias(true);
        paint2.setColor(-2067046);
        paint2.setStrokeWidth(2.0f);
        paint2.setStyle(style);
        Paint paint3 = new Paint();
        this.graphPaint = paint3;
        paint3.setAntiAlias(true);
        paint3.setColor(-13391360);
        paint3.setStrokeWidth(2.0f);
        paint3.setStyle(style);
        Paint paint4 = new Paint();
        this.textPaint = paint4;
        paint4.setAntiAlias(true);
        paint4.setColor(-13391360);
        // Scaled by display density, so on a density 2.0 screen the text is 24 px.
        paint4.setTextSize(motionLayout.getContext().getResources().getDisplayMetrics().density * 12.0f);
        this.rectangle = new float[8];
        Paint paint5 = new Paint();
        this.fillPaint = paint5;
        paint5.setAntiAlias(true);
        // The guide lines are dashed: 4 px drawn, then 8 px gap.
        paint3.setPathEffect(new DashPathEffect(new float[]{4.0f, 8.0f}, 0.0f));
        this.keyPoints = new float[100];
        this.modes = new int[50];
    }

    public final void draw(Canvas canvas, int mode, int count, MotionTarget motionTarget) {
        int width;
        int height;
        Paint paint = this.graphPaint;
        int[] iArr = this.modes;
        // Mode 4 draws a start-to-end line if any of the first modeCount key modes is 1, and the
        // bounding lines if any is 0.
        if (mode == 4) {
            boolean hasPathMode = false;
            boolean hasCartesianMode = false;
            for (int i3 = 0; i3 < this.modeCount; i3++) {
                int i4 = iArr[i3];
                if (i4 == 1) {
                    hasPathMode = true;
                }
                if (i4 == 0) {
                    hasCartesianMode = true;
                }
            }
            if (hasPathMode) {
                float[] fArr = this.points;
                canvas.drawLine(fArr[0], fArr[1], fArr[fArr.length - 2], fArr[fArr.length - 1], paint);
            }
            if (hasCartesianMode) {
                drawBoundingBox(canvas);
            }
        }
        if (mode == 2) {
            float[] fArr = this.points;
            canvas.drawLine(fArr[0], fArr[1], fArr[fArr.length - 2], fArr[fArr.length - 1], paint);
        }
        if (mode == 3) {
            drawBoundingBox(canvas);
        }
        // The motion path is always drawn, whatever the mode.
        canvas.drawLines(this.points, this.pathPaint);
        // Without a view, width and height stay 0 for the mode-6 and mode-4 labels.
        View view = motionTarget.view;
        if (view != null) {
            width = view.getWidth();
            height = motionTarget.view.getHeight();
        } else {
            width = 0;
            height = 0;
        }
        // The first and last key points are skipped. In mode 4, a key point whose mode entry is 0
        // is also skipped.
        for (int i5 = 1; i5 < count - 1; i5++) {
            if (mode != 4 || iArr[i5 - 1] != 0) {
                // Key point i reads keyPoints[2i] and [2i+1] but modes[i-1] and pathPoints(i-1);
                // for example i=3 uses keyPoints 6 and 7 with modes[2].
                int i6 = i5 * 2;
                float[] fArr4 = this.keyPoints;
                float x = fArr4[i6];
                float y = fArr4[i6 + 1];
                // Diamond marker around the key point.
                this.path.reset();
                this.path.moveTo(x, y + 10.0f);
                this.path.lineTo(x + 10.0f, y);
                this.path.lineTo(x, y - 10.0f);
                this.path.lineTo(x - 10.0f, y);
                this.path.close();
                int i7 = i5 - 1;
                PathPoint pathPoint = (PathPoint) motionTarget.pathPoints.get(i7);
                Paint paint6 = this.fillPaint;
                if (mode == 4) {
                    int i8 = iArr[i7];
                    if (i8 == 1) {
                        drawPathLabels(canvas, x - 0.0f, y - 0.0f);
                    } else if (i8 == 0) {
                        drawCartesianLabels(canvas, x - 0.0f, y - 0.0f);
                    } else if (i8 == 2) {
                        drawScreenLabels(canvas, x - 0.0f, y - 0.0f, width, height);
                    }
                    canvas.drawPath(this.path, paint6);
                }
                if (mode == 2) {
                    drawPathLabels(canvas, x - 0.0f, y - 0.0f);
                }
                if (mode == 3) {
                    drawCartesianLabels(canvas, x - 0.0f, y - 0.0f);
                }
                if (mode == 6) {
                    drawScreenLabels(canvas, x - 0.0f, y - 0.0f, width, height);
                }
                canvas.drawPath(this.path, paint6);
            }
        }
        // Start and end get 8 px circles, and only if points holds more than one value.
        float[] fArr8 = this.points;
        if (fArr8.length > 1) {
            float startX = fArr8[0];
            float startY = fArr8[1];
            Paint paint7 = this.endpointPaint;
            canvas.drawCircle(startX, startY, 8.0f, paint7);
            float[] fArr9 = this.points;
            canvas.drawCircle(fArr9[fArr9.length - 2], fArr9[fArr9.length - 1], 8.0f, paint7);
        }
    }

    /**
     * Draws a horizontal line along the larger y from the smaller to the larger x, and a vertical
     * line along the smaller x spanning both y values.
     */
    public final void drawBoundingBox(Canvas canvas) {
        float[] fArr = this.points;
        float f = fArr[0];
        float f2 = fArr[1];
        float f3 = fArr[fArr.length - 2];
        float f4 = fArr[fArr.length - 1];
        float min = Math.min(f, f3);
        float max = Math.max(f2, f4);
        float max2 = Math.max(f, f3);
        float max3 = Math.max(f2, f4);
        Paint paint = this.graphPaint;
        canvas.drawLine(min, max, max2, max3, paint);
        canvas.drawLine(Math.min(f, f3), Math.min(f2, f4), Math.min(f, f3), Math.max(f2, f4), paint);
    }

    /**
     * Labels a key point with its fractions across the x and y range of the path, then draws guide
     * lines from the point to the left edge and to the larger y.
     */
    public final void drawCartesianLabels(Canvas canvas, float x, float y) {
        float[] fArr = this.points;
        float startX = fArr[0];
        float startY = fArr[1];
        float endX = fArr[fArr.length - 2];
        float endY = fArr[fArr.length - 1];
        float minX = Math.min(startX, endX);
        float maxY = Math.max(startY, endY);
        float dx = x - Math.min(startX, endX);
        float dy = Math.max(startY, endY) - y;
        // Two-decimal fraction with rounding. For example, start (100,200), end (300,400) and
        // point (150,250) give dx 50, so 50*100/200 + 0.5 is 25.5, truncated to 25, shown as 0.25.
        // Equal x values divide by zero, and the cast then gives Integer.MAX_VALUE or 0.
        String format = "" + (int) (dx * 100.0f / Math.abs(endX - startX) + 0.5) / 100.0f;
        int length = format.length();
        Paint paint = this.textPaint;
        Rect rect = this.textBounds;
        paint.getTextBounds(format, 0, length, rect);
        canvas.drawText(format, dx / 2.0f - rect.width() / 2 + minX, y - 20.0f, paint);
        float minX2 = Math.min(startX, endX);
        Paint paint2 = this.graphPaint;
        canvas.drawLine(x, y, minX2, y, paint2);
        // Same example: dy is 400-250=150, giving 75.5, truncated to 75, shown as 0.75.
        String format2 = "" + (int) (dy * 100.0f / Math.abs(endY - startY) + 0.5) / 100.0f;
        paint.getTextBounds(format2, 0, format2.length(), rect);
        canvas.drawText(format2, x + 5.0f, maxY - (dy / 2.0f - rect.height() / 2), paint);
        canvas.drawLine(x, y, x, Math.max(startY, endY), paint2);
    }

    /**
     * Labels a key point with its perpendicular distance from the straight start-to-end line, as a
     * fraction of that line's length, and draws the distance as a dashed segment.
     */
    public final void drawPathLabels(Canvas canvas, float x, float y) {
        float[] fArr = this.points;
        float startX = fArr[0];
        float startY = fArr[1];
        float endX = fArr[fArr.length - 2];
        float endY = fArr[fArr.length - 1];
        float hypot = (float) Math.hypot(startX - endX, startY - endY);
        float dx = endX - startX;
        float dy = endY - startY;
        // Projection of the point onto the start-end line.
        float t = ((y - startY) * dy + (x - startX) * dx) / (hypot * hypot);
        float projX = dx * t + startX;
        float projY = t * dy + startY;
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(projX, projY);
        float distance = (float) Math.hypot(projX - x, projY - y);
        // Truncated, not rounded. For example, start (0,0), end (100,0) and point (30,40) give t
        // 0.3, a projection at (30,0) and distance 40, shown as 0.4. A start equal to the end
        // makes hypot 0 and t NaN.
        String format = "" + (int) (distance * 100.0f / hypot) / 100.0f;
        int length = format.length();
        Paint paint = this.textPaint;
        Rect rect = this.textBounds;
        paint.getTextBounds(format, 0, length, rect);
        // The label runs along the segment from the point to its projection, centred by its width
        // and lifted 20 px.
        canvas.drawTextOnPath(format, path, distance / 2.0f - rect.width() / 2, -20.0f, paint);
        canvas.drawLine(x, y, projX, projY, this.graphPaint);
    }

    /**
     * Labels a key point with its offset relative to the free space of the MotionLayout, using the
     * target view size.
     */
    public final void drawScreenLabels(Canvas canvas, float x, float y, int viewWidth, int viewHeight) {
        float offsetX = (x - viewWidth / 2) * 100.0f;
        View view = this.motionLayout;
        // viewWidth/2 is integer division. For example, with a layout 1000 wide, a view 200 wide
        // and x 500, (500-100)*100/800 + 0.5 is 50.5, truncated to 50, shown as 0.5.
        String format = "" + (int) (offsetX / (view.getWidth() - viewWidth) + 0.5) / 100.0f;
        int length = format.length();
        Paint paint = this.textPaint;
        Rect rect = this.textBounds;
        paint.getTextBounds(format, 0, length, rect);
        canvas.drawText(format, x / 2.0f - rect.width() / 2 + 0.0f, y - 20.0f, paint);
        float min = Math.min(0.0f, 1.0f);
        Paint paint2 = this.graphPaint;
        // The horizontal guide ends at x 0 and the vertical one below at y 1.
        canvas.drawLine(x, y, min, y, paint2);
        String format2 = "" + (int) ((y - viewHeight / 2) * 100.0f / (view.getHeight() - viewHeight) + 0.5) / 100.0f;
        paint.getTextBounds(format2, 0, format2.length(), rect);
        canvas.drawText(format2, x + 5.0f, 0.0f - (y / 2.0f - rect.height() / 2), paint);
        canvas.drawLine(x, y, x, Math.max(0.0f, 1.0f), paint2);
    }
}
