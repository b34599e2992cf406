/*
 * Creates sources and supplies the failure that k's accessors throw when the source is detached.
 */
package com.bitmovin.player.core.l;

import android.os.Handler;
import android.os.Looper;

import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.api.source.SourceConfig;

import java.util.UUID;

public abstract class l {
   public static final Source a(SourceConfig config) {
      // Joins the config URL and a random UUID with a hyphen, so two sources from the same URL
      // still get distinct ids.
      String sourceId = config.getUrl() + "-" + UUID.randomUUID();
      com.bitmovin.player.core.B.j emitter = new com.bitmovin.player.core.B.j(new Handler(Looper.getMainLooper()));
      k source = new k(sourceId, config, emitter);
      // The emitter receives the source only after construction, so the constructor's Info event
      // is emitted before this call.
      emitter.a(source);
      return source;
   }

   private static final Void b() {
      throw new IllegalStateException("The source is not attached to any player");
   }

   /**
    * Never returns, because it always throws IllegalStateException; the Void return type lets
    * callers write return null after it.
    */
   public static final Void a() {
      return b();
   }
}
