package unnamed

/** One audio event sent on the dispatcher's handler; kind 1 is an audio sink error. */
class AudioEventTask(private val dispatcher: AudioEventDispatcher, private val error: Exception, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) dispatcher.listener?.onAudioSinkError(error)
    }
}
