/*
 * Builds BufferApiImpl instances, taking a PlaybackStore from the injected provider and casting it
 * on each get call. The static newInstance builds one directly from a store the caller already
 * holds.
 */
package com.bitmovin.player.core.buffer;

import com.bitmovin.player.core.actions.PlaybackStore;

import unnamed.gc6;
import unnamed.gf2;

public final class BufferApiFactory implements gf2 {
  private final gc6 provider;

  public BufferApiFactory(gc6 provider) {
    this.provider = provider;
  }

  @Override
  public BufferApiImpl get()  {
    return newInstance((PlaybackStore) this.provider.get());
  }

  public static BufferApiFactory create(gc6 provider) {
    return new BufferApiFactory(provider);
  }

  public static BufferApiImpl newInstance(PlaybackStore playbackContext) {
    return new BufferApiImpl(playbackContext);
  }
}
