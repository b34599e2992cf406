/*
 * Holds a fixed set of track parameters and builds an AudioTrack from them. buildTrack chooses the
 * construction path by the SDK level in ClockUtil.sdkInt. createAudioTrack wraps it, turning
 * construction exceptions and a non-ready state into AudioTrackInitException, and it releases a
 * track that was created but not ready. The format field only travels into those exceptions.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioTrackFactory {
    public final int bufferSize;
    public final AudioConfig config;
    public final int offloadMode;
    public final boolean passthrough;
    public final boolean tunneling;
    public final int sampleRate;
    public final int channelConfig;
    public final int streamType;
    public final int encoding;
    public final boolean enforceAudibility;
    public final int outputMode;
    public final Format format;

    public AudioTrackFactory(Format format, int streamType, int offloadMode, int outputMode, int sampleRate, int channelConfig, int encoding, int bufferSize, AudioConfig config, boolean tunneling, boolean passthrough, boolean enforceAudibility) {
        this.format = format;
        this.streamType = streamType;
        this.offloadMode = offloadMode;
        this.outputMode = outputMode;
        this.sampleRate = sampleRate;
        this.channelConfig = channelConfig;
        this.encoding = encoding;
        this.bufferSize = bufferSize;
        this.config = config;
        this.tunneling = tunneling;
        this.passthrough = passthrough;
        this.enforceAudibility = enforceAudibility;
    }

    public final AudioTrack buildTrack(PlaybackAttributes sink, int sessionId) {
        int sdkInt = ClockUtil.sdkInt;
        // tunneling, not the passthrough field, decides whether the fixed attributes below
        // replace the sink's.
        boolean passthrough = this.tunneling;
        int encoding = this.encoding;
        int channelConfig = this.channelConfig;
        int sampleRate = this.sampleRate;
        // From SDK 29 the Builder path also requests offloaded playback when offloadMode is 1.
        if (sdkInt >= 29) {
            AudioFormat audioFormat = ClockUtil.buildAudioFormat(sampleRate, channelConfig, encoding);
            AudioAttributes audioAttributes = buildAudioAttributes(sink, passthrough);
            return new AudioTrack.Builder().setAudioAttributes(audioAttributes).setAudioFormat(audioFormat).setTransferMode(1).setBufferSizeInBytes(this.bufferSize).setSessionId(sessionId).setOffloadedPlayback(this.offloadMode == 1).build();
        }
        // SDK 21 to 28 use the attributes constructor, which has no offload option, so offloadMode
        // is ignored here.
        if (sdkInt >= 21) {
            AudioAttributes audioAttributes2 = buildAudioAttributes(sink, passthrough);
            AudioFormat audioFormat2 = ClockUtil.buildAudioFormat(sampleRate, channelConfig, encoding);
            return new AudioTrack(audioAttributes2, audioFormat2, this.bufferSize, 1, sessionId);
        }
        // Below SDK 21 the sink only gets a null check, because the legacy constructors take a
        // stream type and no attributes.
        sink.getClass();
        // A sessionId of 0 picks the constructor without a session id; any other value is passed
        // through.
        if (sessionId == 0) {
            int size = this.bufferSize;
            int rate = this.sampleRate;
            int channels = this.channelConfig;
            int pcmEncoding = this.encoding;
            return new AudioTrack(3, rate, channels, pcmEncoding, size, 1);
        }
        int size = this.bufferSize;
        int rate = this.sampleRate;
        int channels = this.channelConfig;
        int pcmEncoding = this.encoding;
        return new AudioTrack(3, rate, channels, pcmEncoding, size, 1, sessionId);
    }

    public final AudioTrack createAudioTrack(PlaybackAttributes sink, int sessionId) throws AudioTrackInitException {
        AudioTrack track;
        int offloadMode = this.offloadMode;
        try {
            track = buildTrack(sink, sessionId);
        } catch (UnsupportedOperationException | IllegalArgumentException e) {
            // Construction failures report state 0 and keep the exception as the cause; the
            // offload flag is offloadMode == 1, as in the builder.
            throw new AudioTrackInitException(0, this.sampleRate, this.channelConfig, this.bufferSize, this.format, offloadMode == 1, e);
        }
        int state = track.getState();
        // Only state 1 is returned; any other state releases the track and throws with that state
        // and no cause.
        if (state == 1) {
            return track;
        }
        try {
            // A failure while releasing is swallowed, so the caller still gets the init exception
            // carrying the state.
            track.release();
        } catch (Exception ignored) {
        }
        throw new AudioTrackInitException(state, this.sampleRate, this.channelConfig, this.bufferSize, this.format, offloadMode == 1, null);
    }

    public static AudioAttributes buildAudioAttributes(PlaybackAttributes sink, boolean tunneled) {
        // Untunneled tracks use the sink's own platform attributes; tunneled ones get a fixed
        // content type, flag and usage.
        if (!tunneled) {
            return (AudioAttributes) sink.getPlatformAttributes().attributes;
        }
        android.media.AudioAttributes.Builder builder = new android.media.AudioAttributes.Builder();
        return builder.setContentType(3).setFlags(16).setUsage(1).build();
    }
}
