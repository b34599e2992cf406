/*
 * Turns a source's track data into audio tracks paired with their playable audio qualities. Audio
 * groups get a stable id from the shared TrackIdMapper, their AudioTrack from AudioTrackHelper and
 * their qualities from the AudioQualityFilter. Tracks left with no quality are not returned;
 * instead a filtered warning is sent for each through the AudioQualityStore.
 */
package com.bitmovin.player.core.audio;

import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.playback.SourceHolder;
import com.bitmovin.player.core.audio2.AudioQualityFilter;
import com.bitmovin.player.core.errors2.AudioQualityStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import unnamed.CollectionsKt;
import unnamed.CurrentUserKt;
import unnamed.MapUtils;
import unnamed.Position;
import unnamed.ProtoField;
import unnamed.TrackKey;

public final class AudioTrackResolver implements TrackResolver {
   private final AudioQualityFilter layoutResolver;
   private final AudioQualityStore eventSink;
   private final TrackIdMapper trackIdMapper;
   private final SourceConfig sourceConfig;

   public AudioTrackResolver(String sourceId, SourceHolder sourceHolder, AudioQualityFilter layoutResolver, AudioQualityStore eventSink, TrackIdMapper trackIdMapper) {
      this.layoutResolver = layoutResolver;
      this.eventSink = eventSink;
      this.trackIdMapper = trackIdMapper;
      // The config is fetched once here, so every later resolveTracks call builds labels and roles
      // from this same SourceConfig.
      this.sourceConfig = sourceHolder.getSource(sourceId).getConfig();
   }

   @Override
   public Map resolveTracks(List trackData, String defaultTrackId) {
      ArrayList audioGroups = new ArrayList<>();
      Iterator iterator = trackData.iterator();

      // keeps the non-empty audio groups (type 1)
      while (iterator.hasNext()) {
         Object element = iterator.next();
         TrackKey trackKey = ((ProtoField)element).trackKey;
         // Elements of any other type, or with an index of zero or less, are dropped before ids
         // are handed out, so they never consume an id from the mapper.
         if (trackKey.type == 1 && trackKey.index > 0) {
            audioGroups.add(element);
         }
      }

      ArrayList tracksWithQualities = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(audioGroups, 10));

      for (Object element : audioGroups) {
         ProtoField protoField = (ProtoField)element;
         TrackIdMapper mapper = this.trackIdMapper;
         TrackKey trackKey = protoField.trackKey;
         // Ids are assigned even to tracks that are filtered out further down, and a TrackKey
         // already seen in an earlier call keeps its earlier id.
         String id = mapper.getId(trackKey);
         boolean isDefault;
         // When defaultTrackId is given, the element's own default flag is ignored and the result
         // rests only on comparing the mapped id with it.
         if (defaultTrackId != null) {
            isDefault = CurrentUserKt.equalsOrBothNull(id, defaultTrackId);
         } else {
            isDefault = protoField.isDefault();
         }

         AudioTrack audioTrack = AudioTrackHelper.createAudioTrack(trackKey, this.sourceConfig, id, isDefault);
         List qualities = this.layoutResolver.toAudioQualities(trackKey, new ChannelIndexMapper(protoField));
         tracksWithQualities.add(new Position(audioTrack, qualities));
      }

      // tracks without any playable quality are reported and left out
      ArrayList filtered = new ArrayList<>();
      ArrayList kept = new ArrayList<>();

      // Partitioning finishes before any warning is sent, so the warnings go out in track order,
      // all before the map is built.
      for (Object element : tracksWithQualities) {
         if (((List)((Position)element).second).isEmpty()) {
            filtered.add(element);
            continue;
         }

         kept.add(element);
      }

      for (Object element : filtered) {
         AudioTrackHelper.reportFilteredTrack(this.eventSink, (AudioTrack)((Position)element).first);
      }

      return MapUtils.toMap(kept);
   }
}
