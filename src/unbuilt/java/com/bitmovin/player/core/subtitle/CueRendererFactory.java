/*
 * Dependency factory that builds a SubtitleTrackSyncer from three providers. Every get call reads
 * all three providers afresh and creates a new instance, so nothing is cached here. The static
 * newInstance builds the same object from ready values, bypassing the providers.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource2;
import com.bitmovin.player.core.events.EventEmitter3;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class CueRendererFactory implements DependencyFactory {
  private final DependencyProvider scopeProvider;
  private final DependencyProvider sourceProvider;
  private final DependencyProvider settingsProvider;

  public CueRendererFactory(DependencyProvider scopeProvider, DependencyProvider sourceProvider, DependencyProvider settingsProvider) {
    this.scopeProvider = scopeProvider;
    this.sourceProvider = sourceProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SubtitleTrackSyncer get() {
    // Providers are read in constructor order and cast to ScopeProvider, MediaEventSource2 and
    // EventEmitter3. A provider yielding another type throws ClassCastException here.
    return newInstance((ScopeProvider) this.scopeProvider.get(), (MediaEventSource2) this.sourceProvider.get(), (EventEmitter3) this.settingsProvider.get());
  }

  public static CueRendererFactory create(DependencyProvider scopeProvider, DependencyProvider sourceProvider, DependencyProvider settingsProvider) {
    return new CueRendererFactory(scopeProvider, sourceProvider, settingsProvider);
  }

  public static SubtitleTrackSyncer newInstance(ScopeProvider scopeProvider, MediaEventSource2 mediaEventSource2, EventEmitter3 eventEmitter3) {
    return new SubtitleTrackSyncer(scopeProvider, mediaEventSource2, eventEmitter3);
  }
}
