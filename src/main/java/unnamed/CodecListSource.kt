package unnamed

import android.media.MediaCodecInfo

/**
 * The device's list of media codecs as a decoder query reads it (media3's codec list, whose own
 * interface is private): the codecs by index, and what each codec requires and supports.
 */
interface CodecListSource {
    fun getCodecCount(): Int

    fun getCodecInfo(i: Int): MediaCodecInfo

    /** True when secure decoders are listed under their own names. */
    fun isLenientMode(): Boolean

    fun isCodecFeatureRequired(featureName: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean

    fun isCodecFeatureSupported(featureName: String, mimeType: String, capabilities: MediaCodecInfo.CodecCapabilities): Boolean
}
