package unnamed;

/** Told when an event has been sent. */
public interface EventDetails {
    void onComplete();
}
