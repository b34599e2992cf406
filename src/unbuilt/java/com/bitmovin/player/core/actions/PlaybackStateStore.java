/*
 * Playback-level store that forwards every lookup, registration, removal and action to an
 * underlying CastConfigStore, and registers its PlayerStore there on construction.
 */
package com.bitmovin.player.core.actions;

import unnamed.dm6;
import unnamed.pz3;

public final class PlaybackStateStore implements EventEmitter2, CastConfigStore {
    private final CastConfigStore castConfigStore;

    /**
     * add runs only after castConfigStore is assigned, since add delegates to it; over a store
     * that rejects duplicates, building two of these on the same CastConfigStore fails at the
     * second registration.
     */
    public PlaybackStateStore(CastConfigStore castConfigStore, PlayerStore playerStore) {
        this.castConfigStore = castConfigStore;
        add(playerStore);
    }

    @Override
    public NamedState find(pz3 stateClass, String id) {
        return this.castConfigStore.find(stateClass, id);
    }

    /**
     * The PlayerStore is fetched with a null id through get rather than find, so a missing entry
     * takes get's failure path instead of returning null.
     */
    @Override
    public PlayerStore getPlaybackState() {
        return (PlayerStore) this.castConfigStore.get(dm6.a.b(PlayerStore.class), null);
    }

    @Override
    public void remove(pz3 stateClass, String id) {
        this.castConfigStore.remove(stateClass, id);
    }

    @Override
    public void add(NamedState namedState) {
        this.castConfigStore.add(namedState);
    }

    @Override
    public AudioBufferController getAudioBufferController() {
        return this.castConfigStore.getAudioBufferController();
    }

    @Override
    public NamedState get(pz3 stateClass, String id) {
        return this.castConfigStore.get(stateClass, id);
    }

    @Override
    public void apply(Action action) {
        this.castConfigStore.apply(action);
    }
}
