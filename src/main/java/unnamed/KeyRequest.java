package unnamed;

/**
 * A value a MediaDrmBridge takes or gives back.
 */
public interface KeyRequest {
}
