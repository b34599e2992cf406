/*
 * Turns a SourceConfig plus RemoteControlConfig into a Cast MediaInfo. toMediaInfo first lets the
 * optional onConfigureMediaInfo callback pick a media-info config, then gathers metadata, URL,
 * content type, JSON custom data and subtitle tracks through CastMediaMapper, SourceMimeTypes and
 * SubtitleTrackMapper. matchesUrl checks whether a URL is the one this builder sends as the
 * content ID.
 */
package com.bitmovin.player.core.cast;

import com.bitmovin.player.api.casting.ConfigureMediaInfoCallback;
import com.bitmovin.player.api.casting.GoogleCastMediaInfoConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.media.SourceMimeTypes;
import com.google.android.gms.cast.MediaInfo;

import java.util.List;

import unnamed.AnalyticsParams;
import unnamed.CurrentUserKt;
import unnamed.MediaMetadataTitle;

public final class CastMediaInfoBuilder {
   private final SourceConfig sourceConfig;
   private final RemoteControlConfig remoteControlConfig;

   public CastMediaInfoBuilder(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
      // getClass on a null argument throws NullPointerException, so both configs are required.
      sourceConfig.getClass();
      remoteControlConfig.getClass();
      this.sourceConfig = sourceConfig;
      this.remoteControlConfig = remoteControlConfig;
   }

   public final MediaInfo toMediaInfo() {
      ConfigureMediaInfoCallback onConfigureMediaInfo = this.remoteControlConfig.getOnConfigureMediaInfo();
      GoogleCastMediaInfoConfig config = null;
      if(onConfigureMediaInfo != null) {
         config = onConfigureMediaInfo.onConfigure(sourceConfig);
      }
      // Covers both a missing callback and a callback that returns null, so the steps below always
      // have a config to read.
      if(config == null) {
         config = new GoogleCastMediaInfoConfig(null, 1, null);
      }
      // The media type chosen by the config decides the metadata type code.
      MediaMetadataTitle mediaMetadata = CastMediaMapper.metadataOf(this.sourceConfig, config.getMediaType());
      String contentId = CastMediaMapper.urlOf(this.sourceConfig);
      String url = this.sourceConfig.getUrl();
      String sourceType = SourceMimeTypes.contentTypeOf(this.sourceConfig);
      AnalyticsParams jsonCustomData = CastMediaMapper.jsonOf(CastMediaMapper.customDataOf(this.sourceConfig, this.remoteControlConfig));
      // Custom data is sent as a JSON string, or as null when the mapper yields no JSON.
      String customDataJson = null;
      if(jsonCustomData != null) {
         customDataJson = jsonCustomData.toString();
      }

      List mediaTracks = SubtitleTrackMapper.toMediaTracks(this.sourceConfig.getSubtitleTracks());
      // The source URL reaches MediaInfo twice, as the content ID through urlOf and as the content
      // URL argument.
      return new MediaInfo(contentId, 0, sourceType, mediaMetadata, -1L, mediaTracks, null, customDataJson, null, null, null, null, -1L, null, url, null, null);
   }

   public final boolean matchesUrl(String url) {
      return CurrentUserKt.areEqual(CastMediaMapper.urlOf(this.sourceConfig), url);
   }
}
