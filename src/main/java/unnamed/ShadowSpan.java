/*
 * Text span that draws a drop shadow. Whenever its text is drawn, the paint receives the stored
 * radius, offset and color.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class ShadowSpan extends CharacterStyle {
    public final int color;
    public final float dx;
    public final float dy;
    public final float radius;

    public ShadowSpan(float dx, float dy, float radius, int color) {
        this.color = color;
        this.dx = dx;
        this.dy = dy;
        this.radius = radius;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // setShadowLayer takes the radius first, then dx, dy and color, unlike the constructor's
        // order.
        textPaint.setShadowLayer(this.radius, this.dx, this.dy, this.color);
    }
}
