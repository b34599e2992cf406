package unnamed;

/** A node told when a state that it read while building something has changed. */
public interface ReadObserverNode {
    void onObservedReadsChanged();
}
