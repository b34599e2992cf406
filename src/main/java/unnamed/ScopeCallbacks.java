package unnamed;

/**
 * The callbacks that a scope gives for its key "b" (kind 2), on behalf of its owner.
 */
public final class ScopeCallbacks implements Callbacks {
    public final CallbackScope owner;
    public final int kind;

    public ScopeCallbacks(CallbackScope owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
