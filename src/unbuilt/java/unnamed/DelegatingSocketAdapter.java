/*
 * Socket adapter that builds its real adapter from a factory the first time it sees a socket the
 * factory accepts, then forwards protocol lookups and TLS setup to it. Until then,
 * getSelectedProtocol returns null and configureTlsExtensions does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class DelegatingSocketAdapter implements SocketAdapter {
    public SocketAdapter delegate;
    public final SocketAdapterFactory socketAdapter;

    @Override
    public boolean isSupported() {
        // Always true; whether a given socket is handled is left to matchesSocket.
        return true;
    }

    public DelegatingSocketAdapter(SocketAdapterFactory socketAdapterFactory) {
        this.socketAdapter = socketAdapterFactory;
    }

    @Override
    public boolean matchesSocket(SSLSocket sSLSocket) {
        return socketAdapter.matchesSocket(sSLSocket);
    }

    @Override
    public String getSelectedProtocol(SSLSocket sSLSocket) throws NoSuchMethodException {
        SocketAdapter delegate = getDelegate(sSLSocket);
        if (delegate != null) {
            return delegate.getSelectedProtocol(sSLSocket);
        }
        return null;
    }

    @Override
    public void configureTlsExtensions(SSLSocket sSLSocket, String str, List list) throws IOException, NoSuchMethodException {
        SocketAdapter delegate = getDelegate(sSLSocket);
        if (delegate != null) {
            delegate.configureTlsExtensions(sSLSocket, str, list);
        }
    }

    /**
     * Synchronized so two threads cannot both create a delegate. Once set, the delegate is
     * returned for every later socket without checking the match again.
     */
    public final synchronized SocketAdapter getDelegate(SSLSocket sSLSocket) throws NoSuchMethodException {
        if (delegate == null && socketAdapter.matchesSocket(sSLSocket)) {
            delegate = socketAdapter.create(sSLSocket);
        }
        return delegate;
    }
}
