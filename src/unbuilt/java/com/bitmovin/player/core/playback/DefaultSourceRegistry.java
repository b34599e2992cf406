/*
 * Keeps the ordered list of playback sources, together with a session bundle and an error listener
 * for each source, keyed by source id. initialize must run first: it stores the
 * PlaybackSessionComponent and inserts the playlist config's sources, and until then addSource and
 * removeSource only reach ho.l. Inserting attaches a SourceErrorForwarder, builds the source's
 * SourceBundle through the component's source component factory, loads the source and emits
 * SourceAdded. Removal undoes these steps, updates the StateStore, and emits Unloaded and
 * SourceRemoved events.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.live.SourceLiveConfig;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.LoadingState;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.ads.PlayerFactory;
import com.bitmovin.player.core.di.PlaybackSessionComponent;
import com.bitmovin.player.core.event.EventEmitter;
import com.bitmovin.player.core.state.PlayerState;
import com.bitmovin.player.core.state.PlaylistAction.AddSourceId;
import com.bitmovin.player.core.state.PlaylistAction.RemoveSourceId;
import com.bitmovin.player.core.state.SourceStateAction.SetLoadingState;
import com.bitmovin.player.core.state.StateStore;
import com.bitmovin.player.core.state.Store;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.dm6;
import unnamed.ho;
import unnamed.o62;
import unnamed.pv0;
import unnamed.q23;
import unnamed.tq3;
import unnamed.yb5;

public final class DefaultSourceRegistry implements SourceHandle {
   private final EventEmitter eventEmitter;
   private final StateStore stateStore;
   private final PlaylistConfig playlistConfig;
   private final PlayerConfig playerConfig;
   /**
    * Holds the error listener for each source id, so that detachErrorListener can pass the same
    * object to off.
    */
   private final Map listeners;
   /**
    * Holds the SourceBundle for each source id; it is filled on insert and the bundle is disposed
    * on removal.
    */
   private final Map sessions;
   /**
    * Null until initialize assigns it; isInitialized tests only this field.
    */
   private PlaybackSessionComponent sessionComponent;
   private List sources;

   public DefaultSourceRegistry(EventEmitter eventEmitter, StateStore stateStore, PlaylistConfig playlistConfig, PlayerConfig playerConfig) {
      this.eventEmitter = eventEmitter;
      this.stateStore = stateStore;
      this.playlistConfig = playlistConfig;
      this.playerConfig = playerConfig;
      this.listeners = new LinkedHashMap();
      this.sessions = new LinkedHashMap();
      // Starts as o62.h, and each insert and removal assigns a new value instead of editing the
      // list in place.
      this.sources = o62.h;
   }

   private final void attachErrorListener(PlayerSource source) {
      q23 listener = this.createErrorListener(source);
      this.listeners.put(source.getId(), listener);
      // The listener is registered only for SourceEvent.Error, on the source's own emitter.
      source.getEventEmitter().on(dm6.a.b(SourceEvent.Error.class), listener);
   }

   private final void detachErrorListener(PlayerSource source) {
      q23 listener = (q23)this.listeners.remove(source.getId());
      if (listener != null) {
         source.getEventEmitter().off(listener);
      }

   }

   private final q23 createErrorListener(PlayerSource source) {
      return new SourceErrorForwarder(source, this);
   }

   private final boolean isInitialized() {
      return this.sessionComponent != null;
   }

   @Override
   public void removeSource(PlayerSource source) {
      boolean initialized = this.isInitialized();
      if (!initialized) {
         ho.l("Source registry is not initialized");
      } else if (this.getSourceList().contains(source)) {
         this.detachErrorListener(source);
         SourceBundle bundle = (SourceBundle)this.sessions.remove(source.getId());
         if (bundle != null) {
            bundle.dispose();
         }

         // Activity and loading state are read before release, so the events below reflect the
         // state the source had while registered. The index is read before the list is shortened,
         // so SourceRemoved reports the old position.
         boolean active = source.isActive();
         LoadingState loadingState = source.getLoadingState();
         int index = this.getSourceList().indexOf(source);
         // The store is updated in this order: the loading state is set to Unloaded, the id is
         // removed from the playlist, then the source's PlayerState entry is dropped.
         this.stateStore.dispatch(new SetLoadingState(source.getId(), LoadingState.Unloaded));
         this.stateStore.dispatch(new RemoveSourceId(source.getId()));
         Store store = this.stateStore;
         String sourceId = source.getId();
         store.removeState(dm6.a.b(PlayerState.class), sourceId);
         this.sources = pv0.E0(this.getSourceList(), source);
         source.release();
         SourceEvent.Unloaded unloaded;
         // A source that was already Unloaded gets no Unloaded event at all; otherwise the same
         // event object is first emitted on the source's own emitter.
         if (loadingState != LoadingState.Unloaded) {
            unloaded = new SourceEvent.Unloaded();
            source.getEventEmitter().emit(unloaded);
            // Only the active source's unload is also reported on the player
            if (!active) {
               unloaded = null;
            }

            if (unloaded != null) {
               this.eventEmitter.emit(unloaded);
            }
         }

         // SourceRemoved is emitted even when no Unloaded event was.
         this.eventEmitter.emit(new PlayerEvent.SourceRemoved(source, index));
      }

   }

   @Override
   public void dispose() {
      // Each source goes through the full removeSource path with its events; before initialize,
      // each call only reaches ho.l.
      for (PlayerSource source : (List<PlayerSource>)this.getSourceList()) {
         this.removeSource(source);
      }

   }

   @Override
   public List getSourceList() {
      return this.sources;
   }

   @Override
   public void initialize(PlaybackSessionComponent component) {
      boolean initialized = this.isInitialized();
      if (!initialized) {
         this.sessionComponent = component;

         // Playlist sources are inserted with fromPlaylistConfig set to true, at the index
         // yb5.F(list) + 1, which is computed again for each source.
         for (PlayerSource source : (Iterable<PlayerSource>)PlayerFactory.toPlaylistSources(this.playlistConfig)) {
            this.insertSource(source, yb5.F(this.getSourceList()) + 1, true);
         }

      } else {
         ho.l("Source registry is already initialized");
      }
   }

   @Override
   public void addSource(PlayerSource source, int index) {
      this.insertSource(source, index, false);
   }

   private final void insertSource(PlayerSource source, int index, boolean fromPlaylistConfig) {
      boolean initialized = this.isInitialized();
      if (!initialized) {
         ho.l("Source registry is not initialized");
      } else {
         // The attachment check runs before the listener or the list are touched.
         SourceAttachments.ensureNotAttached(source);
         this.attachErrorListener(source);
         List updatedSources = pv0.U0(this.getSourceList());
         // Inserts at index and shifts later sources up: with sources [a, b], index 0 gives [new,
         // a, b] and index 2 gives [a, b, new].
         updatedSources.add(index, source);
         this.sources = pv0.T0(updatedSources);
         // Sources from the playlist config are not announced to the state store
         if (!fromPlaylistConfig) {
            this.stateStore.dispatch(new AddSourceId(source.getId(), index));
         }

         SourceConfig sourceConfig = source.getConfig();
         // The source's live config is merged with the player's live config before the bundle is
         // built.
         SourceLiveConfig liveConfig = SourceLiveConfigs.resolveLiveConfig(sourceConfig.getLiveConfig(), this.playerConfig.getLiveConfig());
         Map sessions = this.sessions;
         String sourceId = source.getId();
         PlaybackSessionComponent component = this.sessionComponent;
         if (component != null) {
            // The bundle is created from the source's id, its emitter and the resolved live
            // config. It is loaded into the source and stored for later disposal, and only after
            // that is SourceAdded emitted.
            SourceBundle bundle = component.sourceComponentFactory().create(source.getId(), source.getEventEmitter(), liveConfig).getSourceBundle();
            source.load(bundle);
            sessions.put(sourceId, bundle);
            this.eventEmitter.emit(new PlayerEvent.SourceAdded(source, index));
         } else {
            tq3.Q("playbackSessionComponent");
            throw null;
         }
      }
   }

   /**
    * Lets SourceErrorForwarder reach the registry's private player emitter.
    */
   public static final EventEmitter getEventEmitter(DefaultSourceRegistry registry) {
      return registry.eventEmitter;
   }
}
