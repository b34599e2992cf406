package unnamed;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

/**
 * Byte buffer helpers of the image loader: the size of its read buffers, and writing a buffer's
 * bytes to a file.
 */
public final class ImageHeaderConstants {
    public static final int bufferSize = 16384;

    private ImageHeaderConstants() {
    }

    /** Writes buffer from its start to its limit into file, replacing the file's content. */
    public static void writeToFile(ByteBuffer buffer, File file) throws IOException {
        buffer.position(0);
        RandomAccessFile raf = null;
        FileChannel channel = null;
        try {
            raf = new RandomAccessFile(file, "rw");
            channel = raf.getChannel();
            channel.write(buffer);
            channel.truncate(channel.position());
            channel.force(false);
            channel.close();
            raf.close();
        } finally {
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
