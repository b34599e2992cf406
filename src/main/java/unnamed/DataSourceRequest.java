package unnamed;

import android.net.Uri;

/** What a data source is asked to open: its uri. */
public class DataSourceRequest {
    public final Uri uri;

    public DataSourceRequest(Uri uri) {
        this.uri = uri;
    }
}
