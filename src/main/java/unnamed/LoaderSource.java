package unnamed;

/**
 * Builds a model loader for a registry.
 */
public interface LoaderSource {
    Loader createLoader(TimeCodeBinding registry);
}
