package unnamed;

/** Reads a library's version from the app's context (a library-version component's extractor). */
public interface DependencyFactory {
    String extract(Object context);
}
