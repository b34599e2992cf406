package unnamed;

/** A curator's follow state changed in a list: the row is shown again. */
public interface ItemListener {
    void setCuratorFollowed(int userId, boolean followed);
}
