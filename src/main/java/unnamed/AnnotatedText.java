package unnamed;

import java.util.List;

/** A text with its annotated ranges (Compose's AnnotatedString as its saver restores it). */
public final class AnnotatedText {
    public final List ranges;
    public final String text;

    public AnnotatedText(List ranges, String text) {
        this.ranges = ranges;
        this.text = text;
    }
}
