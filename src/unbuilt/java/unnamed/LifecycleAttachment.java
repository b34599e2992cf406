/*
 * Ties an attachment to a lifecycle. attach registers this as an observer and hands the tag and
 * the source holder's value to the attacher, but only while not already attached; a repeat call
 * only logs a message. ON_DESTROY clears the flag and removes the observer, so the same instance
 * can be attached again.
 */
package unnamed;

import androidx.lifecycle.Lifecycle.Event;

public final class LifecycleAttachment implements LifecycleEventListener, AutoCloseable {
    public final String tag;
    public final AttachSource source;
    public boolean attached;

    public final void attach(Registry lifecycleOwner, Attacher attacher) {
        if (!this.attached) {
            this.attached = true;
            lifecycleOwner.addObserver(this);
            AttachedValue value = (AttachedValue) this.source.holder.value;
            attacher.attachTo(this.tag, value);
        } else {
            String message = "Already attached to lifecycleOwner";
            CoroutineLog.logResumeBeforeInvoke(message);
        }
    }

    @Override
    public final void onStateChanged(Owner source, Event event) {
        if (event == Event.ON_DESTROY) {
            this.attached = false;
            source.getLifecycle().removeObserver(this);
        }
    }

    @Override
    public final void close() {
    }

    public LifecycleAttachment(String tag, AttachSource source) {
        this.tag = tag;
        this.source = source;
    }
}
