package unnamed;

/** What an update is dispatched for. */
public interface UpdateTarget {
}
