package unnamed;

/** The velocity (packed, see PackedVelocity) that a drag ended with, sent to whoever awaits the fling. */
public final class VelocityEvent {
    public final long velocity;

    public VelocityEvent(long velocity) {
        this.velocity = velocity;
    }
}
