package unnamed;

/**
 * The reconnect backoff of a connection manager: attempts so far, and the delay before the next one
 * (doubling from minMillis, capped at maxMillis).
 */
public final class Backoff {
    public int attempts;
    public long minMillis = 1000L;
    public long maxMillis = 5000L;

    /** The delay before the next attempt; counts the attempt. */
    public long nextDelay() {
        long delay = this.minMillis << Math.min(this.attempts, 16);
        this.attempts++;
        return Math.min(delay, this.maxMillis);
    }
}
