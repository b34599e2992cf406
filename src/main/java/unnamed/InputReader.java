package unnamed;

import java.io.IOException;

/** media3's DataReader: reads up to length bytes into buffer, or -1 at the end of the input. */
public interface InputReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
