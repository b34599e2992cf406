package unnamed;

/**
 * A source of data that a SourceFactory makes.
 */
public interface Source2 {
    SourceBase getFactory();
}
