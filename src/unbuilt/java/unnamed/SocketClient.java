package unnamed;

import java.net.URISyntaxException;

public final class SocketClient {
    public final EventSocket socket;

    /**
     * str is appended to a fixed base URL. Only websocket and polling transports are allowed, with
     * connection reuse off.
     */
    public SocketClient(String str) throws URISyntaxException {
        String[] strArr = {"websocket", "polling"};
        SocketOptions options = new SocketOptions();
        options.reuseConnection = false;
        options.transports = strArr;
        this.socket = SocketConnector.socket("https://visitor-fleet.zenclerk.com/".concat(str), options);
    }

    public static void emitEvent(SocketClient socketClient, String str, Object obj) {
        // Emits with no acknowledgement callback.
        socketClient.socket.emit(str, obj, null);
    }
}
