/*
 * Resolves playback sources by id against the list held by a SourceHandle registry, and turns ids
 * held in the StateStore's playback state into source objects. The get variants pass a miss to
 * pp6.o or ho.l and then return null, while the find variants return null without that call.
 * getSources and the active-source methods read their ids from the store and resolve them through
 * these two id lookups.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.state.StateStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ho;
import unnamed.pp6;
import unnamed.qv0;
import unnamed.tq3;

public final class DefaultSourceLookup implements SourceHolder {
   private final StateStore stateStore;
   private final SourceHandle registry;

   public DefaultSourceLookup(StateStore stateStore, SourceHandle registry) {
      this.stateStore = stateStore;
      this.registry = registry;
   }

   @Override
   public PlayerSource getSourceById(String id) {
      // Scans in registry order and returns the first source whose id tq3.h matches, so with
      // duplicate ids the later sources are never reached.
      for (PlayerSource source : (List<PlayerSource>)this.registry.getSourceList()) {
         if (tq3.h(source.getId(), id)) {
            return source;
         }
      }

      // Reached only when no source matched, which includes an empty registry list.
      pp6.o("Collection contains no element matching the predicate.");
      return null;
   }

   @Override
   public PlayerSource findSourceById(String id) {
      Iterator iterator = this.registry.getSourceList().iterator();

      Object candidate;
      do {
         if (!iterator.hasNext()) {
            candidate = null;
            break;
         }

         candidate = iterator.next();
      } while (!tq3.h(((PlayerSource)candidate).getId(), id));

      return (PlayerSource)candidate;
   }

   @Override
   public List getSources() {
      // Ids come from the playback state, not the registry, so the result follows the store's
      // order, with one entry per id.
      Iterable sourceIds = (Iterable)this.stateStore.getPlaybackState().getSourceIds().getValue();
      ArrayList sources = new ArrayList(qv0.c0(sourceIds, 10));

      for (String sourceId : (Iterable<String>)sourceIds) {
         sources.add(this.getSourceById(sourceId));
      }

      return sources;
   }

   @Override
   public PlayerSource findActiveSource() {
      // An active id that matches no registered source gives null here.
      return findSourceById((String)this.stateStore.getPlaybackState().getActiveSourceId().getValue());
   }

   @Override
   public PlayerSource getActiveSource() {
      // Same lookup as findActiveSource, but a miss goes to ho.l before null is returned.
      PlayerSource activeSource = this.findActiveSource();
      if (activeSource != null) {
         return activeSource;
      } else {
         ho.l("There is no active source");
         return null;
      }
   }
}
