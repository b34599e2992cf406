package unnamed;

/** Hands purchase updates to the listener set on it. */
public final class BroadcastManager {
    public BroadcastListener listener;
}
