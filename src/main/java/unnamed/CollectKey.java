package unnamed;

/**
 * The event parameters under which in-app results were collected.
 */
public interface CollectKey {
}
