package unnamed;

import com.google.android.gms.cast.MediaError;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

/** The result of a media channel request: its status and the receiver's media error, if any. */
public final class MediaRequestResult implements Result {
    public final Status status;
    public final MediaError mediaError;

    public MediaRequestResult(Status status, MediaError mediaError) {
        this.status = status;
        this.mediaError = mediaError;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
