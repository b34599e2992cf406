package unnamed;

import android.os.Handler;

/** Delivers the request queue's answers through a Handler, so they reach its thread (the main looper). */
public class ResponsePoster {
    public final Handler handler;

    public ResponsePoster(Handler handler) {
        this.handler = handler;
    }
}
