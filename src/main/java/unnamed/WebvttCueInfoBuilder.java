package unnamed;

import androidx.media3.common.text.Cue;

/** Collects one WebVTT cue as it is read: its settings (a cue builder) and its text. */
public final class WebvttCueInfoBuilder {
    public Cue.Builder settings;
    public CharSequence text;

    /** The cue builder of the settings read (default settings when none were), carrying the text. */
    public Cue.Builder toCueBuilder() {
        Cue.Builder builder = settings != null ? settings : new Cue.Builder();
        if (text != null) {
            builder.setText(text);
        }
        return builder;
    }
}
