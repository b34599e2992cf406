package unnamed;

/**
 * Told when its owner starts, and asked for the item at an index.
 */
public interface AdapterCallback {
    void onStart();

    Item get(int index);
}
