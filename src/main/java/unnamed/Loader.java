package unnamed;

/**
 * A model loader: whether it handles a model, and the data it loads for it.
 */
public interface Loader {
    boolean handles(Object model);

    Object load(Object model);
}
