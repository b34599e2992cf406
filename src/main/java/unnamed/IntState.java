package unnamed;

/** An observable int value (a Compose state) that a pager's index and page count are kept in. */
public interface IntState {
    int getIntValue();

    void setIntValue(int value);
}
