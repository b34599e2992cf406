package unnamed;

/** The list's follow state changed: the screen shows it again. */
public interface StateListener {
    void refreshFollowState();
}
