package unnamed;

/** The state of a panel that a panel controller drives. */
public class PanelState {
}
