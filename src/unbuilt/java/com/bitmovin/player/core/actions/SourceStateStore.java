/*
 * Per-source store that forwards every operation to the playback-level EventEmitter2 and remembers
 * the id of the PlayerState2 it registers there. getSourceState looks that state up by its type
 * and the remembered id, so several sources can share one underlying store as long as their ids
 * differ.
 */
package com.bitmovin.player.core.actions;

import unnamed.dm6;
import unnamed.ho;
import unnamed.pz3;

public final class SourceStateStore implements MediaEventSource, EventEmitter2 {
    private final EventEmitter2 playbackStore;
    private final String sourceId;

    public SourceStateStore(EventEmitter2 eventEmitter2, PlayerState2 playerState2) {
        this.playbackStore = eventEmitter2;
        String id = playerState2.getId();
        // A null source id stops construction before anything is registered.
        if (id == null) {
            ho.h("SourceState.id must not be null");
            throw null;
        }
        // sourceId is kept for getSourceState, which must look the state up under the same id it
        // was added with.
        this.sourceId = id;
        add(playerState2);
    }

    @Override
    public NamedState find(pz3 stateClass, String id) {
        return this.playbackStore.find(stateClass, id);
    }

    @Override
    public NamedState get(pz3 stateClass, String id) {
        return this.playbackStore.get(stateClass, id);
    }

    @Override
    public PlayerStore getPlaybackState() {
        return this.playbackStore.getPlaybackState();
    }

    /**
     * Uses get rather than find, so a source state removed after construction takes get's failure
     * path instead of returning null.
     */
    @Override
    public PlayerState2 getSourceState() {
        EventEmitter2 eventEmitter2 = this.playbackStore;
        return (PlayerState2) eventEmitter2.get(dm6.a.b(PlayerState2.class), this.sourceId);
    }

    @Override
    public void remove(pz3 stateClass, String id) {
        this.playbackStore.remove(stateClass, id);
    }

    @Override
    public AudioBufferController getAudioBufferController() {
        return this.playbackStore.getAudioBufferController();
    }

    @Override
    public void add(NamedState namedState) {
        this.playbackStore.add(namedState);
    }

    @Override
    public void apply(Action action) {
        this.playbackStore.apply(action);
    }
}
