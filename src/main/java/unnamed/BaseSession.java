package unnamed;

/** A node of a layout's node chain that takes part in its semantics (Session). */
public interface BaseSession {
}
