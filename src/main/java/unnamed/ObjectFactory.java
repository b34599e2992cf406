package unnamed;

/**
 * Provides an instance of one type each time it is asked.
 */
public interface ObjectFactory {
    Object get();
}
