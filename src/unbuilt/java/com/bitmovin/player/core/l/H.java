/*
 * Builds F instances on demand from nineteen injected providers. The constructor, or the static
 * a(...) that takes providers, stores them in fields a to s in argument order. Each get() call
 * asks every provider for an instance, casts it to the type at the same position, and hands all
 * nineteen to the static a(...) that calls F's constructor. Nothing is cached here, so each get()
 * returns a new F. The overload that takes resolved instances builds an F without any providers.
 */
package com.bitmovin.player.core.l;

import com.bitmovin.player.api.live.LowLatencyApi;
import com.bitmovin.player.api.vr.VrApi;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class H implements InstanceFactory {
    /**
     * Fields a to s keep the constructor's argument order, and get() depends on that order to cast
     * each provider's result to the matching F parameter. Adding or moving a provider therefore
     * means changing the constructor, get() and both static methods together.
     */
    private final InstanceProvider a;
    private final InstanceProvider b;
    private final InstanceProvider c;
    private final InstanceProvider d;
    private final InstanceProvider e;
    private final InstanceProvider f;
    private final InstanceProvider g;
    private final InstanceProvider h;
    private final InstanceProvider i;
    private final InstanceProvider j;
    private final InstanceProvider k;
    private final InstanceProvider l;
    private final InstanceProvider m;
    private final InstanceProvider n;
    private final InstanceProvider o;
    private final InstanceProvider p;
    private final InstanceProvider q;
    private final InstanceProvider r;
    private final InstanceProvider s;

    /**
     * Stores the providers as given, without null checks, so a null provider fails only later,
     * with a NullPointerException, when get() calls it.
     */
    public H(InstanceProvider playerStoreProvider, InstanceProvider playbackStateProvider, InstanceProvider sourceProvider, InstanceProvider timeShiftProvider, InstanceProvider liveSourceProvider, InstanceProvider segmentProvider, InstanceProvider trackProvider, InstanceProvider playlistProvider, InstanceProvider seekProvider, InstanceProvider bufferProvider, InstanceProvider eventProvider, InstanceProvider adaptationProvider, InstanceProvider timelineProvider, InstanceProvider sessionProvider, InstanceProvider lowLatencyApiProvider, InstanceProvider syncProvider, InstanceProvider vrApiProvider, InstanceProvider parametersProvider, InstanceProvider playerEventProvider) {
        this.a = playerStoreProvider;
        this.b = playbackStateProvider;
        this.c = sourceProvider;
        this.d = timeShiftProvider;
        this.e = liveSourceProvider;
        this.f = segmentProvider;
        this.g = trackProvider;
        this.h = playlistProvider;
        this.i = seekProvider;
        this.j = bufferProvider;
        this.k = eventProvider;
        this.l = adaptationProvider;
        this.m = timelineProvider;
        this.n = sessionProvider;
        this.o = lowLatencyApiProvider;
        this.p = syncProvider;
        this.q = vrApiProvider;
        this.r = parametersProvider;
        this.s = playerEventProvider;
    }

    /**
     * Calls the providers in field order from a to s, then constructs F. A provider that yields an
     * object of another type fails with a ClassCastException at its cast. An exception from any
     * provider propagates, and no F is built.
     */
    @Override
    public F get() {
        return a((com.bitmovin.player.core.o.n) this.a.get(), (com.bitmovin.player.core.B.l) this.b.get(), (a) this.c.get(), (com.bitmovin.player.core.live.O) this.d.get(), (com.bitmovin.player.core.t.z) this.e.get(), (com.bitmovin.player.core.live.L) this.f.get(), (W) this.g.get(), (com.bitmovin.player.core.g0.s) this.h.get(), (com.bitmovin.player.core.l0.q) this.i.get(), (com.bitmovin.player.core.f0.a) this.j.get(), (com.bitmovin.player.core.b.q) this.k.get(), (com.bitmovin.player.core.b.r) this.l.get(), (com.bitmovin.player.core.l0.g) this.m.get(), (r) this.n.get(), (LowLatencyApi) this.o.get(), (com.bitmovin.player.core.D0.k) this.p.get(), (VrApi) this.q.get(), (com.bitmovin.player.core.X.c) this.r.get(), (com.bitmovin.player.core.C.a) this.s.get());
    }

    /**
     * Static equivalent of the constructor, taking the same nineteen providers in the same order.
     */
    public static H a(InstanceProvider playerStoreProvider, InstanceProvider playbackStateProvider, InstanceProvider sourceProvider, InstanceProvider timeShiftProvider, InstanceProvider liveSourceProvider, InstanceProvider segmentProvider, InstanceProvider trackProvider, InstanceProvider playlistProvider, InstanceProvider seekProvider, InstanceProvider bufferProvider, InstanceProvider eventProvider, InstanceProvider adaptationProvider, InstanceProvider timelineProvider, InstanceProvider sessionProvider, InstanceProvider lowLatencyApiProvider, InstanceProvider syncProvider, InstanceProvider vrApiProvider, InstanceProvider parametersProvider, InstanceProvider playerEventProvider) {
        return new H(playerStoreProvider, playbackStateProvider, sourceProvider, timeShiftProvider, liveSourceProvider, segmentProvider, trackProvider, playlistProvider, seekProvider, bufferProvider, eventProvider, adaptationProvider, timelineProvider, sessionProvider, lowLatencyApiProvider, syncProvider, vrApiProvider, parametersProvider, playerEventProvider);
    }

    /**
     * Passes the resolved instances to F's constructor in unchanged order. get() funnels through
     * here, so this is the single place where the argument order for F is fixed.
     */
    public static F a(com.bitmovin.player.core.o.n playerStore, com.bitmovin.player.core.B.l playbackState, a source, com.bitmovin.player.core.live.O timeShift, com.bitmovin.player.core.t.z liveSource, com.bitmovin.player.core.live.L segment, W track, com.bitmovin.player.core.g0.s playlist, com.bitmovin.player.core.l0.q seek, com.bitmovin.player.core.f0.a buffer, com.bitmovin.player.core.b.q event, com.bitmovin.player.core.b.r adaptation, com.bitmovin.player.core.l0.g timeline, r session, LowLatencyApi lowLatencyApi, com.bitmovin.player.core.D0.k synchronizer, VrApi vrApi, com.bitmovin.player.core.X.c parametersController, com.bitmovin.player.core.C.a playerEventEmitter) {
        return new F(playerStore, playbackState, source, timeShift, liveSource, segment, track, playlist, seek, buffer, event, adaptation, timeline, session, lowLatencyApi, synchronizer, vrApi, parametersController, playerEventEmitter);
    }
}
