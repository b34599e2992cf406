/*
 * Dependency factory that builds a new ForcedSubtitleSelector on each get from a String, a
 * MediaEventSource2 and a scope provider. Nothing is cached between calls. newInstance builds the
 * same object from values directly.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.base.internal.util.ScopeProvider;
import com.bitmovin.player.core.actions.MediaEventSource2;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

public final class SubtitleSessionFactory implements DependencyFactory {
  private final DependencyProvider urlProvider;
  private final DependencyProvider loaderProvider;
  private final DependencyProvider scopeProvider;

  public SubtitleSessionFactory(DependencyProvider urlProvider, DependencyProvider loaderProvider, DependencyProvider scopeProvider) {
    this.urlProvider = urlProvider;
    this.loaderProvider = loaderProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public ForcedSubtitleSelector get() {
    // The first provider must yield a String and the others their cast types, or
    // ClassCastException is thrown.
    return newInstance((String) this.urlProvider.get(), (MediaEventSource2) this.loaderProvider.get(), (ScopeProvider) this.scopeProvider.get());
  }

  public static SubtitleSessionFactory create(DependencyProvider urlProvider, DependencyProvider loaderProvider, DependencyProvider scopeProvider) {
    return new SubtitleSessionFactory(urlProvider, loaderProvider, scopeProvider);
  }

  public static ForcedSubtitleSelector newInstance(String str, MediaEventSource2 mediaEventSource2, ScopeProvider scopeProvider) {
    return new ForcedSubtitleSelector(str, mediaEventSource2, scopeProvider);
  }
}
