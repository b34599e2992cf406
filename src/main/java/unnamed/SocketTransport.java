package unnamed;

import java.util.logging.Logger;

/** The web-socket form of a transport. */
public final class SocketTransport extends TransportBase {
    public static final Logger LOG = Logger.getLogger(SocketTransport.class.getName());
}
