/*
 * Mutable per-load counters: bytes received, first and last byte times in milliseconds, and retry
 * count, under a fixed label.
 */
package unnamed;

public final class LoadRecord {
    public long bytesReceived;
    public final String label;
    public long lastByteTimeMs;
    public int retryCount;
    public long firstByteTimeMs;

    public LoadRecord(String label) {
        this.label = label;
    }
}
