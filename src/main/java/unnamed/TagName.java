package unnamed;

/**
 * A text annotation that a text-to-speech engine reads verbatim (Compose's VerbatimTtsAnnotation).
 */
public final class TagName {
    public final String verbatim;

    public TagName(String verbatim) {
        this.verbatim = verbatim;
    }
}
