package unnamed;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public final class SocketClient {
    public final Socket connection;

    /**
     * str is appended to the configured socket base URL. Only websocket and polling transports are allowed, with
     * connection reuse off.
     */
    public SocketClient(String str) throws URISyntaxException {
        String[] strArr = {"websocket", "polling"};
        IO.Options options = new IO.Options();
        options.multiplex = false;
        options.transports = strArr;
        this.connection = IO.socket(new AiDealDefaultConfiguration().getSocketUrl().concat(str), options);
    }

    public static void emitEvent(SocketClient socketClient, String str, Object obj) {
        // Emits with no acknowledgement callback.
        socketClient.connection.emit(str, obj, null);
    }
}
