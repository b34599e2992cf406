package unnamed;

/**
 * An item of a list as a list adapter hands it out by index (ListItem is one).
 */
public interface Item {
}
