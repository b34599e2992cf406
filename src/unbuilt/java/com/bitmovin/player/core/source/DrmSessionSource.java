/*
 * Resolves which DRM session manager (l12) a source uses. When the player's tweaks config enables
 * session reuse for clear sources, and this source has no DRM config, it first tries to borrow the
 * session of the source just before it in the playlist. Otherwise, or when nothing is borrowed, it
 * creates a new one through DrmSessionManager. Borrowing calls the previous source's provider, so
 * a run of clear sources can reach back through several sources.
 */
package com.bitmovin.player.core.source;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.drm.DrmSessionManager;
import com.bitmovin.player.core.events.EventEmitter3;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.actions.EventEmitter2;

import java.util.ArrayList;
import java.util.Iterator;

import unnamed.l12;
import unnamed.o23;
import unnamed.o62;
import unnamed.tq3;
import unnamed.v44;
import unnamed.vr4;

public final class DrmSessionSource implements SourceDrmSessionProvider {
   private final String sourceId;
   private final PlayerConfig playerConfig;
   private final EventEmitter2 player;
   private final SourceHolder sourceProvider;
   private final DrmSessionManager drmSessionManager;
   private final EventEmitter3 eventEmitter;

   public DrmSessionSource(String sourceId, PlayerConfig playerConfig, EventEmitter2 player, SourceHolder sourceProvider, DrmSessionManager drmSessionManager, EventEmitter3 eventEmitter) {
      super();
      this.sourceId = sourceId;
      this.playerConfig = playerConfig;
      this.player = player;
      this.sourceProvider = sourceProvider;
      this.drmSessionManager = drmSessionManager;
      this.eventEmitter = eventEmitter;
   }

   @Override
   public l12 get(vr4 mediaItem) {
      // The media item is ignored; each item gets the same resolution as getDrmSessionManager.
      return getDrmSessionManager();
   }

   @Override
   public l12 getDrmSessionManager() {
      // Looks up the DRM session of the source directly preceding this one in the playlist.
      final class DrmSessionLookup extends v44 implements o23 {
         public DrmSessionLookup() {
            super(0);
         }

         @Override
         public final l12 invoke() {
            // Reads the current playlist order from the player's playback state each time invoke
            // runs.
            Iterable sourceIds = (Iterable) DrmSessionSource.this.player.getPlaybackState().getSourceIds().getValue();
            Iterator iterator = sourceIds.iterator();
            Iterable previousSourceIds;
            // With no ids at all the pair list is empty, so the lookup yields null.
            if (!iterator.hasNext()) {
               previousSourceIds = o62.h;
            } else {
               // Walks adjacent pairs and keeps the first id of a pair only when tq3.h(next, this
               // source's id) holds. For example, ids A, B, C with this id C give the list null,
               // B.
               ArrayList list = new ArrayList();
               Object current = iterator.next();
               while (iterator.hasNext()) {
                  Object next = iterator.next();
                  String nextId = (String) next;
                  String candidate = (String) current;
                  if (!tq3.h(nextId, DrmSessionSource.this.sourceId)) {
                     candidate = null;
                  }

                  list.add(candidate);
                  current = next;
               }

               previousSourceIds = list;
            }

            Iterator idIterator = previousSourceIds.iterator();
            String previousSourceId;
            // Takes the first non-null entry. With duplicate ids, the earliest match wins.
            do {
               if (!idIterator.hasNext()) {
                  previousSourceId = null;
                  break;
               }

               previousSourceId = (String) idIterator.next();
            } while (previousSourceId == null);

            if (previousSourceId != null) {
               // This calls the previous source's own provider, which may itself borrow from the
               // source before it.
               return DrmSessionSource.this.sourceProvider.getSource(previousSourceId).getDrmSessionProvider().getDrmSessionManager();
            }

            return null;
         }
      }

      // A new lookup object is built on every call, and it is only invoked when reuse applies.
      return this.resolveDrmSession(this.sourceProvider.getSource(this.sourceId), new DrmSessionLookup());
   }

   private final l12 resolveDrmSession(com.bitmovin.player.core.playback.PlayerSource source, o23 getDrmSessionFromPreviousSource) {
      l12 reusedDrmSession;
      // Both conditions must hold; a source with its own DRM config never borrows.
      if (this.playerConfig.getTweaksConfig().getUseDrmSessionForClearSources() && source.getConfig().getDrmConfig() == null) {
         reusedDrmSession = (l12) getDrmSessionFromPreviousSource.invoke();
      } else {
         reusedDrmSession = null;
      }

      l12 resolvedDrmSession = reusedDrmSession;
      if (reusedDrmSession != null) {
         // The info event is emitted only when a session was actually borrowed.
         this.eventEmitter.emit(new SourceEvent.Info("Reusing DRM session from previous source for current clear source."));
      }

      if (resolvedDrmSession == null) {
         // Covers reuse being off, a first source in the playlist, or a previous source that
         // yields null.
         resolvedDrmSession = this.drmSessionManager.create(source);
      }

      return resolvedDrmSession;
   }
}
