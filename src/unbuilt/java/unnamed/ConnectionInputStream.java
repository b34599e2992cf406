/*
 * Buffered stream over an HTTP connection's input. On close it closes the buffered stream first
 * and then disconnects the connection, which the caller assigns after construction; the int
 * argument is the buffer size.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class ConnectionInputStream extends BufferedInputStream {
    public HttpURLConnection connection;

    @Override
    public final void close() throws IOException {
        super.close();
        IoUtils.disconnect(connection);
    }

    public ConnectionInputStream(InputStream inputStream, int i) {
        super(inputStream, i);
    }
}
