/*
 * Writes a body in HTTP/1.1 chunked transfer encoding onto the exchange's buffered sink. Each
 * write emits the length in hex, CRLF, the data and CRLF. close writes the terminating zero-length
 * chunk, detaches and clears the wrapped timeout, and sets the exchange state to 3.
 */
package unnamed;

public final class ChunkedSink implements ByteSink {
    public boolean closed;
    public final HttpExchange connection;
    public final DelegatingTimeout timeout;

    public ChunkedSink(HttpExchange exchange) {
        this.connection = exchange;
        this.timeout = new DelegatingTimeout(((BufferSink) exchange.sink).timeout());
    }

    @Override
    public final synchronized void close() {
        // close is synchronized and idempotent, so the terminating chunk is written at most once.
        if (this.closed) {
            return;
        }
        this.closed = true;
        ((BufferSink) this.connection.sink).writeUtf8("0\r\n\r\n");
        DelegatingTimeout delegatingTimeout = this.timeout;
        IoTimeout previous = delegatingTimeout.delegate;
        // The delegate is swapped to NONE before the old timeout is cleared, so this sink stops
        // applying it from now on.
        delegatingTimeout.delegate = IoTimeout.NONE;
        previous.clearDeadline();
        previous.clearTimeout();
        this.connection.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((BufferSink) this.connection.sink).flush();
    }

    @Override
    public final IoTimeout timeout() {
        return this.timeout;
    }

    @Override
    public final void write(Buffer2 buffer2, long j) {
        BufferSink sink = (BufferSink) this.connection.sink;
        buffer2.getClass();
        if (this.closed) {
            Logger2.illegalState("closed");
            return;
        }
        // Writing an empty chunk would end the body, so zero-length writes are skipped; a 16-byte
        // write emits "10\r\n", the data, then "\r\n".
        if (j == 0) {
            return;
        }
        sink.writeHexadecimalLong(j);
        sink.writeUtf8("\r\n");
        sink.write(buffer2, j);
        sink.writeUtf8("\r\n");
    }
}
