/*
 * Root-level store that delegates all storage and action handling to an injected EventDispatcher
 * and registers an AudioBufferController in it at construction.
 */
package com.bitmovin.player.core.actions;

import unnamed.dm6;
import unnamed.pz3;

public final class RootStateStore implements CastConfigStore, EventDispatcher {
    private final EventDispatcher store;

    /**
     * The delegate is assigned before add, because add forwards to it.
     */
    public RootStateStore(EventDispatcher eventDispatcher, AudioBufferController audioBufferController) {
        this.store = eventDispatcher;
        add(audioBufferController);
    }

    @Override
    public NamedState find(pz3 stateClass, String id) {
        return this.store.find(stateClass, id);
    }

    /**
     * The lookup uses a null id, so under a key-based store such as LockedStateStore the
     * controller is found only if its getId() is null.
     */
    @Override
    public AudioBufferController getAudioBufferController() {
        return (AudioBufferController) this.store.get(dm6.a.b(AudioBufferController.class), null);
    }

    @Override
    public void remove(pz3 stateClass, String id) {
        this.store.remove(stateClass, id);
    }

    @Override
    public void add(NamedState namedState) {
        this.store.add(namedState);
    }

    @Override
    public NamedState get(pz3 stateClass, String id) {
        return this.store.get(stateClass, id);
    }

    @Override
    public void apply(Action action) {
        this.store.apply(action);
    }
}
