package unnamed;

/** Holds the transport that a poll's callbacks act on. */
public final class PollingHolder {
    public final TransportBase transport;

    public PollingHolder(TransportBase transport) {
        this.transport = transport;
    }
}
