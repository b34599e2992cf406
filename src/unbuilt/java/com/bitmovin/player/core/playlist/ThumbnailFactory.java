/*
 * Creates a PlaylistLoader on each get call from four injected providers, cast in constructor
 * order to ScopeProvider, ThumbnailLoader, AudioQualityStore and AttributeParser. Position decides
 * the type: playerProvider supplies the ThumbnailLoader, configProvider the AudioQualityStore and
 * sessionProvider the AttributeParser. A new dependency therefore has to be added at the same
 * position in the constructor, create and get. newInstance builds directly from ready values.
 */
package com.bitmovin.player.core.playlist;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.media.AttributeParser;
import com.bitmovin.player.core.quality.AudioQualityStore;
import com.bitmovin.player.core.thumbnail.ThumbnailLoader;

import unnamed.gc6;
import unnamed.gf2;

public final class ThumbnailFactory implements gf2 {
  private final gc6 configProvider;
  private final gc6 playerProvider;
  private final gc6 provider;
  private final gc6 sessionProvider;

  public ThumbnailFactory(gc6 provider, gc6 playerProvider, gc6 configProvider, gc6 sessionProvider) {
    this.provider = provider;
    this.playerProvider = playerProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public PlaylistLoader get()  {
    return newInstance((ScopeProvider) this.provider.get(), (ThumbnailLoader) this.playerProvider.get(), (AudioQualityStore) this.configProvider.get(), (AttributeParser) this.sessionProvider.get());
  }

  public static ThumbnailFactory create(gc6 provider, gc6 playerProvider, gc6 configProvider, gc6 sessionProvider) {
    return new ThumbnailFactory(provider, playerProvider, configProvider, sessionProvider);
  }

  public static PlaylistLoader newInstance(ScopeProvider scopeProvider, ThumbnailLoader thumbnailLoader, AudioQualityStore audioQualityStore, AttributeParser attributeParser) {
    return new PlaylistLoader(scopeProvider, thumbnailLoader, audioQualityStore, attributeParser);
  }
}
