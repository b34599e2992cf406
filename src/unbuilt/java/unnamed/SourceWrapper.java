package unnamed;

/**
 * Holds a reply listener so it can be handed around as a Source.
 */
public final class SourceWrapper implements Source {
    public final NoteReplyListener source;

    public SourceWrapper(NoteReplyListener noteReplyListener) {
        source = noteReplyListener;
    }
}
