package unnamed;

/**
 * Turns a resource into another with the given options.
 */
public interface Transformer2 {
    Resource transform(Resource resource, Options options);
}
