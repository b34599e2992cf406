package unnamed;

import com.google.android.gms.common.ConnectionResult;

/**
 * A connection result with the id of the client it is about.
 */
public final class ResultEvent {
    public final ConnectionResult result;
    public final int code;

    public ResultEvent(ConnectionResult result, int code) {
        this.result = result;
        this.code = code;
    }
}
