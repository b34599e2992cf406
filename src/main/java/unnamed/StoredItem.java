package unnamed;

/** An item kept in a StateSetLoader's fixed object buffer. */
public class StoredItem {
}
