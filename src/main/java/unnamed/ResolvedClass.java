package unnamed;

/**
 * What a class resolver makes of a class descriptor (e.g. its static scope).
 */
public interface ResolvedClass {
}
