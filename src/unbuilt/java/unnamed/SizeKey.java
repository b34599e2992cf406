/*
 * Digest key pairing an inner key with an int size. The digest receives the inner key's bytes
 * followed by the size. Equality and hashCode use both parts, so two keys differing only in size
 * are distinct.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class SizeKey implements DigestUpdatable {
    public final DigestUpdatable key;
    public final int size;

    public SizeKey(int i, DigestUpdatable digestUpdatable) {
        this.size = i;
        this.key = digestUpdatable;
    }

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
        this.key.updateDigest(messageDigest);
        // ByteBuffer is big-endian by default, so size 256 adds the bytes 00 00 01 00.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.size).array());
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof SizeKey) {
            SizeKey sizeKey = (SizeKey) obj;
            if (this.size == sizeKey.size && this.key.equals(sizeKey.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtils.hash(this.size, this.key);
    }
}
