/*
 * Runtime exception whose message-only constructor may send a non-null message as an error report
 * while reporting is enabled. Its toString gives only the message, or an empty string when the
 * message is null.
 */
package unnamed;

import java.security.SecureRandom;

public class AppException extends RuntimeException {
    public static final long serialVersionUID = 1;
    public static final SecureRandom RANDOM = new SecureRandom();

    public AppException() {
    }

    public AppException(String msg) {
        super(msg);
        // Only part of the messages is reported, chosen at random
        if (msg != null && AppContextProvider.enabled.get() && RANDOM.nextInt(100) > 50) {
            // nextInt(100) yields 0 to 99, so only the values 51 to 99, 49 in 100, send a report.
            Reporter.report(new ReportTask(15, msg), ReportType.ErrorReport);
        }
    }

    public AppException(String msg, Throwable cause) {
        super(msg, cause);
    }

    public AppException(Throwable cause) {
        super(cause);
    }

    @Override
    public String toString() {
        String msg = getMessage();
        return msg == null ? "" : msg;
    }
}
