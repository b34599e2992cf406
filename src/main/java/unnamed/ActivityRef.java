package unnamed;

/** The view side of a presenter: the screen (activity or fragment) that a presenter reports to. */
public interface ActivityRef {
}
