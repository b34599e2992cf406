package unnamed;

/**
 * The repositories that view models read their data from.
 */
public interface Repository {
}
