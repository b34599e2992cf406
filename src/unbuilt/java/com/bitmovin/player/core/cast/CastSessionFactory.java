/*
 * Provider-based factory for CastSessionObserver. get pulls a scope provider, state holder, event
 * emitter and cast context from its four InstanceProviders on every call and passes them, in that
 * order, to newInstance, so each get builds a new observer. create and newInstance are static
 * shortcuts for building the factory or an observer directly.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.StateHolder;
import com.bitmovin.player.core.events.EventEmitter2;

import unnamed.CastContextRef;
import unnamed.InstanceProvider;
import unnamed.ProviderFactory;

public final class CastSessionFactory
implements ProviderFactory {
   private final InstanceProvider scopeProvider;
   private final InstanceProvider stateProvider;
   private final InstanceProvider controllerProvider;
   private final InstanceProvider sessionProvider;

   public CastSessionFactory(InstanceProvider scopeProvider, InstanceProvider stateProvider, InstanceProvider controllerProvider, InstanceProvider sessionProvider) {
      this.scopeProvider = scopeProvider;
      this.stateProvider = stateProvider;
      this.controllerProvider = controllerProvider;
      this.sessionProvider = sessionProvider;
   }

   @Override
   public CastSessionObserver get() {
      // Each provided value is cast to the type the observer constructor takes; a provider that
      // returns another type fails here with ClassCastException.
      return newInstance((ScopeProvider)this.scopeProvider.get(), (StateHolder)this.stateProvider.get(), (EventEmitter2)this.controllerProvider.get(), (CastContextRef)this.sessionProvider.get());
   }

   public static CastSessionFactory create(InstanceProvider scopeProvider, InstanceProvider stateProvider, InstanceProvider controllerProvider, InstanceProvider sessionProvider) {
      return new CastSessionFactory(scopeProvider, stateProvider, controllerProvider, sessionProvider);
   }

   public static CastSessionObserver newInstance(ScopeProvider scopeProvider, StateHolder stateHolder, EventEmitter2 eventEmitter, CastContextRef castContext) {
      return new CastSessionObserver(scopeProvider, stateHolder, eventEmitter, castContext);
   }
}
