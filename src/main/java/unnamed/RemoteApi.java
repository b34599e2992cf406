package unnamed;

/**
 * A saver of one value (Compose's Saver): restore turns the saved form back into the value.
 */
public interface RemoteApi {
    Object restore(Object saved);
}
