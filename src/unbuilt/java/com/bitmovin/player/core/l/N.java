/*
 * Turns a requested time shift into an absolute seek target for the current source and dispatches
 * it to the player store. a(double, boolean, SeekMode) finds the timeline of the source whose id
 * the playback state holds. It converts the seconds with the private a(timeline, seconds), using
 * the target latency and maximum time shift from c, and sends one seek action with the result.
 */
package com.bitmovin.player.core.l;

import com.bitmovin.player.api.SeekMode;

import unnamed.ClassReflection;

public final class N implements l0 {
    private final com.bitmovin.player.core.o.n a;
    private final g0 b;
    private final com.bitmovin.player.core.live.O c;

    public N(com.bitmovin.player.core.o.n playerStore, g0 sourceRepository, com.bitmovin.player.core.live.O timeShiftStore) {
        playerStore.getClass();
        sourceRepository.getClass();
        timeShiftStore.getClass();
        this.a = playerStore;
        this.b = sourceRepository;
        this.c = timeShiftStore;
    }

    @Override
    public void a(double seconds, boolean initiatedByUser, SeekMode seekModeOverride) {
        com.bitmovin.player.core.t.t timeline = b();
        // When the current source has no timeline of type t.t, the request is dropped without any
        // event or error.
        if (timeline == null) {
            return;
        }
        double seekTargetSeconds = a(timeline, seconds);
        com.bitmovin.player.core.o.n store = this.a;
        // initiatedByUser selects the Public or Internal origin. The action also carries the
        // playback state's current g() value as a double and the seek mode override unchanged.
        store.a(new com.bitmovin.player.core.o.m.j(new com.bitmovin.player.core.q.d.c(((Number) store.getPlaybackState().g().getValue()).doubleValue(), seekTargetSeconds, initiatedByUser ? com.bitmovin.player.core.q.f.Public : com.bitmovin.player.core.q.f.Internal, seekModeOverride)));
    }

    // A positive shift is taken relative to the target latency; the result is clamped to the maximum time shift.
    private final double a(com.bitmovin.player.core.t.t timeline, double seconds) {
        double targetLatency = this.c.b();
        if (seconds > 0.0d) {
            seconds -= com.bitmovin.player.core.A0.H.c(com.bitmovin.player.core.live.S.a(timeline, com.bitmovin.player.core.A0.H.b(targetLatency)));
        }
        double maxTimeShift = this.c.getMaxTimeShift();
        // Any shift below the maximum time shift is raised to it. With a maximum of -60, a shift
        // of -90 becomes -60, while -30 stays -30.
        double timeShiftTargetSeconds = seconds < maxTimeShift ? maxTimeShift : seconds;
        return com.bitmovin.player.core.live.S.a(timeline, com.bitmovin.player.core.A0.H.c(com.bitmovin.player.core.live.S.b(timeline, com.bitmovin.player.core.A0.H.b(targetLatency))) + timeShiftTargetSeconds, this.b.a().getConfig().getType());
    }

    private final com.bitmovin.player.core.t.t b() {
        com.bitmovin.player.core.actions.B store = this.a;
        String sourceId = a();
        // Looks up the state stored for the current source id and reads its x() value; any value
        // that is not a t.t yields null.
        Object value = ((com.bitmovin.player.core.o.v) store.b(ClassReflection.factory.classFor(com.bitmovin.player.core.o.v.class), sourceId)).x().getValue();
        if (value instanceof com.bitmovin.player.core.t.t) {
            return (com.bitmovin.player.core.t.t) value;
        }
        return null;
    }

    private final String a() {
        return (String) this.a.getPlaybackState().c().getValue();
    }
}
