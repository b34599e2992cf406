package unnamed

import androidx.media3.exoplayer.source.MediaSource

/** Makes a media source factory of a class that is loaded by name (RTSP), through its no-argument constructor. */
class ReflectiveFactoryLoader(@JvmField val kind: Int, private val factoryClass: Class<out MediaSource.Factory>) :
    FactorySupplier {
    override fun get(): MediaSource.Factory = factoryClass.getConstructor().newInstance()
}
