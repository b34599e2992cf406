package unnamed;

/** The state of an item that a state controller drives. */
public class ItemState {
}
