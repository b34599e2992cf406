/*
 * Builds a new RemoteAdsController on every get() call, as a gf2 implementation over five gc6
 * providers. get() casts the provider values to ym0, MediaClientListener, EventBus, EventEmitter2
 * and Handler and passes them to newInstance. The controller's constructor subscribes to cast
 * events and posts work to the handler, so every get() call registers yet another controller.
 */
package com.bitmovin.player.core.cast;

import android.os.Handler;

import com.bitmovin.player.core.events.EventBus;
import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.gc6;
import unnamed.gf2;
import unnamed.ym0;

public final class RemoteAdsControllerFactory implements gf2 {
   private final gc6 sessionManagerProvider;
   private final gc6 mediaClientListenerProvider;
   private final gc6 eventBusProvider;
   private final gc6 eventEmitterProvider;
   private final gc6 handlerProvider;

   public RemoteAdsControllerFactory(gc6 sessionManagerProvider, gc6 mediaClientListenerProvider, gc6 eventBusProvider, gc6 eventEmitterProvider, gc6 handlerProvider) {
      this.sessionManagerProvider = sessionManagerProvider;
      this.mediaClientListenerProvider = mediaClientListenerProvider;
      this.eventBusProvider = eventBusProvider;
      this.eventEmitterProvider = eventEmitterProvider;
      this.handlerProvider = handlerProvider;
   }

   @Override
   public RemoteAdsController get() {
      // The cast order follows the constructor parameters; a mismatched provider fails with
      // ClassCastException before any controller is built.
      return newInstance((ym0) sessionManagerProvider.get(), (MediaClientListener) mediaClientListenerProvider.get(), (EventBus) eventBusProvider.get(),
            (EventEmitter2) eventEmitterProvider.get(), (Handler) handlerProvider.get());
   }

   public static RemoteAdsControllerFactory create(gc6 sessionManagerProvider, gc6 mediaClientListenerProvider, gc6 eventBusProvider, gc6 eventEmitterProvider, gc6 handlerProvider) {
      return new RemoteAdsControllerFactory(sessionManagerProvider, mediaClientListenerProvider, eventBusProvider, eventEmitterProvider, handlerProvider);
   }

   public static RemoteAdsController newInstance(ym0 sessionManager, MediaClientListener mediaClientListener, EventBus eventBus, EventEmitter2 eventEmitter, Handler handler) {
      return new RemoteAdsController(sessionManager, mediaClientListener, eventBus, eventEmitter, handler);
   }
}
