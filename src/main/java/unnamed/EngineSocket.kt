package unnamed

import io.socket.emitter.Emitter

/** An engine connection as its transport sees it: its ready state (1 opening, 2 open, 3 closed) and its events. */
open class EngineSocket : Emitter() {
    @JvmField var readyState = 0
    @JvmField var isOpen = false
}
