package unnamed;

/** A text range read out verbatim by text to speech. */
public final class VerbatimText {
    public final String verbatim;

    public VerbatimText(String verbatim) {
        this.verbatim = verbatim;
    }
}
