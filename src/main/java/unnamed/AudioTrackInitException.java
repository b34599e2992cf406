/*
 * Carries an AudioTrack setup failure as a checked exception, keeping the status code and a
 * recoverable flag as public fields for callers.
 */
package unnamed;

import androidx.media3.common.Format;

public final class AudioTrackInitException extends Exception {
    public final int errorCode;
    public final boolean recoverable;

    public AudioTrackInitException(int status, int sampleRateInHz, int channelConfig, int bufferSize, Format format, boolean isRecoverable, RuntimeException cause) {
        // The message lists the status, sample rate, channel config, buffer size and format, and
        // adds " (recoverable)" only when the flag is set.
        super("AudioTrack init failed " + status + " Config(" + sampleRateInHz + ", " + channelConfig + ", " + bufferSize + ") " + format + (isRecoverable ? " (recoverable)" : ""), cause);
        errorCode = status;
        recoverable = isRecoverable;
    }
}
