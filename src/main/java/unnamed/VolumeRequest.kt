package unnamed

/** A volume change asked of a cast device. */
class VolumeRequest(@JvmField val volume: Double, @JvmField val muted: Boolean)
