package unnamed;

/**
 * Whether a hardware bitmap may be decoded at a size.
 */
public interface HardwareBitmapPolicy {
    boolean allows(coil3.size.Size size);
}
