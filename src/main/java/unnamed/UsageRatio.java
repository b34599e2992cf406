/*
 * Holds a total and a count and gives count divided by total; the last two constructor arguments
 * are not kept.
 */
package unnamed;

import java.util.Date;

public final class UsageRatio {
    public final long total;
    public final long count;

    public UsageRatio(long total, long count, Date expiryTime, Integer context) {
        this.total = total;
        this.count = count;
    }

    public final float ratio() {
        long totak = this.total;
        // A total of zero or below yields 0 instead of dividing.
        if (totak > 0L) {
            return (float) count / (float) totak;
        }
        else {
            return 0.0F;
        }
    }
}
