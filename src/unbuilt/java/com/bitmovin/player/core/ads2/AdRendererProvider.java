/*
 * Builds a VolumeController from a ScopeProvider, a StateNode and an AdQueue pulled from three
 * injected providers.
 */
package com.bitmovin.player.core.ads2;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.state.StateNode;

import unnamed.InstanceFactory;
import unnamed.InstanceProvider;

public final class AdRendererProvider implements InstanceFactory {
    private final InstanceProvider nodeProvider;
    private final InstanceProvider queueProvider;
    private final InstanceProvider scopeProvider;


    public AdRendererProvider(InstanceProvider scopeProvider, InstanceProvider nodeProvider, InstanceProvider queueProvider) {
        this.scopeProvider = scopeProvider;
        this.nodeProvider = nodeProvider;
        this.queueProvider = queueProvider;
    }

    public static AdRendererProvider create(InstanceProvider scopeProvider, InstanceProvider nodeProvider, InstanceProvider queueProvider) {
        return new AdRendererProvider(scopeProvider, nodeProvider, queueProvider);
    }

    /**
     * Static constructor helper used by get.
     */
    public static VolumeController newRenderer(ScopeProvider scopeProvider, StateNode stateNode, AdQueue adQueue) {
        return new VolumeController(scopeProvider, stateNode, adQueue);
    }

    /**
     * Each call asks every provider again and returns a new VolumeController; the providers'
     * results are cast without checks, so a provider of the wrong type fails here with
     * ClassCastException.
     */
    @Override
    public VolumeController get() {
        return newRenderer((ScopeProvider) this.scopeProvider.get(), (StateNode) this.nodeProvider.get(), (AdQueue) this.queueProvider.get());
    }
}
