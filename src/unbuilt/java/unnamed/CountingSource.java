/*
 * Wraps a ReadSource and counts the bytes that pass through it. A read fails with an IOException
 * when the stream ends before expectedLength bytes or goes past it. With enforceLimit set, each
 * read is capped to the bytes still expected.
 */
package unnamed;

import java.io.IOException;

public final class CountingSource extends DelegatingSource {
    public final long expectedLength;
    public final boolean enforceLimit;
    public long bytesRead;

    public CountingSource(ReadSource delegate, long expectedLength, boolean enforceLimit) {
        super(delegate);
        this.expectedLength = expectedLength;
        this.enforceLimit = enforceLimit;

    }

    @Override
    public final long read(Buffer2 sink, long byteCount) {
        try {
            long maxToRead;

            // Once past expectedLength, the delegate is asked for zero bytes. Without
            // enforceLimit, the caller's byteCount passes through unchanged.
            if (bytesRead > expectedLength) maxToRead = 0L;
            else if (!enforceLimit) maxToRead = byteCount;
            else {
                maxToRead = expectedLength - bytesRead;
                // Under the limit, reaching exactly expectedLength reports end of stream without
                // calling the delegate.
                if (maxToRead == 0L) return -1L;
                // For example, expectedLength 100, bytesRead 90 and byteCount 50 give maxToRead
                // 10.
                maxToRead = Math.min(byteCount, maxToRead);
            }

            long bytesReadPerCall = delegate.read(sink, maxToRead);
            if (bytesReadPerCall != -1L) {
                bytesRead += bytesReadPerCall;
            }
            // Fails on an early end, meaning -1 before expectedLength, or on any overshoot.
            if ((bytesRead < expectedLength && bytesReadPerCall == -1L) || bytesRead > expectedLength) {
                if (bytesReadPerCall > 0L && bytesRead > expectedLength) {
                    long bytesToShove = sink.size - (bytesRead - expectedLength);
                    Buffer2 buffer2 = new Buffer2();
                    buffer2.copyFrom(sink);
                    sink.write(buffer2, bytesToShove);
                    buffer2.clear();
                }
                throw new IOException(Strings.builderWith(expectedLength, "expected ", " bytes but got ").append(bytesRead).toString());
            }
            return bytesReadPerCall;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
