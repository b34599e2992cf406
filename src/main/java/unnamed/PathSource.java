package unnamed;

/** Something addressed by a path. */
public interface PathSource {
}
