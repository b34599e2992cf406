package unnamed;

/** Tells a QR code's reader that the code was decoded as mirrored, so its result points need mirroring too. */
public final class MirrorMetadata {
    public boolean isMirrored() {
        return true;
    }
}
