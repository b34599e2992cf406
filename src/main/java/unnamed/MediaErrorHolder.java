package unnamed;

import com.google.android.gms.cast.MediaError;

/** A media channel response that carries the receiver's media error. */
public final class MediaErrorHolder {
    public final MediaError mediaError;

    public MediaErrorHolder(MediaError mediaError) {
        this.mediaError = mediaError;
    }
}
