/*
 * Contract for detecting an image's type from a byte buffer or a stream, and for reading its
 * orientation from a stream with a pool of reusable arrays.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeReader {
    ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer buffer) throws IOException;

    ImageHeaderParser$ImageType getTypeFromStream(InputStream inputStream) throws IOException;

    int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException;
}
