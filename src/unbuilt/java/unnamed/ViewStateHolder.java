/*
 * Implements AudioSinkListener by storing values only. addListener keeps the listener in writer,
 * removeListener keeps it in reader, and setMuted sets enabled, which isReady returns.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
public final class ViewStateHolder implements AudioSinkListener {
    public boolean enabled;
    public ViewSlot headerView;
    public ViewSlot footerView;
    public ViewSlot titleView;
    public ViewSlot subtitleView;
    public ViewSlot iconView;
    public ViewSlot actionView;
    public ViewSlot badgeView;
    public ViewSlot dividerView;
    public Function1 reader;
    public Function1 writer;

    @Override
    public final void addListener(Listener listener) {
        this.writer = listener;
    }

    @Override
    public final boolean isReady() {
        return enabled;
    }

    @Override
    public final void removeListener(Listener listener) {
        // The passed listener is stored in reader rather than cleared, and writer is left as it
        // was.
        this.reader = listener;
    }

    @Override
    public final void setMuted(boolean muted) {
        // For example, setMuted(true) makes the next isReady call return true.
        this.enabled = muted;
    }
}
