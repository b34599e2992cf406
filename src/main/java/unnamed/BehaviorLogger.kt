package unnamed

import java.util.Timer

/** Logs what the shopper does on a page to the campaign server; [timer] runs while a page is logged. */
class BehaviorLogger(val systemTimer: SystemTimer, val socketClient: SocketClient) {
    var timer: Timer? = null
}
