/*
 * Delivers one media event to a VideoAudioEventListener: kind 0 reports a downstream format change
 * and any other kind an upstream discard, each passing the stored owner and event data. Because
 * the listener is cast, any other listener type throws ClassCastException.
 */
package unnamed;

public final class ListenerEventNotifier implements EventInvoker {
    public final int kind;
    public final hc owner;
    public final yr4 eventData;

    public ListenerEventNotifier(hc owner1, yr4 eventData1, int kind) {
        this.kind = kind;
        this.owner = owner1;
        this.eventData = eventData1;
    }

    @Override
    public final void invoke(Object listener) {
        int i = kind;
        hc owner = this.owner;
        yr4 data = this.eventData;
        VideoAudioEventListener castListener = (VideoAudioEventListener) listener;
        switch (i) {
            case 0:
                castListener.onDownstreamFormatChanged(owner, data);
                return;
            default:
                castListener.onUpstreamDiscarded(owner, data);
                return;
        }
    }
}
