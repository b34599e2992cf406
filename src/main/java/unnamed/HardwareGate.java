package unnamed;

/**
 * A hardware bitmap policy that always gives the same answer.
 */
public final class HardwareGate implements HardwareBitmapPolicy {
    public final boolean allowed;

    public HardwareGate(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public boolean allows(coil3.size.Size size) {
        return this.allowed;
    }
}
