/*
 * Runnable carrying a timestamp and two untyped arguments, which acts by kind. Kind 0 tracks app
 * sessions: it starts one when none exists, ends and restarts it after a long gap, counts short
 * gaps as interruptions, then stamps and saves the current session. Kind 1 tells a listener its
 * first frame was rendered. Other kinds forward target, source and time to a player component.
 */
package unnamed;

import android.content.Context;

import com.bitmovin.player.api.source.Source;

public final class DispatchTask3 implements Runnable {
    public final int kind;
    public final long time;
    public final Object target;
    public final Object extra;

    /**
     * The arguments come in the order target, extra, time, kind; the kind-0 constructor below
     * takes them differently.
     */
    public DispatchTask3(Object target, Object extra, long time, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.time = time;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        long time = this.time;
        switch (kind) {
            case 0:
                Context context = (Context) extra;
                SessionInfo session = SessionTracker.currentSession;
                // The last event time is read before any change and stays null when there is no
                // session or no time recorded yet.
                Long lastTime = null;
                if (session != null) {
                    lastTime = (Long) session.lastEventTime;
                }
                if (SessionTracker.currentSession == null) {
                    SessionTracker.currentSession = new SessionInfo(Long.valueOf(time), null);
                    TypeSystemContext.onSessionStarted(context, (String) target, SessionTracker.sourceApplication);
                } else if (lastTime != null) {
                    long elapsed = time - lastTime.longValue();
                    ConfigParams settings = SettingsCache.getSettings(AppContextProvider.getApplicationId());
                    // The timeout comes from settings in seconds, or 60 if there are none. For
                    // example, a last time of 100000 and a time of 200000 give 100000 ms, above
                    // 60000, so the session restarts. A gap of 5000 only counts an interruption,
                    // and 500 changes nothing but the timestamp.
                    if (elapsed > (settings == null ? 60 : settings.sessionTimeoutSeconds) * 1000) {
                        TypeSystemContext.onSessionEnded((String) target, SessionTracker.currentSession, SessionTracker.sourceApplication);
                        TypeSystemContext.onSessionStarted(context, (String) target, SessionTracker.sourceApplication);
                        SessionTracker.currentSession = new SessionInfo(Long.valueOf(time), null);
                    } else if (elapsed > 1000) {
                        SessionInfo current = SessionTracker.currentSession;
                        if (current != null) {
                            current.interruptionCount++;
                        }
                    }
                }
                SessionInfo updated = SessionTracker.currentSession;
                if (updated != null) {
                    // Every branch stamps this event, so the next gap is measured from it.
                    updated.lastEventTime = Long.valueOf(time);
                }
                SessionInfo toSave = SessionTracker.currentSession;
                if (toSave != null) {
                    // Saved after the stamp, so the stored session includes this event's time.
                    toSave.save();
                    return;
                }
                return;
            case 1:
                ListenerHolder holder = (ListenerHolder) target;
                VideoEventListener listener = holder.listener;
                listener.onFirstFrameRendered(extra, time);
                return;
            default:
                com.bitmovin.player.core.k.e.c((com.bitmovin.player.core.k.e) target, (Source) extra, time);
                return;
        }
    }

    /**
     * Session-tracking form: kind 0, with the name as target and the context as extra.
     */
    public DispatchTask3(Context context, long time, String name) {
        this.kind = 0;
        this.time = time;
        this.target = name;
        this.extra = context;
    }
}
