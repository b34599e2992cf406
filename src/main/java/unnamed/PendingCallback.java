package unnamed;

/** A callback that a SessionHolder keeps beside its target until a result is delivered. */
public interface PendingCallback {
}
