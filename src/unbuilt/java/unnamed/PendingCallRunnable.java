/*
 * Delivers one stored event to the owner's listener when run, with the listener read at run time,
 * not at construction. The constructor chosen fixes the mode: (owner, int, long) sets mode 0,
 * which calls onPositionEvent(position, time), and (owner, long, int) sets mode 1, which calls
 * onTimeEvent(time, position).
 */
package unnamed;

public final class PendingCallRunnable implements Runnable {
    public final int mode;
    public final EventDispatcher owner;
    public final int position;
    public final long timeMillis;

    /**
     * The order of the arguments, int first, is what selects mode 0; the swapped order of the
     * other constructor selects mode 1.
     */
    public PendingCallRunnable(EventDispatcher owner, int position, long timeMillis) {
        this.mode = 0;
        this.owner = owner;
        this.position = position;
        this.timeMillis = timeMillis;
    }

    public PendingCallRunnable(EventDispatcher owner, long timeMillis, int position) {
        this.mode = 1;
        this.owner = owner;
        this.timeMillis = timeMillis;
        this.position = position;
    }

    @Override
    public final void run() {
        if (this.mode != 0) {
            EventListener listener = this.owner.listener;
            // value unused
            int sdkInt = PlatformUtil.sdkInt;
            listener.onTimeEvent(this.timeMillis, this.position);
        } else {
            EventListener listener = this.owner.listener;
            // value unused
            int sdkInt = PlatformUtil.sdkInt;
            listener.onPositionEvent(this.position, this.timeMillis);
        }
    }
}
