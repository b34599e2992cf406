/*
 * An immutable log request value holding two timestamps, client info, an optional source number
 * and name, and the event list. Equality, hashing and printing cover all of these plus a fixed
 * QosTier.DEFAULT.
 */
package unnamed;

import java.util.ArrayList;

public final class LogRequest extends AbstractLogRequest {

    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final ArrayList logEvents;

    public LogRequest(long j, long j2, ClientInfo info, Integer num, String str, ArrayList arrayList) {
        QosTier qosTier = QosTier.DEFAULT;
        this.requestTimeMs = j;
        this.requestUptimeMs = j2;
        this.clientInfo = info;
        this.logSource = num;
        this.logSourceName = str;
        this.logEvents = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        QosTier qosTier;
        if (obj == this) {
            return true;
        }
        // clientInfo and logEvents are dereferenced directly, so both must be non-null. logSource
        // and logSourceName may be null, and null matches only another null.
        if (obj instanceof AbstractLogRequest) {
            LogRequest logRequest = (LogRequest) obj;
            if (this.requestTimeMs == logRequest.requestTimeMs && this.requestUptimeMs == logRequest.requestUptimeMs && this.clientInfo.equals(logRequest.clientInfo)) {
                Integer num = logRequest.logSource;
                Integer num2 = this.logSource;
                if (num2 != null ? num2.equals(num) : num == null) {
                    String str = logRequest.logSourceName;
                    String str2 = this.logSourceName;
                    if (str2 != null ? str2.equals(str) : str == null) {
                        if (!this.logEvents.equals(logRequest.logEvents)) {
                            return false;
                        }
                        qosTier = QosTier.DEFAULT;
                        if (!qosTier.equals(qosTier)) {
                            return false;
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        long j2 = this.requestUptimeMs;
        // Each long is folded to an int by xoring its two halves; for example, 0x0000000100000002
        // gives 1 ^ 2 = 3. Each field is then xored in and the result multiplied by 1000003, in
        // declaration order.
        int hashCode = ((((int) ((j >>> 32) ^ j)) ^ 1000003) * 1000003 ^ ((int) ((j2 >>> 32) ^ j2))) * 1000003;
        hashCode = (hashCode ^ this.clientInfo.hashCode()) * 1000003;
        Integer num = this.logSource;
        // Null optional fields contribute 0, consistent with equals treating two nulls as equal.
        hashCode = (hashCode ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        hashCode = (hashCode ^ (str != null ? str.hashCode() : 0)) * 1000003;
        hashCode = (this.logEvents.hashCode() ^ hashCode) * 1000003;
        // The constant tier is mixed in last, so the hash covers the same parts as equals.
        return hashCode ^ QosTier.DEFAULT.hashCode();
    }

    @Override
    public final String toString() {
        // The tier printed is DEFAULT for every instance.
        QosTier qosTier = QosTier.DEFAULT;
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + this.clientInfo + ", logSource=" + this.logSource + ", logSourceName=" + this.logSourceName + ", logEvents=" + this.logEvents + ", qosTier=" + qosTier + "}";
    }
}
