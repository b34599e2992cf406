package androidx.media3.extractor.text.webvtt;

import android.text.SpannedString;
import androidx.media3.common.text.Cue;
import java.util.List;

/** media3's WebVTT cue settings and text parsing (package-private there), for parsers outside this package. */
public final class WebvttAccess {
    private WebvttAccess() {
    }

    /** A cue builder set up from a cue's settings line, e.g. "line:0 align:start". */
    public static Cue.Builder parseCueSettings(String settings) {
        return WebvttCueParser.parseCueSettingsList(settings);
    }

    /** The styled text of a cue's markup. */
    public static SpannedString parseCueText(String id, String markup, List<WebvttCssStyle> styles) {
        return WebvttCueParser.parseCueText(id, markup, styles);
    }
}
