/*
 * Value object pairing a user agent string with a list of used dates. Equality, hashing and text
 * form all use both fields, and construction rejects a null user agent.
 */
package unnamed;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final String userAgent;
    public final ArrayList usedDates;

    public HeartBeatResult(String userAgent, ArrayList usedDates) {
        if (userAgent == null) {
            // The `throw null` after the helper raises a NullPointerException if the helper
            // returns, so a HeartBeatResult never holds a null userAgent.
            ThrowHelpers.throwNullParameter("Null userAgent");
            throw null;
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HeartBeatResult) {


            HeartBeatResult heartBeatResult = (HeartBeatResult) o;

            if (this.userAgent.equals(heartBeatResult.userAgent) && this.usedDates.equals(heartBeatResult.usedDates)) {

                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
