/*
 * Wraps another request body and reports upload progress while it is written. writeTo stacks a
 * buffered sink on a counting sink and lets the wrapped body write into it. Each chunk that
 * reaches the counting sink adds to a running total, which goes to the Listener together with the
 * total length.
 */
package ist.giloo.android.data.model.request;

import java.io.IOException;

import unnamed.Buffer;
import unnamed.BufferedSink;
import unnamed.ForwardingSink;
import unnamed.MediaType;
import unnamed.RealBufferedSink;
import unnamed.RequestBody;
import unnamed.Sink;

/**
 * Wraps a request body to keep track of bytes written
 */
public class CountingRequestBody extends RequestBody {

    public interface Listener {
        void onRequestProgress(long bytesWritten, long contentLength);
    }

    private final RequestBody delegate;
    private final Listener listener;

    public CountingRequestBody(RequestBody delegate, Listener listener) {
        this.delegate = delegate;
        this.listener = listener;
    }

    @Override
    public long contentLength() {
        // Returns -1 when the wrapped body throws IOException while measuring, so listeners may
        // get -1 as the length.
        try {
            return delegate.contentLength();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return -1;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public void writeTo(BufferedSink sink) {
        // A new CountingSink is made on each call, so the count starts at 0 on every write,
        // including a repeated one.
        CountingSink countingSink = new CountingSink(sink);
        RealBufferedSink bufferedSink = new RealBufferedSink(countingSink);

        delegate.writeTo(bufferedSink);

        // Flush pushes bytes still held in the buffered sink through the counting sink. Without it
        // the last chunk would be neither written nor reported.
        bufferedSink.flush();
    }

    public final class CountingSink extends ForwardingSink {

        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) {
            // Forwards the bytes first and counts them after, so a write that throws is not
            // counted.
            super.write(source, byteCount);

            bytesWritten += byteCount;

            // The length is asked for again on every chunk. For a 1000-byte body written as 400,
            // 400 and 200 bytes, the listener gets (400, 1000), (800, 1000) and (1000, 1000).
            listener.onRequestProgress(bytesWritten, CountingRequestBody.this.contentLength());
        }
    }

}
