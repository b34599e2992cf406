/*
 * Concurrent store of offline option states keyed by StateKey, so options with the same period,
 * group and stream index share one entry. NotDownloaded is never stored: setting it removes the
 * entry, and a missing entry reads back as NotDownloaded.
 */
package com.bitmovin.player.core.download2;

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

import java.util.concurrent.ConcurrentHashMap;

import unnamed.OfflineOptionKey;

public class OptionStateStore {
   private final ConcurrentHashMap stateMap = new ConcurrentHashMap();

   public final void setState(OfflineOptionKey key, OfflineOptionEntryState state) {
      if (state == OfflineOptionEntryState.NotDownloaded) {
         this.stateMap.remove(StateKeys.toKey(key));
      } else {
         this.stateMap.put(StateKeys.toKey(key), state);
      }

   }

   public final OfflineOptionEntryState getState(OfflineOptionKey key) {
      OfflineOptionEntryState state = (OfflineOptionEntryState)this.stateMap.get(StateKeys.toKey(key));
      return state == null ? OfflineOptionEntryState.NotDownloaded : state;
   }

   public void clear() {
      this.stateMap.clear();
   }
}
