package unnamed;

/** Drives a panel state for its owner, with the state bound to the owner's configuration. */
public final class PanelController {
    public final PanelOwner owner;
    public final PanelState state;
    public final StateBinding binding;

    public PanelController(PanelOwner owner, PanelState state, StateBinding binding) {
        this.owner = owner;
        this.state = state;
        this.binding = binding;
    }
}
