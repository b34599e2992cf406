/*
 * Drains the reader into memory in 8 KB chunks, then hands the whole byte array to the strategy in
 * a single decode call.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * Decodes a value read whole from an input reader with a decoding strategy.
 */
public final class ExceptionPoint {
    private ExceptionPoint() {
    }

    public static Object decode(InputReader reader, DefaultStrategy strategy) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            int n;
            // A read that returns 0 or -1 ends the loop, and the bytes read so far are kept.
            while ((n = reader.read(buffer, 0, buffer.length)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A read failure is rethrown unchecked, so callers need not declare IOException.
            throw new IllegalStateException("Could not read the value", e);
        }
        return strategy.decode(out.toByteArray());
    }
}
