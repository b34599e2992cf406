/*
 * Builds the subtitle track lists for one source from the stream's track groups. It keeps groups
 * of type 3 that hold at least one track, converts them into SubtitleTrack objects and splits
 * those by whether the source config allows them. Tracks declared in the config with no URL are
 * then appended to the allowed side.
 */
package com.bitmovin.player.core.subtitle;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.media.subtitle.ForcedSubtitleCallback;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.period.SourceNameFormatter;
import com.bitmovin.player.core.playback.SourceHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionOps;
import unnamed.MutableCollectionUtils;
import unnamed.ProtoField;
import unnamed.TrackGroupInfo;

public final class SubtitleTrackResolver implements TrackResolver {
  private final SourceNameFormatter trackSource;
  private final SourceConfig sourceConfig;
  private final ForcedSubtitleCallback forcedCallback;

  /**
   * The source config is looked up by id once, here, so a resolver stays tied to the config
   * present at construction. The forced subtitle callback comes from the playback config.
   */
  public SubtitleTrackResolver(PlayerConfig playerConfig, String str, SourceHolder sourceHolder, SourceNameFormatter sourceNameFormatter) {
    this.trackSource = sourceNameFormatter;
    this.sourceConfig = sourceHolder.getSource(str).getConfig();
    this.forcedCallback = playerConfig.getPlaybackConfig().getForcedSubtitleCallback();
  }

  @Override // com.bitmovin.player.core.subtitle.TrackResolver
  public TranslatedSubtitleTracks resolveTracks(List list) {
    List arrayList = new ArrayList();
    for (Object obj : list) {
      TrackGroupInfo trackGroup = ((ProtoField) obj).trackGroup;
      // Only groups whose type field equals 3 and that hold at least one track go on.
      if (trackGroup.type == 3 && trackGroup.length > 0) {
        arrayList.add(obj);
      }
    }
    List arrayList2 = new ArrayList();
    Iterator it = arrayList.iterator();
    while (true) {
      if (!it.hasNext()) {
        break;
      }
      TrackGroupInfo trackGroup2 = ((ProtoField) it.next()).trackGroup;
      // One group can yield several tracks, and all of them are flattened into a single list in
      // group order.
      MutableCollectionUtils.addAll(arrayList2, SubtitleTrackUtils.toSubtitleTracks(trackGroup2, this.sourceConfig, this.forcedCallback, this.trackSource));
    }
    List arrayList3 = new ArrayList();
    List arrayList4 = new ArrayList();
    for (Object obj2 : arrayList2) {
      // Tracks the config does not allow are returned as the second list rather than dropped.
      if (SubtitleTrackUtils.isTrackAllowed(this.sourceConfig, (SubtitleTrack) obj2)) {
        arrayList3.add(obj2);
      } else {
        arrayList4.add(obj2);
      }
    }
    List<SubtitleTrack> subtitleTracks = this.sourceConfig.getSubtitleTracks();
    List arrayList5 = new ArrayList();
    for (Object obj3 : subtitleTracks) {
      String url = ((SubtitleTrack) obj3).getUrl();
      // Config tracks with a null or empty URL have no file of their own to load, so they are kept
      // as they are.
      if (url == null || url.length() == 0) {
        arrayList5.add(obj3);
      }
    }
    // Allowed stream tracks come first, then the URL-less config tracks, and rejected tracks go in
    // a list of their own.
    return new TranslatedSubtitleTracks(CollectionOps.plus(arrayList3, arrayList5), arrayList4);
  }
}
