/*
 * Decoder failure carrying the codec info and, on newer platforms, details taken from
 * MediaCodec.CodecException.
 */
package unnamed;

import android.media.MediaCodec;

public class DecoderException extends MediaException {
    public final CodecInfo request;
    public final String diagnosticInfo;
    public final int errorCode;

    public DecoderException(Throwable th, CodecInfo codecInfo) {
        super("Decoder failed: " + (codecInfo == null ? null : codecInfo.name), th, 0);
        this.request = codecInfo;
        int sdk = ClockUtil.sdkVersion;
        // Diagnostic info is read only on SDK 21 and above, and only from a CodecException;
        // otherwise it is null.
        this.diagnosticInfo = sdk >= 21 && (th instanceof MediaCodec.CodecException) ? ((MediaCodec.CodecException) th).getDiagnosticInfo() : null;
        if (sdk >= 23) {
            this.errorCode = th instanceof MediaCodec.CodecException ? ((MediaCodec.CodecException) th).getErrorCode() : 0;
        } else {
            // Below SDK 23, the error code is derived from the diagnostic string, which may be
            // null.
            this.errorCode = ClockUtil.parseErrorCode(this.diagnosticInfo);
        }
    }
}
