/*
 * Supplies AudioTrackResolver instances from five providers, building a new resolver on every get
 * call.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.audio2.AudioQualityFilter;
import com.bitmovin.player.core.errors2.AudioQualityStore;

import unnamed.Factory;
import unnamed.Provider;

public final class AudioTrackResolverFactory implements Factory {
   private final Provider trackSource;
   private final Provider settings;
   private final Provider labelStore;
   private final Provider eventSinkProvider;
   private final Provider idMapperProvider;

   public AudioTrackResolverFactory(Provider trackSource, Provider settings, Provider labelStore, Provider eventSinkProvider, Provider idMapperProvider) {
      this.trackSource = trackSource;
      this.settings = settings;
      this.labelStore = labelStore;
      this.eventSinkProvider = eventSinkProvider;
      this.idMapperProvider = idMapperProvider;
   }

   @Override
   public AudioTrackResolver get() {
      // Each provider is read on every call, in constructor order: trackSource gives the source
      // id, settings the SourceHolder, labelStore the AudioQualityFilter, then the event sink and
      // the id mapper. A provider value of another type fails its cast.
      return newInstance((String)this.trackSource.get(), (SourceHolder)this.settings.get(), (AudioQualityFilter)this.labelStore.get(), (AudioQualityStore)this.eventSinkProvider.get(), (TrackIdMapper)this.idMapperProvider.get());
   }

   /**
    * Only stores the providers; nothing is read from them until get.
    */
   public static AudioTrackResolverFactory create(Provider trackSource, Provider settings, Provider labelStore, Provider eventSinkProvider, Provider idMapperProvider) {
      return new AudioTrackResolverFactory(trackSource, settings, labelStore, eventSinkProvider, idMapperProvider);
   }

   /**
    * Builds the resolver straight from dependencies the caller already holds, without any
    * Provider.
    */
   public static AudioTrackResolver newInstance(String sourceId, SourceHolder sourceHolder, AudioQualityFilter layoutResolver, AudioQualityStore eventSink, TrackIdMapper trackIdMapper) {
      return new AudioTrackResolver(sourceId, sourceHolder, layoutResolver, eventSink, trackIdMapper);
   }
}
