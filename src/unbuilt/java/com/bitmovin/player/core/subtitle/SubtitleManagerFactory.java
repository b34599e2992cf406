/*
 * Dependency factory that builds a new SubtitleTrackBinder on each get from a player state store,
 * a scope provider and a SubtitleTrackController supplied by three providers. No instance is kept
 * between calls. newInstance performs the same construction from ready values without touching any
 * provider.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.media.subtitle.SubtitleTrackController;
import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.PlayerStateStore;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class SubtitleManagerFactory implements DependencyFactory {
  private final DependencyProvider playerProvider;
  private final DependencyProvider scopeProvider;
  private final DependencyProvider controllerProvider;

  public SubtitleManagerFactory(DependencyProvider playerProvider, DependencyProvider scopeProvider, DependencyProvider controllerProvider) {
    this.playerProvider = playerProvider;
    this.scopeProvider = scopeProvider;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public SubtitleTrackBinder get() {
    // The three providers are read in constructor order and cast. A provider that yields the wrong
    // type throws ClassCastException at this point.
    return newInstance((PlayerStateStore) this.playerProvider.get(), (ScopeProvider) this.scopeProvider.get(), (SubtitleTrackController) this.controllerProvider.get());
  }

  public static SubtitleManagerFactory create(DependencyProvider playerProvider, DependencyProvider scopeProvider, DependencyProvider controllerProvider) {
    return new SubtitleManagerFactory(playerProvider, scopeProvider, controllerProvider);
  }

  public static SubtitleTrackBinder newInstance(PlayerStateStore playerState, ScopeProvider scopeProvider, SubtitleTrackController subtitleTrackController) {
    return new SubtitleTrackBinder(playerState, scopeProvider, subtitleTrackController);
  }
}
