package unnamed;

/** Whether the cast output switcher is offered. */
public final class SwitcherState {
    public boolean enabled;
}
