/*
 * Builds a PlayerAudioSync from a ScopeProvider, an EventEmitter2 and a CastRemotePlayer, each
 * taken from its own Provider.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.EventEmitter2;
import com.bitmovin.player.core.cast.CastRemotePlayer;

import unnamed.Factory;
import unnamed.Provider;

public final class ScopedStateFactory implements Factory {
   private final Provider scopeProviderProvider;
   private final Provider eventEmitterProvider;
   private final Provider remotePlayerProvider;

   public ScopedStateFactory(Provider scopeProviderProvider, Provider eventEmitterProvider, Provider remotePlayerProvider) {
      this.scopeProviderProvider = scopeProviderProvider;
      this.eventEmitterProvider = eventEmitterProvider;
      this.remotePlayerProvider = remotePlayerProvider;
   }

   @Override
   public PlayerAudioSync get() {
      // Reads all three providers on every call and returns a new PlayerAudioSync each time; a
      // provider yielding another type fails its cast.
      return newInstance((ScopeProvider)this.scopeProviderProvider.get(), (EventEmitter2)this.eventEmitterProvider.get(), (CastRemotePlayer)this.remotePlayerProvider.get());
   }

   /**
    * Only stores the providers; they are first queried by get.
    */
   public static ScopedStateFactory create(Provider scopeProviderProvider, Provider eventEmitterProvider, Provider remotePlayerProvider) {
      return new ScopedStateFactory(scopeProviderProvider, eventEmitterProvider, remotePlayerProvider);
   }

   /**
    * Constructs the PlayerAudioSync directly from ready dependencies, without any Provider.
    */
   public static PlayerAudioSync newInstance(ScopeProvider scopeProvider, EventEmitter2 eventEmitter, CastRemotePlayer remotePlayer) {
      return new PlayerAudioSync(scopeProvider, eventEmitter, remotePlayer);
   }
}
