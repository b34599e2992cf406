/*
 * Wraps the download manager's start and stop so that each runs its super implementation only once
 * per state change. A private lock guards the started flag, and the flag is flipped inside that
 * lock. The super call itself runs after the lock is released.
 */
package com.bitmovin.player.core.download3;

import android.content.Context;

import unnamed.eq6;
import unnamed.gq6;
import unnamed.jq6;

public final class ManagedDownloadManager extends jq6 {
   /**
    * Guards started only; super.start and super.stop run outside this lock, so they are not
    * serialized with each other by this class.
    */
   private final Object lock = new Object();
   private boolean started;

   public ManagedDownloadManager(Context context, gq6 indexProvider, eq6 listener) {
      super(context, indexProvider, listener);
   }

   @Override
   public int start() {
      synchronized (this.lock) {
         if (this.started) {
            // Already started: only report the current requirements state.
            return this.getRequirements().b(this.context);
         }

         this.started = true;
      }

      return super.start();
   }

   @Override
   public void stop() {
      synchronized (this.lock) {
         // A stop with no matching start returns early, so repeated stops reach super.stop at most
         // once.
         if (!this.started) {
            return;
         }

         this.started = false;
      }

      super.stop();
   }
}
