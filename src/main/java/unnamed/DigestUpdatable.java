/*
 * Contract for objects that write their identity into a MessageDigest and declare equals and
 * hashCode, with a shared UTF-8 charset.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestUpdatable {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    abstract void updateDigest(MessageDigest messageDigest);

    @Override // java.lang.Object
    public abstract boolean equals(Object obj);

    @Override // java.lang.Object
    public abstract int hashCode();
}
