/*
 * Collects device, process, storage, location, network and app-version facts, and wraps newer
 * Android view, text, notification and icon calls in static helpers. Each collector fills a fresh
 * AnalyticsParams. On failure it logs through Log2.logger and returns null instead of throwing, so
 * callers must expect null. Three static fields lazily cache the process name, pid and isolated
 * flag: the first successful lookup is kept and later calls return it. getConnectionType builds on
 * getNetworkType's codes.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.usage.UsageStatsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.os.StatFs;
import android.os.StrictMode;
import android.telephony.TelephonyManager;
import android.text.PrecomputedText;
import android.text.StaticLayout;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewStructure;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.compose.ui.platform.ViewLayer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

public abstract class DeviceInfoUtils {
  /**
   * Filled by getProcessName. If the name could not be read it stays null, so the next call tries
   * the lookup again.
   */
  public static String processName;

  /**
   * Pid cached by getProcessName on releases before P. Zero means it has not been read yet.
   */
  public static int cachedPid;

  /**
   * Null until isIsolatedProcess first finishes, then holds its answer for every later call.
   */
  public static Boolean isolated;

  public static void resetViewPivot(View paramView) {
    paramView.resetPivot();
  }

  public static void setFirstBaselineHeight(TextView paramTextView, int paramInt) {
    paramTextView.setFirstBaselineToTopHeight(paramInt);
  }

  public static void setStructureMaxTextLength(ViewStructure paramViewStructure, int paramInt) {
    paramViewStructure.setMaxTextLength(paramInt);
  }

  public static void setAmbientShadowColor(View paramView, int paramInt) {
    paramView.setOutlineAmbientShadowColor(paramInt);
  }

  public static void setLayerAmbientShadowColor(ViewLayer paramViewLayer, int paramInt) {
    paramViewLayer.setOutlineAmbientShadowColor(paramInt);
  }

  public static void setSpotShadowColor(View paramView, int paramInt) {
    paramView.setOutlineSpotShadowColor(paramInt);
  }

  public static void setLayerSpotShadowColor(ViewLayer paramViewLayer, int paramInt) {
    paramViewLayer.setOutlineSpotShadowColor(paramInt);
  }

  public static void resetSemanticAction(Notification.Action.Builder paramBuilder) {
    // Zero is the platform's no-semantic-action value, so this clears any action set earlier on
    // the builder.
    paramBuilder.setSemanticAction(0);
  }

  public static final void setLineSpacingFromFallbacks(StaticLayout.Builder paramBuilder) {
    paramBuilder.setUseLineSpacingFromFallbacks(true);
  }

  public static boolean shouldShowMenuShortcuts(
      ViewConfiguration paramViewConfiguration) {
    return paramViewConfiguration.shouldShowMenuShortcutsWhenKeyboardPresent();
  }

  /**
   * On P and later this calls the public Process.isIsolated. Older releases reach the same method
   * through reflection, and any reflective failure counts as not isolated. A null reflective
   * result throws NullPointerException, which the ReflectiveOperationException catch does not
   * cover. That exception leaves the method and nothing is cached.
   */
  public static boolean isIsolatedProcess() {
    Boolean bool = isolated;
    if (bool == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        bool = Boolean.valueOf(Process.isIsolated());
      } else {
        try {
          Method method = Process.class.getDeclaredMethod("isIsolated", new Class[0]);
          Object object = method.invoke(null, new Object[0]);
          if (object == null)
            throw new NullPointerException(Messages.format("expected a non-null reference", new Object[0]));
          bool = (Boolean)object;
        } catch (ReflectiveOperationException reflectiveOperationException) {
          bool = Boolean.valueOf(false);
        }
      }
      // Caching here means the reflection runs at most once after a successful answer.
      isolated = bool;
    }
    return bool.booleanValue();
  }

  /**
   * Reports the data partition's total and app-available space in units of 1024 bytes. Example: a
   * block size of 4096 with 1,000,000 blocks gives 4,096,000,000 bytes, so "total" is 4,000,000.
   * Any exception, such as a StatFs failure, is logged and the method returns null.
   */
  public static AnalyticsParams getStorageStats() {
    AnalyticsParams analyticsParams;
    try {
      StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
      long blockSize = statFs.getBlockSizeLong();
      long blockCount = statFs.getBlockCountLong();
      long availableBlocks = statFs.getAvailableBlocksLong();
      AnalyticsParams params = new AnalyticsParams();
      long totalBytes = blockCount * blockSize;
      long bytesPerKb = 1024L;
      params.putLong((totalBytes / bytesPerKb), "total");
      // The multiplication happens before the division, so truncation happens once. Example: 4096
      // × 3 available blocks / 1024 gives 12.
      params.putLong((blockSize * availableBlocks / bytesPerKb), "free");
      analyticsParams = params;
    } catch (Exception exception) {
      Log2.logger.error(exception, "Exception", new Object[0]);
      analyticsParams = null;
    }
    return analyticsParams;
  }

  /**
   * The splash screen's store field is cast to LocationManager. When the boolean is false no
   * lookup is made, so the params stay empty and the method returns null. With fine permission and
   * GPS enabled, the last GPS fix is tried first. If that yields nothing, the network provider is
   * used when either location permission is held and it is enabled.
   */
  public static AnalyticsParams getLocationInfo(LegacySplashScreen paramLegacySplashScreen, boolean paramBoolean) {
    LocationManager locationManager = (LocationManager)paramLegacySplashScreen.store;
    AnalyticsParams analyticsParams = null;
    try {
      Location location;
      AnalyticsParams params = new AnalyticsParams();
      if (paramBoolean) {
        if (paramLegacySplashScreen.hasPermission("android.permission.ACCESS_FINE_LOCATION") && locationManager
          .isProviderEnabled("gps")) {
          location = locationManager.getLastKnownLocation("gps");
        } else {
          location = null;
        }
        if (location == null && (paramLegacySplashScreen
          .hasPermission("android.permission.ACCESS_COARSE_LOCATION") || paramLegacySplashScreen
          .hasPermission("android.permission.ACCESS_FINE_LOCATION")) && locationManager
          .isProviderEnabled("network"))
          location = locationManager.getLastKnownLocation("network");
        if (location != null) {
          params.put("type", location.getProvider());
          JsonArray paramsArray = new JsonArray();
          double longitude = location.getLongitude();
          Double longitudeValue = new Double(longitude);
          AnalyticsParams.validateNumber(longitudeValue);
          paramsArray.add(longitudeValue);
          double latitude = location.getLatitude();
          Double latitudeValue = new Double(latitude);
          AnalyticsParams.validateNumber(latitudeValue);
          paramsArray.add(latitudeValue);
          // "point" holds longitude first, then latitude, each checked by validateNumber before it
          // is added.
          params.put("point", paramsArray);
        } else {
          Log2.logger.debug("Location is null", new Object[0]);
        } 
      } 
      // An object with no keys is returned as null rather than empty. Example: a false flag, or no
      // fix from either provider.
      if (!params.toString().equals("{}"))
        analyticsParams = params; 
    } catch (EventParamException eventParamException) {
      Log2.logger.warn(eventParamException, "Error parsing json", new Object[0]);
    } 
    return analyticsParams;
  }

  /**
   * Stores the fetched result's url as "aid" and its applink flag as "optOut". Both Exceptions and
   * Errors from the fetch are logged and give null.
   */
  public static AnalyticsParams getAdvertisingInfo(Context paramContext) {
    AnalyticsParams analyticsParams = null;
    try {
      LinkClassification linkClassification = AdIdFetcher.fetch(paramContext);
      AnalyticsParams params = new AnalyticsParams();
      params.put("aid", linkClassification.url);
      params.putBoolean("optOut", linkClassification.applink);
      analyticsParams = params;
    } catch (Exception exception) {
      Log2.logger.error(exception, "Error in fetching androidId", new Object[0]);
    } catch (Error error) {
      Log2.logger.error(error, "package not found androidId", new Object[0]);
    } 
    return analyticsParams;
  }

  /**
   * Below P the method returns an empty string. Otherwise the bucket code is mapped: 10 "active",
   * 20 "working_set", 30 "frequent", 40 "rare", 45 "restricted". Any other code, for example 50,
   * maps to "unknown".
   */
  public static String getAppStandbyBucketName(Context context) {
    String str;
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
      return ""; 
    UsageStatsManager usageStatsManager = (UsageStatsManager)context.getSystemService("usagestats");
    int val = usageStatsManager.getAppStandbyBucket();
    if (val != 10) {
      if (val != 20) {
        if (val != 30) {
          if (val != 40) {
            if (val != 45) {
              str = "unknown";
            } else {
              str = "restricted";
            } 
          } else {
            str = "rare";
          } 
        } else {
          str = "frequent";
        } 
      } else {
        str = "working_set";
      } 
    } else {
      str = "active";
    } 
    return str;
  }

  /**
   * Reads the running package's integer versionCode and its versionName into "verCode" and
   * "verName". If the package is not found, the error is logged and null is returned.
   */
  public static AnalyticsParams getAppVersionInfo(Context paramContext) {
    AnalyticsParams analyticsParams;
    try {
      String packageName = paramContext.getPackageName();
      int versionCode = paramContext.getPackageManager().getPackageInfo(packageName, 0).versionCode;
      String versionName = paramContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
      AnalyticsParams params = new AnalyticsParams();
      params.putInt(versionCode, "verCode");
      params.put("verName", versionName);
      analyticsParams = params;
    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
      Log2.logger.error(nameNotFoundException, "Exception", new Object[0]);
      analyticsParams = null;
    } 
    return analyticsParams;
  }

  /**
   * Handler.createAsync gives a handler whose messages are asynchronous, so synchronization
   * barriers do not hold them back. The three factories below behave the same way.
   */
  public static Handler createMainHandler(Looper paramLooper) {
    return Handler.createAsync(paramLooper);
  }

  public static Handler createLooperHandler(Looper paramLooper) {
    return Handler.createAsync(paramLooper);
  }

  public static Handler createAsyncLooperHandler(Looper paramLooper) {
    return Handler.createAsync(paramLooper);
  }

  /**
   * Returns the active network's getType value, which getConnectionType reads as 1 for Wi-Fi and 0
   * for mobile. Returns -1 when there is no active network.
   */
  public static int getNetworkType(Context paramContext) {
    int i;
    NetworkInfo networkInfo = ((ConnectivityManager)paramContext.getSystemService("connectivity"))
      .getActiveNetworkInfo();
    if (networkInfo != null) {
      if (networkInfo.getType() == 1) {
        i = 1;
      } else if (networkInfo.getType() == 0) {
        i = 0;
      } else {
        i = networkInfo.getType();
      } 
    } else {
      i = -1;
    } 
    return i;
  }

  /**
   * Catching Throwable means any failure, including in the WebView version lookup, yields null
   * instead of a partly filled result.
   */
  public static AnalyticsParams getDeviceInfo(Context paramContext) {
    AnalyticsParams analyticsParams = null;
    try {
      AnalyticsParams params = new AnalyticsParams();
      params.put("manufacturer", Build.MANUFACTURER);
      params.putInt(Build.VERSION.SDK_INT, "osVersion");
      params.put("brand", Build.BRAND);
      params.put("model", Build.MODEL);
      params.put("web_view_version", SdkUtils.getWebViewVersion(paramContext));
      analyticsParams = params;
    } catch (Throwable throwable) {
      Log2.logger.error(throwable, "Error in fetching deviceInfo", new Object[0]);
    } 
    return analyticsParams;
  }

  /**
   * Starts from getMetrics, which leaves out system decoration areas. The reflective getRealSize
   * call then replaces these with the full display size. If reflection fails, the metrics values
   * are kept. Example: metrics of 1080×2148 and a real size of 1080×2340 report w=1080 and h=2340.
   */
  public static AnalyticsParams getScreenDimensions(Context paramContext) {
    AnalyticsParams analyticsParams = null;
    try {
      WindowManager windowManager = (WindowManager)paramContext.getSystemService("window");
      Display display = windowManager.getDefaultDisplay();
      DisplayMetrics displayMetrics = new DisplayMetrics();
      display.getMetrics(displayMetrics);
      int i = displayMetrics.widthPixels;
      int j = displayMetrics.heightPixels;
      try {
        Point point = new Point();
        Display.class.getMethod("getRealSize", new Class[] { Point.class }).invoke(display, 
            new Object[] { point });
        i = point.x;
        j = point.y;
      } catch (Exception exception) {
        Log2.logger.error(exception, "FetchingScreenDimensions", new Object[0]);
      } 
      AnalyticsParams params = new AnalyticsParams();
      params.putInt(i, "w");
      params.putInt(j, "h");
      analyticsParams = params;
    } catch (EventParamException eventParamException) {
      Log2.logger.error(eventParamException, "Error parsing json", new Object[0]);
    } 
    return analyticsParams;
  }

  /**
   * For mobile (type 0), a telephony manager and a granted READ_PHONE_STATE (checkPermission
   * returns 0) are needed, otherwise the result is "unknown". The data network code is then
   * bucketed. Type 1 gives "WIFI". Any other type, including -1 for no network, gives null.
   * Example: type 0 with data code 7 gives "2g".
   */
  public static String getConnectionType(Context paramContext) {
    if (getNetworkType(paramContext) == 0) {
      TelephonyManager telephonyManager = (TelephonyManager)paramContext.getSystemService("phone");
      if (telephonyManager != null && PermissionHelper.checkPermission(paramContext, "android.permission.READ_PHONE_STATE") == 0) {
        int val;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          val = telephonyManager.getDataNetworkType();
        } else {
          val = telephonyManager.getNetworkType();
        } 
        switch (val) {
          default:
            return "unknown";
          case 1:
          case 2:
          case 4:
          case 7:
          case 11:
            return "2g";
          case 3:
          case 5:
          case 6:
          case 8:
          case 9:
          case 10:
          case 12:
          case 14:
          case 15:
            return "3g";
          // Code 13 breaks out of the switch and falls to the "4g" return below.
          case 13:
            break;
        } 
        return "4g";
      } 
      return "unknown";
    } 
    return (getNetworkType(paramContext) == 1) ? "WIFI" : null;
  }

  public static String[] getDigitStrings(DecimalFormatSymbols paramDecimalFormatSymbols) {
    return paramDecimalFormatSymbols.getDigitStrings();
  }

  public static long getLongVersionCode(PackageInfo paramPackageInfo) {
    return paramPackageInfo.getLongVersionCode();
  }

  public static Executor getMainExecutor(Context paramContext) {
    return paramContext.getMainExecutor();
  }

  /**
   * On P and later the name comes from Application.getProcessName. Older releases read the first
   * line of /proc/<pid>/cmdline and trim it. A pid that is not positive, or an unreadable file,
   * leaves the result null, so the next call tries again.
   */
  public static String getProcessName() {
    if (processName == null)
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        processName = Application.getProcessName();
      } else {
        if (cachedPid == 0)
          cachedPid = Process.myPid(); 
        int pid = cachedPid;
        String name = null;
        if (pid > 0) {
          BufferedReader bufferedReader = null;
          try {
            // The capacity is the pid's digit count plus 14, the length of "/proc/" (6) and
            // "/cmdline" (8). Example: pid 1234 gives 18, exactly the length of
            // "/proc/1234/cmdline".
            StringBuilder stringBuilder = new StringBuilder(String.valueOf(pid).length() + 14);
            stringBuilder.append("/proc/");
            stringBuilder.append(pid);
            stringBuilder.append("/cmdline");
            String path = stringBuilder.toString();
            // Disk reads are permitted only while the file is opened. The finally block restores
            // the earlier policy even if the open throws. The readLine below runs under the
            // restored policy.
            StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskReads();
            try {
              bufferedReader = new BufferedReader(new FileReader(path));
            } finally {
              StrictMode.setThreadPolicy(threadPolicy);
            } 
            String line = bufferedReader.readLine();
            RuntimeChecks.checkNotNull(line);
            name = line.trim();
          } catch (IOException iOException) {
            // an unreadable cmdline leaves the name unset
          } finally {
            // The reader is closed on every path, and an IOException from close is ignored so it
            // cannot replace the result.
            if (bufferedReader != null) {
              try {
                bufferedReader.close();
              } catch (IOException iOException) {}
            }
          }
        } 
        processName = name;
      }  
    return processName;
  }

  /**
   * The Icon accessors take Object and cast it, so a non-Icon argument throws ClassCastException.
   */
  public static int getIconResId(Object paramObject) {
    return ((Icon)paramObject).getResId();
  }

  public static String getIconResPackage(Object paramObject) {
    return ((Icon)paramObject).getResPackage();
  }

  public static int getSafeInsetBottom(DisplayCutout paramDisplayCutout) {
    return paramDisplayCutout.getSafeInsetBottom();
  }

  public static int getSafeInsetLeft(DisplayCutout paramDisplayCutout) {
    return paramDisplayCutout.getSafeInsetLeft();
  }

  public static int getSafeInsetRight(DisplayCutout paramDisplayCutout) {
    return paramDisplayCutout.getSafeInsetRight();
  }

  public static int getSafeInsetTop(DisplayCutout paramDisplayCutout) {
    return paramDisplayCutout.getSafeInsetTop();
  }

  public static int getScaledHoverSlop(ViewConfiguration paramViewConfiguration) {
    return paramViewConfiguration.getScaledHoverSlop();
  }

  public static PrecomputedText.Params getTextMetricsParams(AppCompatTextView paramAppCompatTextView) {
    return paramAppCompatTextView.getTextMetricsParams();
  }

  public static int getIconType(Object paramObject) {
    return ((Icon)paramObject).getType();
  }

  public static Uri getIconUri(Object paramObject) {
    return ((Icon)paramObject).getUri();
  }
}
