/*
 * Builds a CueData from caption text, alignment and placement, and keeps the priority as
 * windowIndex.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class CueBuilder {

    public static final CueStyle DEFAULT_STYLE = new CueStyle(3);
    public final CueData cue;
    public final int windowIndex;

    public CueBuilder(SpannableStringBuilder text, Layout.Alignment textAlignment, float line, int lineAnchor, float position,
                      int positionAnchor, boolean isWindowTransparent, int windowColor, int priority) {
        // The caller's windowColor is used only when isWindowTransparent is true, and a fixed
        // constant replaces it otherwise.
        final int windowColor2 = isWindowTransparent ? windowColor : -16777216;
        // The remaining size and position arguments are passed as the extremes Integer.MIN_VALUE
        // and -Float.MAX_VALUE.
        this.cue = new CueData(text, textAlignment, null, null, line, 0, lineAnchor, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f,
                -3.4028235E38f, -3.4028235E38f, isWindowTransparent, windowColor2, Integer.MIN_VALUE, 0.0f);
        this.windowIndex = priority;
    }
}
