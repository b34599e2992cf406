/*
 * Builds ImpressionTracker instances from eight injected providers. The constructor or the static
 * create method stores the providers. Each call to get() then reads one value from every provider,
 * casts it to the type the tracker's constructor expects, and passes the values to newInstance,
 * which calls that constructor directly. Callers that already hold the resolved dependencies can
 * call newInstance themselves and skip the providers.
 */
package com.bitmovin.player.core.impression;

import android.content.SharedPreferences;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.media.PlaybackClock;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playback.HttpRequester;
import com.bitmovin.player.core.playback.LicenseKeyHolder;
import com.bitmovin.player.core.state.PlayerStateStore;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

/**
 * The eight providers are its only state; they are set once in the constructor and never
 * reassigned.
 */
public final class CacheFactory implements InstanceFactory {
    /**
     * A provider is queried only inside get(), never at construction, so its value is read again
     * on every get() call.
     */
    private final InstanceProvider scopeProvider;
    private final InstanceProvider emitter;
    private final InstanceProvider eventEmitter;
    private final InstanceProvider keyHolder;
    private final InstanceProvider appInfo;
    private final InstanceProvider preferences;
    private final InstanceProvider networkClient;
    private final InstanceProvider clock;

    /**
     * Nothing here is null-checked; a null provider fails only later, with a NullPointerException
     * when get() calls it.
     */
    public CacheFactory(InstanceProvider scopeProvider, InstanceProvider emitter, InstanceProvider eventEmitter, InstanceProvider keyHolder, InstanceProvider appInfo, InstanceProvider preferences, InstanceProvider networkClient, InstanceProvider clock) {
        this.scopeProvider = scopeProvider;
        this.emitter = emitter;
        this.eventEmitter = eventEmitter;
        this.keyHolder = keyHolder;
        this.appInfo = appInfo;
        this.preferences = preferences;
        this.networkClient = networkClient;
        this.clock = clock;
    }

    /**
     * Each call builds a fresh ImpressionTracker through newInstance. Whether two trackers share
     * dependencies depends on what each provider returns.
     */
    @Override
    public ImpressionTracker get() {
        // The casts follow the tracker's constructor order. emitter is cast to the player state
        // store and eventEmitter to the events package's EventEmitter2. Swapping those providers
        // makes get() throw ClassCastException.
        return newInstance((ScopeProvider) this.scopeProvider.get(), (PlayerStateStore) this.emitter.get(), (com.bitmovin.player.core.events.EventEmitter2) this.eventEmitter.get(), (LicenseKeyHolder) this.keyHolder.get(), (AppInfo) this.appInfo.get(), (SharedPreferences) this.preferences.get(), (HttpRequester) this.networkClient.get(), (PlaybackClock) this.clock.get());
    }

    /**
     * Produces the same factory as the constructor, with the providers taken in the same order.
     */
    public static CacheFactory create(InstanceProvider scopeProvider, InstanceProvider emitter, InstanceProvider eventEmitter, InstanceProvider keyHolder, InstanceProvider appInfo, InstanceProvider preferences, InstanceProvider networkClient, InstanceProvider clock) {
        return new CacheFactory(scopeProvider, emitter, eventEmitter, keyHolder, appInfo, preferences, networkClient, clock);
    }

    /**
     * The arguments go straight to the ImpressionTracker constructor in the order received, so
     * this parameter order must match that constructor's.
     */
    public static ImpressionTracker newInstance(ScopeProvider scopeProvider, PlayerStateStore emitter, com.bitmovin.player.core.events.EventEmitter2 eventEmitter, LicenseKeyHolder keyHolder, AppInfo appInfo, SharedPreferences preferences, HttpRequester networkClient, PlaybackClock clock) {
        return new ImpressionTracker(scopeProvider, emitter, eventEmitter, keyHolder, appInfo, preferences, networkClient, clock);
    }
}
