package unnamed;

/** Told that a request is done (its answer came). */
public interface DoneListener {
    void onDone();
}
