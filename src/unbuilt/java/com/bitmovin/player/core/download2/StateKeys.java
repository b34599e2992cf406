/*
 * Turns an OfflineOptionKey into a StateKey; its streamIndex becomes the key's trackIndex.
 */
package com.bitmovin.player.core.download2;

import unnamed.OfflineOptionKey;

public abstract class StateKeys {
   private static final StateKey createKey(OfflineOptionKey key) {
      return new StateKey(key.periodIndex, key.groupIndex, key.streamIndex);
   }

   public static final StateKey toKey(OfflineOptionKey key) {
      return createKey(key);
   }
}
