package unnamed;

/**
 * An item with a status code (2 is the one its filters leave out).
 */
public final class StatusItem {
    public final int status;

    public StatusItem(int status) {
        this.status = status;
    }
}
