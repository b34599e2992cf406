package unnamed;

/** The receiver of a cast device's status updates: the session they are applied to (DispatchTask kind 27). */
public final class StatusHolder {
    public final MediaSession session;

    public StatusHolder(MediaSession session) {
        this.session = session;
    }
}
