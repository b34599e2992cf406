/*
 * Drives one source's loading lifecycle. load marks the source Loading and emits Load. onPrepared
 * runs the stored completion callbacks, then marks the source Loaded and emits Loaded, and
 * onReleased clears the prepared flag. Each event carries the source looked up by id in the source
 * holder at emit time.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.actions.SourceCommand;
import com.bitmovin.player.core.events.SourceEventEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import unnamed.CompletionCallback;

public final class SourceLoader implements SourceLifecycle {

    private final String sourceId;

    private final SourceEventEmitter playerEventEmitter;

    private final MediaEventSource eventDispatcher;

    private final SourceHolder sourceHolder;

    /**
     * Written only under the instance lock: set in onPrepared and cleared in onReleased.
     */
    private boolean isPrepared;

    private final List preparedCallbacks;

    public SourceLoader(String sourceId, SourceEventEmitter playerEventEmitter, MediaEventSource eventDispatcher, SourceHolder sourceMapper) {
        Intrinsics.checkNotNullParameter(sourceId, "sourceId");
        Intrinsics.checkNotNullParameter(playerEventEmitter, "playerEventEmitter");
        Intrinsics.checkNotNullParameter(eventDispatcher, "eventDispatcher");
        Intrinsics.checkNotNullParameter(sourceMapper, "sourceMapper");
        this.sourceId = sourceId;
        this.playerEventEmitter = playerEventEmitter;
        this.eventDispatcher = eventDispatcher;
        this.sourceHolder = sourceMapper;
        this.preparedCallbacks = new ArrayList();
    }

    /**
     * Not synchronized, unlike onPrepared and onReleased; the Loading state is dispatched before
     * the Load event.
     */
    @Override
    public void load() {
        this.eventDispatcher.dispatch(new SourceCommand.SetLoadingState(this.sourceId, LoadingState.Loading));
        this.playerEventEmitter.emit(new SourceEvent.Load(this.sourceHolder.getSource(this.sourceId)));
    }

    /**
     * Runs callbacks in list order while holding the lock, before Loaded is dispatched. The list
     * is not cleared, so another onPrepared runs them again, and a throwing callback stops Loaded
     * from being sent.
     */
    @Override
    public final synchronized void onPrepared() {
        this.isPrepared = true;
        Iterator it = this.preparedCallbacks.iterator();
        while (it.hasNext()) {
            ((CompletionCallback) it.next()).invoke();
        }
        this.eventDispatcher.dispatch(new SourceCommand.SetLoadingState(this.sourceId, LoadingState.Loaded));
        this.playerEventEmitter.emit(new SourceEvent.Loaded(this.sourceHolder.getSource(this.sourceId)));
    }

    @Override
    public final synchronized void onReleased() {
        this.isPrepared = false;
    }
}
