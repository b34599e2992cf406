package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.Map;

/** A data source that holds no data: it opens empty and every read is at the end (-1). */
public final class BasicDataSource implements DataSource2 {
    public final boolean flag;

    public BasicDataSource(boolean flag) {
        this.flag = flag;
    }

    @Override
    public void addTransferListener(TransferListener transferListener) {
    }

    @Override
    public void close() {
    }

    @Override
    public Map getResponseHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public Uri getUri() {
        return null;
    }

    @Override
    public long open(DataSourceRequest request) {
        return 0;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        return -1;
    }
}
