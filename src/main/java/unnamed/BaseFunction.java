package unnamed;

/**
 * A function object (Kotlin's Function marker): what a transformer is.
 */
public interface BaseFunction {
}
