/*
 * Holds the app and environment facts used for a cast session: the player config, replaceable
 * playlist options and identifying strings computed once in the constructor. The platform id joins
 * a detected device type with the platform version, and the framework name comes from the first
 * framework detector that reports a match. Licensing values, buffer limits and the OS name are
 * fixed at construction, while the minimum time-shift buffer depth is read from the player config
 * on each call.
 */
package com.bitmovin.player.core.playback;

import android.app.UiModeManager;
import android.content.Context;

import com.bitmovin.player.api.PlayerConfig;
import com.bitmovin.player.api.playlist.PlaylistOptions;
import com.bitmovin.player.base.internal.util.EnvironmentUtil;
import com.bitmovin.player.core.framework.FlutterDetector;
import com.bitmovin.player.core.framework.ReactNativeDetector;

public final class CastSessionConfig implements AppInfo {
   private final Context appContext;
   private final PlayerConfig playerConfig;
   private PlaylistOptions playlistOptions;
   private final String platformId;
   private final String osName;
   private final String frameworkName;
   private final String licensingUrl;
   private final double licenseTimeout;
   private final int maxBufferBytes;
   private final double liveBufferDepth;

   public CastSessionConfig(Context appContext, PlayerConfig playerConfig) {
      // Null checks: getClass throws before any field is assigned.
      appContext.getClass();
      playerConfig.getClass();
      this.appContext = appContext;
      this.playerConfig = playerConfig;
      // Default options until setPlaylistOptions replaces them.
      this.playlistOptions = new PlaylistOptions(false, null, 3, null);
      // A device in television UI mode gives "tv:" followed by the platform version.
      this.platformId = detectDeviceType() + ":" + EnvironmentUtil.getPlatformVersion();
      this.osName = "android";
      String framework;
      // The detectors are checked in this order and the first true one wins; if none match, the
      // framework name stays null.
      if (ReactNativeDetector.INSTANCE.isBitmovin()) {
         framework = "react-native-bitmovin";
      } else if (ReactNativeDetector.INSTANCE.isOther()) {
         framework = "react-native-other";
      } else if (FlutterDetector.INSTANCE.isBitmovin()) {
         framework = "flutter-bitmovin";
      } else if (FlutterDetector.INSTANCE.isOther()) {
         framework = "flutter-other";
      } else {
         framework = null;
      }

      this.frameworkName = framework;
      this.licensingUrl = "https://licensing.example/licensing";
      this.licenseTimeout = (double)30.0F;
      this.maxBufferBytes = 40000;
      this.liveBufferDepth = (double)10.0F;
   }

   @Override
   public void setPlaylistOptions(PlaylistOptions playlistOptions) {
      playlistOptions.getClass();
      this.playlistOptions = playlistOptions;
   }

   @Override
   public String getOsName() {
      return this.osName;
   }

   @Override
   public double getMinTimeShiftBufferDepth2() {
      return this.getPlayerConfig().getLiveConfig().getMinTimeShiftBufferDepth();
   }

   @Override
   public String getFrameworkName() {
      return this.frameworkName;
   }

   @Override
   public String getPlatformId() {
      return this.platformId;
   }

   @Override
   public String getLicensingUrl() {
      return this.licensingUrl;
   }

   @Override
   public double getLicenseTimeout() {
      return this.licenseTimeout;
   }

   @Override
   public String getPackageName() {
      // Uses the application context's package name, not the one given to the constructor
      // directly.
      String packageName = this.appContext.getApplicationContext().getPackageName();
      return packageName;
   }

   @Override
   public String getSdkVersion() {
      return "3.98.0";
   }

   @Override
   public double getLiveBufferDepth() {
      return this.liveBufferDepth;
   }

   @Override
   public int getMaxBufferBytes() {
      return this.maxBufferBytes;
   }

   @Override
   public PlaylistOptions getPlaylistOptions() {
      return this.playlistOptions;
   }

   /**
    * A system-feature check comes first; after it, UiModeManager's mode type 4 (television), 3
    * (car) or 6 (watch) picks the label, and a missing manager or any other type gives "generic".
    */
   public String detectDeviceType() {
      if (this.appContext.getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
         return "firetv";
      }
      UiModeManager uiModeManager = (UiModeManager) this.appContext.getSystemService("uimode");
      Integer modeType;
      if (uiModeManager != null) {
         modeType = uiModeManager.getCurrentModeType();
      } else {
         modeType = null;
      }
      if (modeType == null || modeType.intValue() != 4) {
         if (modeType == null || modeType.intValue() != 3) {
            if (modeType == null || modeType.intValue() != 6) {
               return "generic";
            }
            return "watch";
         }
         return "car";
      }
      return "tv";
   }

   @Override
   public PlayerConfig getPlayerConfig() {
      return this.playerConfig;
   }
}
