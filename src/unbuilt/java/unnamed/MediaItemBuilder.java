/*
 * Collects media settings in public mutable fields, which callers assign directly. build checks
 * the ads configuration and assembles an immutable MediaEntry, adding uri-dependent playback
 * properties only when a uri is set.
 */
package unnamed;

import android.net.Uri;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

/** Builder for {@link MediaEntry}. */
public final class MediaItemBuilder {

  public String id;
  public Uri uri;
  public String mimeType;
  public String label;
  public DrmConfig drmConfig;
  public Object tag;
  public LiveConfig liveConfig;
  public MetadataBuilder metadata = new MetadataBuilder();
  public AdsConfigBuilder adsConfig = new AdsConfigBuilder();
  public List streamKeys = Collections.EMPTY_LIST;
  public FrozenList customCacheKeyFactory = FrozenArrayList.EMPTY;
  public LoadControlBuilder loadControl = new LoadControlBuilder();
  public PlayerSettings playerSettings = PlayerSettings.DEFAULT;
  /**
   * Equals Long.MIN_VALUE + 1.
   */
  public long startPositionUs = -9223372036854775807L;

  /** Returns a new {@link MediaEntry} instance with the current builder values. */
  public final MediaEntry build() {
    AdsConfigBuilder adsConfig = this.adsConfig;
    // A license URI set without a uuid fails this check.
    Checks.require((Uri) adsConfig.licenseUri == null || (UUID) adsConfig.uuid != null);
    LocalConfig playbackProperties;
    // Without a uri, the mime type, DRM, stream keys, label, cache key factory, tag and start
    // position are all left out of the result.
    if (uri != null) {
      AdsConfigBuilder currentAdsConfig = this.adsConfig;
      playbackProperties =
          new LocalConfig(
              uri,
              mimeType,
              (UUID) currentAdsConfig.uuid != null ? new AdsConfig(currentAdsConfig) : null,
              drmConfig,
              streamKeys,
              label,
              customCacheKeyFactory,
              tag,
              startPositionUs);
    } else {
      playbackProperties = null;
    }
    // Reads MediaEntry's shared default value before building.
    Object defaultValue = MediaEntry.DEFAULT_VALUE;
    // A null id becomes "", and a null liveConfig becomes LiveConfig.EMPTY. The metadata and load
    // control builders are wrapped in new value objects on each build.
    return new MediaEntry(
        id == null ? "" : id,
        new MetadataValues(metadata),
        playbackProperties,
        new LoadControlConfig(loadControl),
        liveConfig == null ? LiveConfig.EMPTY : liveConfig,
        playerSettings);
  }
}
