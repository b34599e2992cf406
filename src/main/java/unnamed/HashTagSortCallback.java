package unnamed;

/** Orders a HashTagView's pending tags before they are measured into rows. */
public interface HashTagSortCallback {
    void sortTags();
}
