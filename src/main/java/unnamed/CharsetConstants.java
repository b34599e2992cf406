package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the push SDK reads and writes its files and scripts in. */
public final class CharsetConstants {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;
    public static final Charset DEFAULT_CHARSET = DEFAULT;

    private CharsetConstants() {
    }
}
