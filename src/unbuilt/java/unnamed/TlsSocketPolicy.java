/*
 * Socket policy that reports every SSLSocket as unsupported and builds a new TlsSocketAdapter when
 * asked.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class TlsSocketPolicy implements ConnectionSpec2 {
    @Override // unnamed.ConnectionSpec2
    public final boolean isSupported(SSLSocket sSLSocket) {
        boolean supported = TlsSettings.isSupported;
        return false;
    }

    @Override // unnamed.ConnectionSpec2
    public final SocketWrapper createAdapter(SSLSocket sSLSocket) {
        return new TlsSocketAdapter();
    }
}
