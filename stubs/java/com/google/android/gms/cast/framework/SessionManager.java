// Stand-in for the Cast framework's SessionManager (a cast receiver is a device; not rebuilt):
// keeps the session listeners; there is no current session until one starts (a run starts and ends
// one, as picking a receiver and stopping casting would), and it tells its listeners and its cast
// context of each start and end.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {
    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentSession;
    private int sessions;
    /** Tells the cast context's state listeners that the state changed (set by CastContext). */
    Runnable stateObserver;

    public CastSession getCurrentCastSession() {
        return currentSession;
    }

    @SuppressWarnings("unchecked")
    public <T> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add((SessionManagerListener<CastSession>) listener);
        }
    }

    public <T> void removeSessionManagerListener(SessionManagerListener<T> listener, Class<T> type) {
        listeners.remove(listener);
    }

    /** Starts a session on a receiver; does nothing while one runs. */
    public void startSession(android.content.Intent intent) {
        if (currentSession != null) {
            return;
        }
        CastSession session = new CastSession();
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarting(session);
        }
        currentSession = session;
        String id = "session-" + (++sessions);
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionStarted(session, id);
        }
        stateChanged();
    }

    /** Ends the current session, if any. */
    public void endCurrentSession(boolean stopCasting) {
        CastSession session = currentSession;
        if (session == null) {
            return;
        }
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnding(session);
        }
        currentSession = null;
        for (SessionManagerListener<CastSession> listener : new ArrayList<>(listeners)) {
            listener.onSessionEnded(session, 0);
        }
        stateChanged();
    }

    private void stateChanged() {
        if (stateObserver != null) {
            stateObserver.run();
        }
    }
}
