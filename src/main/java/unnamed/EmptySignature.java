/*
 * Singleton digest part that adds no bytes, so passing it to updateDigest leaves a MessageDigest's
 * state unchanged.
 */
package unnamed;

import java.security.MessageDigest;

public final class EmptySignature implements DigestUpdatable {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public final void updateDigest(MessageDigest messageDigest) {
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
