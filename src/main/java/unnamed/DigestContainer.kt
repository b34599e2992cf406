package unnamed

import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.util.pool.StateVerifier
import java.security.MessageDigest

/** A pooled SHA-256 digest, reused for each key whose disk-cache name is computed. */
class DigestContainer : FactoryPools.Poolable {
    @JvmField
    val messageDigest: MessageDigest = MessageDigest.getInstance("SHA-256")

    private val stateVerifier = StateVerifier.newInstance()

    override fun getVerifier(): StateVerifier = stateVerifier
}
