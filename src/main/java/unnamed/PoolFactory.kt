package unnamed

import com.bumptech.glide.util.pool.FactoryPools

/** Makes the objects of a Glide object pool, by kind: 22 the digests of the disk-cache key names. */
class PoolFactory(@JvmField val kind: Int) : FactoryPools.Factory<FactoryPools.Poolable> {
    override fun create(): FactoryPools.Poolable = when (kind) {
        22 -> DigestContainer()
        else -> throw IllegalStateException("no pooled object of kind $kind")
    }
}
