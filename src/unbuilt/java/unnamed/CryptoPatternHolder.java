/*
 * Keeps a MediaCodec.CryptoInfo together with one reusable Pattern. setPattern writes the encrypt
 * and skip block counts into that pattern and then hands it to the CryptoInfo, so a caller updates
 * both in a single call.
 */
package unnamed;

import android.media.MediaCodec;

public final class CryptoPatternHolder {
    public final MediaCodec.CryptoInfo cryptoInfo;
    public final MediaCodec.CryptoInfo.Pattern pattern;

    public CryptoPatternHolder(MediaCodec.CryptoInfo cryptoInfo) {
        this.cryptoInfo = cryptoInfo;
        this.pattern = ta1.a();
    }

    public static void setPattern(CryptoPatternHolder cryptoPatternHolder, int encryptBlocks, int skipBlocks) {
        cryptoPatternHolder.pattern.set(encryptBlocks, skipBlocks);
        cryptoPatternHolder.cryptoInfo.setPattern(cryptoPatternHolder.pattern);
    }
}
