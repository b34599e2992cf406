package unnamed;

/**
 * A loaded resource (an image, its bytes) that a transcoder reads.
 */
public interface ResourceHandle {
    Object get();
}
