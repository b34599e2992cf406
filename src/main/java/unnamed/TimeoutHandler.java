package unnamed;

/** Told that what it waited for did not come in time. */
public interface TimeoutHandler {
    void onTimeout();
}
