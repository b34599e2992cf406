package unnamed

import java.security.MessageDigest

/** A pooled SHA-256 digest, reused for each key whose disk-cache name is computed. */
class DigestContainer {
    @JvmField
    val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")
}
