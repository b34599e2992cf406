package unnamed;

/** Told when a pager's current index changes. */
public interface IndexListener {
    void onIndexChanged(int index);
}
