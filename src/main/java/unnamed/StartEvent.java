package unnamed;

/** The start of a drag; an EndEvent carries it back when the drag ends. */
public final class StartEvent implements Callback4 {
}
