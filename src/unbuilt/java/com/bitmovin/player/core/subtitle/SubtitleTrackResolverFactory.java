/*
 * Dependency factory that builds a new SubtitleTrackResolver on each get from four providers, for
 * the player config, the source id string, the source holder and the name formatter. Because the
 * resolver reads the source config in its constructor, the source with that id is looked up on
 * every get. newInstance builds the same object from ready values.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.core.period.SourceNameFormatter;
import com.bitmovin.player.core.playback.SourceHolder;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class SubtitleTrackResolverFactory implements DependencyFactory {
  private final DependencyProvider configProvider;
  private final DependencyProvider idProvider;
  private final DependencyProvider registryProvider;
  private final DependencyProvider sourceProvider;

  public SubtitleTrackResolverFactory(DependencyProvider configProvider, DependencyProvider idProvider, DependencyProvider registryProvider, DependencyProvider sourceProvider) {
    this.configProvider = configProvider;
    this.idProvider = idProvider;
    this.registryProvider = registryProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SubtitleTrackResolver get() {
    // Providers are read in constructor order and cast to PlayerConfig, String, SourceHolder and
    // SourceNameFormatter. A mismatch throws ClassCastException here.
    return newInstance((PlayerConfig) this.configProvider.get(), (String) this.idProvider.get(), (SourceHolder) this.registryProvider.get(), (SourceNameFormatter) this.sourceProvider.get());
  }

  public static SubtitleTrackResolverFactory create(DependencyProvider configProvider, DependencyProvider idProvider, DependencyProvider registryProvider, DependencyProvider sourceProvider) {
    return new SubtitleTrackResolverFactory(configProvider, idProvider, registryProvider, sourceProvider);
  }

  public static SubtitleTrackResolver newInstance(PlayerConfig playerConfig, String str, SourceHolder sourceHolder, SourceNameFormatter sourceNameFormatter) {
    return new SubtitleTrackResolver(playerConfig, str, sourceHolder, sourceNameFormatter);
  }
}
