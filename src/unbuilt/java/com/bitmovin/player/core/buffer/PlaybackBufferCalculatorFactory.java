/*
 * Creates a PlaybackBufferCalculator on each get call by reading three injected providers. Their
 * values are cast to the String, MediaEventSource and PlaybackSink the constructor expects. The
 * String from urlProvider becomes the calculator's target state value, so the provider order in
 * the constructor, create and get must stay aligned. newInstance builds a calculator directly from
 * ready values.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.actions.MediaEventSource;
import com.bitmovin.player.core.renderer.PlaybackSink;

import unnamed.gc6;
import unnamed.gf2;

public final class PlaybackBufferCalculatorFactory implements gf2 {
  private final gc6 configProvider;
  private final gc6 playerProvider;
  private final gc6 urlProvider;

  public PlaybackBufferCalculatorFactory(gc6 urlProvider, gc6 playerProvider, gc6 configProvider) {
    this.urlProvider = urlProvider;
    this.playerProvider = playerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PlaybackBufferCalculator get()  {
    return newInstance((String) this.urlProvider.get(), (MediaEventSource) this.playerProvider.get(), (PlaybackSink) this.configProvider.get());
  }

  public static PlaybackBufferCalculatorFactory create(gc6 urlProvider, gc6 playerProvider, gc6 configProvider) {
    return new PlaybackBufferCalculatorFactory(urlProvider, playerProvider, configProvider);
  }

  public static PlaybackBufferCalculator newInstance(String str, MediaEventSource mediaEventSource, PlaybackSink playbackSink) {
    return new PlaybackBufferCalculator(str, mediaEventSource, playbackSink);
  }
}
