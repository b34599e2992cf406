package unnamed;

/**
 * A value that a resolver turns into its result by visiting it.
 */
public interface Resolvable {
    Object resolve(Resolver resolver);
}
