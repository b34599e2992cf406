/*
 * Consumer that forwards timeline changes to one of two handlers, picked by kind. Kind 0 treats
 * delegate as an EventSink and calls dispatchTimeline with target; any other kind passes delegate
 * and target to m.b.
 */
package unnamed;

import com.bitmovin.player.core.O.m;

public final class ConsumerDelegate implements Consumer {
    public final Object target;
    public final DelegateBase delegate;
    public final int kind;

    public ConsumerDelegate(DelegateBase delegate, Object target, int kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.target = target;
    }

    @Override
    public final void onTimelineChanged(DelegateBase source, Timeline timeline) {
        int kind = this.kind;
        Object target = this.target;
        DelegateBase delegate = this.delegate;

        // kind is fixed at construction, so each instance always takes the same branch.
        switch (kind) {
            case 0:
                ((EventSink) delegate).dispatchTimeline(target, source, timeline);
                break;

            default:
                m.b((m) delegate, (Consumer) target, source, timeline);
                break;
        }
    }
}
