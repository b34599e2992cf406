package unnamed;

import com.google.android.gms.common.api.Status;

public class GeofenceApiException extends Exception {
    public final Status status;

    public GeofenceApiException(Status status) {
        // Message is the status code, then ": ", then its message. E.g. 7 and "timeout" give
        // "7: timeout"; a null message gives "7: ".
        super(describe(status));
        this.status = status;
    }

    private static String describe(Status status) {
        int i = status.getStatusCode();
        String str = status.getStatusMessage();
        if (str == null) {
            str = "";
        }
        int length = String.valueOf(i).length();
        int length2 = String.valueOf(str).length();
        StringBuilder sb = new StringBuilder(length + 2 + length2);
        sb.append(i);
        sb.append(": ");
        sb.append(str);
        return sb.toString();
    }
}
