package unnamed;

/**
 * Adds no members of its own to ActivityRef.
 */
public interface ExtendedListener extends ActivityRef {}
