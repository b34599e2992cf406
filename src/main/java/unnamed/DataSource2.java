/*
 * A byte source that is opened with a request, read, queried for its URI and headers, then closed.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

public interface DataSource2 extends ByteReader {
    void addTransferListener(TransferListener transferListener);

    void close();

    Map getResponseHeaders();

    Uri getUri();

    long open(DataSourceRequest request);
}
