/*
 * Delivers one audio or video enable or disable callback, chosen by eventType, to the listener
 * passed to invoke, with the stored event time and decoder counters.
 */
package unnamed;

public final class EventNotifier implements EventInvoker {
    public final int eventType;
    public final AnalyticsEventTime eventTime;
    public final DecoderStats counters;

    public EventNotifier(AnalyticsEventTime eventTime, DecoderStats decoderCounters, int i) {
        this.eventType = i;
        this.eventTime = eventTime;
        this.counters = decoderCounters;
    }

    @Override
    public final void invoke(Object obj) {
        // 0 is audio enabled, 1 audio disabled, 2 video disabled, and any other value, negatives
        // included, is video enabled; a non-listener argument makes the cast throw
        // ClassCastException.
        switch (this.eventType) {
            case 0:
                ((VideoAudioEventListener) obj).onAudioEnabled(this.eventTime, this.counters);
                return;
            case 1:
                ((VideoAudioEventListener) obj).onAudioDisabled(this.eventTime, this.counters);
                return;
            case 2:
                ((VideoAudioEventListener) obj).onVideoDisabled(this.eventTime, this.counters);
                return;
            default:
                ((VideoAudioEventListener) obj).onVideoEnabled(this.eventTime, this.counters);
                return;
        }
    }
}
