/*
 * Draws a horizontal line of the given width and colour across the top of the draw area, offset
 * down by half the stroke so the whole line sits inside.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class RadialStroke implements Function1 {
    public final long colorValue;
    public final float width;

    public RadialStroke(float width, long colorValue) {
        this.width = width;
        this.colorValue = colorValue;
    }

    @Override
    public final Object invoke(Object drawScope) {
        PaintScope draw = (PaintScope) drawScope;
        float width = this.width;
        float strokeWidth = draw.toPx(width);
        // Half the stroke in pixels; a 4-pixel stroke puts the line's centre at y = 2.
        float halfStroke = draw.toPx(width) / 2.0f;
        // Offsets are packed with x in the high 32 bits and y in the low 32 bits
        long from = (long) Float.floatToRawIntBits(0.0f) << 32 | Float.floatToRawIntBits(halfStroke) & 0xffffffffL;
        // The high 32 bits of the packed size hold the width as float bits.
        float sizeWidth = Float.intBitsToFloat((int) (draw.getSize() >> 32));
        float endY = draw.toPx(width) / 2.0f;
        long endXBits = Float.floatToRawIntBits(sizeWidth);
        long to = Float.floatToRawIntBits(endY) & 0xffffffffL | endXBits << 32;
        draw.drawLine(colorValue, from, to, strokeWidth, 0);
        return UnitObject.INSTANCE;
    }
}
