/*
 * Dependency factory that creates a new CueTracker on each get from providers of the player state
 * store, the event emitter and the AnalyticsCollector. Because each CueTracker subscribes to its
 * collector on construction, every get call adds another listener there. newInstance builds one
 * directly from values.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.core.actions.PlayerStateStore;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.renderer.AnalyticsCollector;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class CueTrackerFactory implements DependencyFactory {
  private final DependencyProvider playerProvider;
  private final DependencyProvider eventProvider;
  private final DependencyProvider listenerProvider;

  public CueTrackerFactory(DependencyProvider playerProvider, DependencyProvider eventProvider, DependencyProvider listenerProvider) {
    this.playerProvider = playerProvider;
    this.eventProvider = eventProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public CueTracker get() {
    // Providers are read in constructor order and cast to their types, and a mismatched type
    // throws ClassCastException here.
    return newInstance((PlayerStateStore) this.playerProvider.get(), (EventEmitter2) this.eventProvider.get(), (AnalyticsCollector) this.listenerProvider.get());
  }

  public static CueTrackerFactory create(DependencyProvider playerProvider, DependencyProvider eventProvider, DependencyProvider listenerProvider) {
    return new CueTrackerFactory(playerProvider, eventProvider, listenerProvider);
  }

  public static CueTracker newInstance(PlayerStateStore playerState, EventEmitter2 eventEmitter, AnalyticsCollector analyticsCollector) {
    return new CueTracker(playerState, eventEmitter, analyticsCollector);
  }
}
