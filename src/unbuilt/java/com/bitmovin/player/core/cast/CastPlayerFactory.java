/*
 * Builds a new CastPlayer on every get() call, as a gf2 implementation backed by six gc6
 * providers. get() reads each provider once per call and casts the values to ym0, Handler,
 * EventEmitter2, SourceHolder, RemoteAdsController and CastComponent. It passes them in that order
 * to newInstance, which calls the CastPlayer constructor. create only wraps this class's
 * constructor, so nothing is resolved until get() runs.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.playback.SourceHolder;

import unnamed.gc6;
import unnamed.gf2;
import unnamed.ym0;

public final class CastPlayerFactory implements gf2 {
   private final gc6 sessionManagerProvider;
   private final gc6 handlerProvider;
   private final gc6 eventEmitterProvider;
   private final gc6 sourceHolderProvider;
   private final gc6 remoteAdsControllerProvider;
   /**
    * Provider fields are read only inside get(), so their values are resolved at each call rather
    * than when the factory is built.
    */
   private final gc6 castComponentProvider;

   public CastPlayerFactory(gc6 sessionManagerProvider, gc6 handlerProvider, gc6 eventEmitterProvider, gc6 sourceHolderProvider, gc6 remoteAdsControllerProvider, gc6 castComponentProvider) {
      this.sessionManagerProvider = sessionManagerProvider;
      this.handlerProvider = handlerProvider;
      this.eventEmitterProvider = eventEmitterProvider;
      this.sourceHolderProvider = sourceHolderProvider;
      this.remoteAdsControllerProvider = remoteAdsControllerProvider;
      this.castComponentProvider = castComponentProvider;
   }

   @Override
   public CastPlayer get() {
      // The argument order must match the CastPlayer constructor; a provider yielding the wrong
      // type fails here with ClassCastException before any player exists.
      return newInstance((ym0) sessionManagerProvider.get(), (Handler) handlerProvider.get(), (EventEmitter2) eventEmitterProvider.get(), (SourceHolder) sourceHolderProvider.get(), (RemoteAdsController) remoteAdsControllerProvider.get(),
            (CastComponent) castComponentProvider.get());
   }

   public static CastPlayerFactory create(gc6 sessionManagerProvider, gc6 handlerProvider, gc6 eventEmitterProvider, gc6 sourceHolderProvider, gc6 remoteAdsControllerProvider, gc6 castComponentProvider) {
      return new CastPlayerFactory(sessionManagerProvider, handlerProvider, eventEmitterProvider, sourceHolderProvider, remoteAdsControllerProvider, castComponentProvider);
   }

   public static CastPlayer newInstance(ym0 sessionManager, Handler handler, EventEmitter2 eventEmitter, SourceHolder sourceHolder, RemoteAdsController remoteAdsController, CastComponent castComponent) {
      return new CastPlayer(sessionManager, handler, eventEmitter, sourceHolder, remoteAdsController, castComponent);
   }
}
