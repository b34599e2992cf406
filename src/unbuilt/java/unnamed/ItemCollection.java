package unnamed;

public interface ItemCollection extends Iterable, Searchable {
    boolean isEmpty();

    boolean containsItem(ItemKey key);

    ItemEntry findItem(ItemKey key);
}
