/*
 * Input stream filter that caps how many bytes can be read. It has two modes, fixed by the
 * constructor. In mode 0 it wraps a ByteArrayInputStream with a byte budget that read and skip
 * count down to zero. In mode 1 it wraps a SourceInputStream and has no limit until mark sets one
 * from its readlimit; reset lifts that limit again. clampLength and consumeLimit do the mode-1
 * bookkeeping: the first trims a request to the remaining limit, and the second subtracts what was
 * actually transferred.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;

public final class LimitedInputStream extends FilterInputStream {

    // 0: fixed byte limit, 1: limit set through mark()
    public final int mode;

    // Integer.MIN_VALUE means no limit
    public int limit;

    public LimitedInputStream(SourceInputStream in) {
        super(in);
        this.mode = 1;
        limit = Integer.MIN_VALUE;
    }
    /**
     * Marks the wrapped stream and takes readlimit as the number of bytes that may be read from
     * here on.
     */
    private synchronized void setMark(int readlimit) {
        super.mark(readlimit);
        limit = readlimit;
    }

    /**
     * Rewinds the wrapped stream and lifts the limit, so reads after a reset are unbounded until
     * the next mark.
     */
    private synchronized void resetToMark() throws IOException {
        super.reset();
        limit = Integer.MIN_VALUE;
    }

    // Returns -1 when the limit is used up, else n cut down to the remaining limit.
    public long clampLength(long n) {
        // Example: limit 5 and n 8 give 5; limit 5 and n 3 give 3; no limit gives n unchanged;
        // limit 0 gives -1.
        int l = limit;
        return l == 0 ? -1L : (l == Integer.MIN_VALUE || n <= l) ? n : l;
    }

    @Override
    public final int available() throws IOException {
        switch (mode) {
            case 0:
                // Never reports more bytes than the remaining budget; in mode 0, read and skip
                // never take the budget below zero.
                return Math.min(super.available(), limit);
            default:
                int l = limit;
                return l == Integer.MIN_VALUE ? super.available() : Math.min(l, super.available());
        }
    }

    public void consumeLimit(long delta) {
        int l = limit;
        // The -1 check matters: read passes -1 at end of stream, and subtracting it would raise
        // the limit, for example from 3 to 4.
        if (l != Integer.MIN_VALUE && delta != -1L) {
            limit = (int) (l - delta);
        }
    }
    @Override
    public void mark(int readlimit) {
        switch (mode){
            case 1:
                // Only mode 1 ties the limit to mark; mode 0 marks the wrapped stream and keeps
                // its fixed budget.
                setMark(readlimit);
                break;
            default:
                super.mark(readlimit);
                break;
        }

    }
    @Override
    public final int read() throws IOException {
        switch (mode) {
            case 0: {
                int result;
                // Once the budget is spent, end of stream is reported without touching the wrapped
                // stream.
                if (limit <= 0) {
                    result = -1;
                } else {
                    result = super.read();
                    // Only a real byte uses up budget; a -1 from the wrapped stream leaves it
                    // unchanged.
                    if (result >= 0) {
                        limit--;
                    }
                }
                return result;
            }
            default: {
                int result;
                // clampLength(1) returns -1 only when the limit is exactly 0; no limit or any
                // positive limit lets the read through.
                if (clampLength(1) == -1L) {
                    result = -1;
                } else {
                    result = super.read();
                    // A -1 result at end of stream is ignored by consumeLimit, so the limit stays
                    // as it was.
                    consumeLimit(1);
                }
                return result;
            }
        }
    }
    @Override
    public void reset() throws IOException {
        switch (mode){
            case 1:
                // Mode 1 also lifts the limit. Mode 0 rewinds but does not give back budget, so
                // bytes read again after a reset count against it a second time.
                resetToMark();
                break;
            default:
                super.reset();
        }
    }
    @Override
    public final long skip(long byteCount) throws IOException {
        switch (mode) {
            case 0: {
                // Asks to skip no more than the budget. Example: limit 10 and byteCount 25 request
                // 10; if all 10 are skipped the budget drops to 0.
                long skipped = super.skip(Math.min(byteCount, limit));
                if (skipped >= 0) {
                    limit -= (int) skipped;
                }
                return skipped;
            }
            default: {
                long target = clampLength(byteCount);
                long skipped;
                // A spent limit reports zero bytes skipped rather than -1, since skip counts are
                // never negative.
                if (target == -1L) {
                    skipped = 0L;
                } else {
                    skipped = super.skip(target);
                    consumeLimit(skipped);
                }
                return skipped;
            }
        }
    }

    /**
     * Mode 0: reads stop after size bytes, and mark and reset leave this budget as it is.
     */
    public LimitedInputStream(ByteArrayInputStream in, int size) {
        super(in);
        this.mode = 0;
        limit = size;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        switch (mode) {
            case 0:
                if (limit <= 0) {
                    return -1;
                }
                // Shrinks the request to the budget. Example: limit 3 and length 10 read at most 3
                // bytes, and the budget drops by the count actually read.
                int result = super.read(buffer, offset, Math.min(length, limit));
                if (result >= 0) {
                    limit -= result;
                }
                return result;

            default: {
                // With no limit the full length is requested; with a limit of 0, -1 is returned
                // without reading.
                int target = (int) clampLength(length);
                int count = -1;
                if (target != -1) {
                    count = super.read(buffer, offset, target);
                    // At end of stream count is -1, which consumeLimit ignores.
                    consumeLimit(count);
                }
                return count;
            }
        }
    }
}
