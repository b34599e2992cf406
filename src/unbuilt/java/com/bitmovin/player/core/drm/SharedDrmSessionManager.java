/*
 * Only non-null sessions are recorded. Format queries and player setup are passed straight to the
 * wrapped ul1, while preacquisition returns the fixed k12.S without delegating. Prepare and
 * release also delegate, and releaseSessions must be used when tracked sessions should be released
 * first.
 */
package com.bitmovin.player.core.drm;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import unnamed.e12;
import unnamed.f06;
import unnamed.h12;
import unnamed.k12;
import unnamed.l12;
import unnamed.pz2;
import unnamed.ul1;

/**
 * Wraps a session manager and keeps track of the sessions it hands out, so they can be released together.
 */
public final class SharedDrmSessionManager implements l12 {
    private final ul1 sessionManager;
    /**
     * Grows on every successful acquireSession and is emptied only by releaseSessions, so a
     * session acquired twice appears twice and gets c(null) twice.
     */
    private final List<e12> sessions;

    public SharedDrmSessionManager(ul1 sessionManager) {
        sessionManager.getClass();
        this.sessionManager = sessionManager;
        this.sessions = new ArrayList();
    }

    /**
     * Each tracked session gets c(null) before the list is cleared, and only then is the wrapped
     * manager released.
     */
    public final void releaseSessions() {
        for (e12 session : this.sessions) {
            session.c(null);
        }
        this.sessions.clear();
        release();
    }

    @Override
    public e12 acquireSession(h12 listenerDispatcher, pz2 format) {
        format.getClass();
        e12 acquireSession = this.sessionManager.acquireSession(listenerDispatcher, format);
        if (acquireSession != null) {
            // Each returned session gets e(listenerDispatcher) before it is recorded; a null
            // result is returned without being tracked.
            acquireSession.e(listenerDispatcher);
            this.sessions.add(acquireSession);
        }
        return acquireSession;
    }

    @Override
    public int getCryptoType(pz2 format) {
        format.getClass();
        return this.sessionManager.getCryptoType(format);
    }

    @Override
    public k12 preacquireSession(h12 listenerDispatcher, pz2 format) {
        // Always returns k12.S and never calls the wrapped manager.
        return k12.S;
    }

    @Override
    public void prepare() {
        this.sessionManager.prepare();
    }

    @Override
    public void release() {
        this.sessionManager.release();
    }

    @Override
    public void setPlayer(Looper looper, f06 playerId) {
        looper.getClass();
        playerId.getClass();
        this.sessionManager.setPlayer(looper, playerId);
    }
}
