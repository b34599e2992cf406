package unnamed;

/**
 * The shared factory that FontAndTextCompat keeps.
 */
public interface SharedFactory {
}
