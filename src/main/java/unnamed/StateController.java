package unnamed;

/** Drives an item state for its owner, with the state bound to the owner's configuration. */
public final class StateController {
    public final StateOwner owner;
    public final ItemState state;
    public final StateBinding binding;

    public StateController(StateOwner owner, ItemState state, StateBinding binding) {
        this.owner = owner;
        this.state = state;
        this.binding = binding;
    }
}
