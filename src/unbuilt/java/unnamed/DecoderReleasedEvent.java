/*
 * Listener event that forwards a decoder-released notice with its event time and decoder name.
 * Variant 0 calls the audio callback, and any other value calls the video callback.
 */
package unnamed;

public final class DecoderReleasedEvent implements ListenerEvent {
    public final int variant;
    public final PlaybackEventTime eventTime;
    public final String decoderName;

    /**
     * Takes the variant last, unlike the field order.
     */
    public DecoderReleasedEvent(PlaybackEventTime eventTime, String decoderName, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.decoderName = decoderName;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0:
                ((PlaybackAnalyticsListener) obj).onAudioDecoderReleased(this.eventTime, this.decoderName);
                return;
            default:
                ((PlaybackAnalyticsListener) obj).onVideoDecoderReleased(this.eventTime, this.decoderName);
                return;
        }
    }
}
