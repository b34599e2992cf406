package unnamed;

public interface CanvasDrawer {
    void drawRect(float x, float y, float width, float height, DrawPaint paint);

    void drawCircle(float radius, long center, DrawPaint paint);

    void drawLine(long start, long end, DrawPaint paint);

    void drawPath(PathHandle path, DrawPaint paint);

    void drawImage(ImageHandle image, long topLeft, long size, long dstSize, DrawPaint paint);

    void measureText(TextLayout layout);

    void drawText(TextLayout layout, DrawPaint paint);

    void clipRect(float x, float y, float width, float height, int clipOp);

    void clipPath(PathHandle path);

    void moveTo(float x, float y);

    void quadTo(float x1, float y1, float x2, float y2, float x3, float y3, DrawPaint paint);

    void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3, DrawPaint paint);

    void save();

    void restore();

    void translate(float dx, float dy);

    void transform(float[] matrix);

    void reset();

    void setStrokeWidth(float strokeWidth);

    void close();
}
