package unnamed;

/**
 * The member scope of a synthetic built-in class (its members are computed in the storage).
 */
public class SyntheticClassScope {
    public final BaseLookup storage;
    public final SyntheticClass owner;

    public SyntheticClassScope(BaseLookup storage, SyntheticClass owner) {
        this.storage = storage;
        this.owner = owner;
    }
}
