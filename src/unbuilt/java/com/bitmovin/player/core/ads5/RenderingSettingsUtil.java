/*
 * Helpers for IMA ad rendering and ad manifest events. applyRenderingSettings fills an
 * AdsRenderingSettings with the accepted MIME types, the UI switch, the UI elements and the video
 * load timeout. emitAdManifestLoad wraps an ad item in an AdBreakConfig2, subscribes that config
 * to the item and emits an AdManifestLoad event. Each public method only forwards to a private
 * twin.
 */
package com.bitmovin.player.core.ads5;

import com.bitmovin.player.api.advertising.ima.ImaUiElement;
import com.bitmovin.player.api.advertising.ima.ImaUiType;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.ads2.AdItem2;
import com.bitmovin.player.core.events.EventEmitter2;
import com.bitmovin.player.core.media.MimeType;
import com.bitmovin.player.core.media.TimeConverter;
import com.google.ads.interactivemedia.v3.api.AdsRenderingSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.CollectionOps;
import unnamed.CollectionUtils;

public abstract class RenderingSettingsUtil {
  public static final void emitAdManifestLoad(AdItem2 adItem, EventEmitter2 eventEmitter) {
    emitAdManifestLoadEvent(adItem, eventEmitter);
  }

  /**
   * Writes every setting except UI elements unconditionally, so a settings object that is reused
   * always ends up with this MIME list and timeout.
   */
  private static final void configureRenderingSettings(
      AdsRenderingSettings adsRenderingSettings,
      List<? extends ImaUiElement> list,
      ImaUiType type,
      double playerLoadTimeoutSeconds
  ) {
    // Seven MIME types, two for streaming manifests, three for video files and two for audio
    // files, each read from MimeType.
    adsRenderingSettings.setMimeTypes(
        ArrayUtilsKt.listOf(new String[]{
            MimeType.Dash.getMimeType(),
            MimeType.Hls.getMimeType(),
            MimeType.VideoMimeType.Mp4.getMimeType(),
            MimeType.VideoMimeType.WebM.getMimeType(),
            MimeType.VideoMimeType.H263.getMimeType(),
            MimeType.AudioMimeType.Mp4.getMimeType(),
            MimeType.AudioMimeType.Mpeg.getMimeType()
        })
    );
    // The UI is disabled only for ImaUiType.Disabled. Every other type leaves it enabled.
    adsRenderingSettings.setDisableUi(type == ImaUiType.Disabled);
    // A null list leaves the settings' UI elements untouched. An empty list sets an empty set.
    if (list != null) {
      ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
      Iterator<? extends ImaUiElement> it = list.iterator();
      while (it.hasNext()) {
        arrayList.add(UiElementMapper.toUiElement((ImaUiElement) it.next()));
      }
      // Each element is mapped through UiElementMapper, and collecting into a set collapses
      // elements that map to the same value.
      adsRenderingSettings.setUiElements(CollectionOps.toSet((List) arrayList));
    }
    // Seconds become whole milliseconds for IMA, so 8.0 seconds gives a timeout of 8000.
    adsRenderingSettings.setLoadVideoTimeout((int) TimeConverter.secondsToMillis(playerLoadTimeoutSeconds));
  }

  public static final void applyRenderingSettings(
      AdsRenderingSettings adsRenderingSettings,
      List<? extends ImaUiElement> list,
      ImaUiType type,
      double playerLoadTimeoutSeconds
  ) {
    configureRenderingSettings(adsRenderingSettings, list, type, playerLoadTimeoutSeconds);
  }

  /**
   * The config is registered as a listener on the ad item before the event is emitted, so it is
   * already subscribed by the time handlers of AdManifestLoad receive it.
   */
  private static final void emitAdManifestLoadEvent(AdItem2 adItem, EventEmitter2 eventEmitter) {
    AdBreakConfig2 adBreakConfig2 = new AdBreakConfig2(adItem, null);
    adItem.addEventListener(adBreakConfig2);
    eventEmitter.emit(new PlayerEvent.AdManifestLoad(adBreakConfig2, null));
  }
}
