package unnamed;

import android.text.SpannedString;
import androidx.media3.extractor.text.webvtt.WebvttAccess;
import java.util.List;
import java.util.regex.Pattern;

/** WebVTT cue parsing in the form the MP4 WebVTT parser calls it, handing on to media3's parser. */
public final class WebvttCueParser {
    public static final Pattern CUE_HEADER_PATTERN = androidx.media3.extractor.text.webvtt.WebvttCueParser.CUE_HEADER_PATTERN;

    private WebvttCueParser() {
    }

    /** Reads a cue's settings line into the builder. */
    public static void parseCueSettingsList(String settings, WebvttCueInfoBuilder builder) {
        builder.settings = WebvttAccess.parseCueSettings(settings);
    }

    public static SpannedString parseCueText(String id, String markup, List styles) {
        return WebvttAccess.parseCueText(id, markup, styles);
    }
}
