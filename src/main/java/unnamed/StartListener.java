package unnamed;

/** Told when the component it waits for has started. */
public interface StartListener {
    void onStart();
}
