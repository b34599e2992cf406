package unnamed;

/**
 * Resolves a type, when available.
 */
public interface Resolver {

    ab8 resolve(k44 type);

    boolean isAvailable();
}
