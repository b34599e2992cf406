/*
 * Builds ConsentController instances from six injected providers. The constructor or create stores
 * the providers. Each get() call reads one value from every provider, casts it to the matching
 * constructor parameter type and hands the values to newInstance, which constructs the controller.
 */
package com.bitmovin.player.core.permissions;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.errors2.EventSink;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.AppInfo;
import com.bitmovin.player.core.playback.HttpRequester;
import com.bitmovin.player.core.playback.LicenseKeyHolder;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class ConsentFactory implements InstanceFactory {
    private final InstanceProvider scopeProvider;
    private final InstanceProvider eventEmitter;
    private final InstanceProvider keyHolder;
    private final InstanceProvider appInfo;
    private final InstanceProvider eventSink;
    private final InstanceProvider networkClient;

    /**
     * Each provider must yield the type get() casts it to: keyHolder a LicenseKeyHolder, eventSink
     * an EventSink, and so on. Passing them in another order makes get() throw ClassCastException.
     */
    public ConsentFactory(InstanceProvider scopeProvider, InstanceProvider eventEmitter, InstanceProvider keyHolder, InstanceProvider appInfo, InstanceProvider eventSink, InstanceProvider networkClient) {
        this.scopeProvider = scopeProvider;
        this.eventEmitter = eventEmitter;
        this.keyHolder = keyHolder;
        this.appInfo = appInfo;
        this.eventSink = eventSink;
        this.networkClient = networkClient;
    }

    /**
     * Nothing is cached: every call queries all six providers again and returns a new controller.
     */
    @Override
    public ConsentController get() {
        return newInstance((ScopeProvider) this.scopeProvider.get(), (EventEmitter2) this.eventEmitter.get(), (LicenseKeyHolder) this.keyHolder.get(), (AppInfo) this.appInfo.get(), (EventSink) this.eventSink.get(), (HttpRequester) this.networkClient.get());
    }

    /**
     * Same result as the constructor, with the providers in the same order.
     */
    public static ConsentFactory create(InstanceProvider scopeProvider, InstanceProvider eventEmitter, InstanceProvider keyHolder, InstanceProvider appInfo, InstanceProvider eventSink, InstanceProvider networkClient) {
        return new ConsentFactory(scopeProvider, eventEmitter, keyHolder, appInfo, eventSink, networkClient);
    }

    /**
     * Forwards its arguments unchanged, so the parameter order must match the ConsentController
     * constructor.
     */
    public static ConsentController newInstance(ScopeProvider scopeProvider, EventEmitter2 eventEmitter, LicenseKeyHolder keyHolder, AppInfo appInfo, EventSink eventSink, HttpRequester networkClient) {
        return new ConsentController(scopeProvider, eventEmitter, keyHolder, appInfo, eventSink, networkClient);
    }
}
