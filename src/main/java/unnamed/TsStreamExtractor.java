package unnamed;

import android.util.SparseArray;

/**
 * media3's TsExtractor as its table readers see it: the payload reader of each PID, how many
 * program map tables are still awaited, and its mode (0 multi-program, 1 single program,
 * 2 HLS).
 */
public final class TsStreamExtractor {
    public final SparseArray payloadReaders = new SparseArray();
    public final int mode;
    public int remainingPmtCount;

    public TsStreamExtractor(int mode) {
        this.mode = mode;
    }
}
