package unnamed;

/** Told when the stored entries reach the counts that the episode page checks. */
public final class ThresholdReachedEvent {
    public static final ThresholdReachedEvent INSTANCE = new ThresholdReachedEvent();

    private ThresholdReachedEvent() {
    }
}
