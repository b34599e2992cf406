package unnamed;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

/**
 * The media controller from API 29 on (the same framework controller).
 */
public class SessionControllerApi29 extends SessionController {
    public SessionControllerApi29(Context context, MediaSessionCompat.Token token) {
        super(context, token);
    }
}
