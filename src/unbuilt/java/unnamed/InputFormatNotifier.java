/*
 * Deferred listener call that reports an input format change. The event time, format and decoder
 * reuse evaluation captured at construction are passed on unchanged.
 */
package unnamed;

public final class InputFormatNotifier implements EventInvoker {
    public final int kind;
    public final EventTime eventTime;
    public final Format format;
    public final DecoderReuseEvaluation decoderReuseEvaluation;

    /**
     * kind is the last constructor argument, even though it is stored first.
     */
    public InputFormatNotifier(final EventTime eventTime, final Format format, final DecoderReuseEvaluation decoderReuseEvaluation, final int kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.format = format;
        this.decoderReuseEvaluation = decoderReuseEvaluation;
    }

    // kind 0 reports a video format change, anything else an audio one
    @Override
	public final void invoke(final Object object) {
        // The object must be a CfvpnBridge; any other type throws ClassCastException.
        switch (this.kind) {
            case 0:
            {
                ((CfvpnBridge)object).onVideoInputFormatChanged(this.eventTime, this.format, this.decoderReuseEvaluation);
                return;
            }
            default:
            {
                ((CfvpnBridge)object).onAudioInputFormatChanged(this.eventTime, this.format, this.decoderReuseEvaluation);
                return;
            }
        }
    }
}
