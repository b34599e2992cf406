package unnamed;

/** A check that runs once the main thread is free. */
public interface DeferredCheck {
    void check();
}
