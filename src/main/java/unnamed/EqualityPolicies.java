package unnamed;

import java.io.File;

/**
 * Merged policies by kind: 19 the hardware bitmap policy of API 26 and 27, which allows hardware
 * bitmaps only while the process has file descriptors to spare (under 750 open, counted at most
 * every 30 seconds); 23 an animator listener entry.
 */
public final class EqualityPolicies implements HardwareBitmapPolicy {
    private static final int MAX_FILE_DESCRIPTORS = 750;
    private static final long CHECK_INTERVAL_MILLIS = 30000L;

    public final int kind;
    private long lastCheck;
    private boolean hasSpare = true;

    public EqualityPolicies(int kind) {
        this.kind = kind;
    }

    @Override
    public synchronized boolean allows(coil3.size.Size size) {
        long now = System.currentTimeMillis();
        if (now - this.lastCheck >= CHECK_INTERVAL_MILLIS) {
            this.lastCheck = now;
            String[] open = new File("/proc/self/fd").list();
            this.hasSpare = open == null || open.length < MAX_FILE_DESCRIPTORS;
        }
        return this.hasSpare;
    }
}
