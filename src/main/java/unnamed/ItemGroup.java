package unnamed;

/**
 * A list item that holds other items: the {@code parent} of a {@link ListItem}. Nothing reads
 * its children yet, so it declares none.
 */
public abstract class ItemGroup extends ListItem {
}
