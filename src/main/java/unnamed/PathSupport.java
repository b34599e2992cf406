package unnamed;

import java.nio.charset.StandardCharsets;
import okio.Buffer;
import okio.Path;

/** Builds okio paths from the text written into a buffer. */
public final class PathSupport {
    /** The path separator "/" as bytes. */
    public static final ByteSequence SEPARATOR_BYTES = new ByteSequence("/".getBytes(StandardCharsets.UTF_8));

    private PathSupport() {
    }

    /** Reads all of the buffer as UTF-8 and makes it a path, normalized only when asked. */
    public static Path toPath(Buffer buffer, boolean normalize) {
        return Path.get(buffer.readUtf8(), normalize);
    }
}
