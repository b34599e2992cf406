/*
 * Declares a byte sink that is also a WritableByteChannel and exposes its Buffer. Its write
 * methods return a BufferSink so that calls can be chained.
 */
package unnamed;

import java.nio.channels.WritableByteChannel;

public interface BufferSink extends BaseSink, WritableByteChannel {
    Buffer getBuffer();

    BufferSink emit();

    @Override
    void flush();

    BufferSink write(byte[] source);

    BufferSink write(byte[] source, int offset, int byteCount);

    long writeAll(Source source);

    BufferSink writeByte(int value);

    BufferSink writeByteString(ByteString byteString);

    BufferSink writeDecimalLong(long value);

    BufferSink writeHexadecimalLong(long value);

    BufferSink writeInt(int value);

    BufferSink writeShort(int value);

    BufferSink writeUtf8(String string);
}
