package unnamed;

/** Tells start listeners once its component has started; one attached after that is told at once. */
public interface StartNotifier {
    void onAttach(StartListener listener);

    void notifyStart(StartListener listener);
}
