/*
 * Applies playlist edits and seeks requested through the SourceManager interface, checking bounds
 * and the active source before touching anything. An accepted add or remove goes through the
 * source store first, then the playlist controller, then the optional playlist loader, so all
 * three see the same index. Seeks are routed by state: a seek on the active source while it is
 * live is refused with a warning. A connected remote state goes to the connected handler, and
 * everything else goes to the local seek handler.
 */
package com.bitmovin.player.core.playlist2;

import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.core.actions.PlayerStore;
import com.bitmovin.player.core.cast.PlaylistLoader;
import com.bitmovin.player.core.connection.ConnectionState;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.PlaylistController;
import com.bitmovin.player.core.playback.SeekHandler;
import com.bitmovin.player.core.playback.SourceHandle;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.warnings.UnsupportedOperations;

import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.IterablesKt;

public final class PlaylistSourceManager implements SourceManager {
    private final EventEmitter2 eventEmitter;
    private final PlaylistController playlistController;
    private final SourceHolder sourceList;
    /**
     * May be null; every use checks it first and skips the loader when it is absent.
     */
    private final PlaylistLoader sourceListListener;
    private final SourceHandle sourceStore;
    private final SeekHandler seekHandler;
    /**
     * May be null; a seek made while connected is then dropped without any event.
     */
    private final SeekHandler connectedSeekHandler;
    private final PlayerStore playerContext;

    /**
     * Refuses the active source with an IncorrectApiUsage warning and changes nothing. Otherwise
     * index must be the position of source in the list, as both public remove methods guarantee.
     */
    private final void removeSource(Source source, int index) {
        if (source.isActive()) {
            this.eventEmitter.emit(new PlayerEvent.Warning(PlayerWarningCode.IncorrectApiUsage, "The current active source must not be removed."));
            return;
        }
        this.sourceStore.remove((PlayerSource) source);
        this.playlistController.removeSource((PlayerSource) source, index);
        PlaylistLoader playlistLoader = this.sourceListListener;
        if (playlistLoader != null) {
            playlistLoader.remove(source);
        }
    }

    @Override
    public void add(Source source, int index) {
        PlayerSource playerSource = (PlayerSource) source;
        // An empty playlist accepts no additions, so add(source) also does nothing until at least
        // one source exists.
        if (this.sourceList.getSources().isEmpty()) {
            return;
        }
        // Valid indexes run from 0 to the list size, inclusive. With three sources, 3 appends at
        // the end and 4 is ignored without a warning.
        if (index < 0 || index > ArrayUtilsKt.getLastIndex(this.sourceList.getSources()) + 1) {
            return;
        }
        this.sourceStore.add(playerSource, index);
        this.playlistController.addSource(playerSource, index);
        PlaylistLoader playlistLoader = this.sourceListListener;
        if (playlistLoader != null) {
            playlistLoader.add(playerSource, index);
        }
    }

    @Override
    public List getSources() {
        return this.sourceList.getSources();
    }

    @Override
    public void remove(Source source) {
        // A source not in the list gives -1 and the call returns silently.
        int position = IterablesKt.indexOf(this.sourceList.getSources(), source);
        Integer index = position;
        if (position == -1) {
            index = null;
        }
        if (index != null) {
            removeSource(source, index.intValue());
        }
    }

    @Override
    public void seek(Source source, double timeInSeconds) {
        PlayerSource playerSource = (PlayerSource) source;
        // Only a live source that is currently active is refused; an inactive live source falls
        // through to the normal routing.
        if (source.isActive() && playerSource.isLive()) {
            UnsupportedOperations.emitLiveSeekUnsupported(this.eventEmitter);
        } else if (this.playerContext.getRemoteState().getConnectionState().getValue() == ConnectionState.Connected) {
            SeekHandler connectedHandler = this.connectedSeekHandler;
            if (connectedHandler != null) {
                connectedHandler.seek(playerSource, timeInSeconds);
            }
        } else {
            this.seekHandler.seek(playerSource, timeInSeconds);
        }
    }

    @Override // com.bitmovin.player.core.playlist2.SourceManager
    public void remove(int index) {
        // Unlike add, the upper bound is the last index itself; an out-of-range index returns with
        // no warning.
        if (index < 0 || index > ArrayUtilsKt.getLastIndex(this.sourceList.getSources())) {
            return;
        }
        removeSource((Source) this.sourceList.getSources().get(index), index);
    }

    @Override
    public void add(Source source) {
        add(source, ArrayUtilsKt.getLastIndex(this.sourceList.getSources()) + 1);
    }

    public PlaylistSourceManager(PlayerStore playerContext, SourceHandle sourceStore, SourceHolder sourceList, EventEmitter2 eventEmitter, PlaylistController playlistController, PlaylistLoader playlistLoader, SeekHandler seekHandler, SeekHandler connectedSeekHandler) {
        this.playerContext = playerContext;
        this.sourceStore = sourceStore;
        this.sourceList = sourceList;
        this.eventEmitter = eventEmitter;
        this.playlistController = playlistController;
        this.sourceListListener = playlistLoader;
        this.seekHandler = seekHandler;
        this.connectedSeekHandler = connectedSeekHandler;
    }
}
