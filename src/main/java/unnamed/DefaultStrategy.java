package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * The default decoding strategy: the bytes as UTF-8 text.
 */
public class DefaultStrategy {
    public static final DefaultStrategy INSTANCE = new DefaultStrategy();

    public Object decode(byte[] bytes) {
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
