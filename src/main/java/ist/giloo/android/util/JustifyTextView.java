/*
 * Text view that draws its own text fully justified: onDraw walks the lines of the view's Layout
 * and spreads each inner line's characters across the measured width, drawing them one at a time.
 * Lines ending in a newline, empty lines and the last line are drawn left-aligned as they are. A
 * leading pair of spaces or of ideographic spaces (U+3000) is kept as an unstretched indent. The
 * parent's onDraw is not called, so the canvas shows only what this method draws.
 */
package ist.giloo.android.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class JustifyTextView extends AppCompatTextView {

    public int baselineY;
    public int viewWidth;

    public JustifyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        TextPaint paint = getPaint();
        paint.setColor(getCurrentTextColor());
        paint.drawableState = getDrawableState();
        // Uses the measured width, so the text is stretched across the padding as well.
        viewWidth = getMeasuredWidth();
        String text = getText().toString();

        int x = 0;
        // The first baseline sits one text size below the top with no padding added; e.g. a 40 px
        // text size gives a baseline of 40.
        baselineY = (int) (x + getTextSize());
        Layout layout = getLayout();
        if (layout != null) {
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The line advance is the font's ascent-to-descent height rounded up, then scaled by
            // the layout's spacing multiplier plus its extra spacing; e.g. 47 px at 1.2 plus 0
            // gives 56.
            int textHeight = (int) (Math.ceil(fm.descent - fm.ascent));
            textHeight = (int) (textHeight * layout.getSpacingMultiplier() + layout.getSpacingAdd());
            for (int i = 0; i < layout.getLineCount(); i++) {
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);
                // Natural width of the whole line, measured before any indent is split off.
                float width = Layout.getDesiredWidth(text, lineStart, lineEnd, getPaint());
                String line = text.substring(lineStart, lineEnd);

                if ((line.isEmpty())
                        || (line.charAt(line.length() - 1) == '\n')
                        || (i >= layout.getLineCount() - 1)) {
                    canvas.drawText(line, 0, baselineY, paint);
                } else {
                    float x1 = 0;
                    // A line beginning with two spaces draws them as a single indent and skips
                    // those two characters.
                    if ((line.length() > 3) && (line.charAt(0) == 0x20) && (line.charAt(1) == 0x20)) {
                        String tmp = "  ";
                        canvas.drawText(tmp, 0, baselineY, getPaint());
                        float w = Layout.getDesiredWidth(tmp, getPaint());
                        x1 += w;
                        line = line.substring(2);
                    }
                    // Gaps are counted after the two-space indent is removed but before the
                    // ideographic indent is skipped.
                    int gapCount = line.length() - 1;
                    int i1 = 0;
                    if ((line.length() > 2) && (line.charAt(0) == 0x3000) && (line.charAt(1) == 0x3000)) {
                        String substring = line.substring(0, 2);
                        float w = Layout.getDesiredWidth(substring, getPaint());
                        canvas.drawText(substring, x1, baselineY, getPaint());
                        i1 += 2;
                        x1 += w;
                    }
                    // Extra space per gap is the shortfall divided by the gaps; e.g. a 300 px view
                    // and a 280 px line of 11 characters give 20/10 = 2 px after each character.
                    float d = (viewWidth - width) / gapCount;
                    for (int i2 = i1; i2 < line.length(); i2++) {
                        float gap = Layout.getDesiredWidth(String.valueOf(line.charAt(i2)), getPaint());
                        canvas.drawText(String.valueOf(line.charAt(i2)), x1, baselineY, getPaint());
                        // Each character advances by its own width plus the extra gap, so the line
                        // is pushed toward the right edge.
                        x1 += (gap + d);
                    }
                }
                // Advances to the next baseline after every line, justified or not.
                baselineY += textHeight;
            }
        }
    }
}
