/*
 * Decodes images from one of two source types chosen by kind: 0 means a ByteBuffer, and any other
 * value means a ParcelFileDescriptor. handles accepts every object once it has been cast to the
 * type kind expects. decode wraps the source in a DataSource built from the downsampler's parsers
 * and byte-array pool, then delegates to downsampler.decode with i2, i3, options and empty
 * callbacks.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.nio.ByteBuffer;

/** A resource decoder for {@link ByteBuffer} and {@link ParcelFileDescriptor} sources. */
public final class ByteSourceDecoder implements ResourceDecoder {
  public final int kind;
  public final Downsampler downsampler;

  public ByteSourceDecoder(Downsampler downsampler, int kind) {
    this.kind = kind;
    this.downsampler = downsampler;
  }

  @Override
  public final boolean handles(Object obj, Options options) {
    switch (kind) {
      case 0:
        // The cast throws ClassCastException when the object does not match kind, so a mismatched
        // source fails here rather than returning false.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return true;
      default:
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        return true;
    }
  }

  @Override
  public final Resource decode(Object obj, int i2, int i3, Options options) throws IOException {
    switch (kind) {
      case 0:
        ByteBuffer buffer = (ByteBuffer) obj;
        int bufferSize = ByteBufferSupport.bufferSize;
        // The buffer is read through a ByteBufferReader, whereas the descriptor case passes the
        // descriptor to DataSource directly.
        return downsampler.decode(new DataSource(new ByteBufferReader(buffer), downsampler.parsers, downsampler.byteArrayPool), i2, i3, options, Downsampler.EMPTY_CALLBACKS);
      default:
        ParcelFileDescriptor parcelFileDescriptor = (ParcelFileDescriptor) obj;
        return this.downsampler.decode(new DataSource(parcelFileDescriptor, this.downsampler.parsers, this.downsampler.byteArrayPool), i2, i3, options, Downsampler.EMPTY_CALLBACKS);
    }
  }
}
