package unnamed

/** The audio renderer as its sink callbacks see it: the dispatcher of its events. */
class CodecAudioRenderer(@JvmField val eventDispatcher: AudioEventDispatcher)
