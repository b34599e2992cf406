package unnamed;

/**
 * Shared instance created once when the interface is loaded.
 */
public interface SharedConstants {
    TypeSystemContext sharedPool = new TypeSystemContext(23);
}
