/*
 * Builds a Player. It resolves a license key, gathers playback init flags from the player and
 * tweaks config, picks one of five dependency component graphs, then links the created player back
 * to its holder. Ad-rendering players get the fixed key "advertising" and read the ads-specific
 * software-decoding tweak. Other players take the key from the config, or else from the app
 * manifest meta-data, and fail with LicenseKeyMissingException when neither has one. Further
 * helpers turn the background-disable tweaks into a set of track codes and expose the playlist's
 * sources as a list of PlayerSource.
 */
package com.bitmovin.player.core.ads;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.ForceReuseVideoCodecReason;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.TweaksConfig;
import com.bitmovin.player.api.deficiency.exception.LicenseKeyMissingException;
import com.bitmovin.player.api.playlist.PlaylistConfig;
import com.bitmovin.player.api.source.Source;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.casting.BitmovinCastManager;
import com.bitmovin.player.core.renderer.PlayerInitConfig;
import com.bitmovin.player.core.ads5.ImaAvailability;
import com.bitmovin.player.core.playback.PlayerSource;
import com.bitmovin.player.core.playback.LicenseKeyHolder;
import com.bitmovin.player.core.di.AdPlayerComponent;
import com.bitmovin.player.core.di.CastImaPlayerComponent;
import com.bitmovin.player.core.di.CastPlayerComponent;
import com.bitmovin.player.core.di.DefaultPlayerComponent;
import com.bitmovin.player.core.di.ImaPlayerComponent;
import com.bitmovin.player.core.di.PlayerHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import unnamed.CollectionUtils;
import unnamed.Failure2;
import unnamed.GrowingSet;
import unnamed.TrackerKt;

public abstract class PlayerFactory {
  public static final Player createPlayer(Context context, PlayerConfig playerConfig, boolean adRendering) {
    // Only the application context is used from here on; the passed context serves only to obtain
    // it.
    Context applicationContext = context.getApplicationContext();
    String licenseKey = resolveLicenseKey(applicationContext, playerConfig, adRendering);
    LicenseKeyHolder licenseKeyHolder = new LicenseKeyHolder(licenseKey);
    // Cast counts as enabled only when BitmovinCastManager is initialized and the remote-control
    // config also enables it.
    boolean castEnabled = BitmovinCastManager.isInitialized() && playerConfig.getRemoteControlConfig().isCastEnabled();
    boolean imaAvailable = ImaAvailability.isImaAvailable();
    TweaksConfig tweaksConfig = playerConfig.getTweaksConfig();
    // Ad players read the ads tweak and other players read the main one, so adRendering true with
    // preferSoftwareDecoding true but preferSoftwareDecodingForAds false gives false.
    boolean preferSoftwareDecoding = !adRendering && tweaksConfig.getPreferSoftwareDecoding()
        || adRendering && tweaksConfig.getPreferSoftwareDecodingForAds();
    List<DeviceDescription> devicesThatRequireSurfaceWorkaround = tweaksConfig.getDevicesThatRequireSurfaceWorkaround();
    boolean handleAudioFocus = playerConfig.getPlaybackConfig().getHandleAudioFocus();
    boolean handleAudioBecomingNoisy = playerConfig.getPlaybackConfig().getHandleAudioBecomingNoisy();
    boolean enableVideoCodecFallback = tweaksConfig.getEnableMainContentVideoCodecInitializationFallback();
    boolean enableAudioCodecFallback = tweaksConfig.getEnableMainContentAudioCodecInitializationFallback();
    Set<ForceReuseVideoCodecReason> set = tweaksConfig.getForceReuseVideoCodecReasons();
    Double double_1 = playerConfig.getTweaksConfig().getReleasePlayerTimeout();
    Double double_2 = playerConfig.getTweaksConfig().getDetachSurfaceTimeout();
    PlayerInitConfig playerInitConfig = new PlayerInitConfig(devicesThatRequireSurfaceWorkaround, preferSoftwareDecoding, handleAudioFocus, handleAudioBecomingNoisy, enableVideoCodecFallback, enableAudioCodecFallback, set, double_1, double_2);
    PlayerHolder playerHolder;
    // The component graph depends on ad rendering, cast support and IMA availability.
    if (adRendering) {
      // Ad rendering takes priority: cast and IMA availability are ignored for ad players.
      playerHolder = AdPlayerComponent.factory().create(applicationContext, playerConfig, licenseKeyHolder, playerInitConfig);
    } else if (!castEnabled && !imaAvailable) {
      playerHolder = DefaultPlayerComponent.factory().create(applicationContext, playerConfig, licenseKeyHolder, playerInitConfig);
    } else if (castEnabled && !imaAvailable) {
      playerHolder = CastPlayerComponent.factory().create(applicationContext, playerConfig, licenseKeyHolder, playerInitConfig);
    } else if (!castEnabled && imaAvailable) {
      playerHolder = ImaPlayerComponent.factory().create(applicationContext, playerConfig, licenseKeyHolder, playerInitConfig);
    } else {
      // Reached only when both cast is enabled and IMA is available.
      playerHolder = CastImaPlayerComponent.factory().create(applicationContext, playerConfig, licenseKeyHolder, playerInitConfig);
    } 
    Player player = playerHolder.getPlayer();
    // The player from the holder is treated as PlayerErrorHandler so that it can keep a reference
    // to the holder that built it.
    PlayerErrorHandler playerImpl = (PlayerErrorHandler) player;
    playerImpl.setPlayerHolder(playerHolder);
    return playerImpl;
  }
  
  /**
   * Adds code 1 when audio tracks are disabled in the background and code 2 when video tracks are;
   * both flags give {1, 2}, neither gives an empty set.
   */
  private static final Set collectDisabledBackgroundTracks(TweaksConfig tweaksConfig) {
    GrowingSet tracks = new GrowingSet();
    if (tweaksConfig.getDisableAudioTracksWhileInBackground())
      tracks.add(1); 
    if (tweaksConfig.getDisableVideoTracksWhileInBackground())
      tracks.add(2); 
    return TrackerKt.build(tracks);
  }
  
  /**
   * Checks in order: ad rendering short-circuits first, then the config key, then the manifest. A
   * missing key in both the config and the manifest throws LicenseKeyMissingException.
   */
  private static final String resolveLicenseKey(Context context, PlayerConfig playerConfig, boolean adRendering) {
    if (adRendering)
      return "advertising"; 
    String key = playerConfig.getKey();
    if (key == null) {
      String manifestKey = readLicenseKeyFromManifest(context);
      if (manifestKey == null)
        throw new LicenseKeyMissingException(); 
      return manifestKey;
    } 
    return key;
  }
  
  /**
   * Pre-sizes the list from the source count, or 10 when it is unknown. Each source is cast to
   * PlayerSource, and playlist order is kept.
   */
  public static final List getPlaylistSources(PlaylistConfig playlistConfig) {
    Iterable sources = playlistConfig.getSources();
    ArrayList list = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(sources, 10));
    for (Source source : (Iterable<Source>) sources)
      list.add((PlayerSource) source); 
    return list;
  }
  
  // Bit 4 of the mask marks adRendering as not given, which then defaults to false.
  public static Player createPlayerWithDefaults(Context context, PlayerConfig playerConfig, boolean adRendering, int defaultsMask) {
    // Only bit 4 is tested, so mask 5 with adRendering true also passes false, while mask 0 passes
    // adRendering through unchanged.
    return createPlayer(context, playerConfig, (defaultsMask & 4) != 0 ? false : adRendering);
  }
  
  public static final Set getDisabledBackgroundTracks(TweaksConfig tweaksConfig) {
    return collectDisabledBackgroundTracks(tweaksConfig);
  }
  
  /**
   * Any Throwable from the package lookup is caught and turned into null, so null stands for a
   * lookup failure, absent meta-data or an absent key alike.
   */
  public static final String readLicenseKeyFromManifest(Context context) {
    Object object;
    try {
      ApplicationInfo applicationInfo;
      // SDK 33 and later use the ApplicationInfoFlags overload, and older SDKs the int overload,
      // with the same flag value.
      if (EnvironmentUtil.getBuildSdkInt() >= 33) {
        applicationInfo = context.getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), PackageManager.ApplicationInfoFlags.of(128L));
      } else {
        applicationInfo = context.getPackageManager().getApplicationInfo(context.getApplicationContext().getPackageName(), 128);
      } 
      BaseBundle metaData = applicationInfo.metaData;
      if (metaData != null) {
        // The key is read from the "BITMOVIN_PLAYER_LICENSE_KEY" meta-data entry.
        object = metaData.getString("BITMOVIN_PLAYER_LICENSE_KEY");
      } else {
        object = null;
      } 
    } catch (Throwable e) {
      object = new Failure2(e);
    } 
    return (String) (!(object instanceof Failure2) ? object : null);
  }
}
