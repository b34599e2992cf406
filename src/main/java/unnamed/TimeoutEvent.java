package unnamed;

/** Told when a backend call timed out. */
public final class TimeoutEvent {
    public static final TimeoutEvent INSTANCE = new TimeoutEvent();

    private TimeoutEvent() {
    }
}
