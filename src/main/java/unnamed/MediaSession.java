package unnamed;

/**
 * A cast session's copy of the receiver device's status: its application metadata, volume and
 * mute, active input, standby state and session state; DispatchTask kind 27 updates it from a
 * status update and tells the callbacks what changed (everything, on the first update).
 */
public final class MediaSession {
    public static final DebugLogger LOG = new DebugLogger("CastClient");

    public SessionCallbacks callbacks;
    public AppMetadata appMetadata;
    public SessionState sessionState;
    public double volume = Double.NaN;
    public boolean muted;
    public int activeInput = -1;
    public int standbyState = -1;
    public boolean firstDeviceStatusUpdate = true;

    public MediaSession(SessionCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
