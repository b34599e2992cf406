package unnamed;

/** The state an update brings. */
public interface UpdateState {
}
