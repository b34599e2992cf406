/*
 * Captures an error message with the Unix time in seconds of its creation, and builds a file name
 * such as error_log_42.json from that time. toString renders the timestamp and message as JSON
 * through AnalyticsParams and falls back to the default Object text if adding a parameter throws.
 */
package unnamed;

import java.util.Objects;

public final class ErrorLog {
    public String fileName;
    public String message;
    public Long timestamp;

    public ErrorLog(String str) {
        // Truncating to seconds means logs made within the same second get the same file name.
        Long valueOf = Long.valueOf(System.currentTimeMillis() / 1000);
        this.timestamp = valueOf;
        this.message = str;
        String sb = new StringBuffer("error_log_").append(valueOf.longValue()).append(".json").toString();
        Objects.requireNonNull(sb);
        this.fileName = sb;
    }

    public final String toString() {
        AnalyticsParams analyticsParams = new AnalyticsParams();
        try {
            Long l = this.timestamp;
            if (l != null) {
                analyticsParams.put("timestamp", l);
            }
            analyticsParams.put("error_message", this.message);
        } catch (EventParamException e) {
            analyticsParams = null;
        }
        if (analyticsParams == null) {
            return super.toString();
        }
        String json = analyticsParams.toString();
        Objects.requireNonNull(json);
        return json;
    }

    public ErrorLog() {
    }
}
