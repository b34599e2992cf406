package unnamed;

/**
 * A path that shapes are added to (Compose's Path).
 */
public interface PathBuilder {
}
