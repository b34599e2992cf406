package unnamed

import com.bumptech.glide.load.Key
import java.security.MessageDigest

/**
 * A key made of one object (a URL, a request key): equal when the objects are equal. It is a
 * Glide key too (a request's signature), whose disk-cache digest is the object's text.
 */
class CacheKey(@JvmField val key: Any) : Key {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key.toString().toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is CacheKey && key == other.key

    override fun hashCode(): Int = key.hashCode()

    override fun toString(): String = "CacheKey{key=$key}"
}
