/*
 * Checks a source before it is inserted and passes a message to ho.l when isAttachedToPlayer
 * returns true.
 */
package com.bitmovin.player.core.playback;

import unnamed.ho;

public abstract class SourceAttachments {
   public static final void ensureNotAttached(PlayerSource source) {
      checkNotAttached(source);
   }

   private static final void checkNotAttached(PlayerSource source) {
      if (source.isAttachedToPlayer()) {
         ho.l("The source is already attached to a player");
      }

   }
}
