/*
 * A SourceManager for setups that cannot edit the playlist: every add, remove and seek call only
 * emits an unsupported-operation warning naming the operation, and the source list is always
 * empty.
 */
package com.bitmovin.player.core.playlist2;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.warnings.UnsupportedOperations;

import java.util.List;

import unnamed.EmptyList;

public final class UnsupportedSourceManager implements SourceManager {
    private final EventEmitter2 eventEmitter;
    /**
     * Shared empty list; callers always get the same instance, whatever add was called with.
     */
    private final List sources = EmptyList.INSTANCE;

    @Override
    public void add(Source source, int index) {
        UnsupportedOperations.emitUnsupported(this.eventEmitter, "add");
    }

    @Override
    public List getSources() {
        return this.sources;
    }

    @Override
    public void remove(Source source) {
        UnsupportedOperations.emitUnsupported(this.eventEmitter, "remove");
    }

    @Override
    public void seek(Source source, double timeInSeconds) {
        // Seek shares the warning path; nothing is routed to any seek handler here.
        UnsupportedOperations.emitUnsupported(this.eventEmitter, "seek");
    }

    @Override // com.bitmovin.player.core.playlist2.SourceManager
    public void remove(int index) {
        UnsupportedOperations.emitUnsupported(this.eventEmitter, "remove");
    }

    @Override
    public void add(Source source) {
        UnsupportedOperations.emitUnsupported(this.eventEmitter, "add");
    }

    public UnsupportedSourceManager(EventEmitter2 eventEmitter) {
        this.eventEmitter = eventEmitter;
    }
}
