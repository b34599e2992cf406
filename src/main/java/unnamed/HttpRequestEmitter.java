package unnamed;

import io.socket.emitter.Emitter;

import okhttp3.Response;

/**
 * An engine.io polling request (PollingXHR.Request): emits its response headers, data, success
 * or error to its listeners, and keeps the response it got.
 */
public class HttpRequestEmitter extends Emitter {
    public Response response;
}
