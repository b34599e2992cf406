/*
 * IOException subtype that carries a numeric code and a data type, plus a factory that classifies
 * an IOException into a code. Each constructor rewrites code 2000 to 2001; the cause-and-type
 * constructor does so only when the type is 1. For the cleartext case the factory returns a
 * CleartextTrafficException instead.
 */
package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.SocketTimeoutException;

public class HttpSourceException extends CodedIOException {

    public final int type;

    public HttpSourceException() {
        super(2008);
        this.type = 1;
    }

    public HttpSourceException(String message, int unexpectedStatus) {
        super(message, unexpectedStatus == 2000 ? 2001 : unexpectedStatus);
        this.type = 1;
    }

    public HttpSourceException(int responseCode, int type, IOException cause) {
        super(cause, responseCode == 2000 && type == 1 ? 2001 : responseCode);
        this.type = type;
    }

    public static HttpSourceException fromIOException(int dataType, IOException e) {
        String message = e.getMessage();

        int responseCode;
        int statusCode = 2002;
        // SocketTimeoutException extends InterruptedIOException, so it must be tested first to get
        // 2002 rather than 1004.
        if (e instanceof SocketTimeoutException) {
            responseCode = statusCode;
        } else if (e instanceof InterruptedIOException) {
            responseCode = 1004;
        } else if (message != null && RandomUtils.normalize(message).matches("cleartext.*not permitted.*")) {
            responseCode = 2007;
        } else {
            responseCode = 2001;
        }

        return (HttpSourceException) (responseCode == 2007 ? new CleartextTrafficException("Cleartext HTTP traffic not permitted. See https://developer.android.com/guide/topics/media/issues/cleartext-not-permitted", e, 2007) : new HttpSourceException(responseCode, dataType, e));
    }

    public HttpSourceException(String message, IOException cause, int responseCode) {
        super(message, cause, responseCode == 2000 ? 2001 : responseCode);
        this.type = 1;
    }
}
