/*
 * Wraps an image stream so that, after the first two source bytes, the reader sees the fixed
 * EXIF_HEADER bytes, then one orientation byte, then the rest of the source. bytesRead is the
 * output position and decides which of these the next byte comes from; mark and reset are refused
 * because that position cannot be rewound.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ExifOrientationStream
        extends FilterInputStream {
    public static final byte[] EXIF_HEADER;
    public static final int ORIENTATION_MARKER_INDEX;
    public final byte orientation;
    public int bytesRead;

    static {
        EXIF_HEADER = new byte[]{-1, -31, 0, 28, 69, 120, 105, 102, 0, 0, 77, 77, 0, 0, 0, 0, 0, 8, 0, 1, 1, 18, 0, 2, 0, 0, 0, 1, 0};
        ORIENTATION_MARKER_INDEX = 31;
    }

    public ExifOrientationStream(InputStream inputStream, int orientation) {
        super(inputStream);
        // The orientation must be in -1 to 8; otherwise Checks.fail is called and construction
        // ends with an exception.
        if (orientation < -1 || orientation > 8) {
            Checks.fail(UrlUtil.concat(orientation, "Cannot add invalid orientation: "));
            throw null;
        }
        this.orientation = (byte) orientation;
    }

    @Override
    public void mark(int readLimit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean markSupported() {
        return false;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int position = this.bytesRead;
        int markerIndex = ORIENTATION_MARKER_INDEX;
        int read;
        // A call serves at most one region. At position 0 with length 100 it reads up to two
        // source bytes; at 2 it copies up to 29 header bytes; at 31 it returns the orientation
        // byte alone; past 31 it reads from the source.
        if (position > markerIndex) {
            read = super.read(buffer, offset, length);
        } else if (position == markerIndex) {
            buffer[offset] = this.orientation;
            read = 1;
        } else if (position < 2) {
            // the first two bytes come from the source
            read = super.read(buffer, offset, 2 - position);
        } else {
            read = Math.min(markerIndex - position, length);
            System.arraycopy(EXIF_HEADER, this.bytesRead - 2, buffer, offset, read);
        }
        if (read > 0) {
            this.bytesRead += read;
        }
        return read;
    }

    @Override
    public void reset() {
        throw new UnsupportedOperationException();
    }

    @Override
    public long skip(long byteCount) throws IOException {
        byteCount = super.skip(byteCount);
        if (byteCount > 0L) {
            this.bytesRead = (int) ((long) this.bytesRead + byteCount);
        }
        return byteCount;
    }

    @Override
    public int read() throws IOException {
        int position = this.bytesRead;
        int result = position < 2 || position > ORIENTATION_MARKER_INDEX ? super.read() : (position == ORIENTATION_MARKER_INDEX ? this.orientation : EXIF_HEADER[position - 2] & 0xFF);
        if (result != -1) {
            ++this.bytesRead;
        }
        return result;
    }
}
