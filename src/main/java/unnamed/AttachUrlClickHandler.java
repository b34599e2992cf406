package unnamed;

/** A link preview's listener that holds the screen it opens the link from (the note screen). */
public final class AttachUrlClickHandler implements AttachUrlListener {
    public final Object host;

    public AttachUrlClickHandler(Object host) {
        this.host = host;
    }
}
