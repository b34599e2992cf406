/*
 * A mutable per-sample record that keeps one reusable MediaCodec.CryptoInfo next to the subsample
 * count, IV size, timestamp and flags.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoSampleInfo {
   public final MediaCodec.CryptoInfo cryptoInfo = new MediaCodec.CryptoInfo();
   public int subSampleCount;
   public int ivSize;
   public long timestamp;
   public int flags;
}
