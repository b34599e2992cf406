package unnamed;

/** One status message of a cast device: its application, session, volume and input state. */
public final class StatusUpdate {
    public AppMetadata appMetadata;
    public SessionState sessionState;
    public double volume = Double.NaN;
    public boolean muted;
    public double reserved = Double.NaN;
    public int activeInput = -1;
    public int standbyState = -1;
}
