package unnamed;

import android.media.MediaCodec;

/** media3's CryptoInfo: the framework's crypto info of one encrypted input buffer. */
public final class CryptoParams {
    public final MediaCodec.CryptoInfo key = new MediaCodec.CryptoInfo();
}
