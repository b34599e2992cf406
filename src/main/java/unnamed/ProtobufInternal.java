package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Protocol buffers' internal helpers, under their compiled member names: a the UTF-8 charset, a(name, value) the null check. */
public final class ProtobufInternal {
    public static final Charset a = StandardCharsets.UTF_8;

    private ProtobufInternal() {
    }

    public static void a(String name, Object value) {
        if (value == null) {
            throw new NullPointerException(name);
        }
    }
}
