/*
 * Builds DefaultSourceLookup instances from two gc6 providers. Each get reads both providers and
 * passes the results to newInstance, so every call yields a new lookup object.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.core.state.StateStore;

import unnamed.gc6;
import unnamed.gf2;

public final class DefaultSourceLookupFactory implements gf2 {
   private final gc6 stateStoreProvider;
   private final gc6 registryProvider;

   public DefaultSourceLookupFactory(gc6 stateStoreProvider, gc6 registryProvider) {
      this.stateStoreProvider = stateStoreProvider;
      this.registryProvider = registryProvider;
   }

   @Override
   public DefaultSourceLookup get() {
      // Provider order matters: the first result is cast to StateStore and the second to
      // SourceHandle.
      return newInstance((StateStore)this.stateStoreProvider.get(), (SourceHandle)this.registryProvider.get());
   }

   public static DefaultSourceLookupFactory createProvider(gc6 stateStoreProvider, gc6 registryProvider) {
      return new DefaultSourceLookupFactory(stateStoreProvider, registryProvider);
   }

   public static DefaultSourceLookup newInstance(StateStore stateStore, SourceHandle registry) {
      return new DefaultSourceLookup(stateStore, registry);
   }
}
