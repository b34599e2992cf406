package unnamed;

import java.util.logging.Logger;

/** The polling form of a transport. */
public final class PollingTransport extends TransportBase {
    public static final Logger LOG = Logger.getLogger(PollingTransport.class.getName());
}
