package unnamed;

/**
 * A permission that a Restriction allows or denies.
 */
public interface Permission {
}
