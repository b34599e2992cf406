package unnamed;

/**
 * A delegate of a property (what PropertyDelegates lists).
 */
public interface DelegateRef {
}
