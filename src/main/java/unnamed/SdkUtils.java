/*
 * Static helpers shared across the SDK. They convert parameter objects into Bundles, read and
 * write one per-package SharedPreferences file, download bytes with retries and random back-off,
 * and keep a persistent random user ID. They also evaluate blackout windows and expiry times,
 * gather device details, hex-encode digests and open deep links. Every preference helper goes
 * through getPreferences, so all of them share one file and key space. The main-thread Handler is
 * built once, when the class loads.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.TimeZone;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class SdkUtils {
    /**
     * Bound to the main looper at class load, so anything posted through it runs on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static SdkConfig sdkConfig;

    static {
        new LinkedBlockingQueue(10);
        new AtomicInteger(0);
    }

    /**
     * Collects the throwable's message, its direct cause's message if there is one, and the
     * network type, written as "none" when the connection type is unknown; a null context skips
     * the network field. Any exception while building returns null instead of a partial object, so
     * callers must check.
     */
    public static AnalyticsParams buildErrorInfo(Context context, Throwable throwable) {
        try {
            AnalyticsParams analyticsParams = new AnalyticsParams();
            analyticsParams.put("msg", throwable.getMessage());
            Throwable cause = throwable.getCause();
            if (cause != null) {
                analyticsParams.put("cause", cause.getMessage());
            }
            if (context != null) {
                String connectionType = DeviceInfoUtils.getConnectionType(context);
                if (connectionType == null) {
                    analyticsParams.put("networkType", "none");
                    return analyticsParams;
                }
                analyticsParams.put("networkType", connectionType);
            }
            return analyticsParams;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies every key except those holding the NULL marker into a map, then lets mapToBundle do
     * the typed conversion, so the same type rules apply.
     */
    public static Bundle toBundle(AnalyticsParams analyticsParams) {
        HashMap hashMap = new HashMap();
        Iterator keys = analyticsParams.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            Object value = analyticsParams.opt(key);
            if (value != AnalyticsParams.NULL) {
                hashMap.put(key, value);
            }
        }
        return mapToBundle(hashMap);
    }

    /**
     * A null map gives an empty Bundle; null values and the NULL marker are skipped, so their keys
     * are simply absent.
     */
    public static Bundle mapToBundle(Map map) {
        Bundle bundle = new Bundle();
        if (map != null) {
            for (String key : (Set<String>) map.keySet()) {
                Object obj = map.get(key);
                if (obj != null && obj != AnalyticsParams.NULL) {
                    if (obj instanceof Boolean) {
                        bundle.putBoolean(key, ((Boolean) obj).booleanValue());
                    } else if (obj instanceof Integer) {
                        bundle.putInt(key, ((Integer) obj).intValue());
                    } else if (obj instanceof Long) {
                        bundle.putLong(key, ((Long) obj).longValue());
                    } else if (obj instanceof Double) {
                        bundle.putDouble(key, ((Double) obj).doubleValue());
                    } else if (obj instanceof String) {
                        bundle.putString(key, (String) obj);
                    } else {
                        // Any other type, such as a Float or a nested object, goes to the helper
                        // along with its class; the null return is reached only if the helper
                        // returns instead of throwing.
                        ThrowHelpers.throwIllegalArgumentMessage("Unsupported type: ", obj.getClass());
                        return null;
                    }
                }
            }
        }
        return bundle;
    }

    /**
     * The file name is a fixed prefix plus the app's package name, opened with mode 0, which is
     * Context.MODE_PRIVATE.
     */
    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences("com.quantumgraph.sdk.settings" + context.getPackageName(), 0);
    }

    /**
     * Note the argument order: the default comes before the key, unlike the string and boolean
     * helpers.
     */
    public static long getLongPreference(Context context, long defaultValue, String key) {
        try {
            return getPreferences(context).getLong(key, defaultValue);
        } catch (ClassCastException e) {
            // A value stored under this key with another type throws ClassCastException on read;
            // it is overwritten with the default so later reads succeed.
            setLongPreference(context, defaultValue, key);
            return defaultValue;
        }
    }

    public static void setLongPreference(Context context, long value, String key) {
        SharedPreferences.Editor edit = getPreferences(context).edit();
        edit.putLong(key, value);
        // commit writes synchronously and reports failure by returning false; the failure is only
        // logged, never thrown.
        if (!edit.commit()) {
            Log2.logger.warn("setPreference fail", new Object[0]);
        }
    }

    public static void setStringPreference(Context context, String key, String value) {
        SharedPreferences.Editor edit = getPreferences(context).edit();
        edit.putString(key, value);
        if (!edit.commit()) {
            Log2.logger.warn("setPreference fail", new Object[0]);
        }
    }

    public static void setBooleanPreference(Context context, String key, boolean value) {
        SharedPreferences.Editor edit = getPreferences(context).edit();
        edit.putBoolean(key, value);
        if (!edit.commit()) {
            Log2.logger.warn("setPreference fail", new Object[0]);
        }
    }

    /**
     * Fetches the address and returns the response body, giving up after three attempts; if no 200
     * response is ever read, it returns an empty array rather than null.
     */
    public static byte[] downloadWithRetry(String address) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(address).openConnection();
        SecureRandom secureRandom = new SecureRandom();
        // Back-off in seconds: each wait is uniform between half and one and a half times it, then
        // it grows by 1.5, giving waits of 250–750 ms, then 375–1125 ms, then about 563–1688 ms.
        double backOff = 0.5d;
        int attempts = 0;
        ByteArrayOutputStream outputStream = null;
        ByteArrayOutputStream result;
        // Up to three attempts; a non-200 response waits a random, growing back-off first
        while (true) {
            InputStream inputStream = null;
            // The first pass uses the connection opened above; an HttpURLConnection cannot be
            // reused after disconnect, so every retry opens a fresh one.
            if (attempts > 0) httpURLConnection = (HttpURLConnection) new URL(address).openConnection();
            try {
                httpURLConnection.connect();
                if (httpURLConnection.getResponseCode() == 200) {
                    inputStream = httpURLConnection.getInputStream();
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    outputStream = byteArrayOutputStream;
                    byte[] buffer = new byte[8192];
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        byteArrayOutputStream.write(buffer, 0, read);
                    }
                    httpURLConnection.disconnect();
                    closeQuietly(inputStream);
                    closeQuietly(byteArrayOutputStream);
                    result = byteArrayOutputStream;
                    break;
                }
                double minBackOff = backOff * 0.5d;
                double maxBackOff = 1.5d * backOff;
                long delay = (long) (1000.0d * ((maxBackOff - minBackOff) * secureRandom.nextDouble() + minBackOff));
                Log2.logger.debug("randomBackOffTimeInMillis: %d, %d", Long.valueOf(delay), Integer.valueOf(attempts));
                Thread.sleep(delay);
                // The wait also happens after the third failed response, before the attempt limit
                // ends the loop.
                attempts++;
                httpURLConnection.disconnect();
                closeQuietly(outputStream);
                backOff = maxBackOff;
            } catch (InterruptedException e) {
                Log2.logger.error(e, "Thread interrupted", new Object[0]);
                Thread.currentThread().interrupt();
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                closeQuietly(inputStream);
                closeQuietly(outputStream);
                result = outputStream;
                break;
            } catch (Exception e) {
                attempts++;
                Log2.logger.error(e, "Exception in downloading", new Object[0]);
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                closeQuietly(inputStream);
                closeQuietly(outputStream);
            } catch (Throwable th) {
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
                closeQuietly(inputStream);
                closeQuietly(outputStream);
                throw th;
            }
            if (attempts >= 3) {
                result = outputStream;
                break;
            }
        }
        if (result == null) {
            return new ByteArrayOutputStream().toByteArray();
        }
        return result.toByteArray();
    }

    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Synchronized on the class, so concurrent first calls through this method cannot create and
     * store two different IDs.
     */
    public static synchronized long getOrCreateUserId(Context context) {
        long userId = getPreferences(context).getLong("QG_USER_ID", -1L);
        // -1 marks an ID not yet stored; a generated ID is never negative, so it cannot collide
        // with the marker.
        if (userId == -1L) {
            long abs;
            SecureRandom secureRandom;
            // A failed lookup of the named algorithm falls back to the platform's default
            // SecureRandom.
            try {
                secureRandom = SecureRandom.getInstance("");
            } catch (NoSuchAlgorithmException e) {
                secureRandom = new SecureRandom();
            }
            long nextLong = secureRandom.nextLong();
            // Math.abs(Long.MIN_VALUE) stays negative, so negatives are first raised by one: -5
            // becomes -4 and then 4, and Long.MIN_VALUE ends as Long.MAX_VALUE, keeping the ID
            // within 0 to Long.MAX_VALUE.
            if (nextLong < 0) {
                nextLong++;
            }
            abs = Math.abs(nextLong);
            setLongPreference(context, System.currentTimeMillis(), "userIdCreateTime");
            setLongPreference(context, abs, "QG_USER_ID");
            Log2.logger.debug("Acme Id is Generated: %s", Long.valueOf(abs));
            userId = abs;
        }
        return userId;
    }

    /**
     * Keeps the channels whose ID starts with "AIQUA_" or equals one of the exact IDs tested;
     * NotificationChannel exists only from API 26, and areChannelsConsistent calls this only from
     * that level on.
     */
    public static ArrayList filterNotificationChannels(Collection collection) {
        ArrayList arrayList = new ArrayList();
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            NotificationChannel notificationChannel = (NotificationChannel) it.next();
            String id = notificationChannel.getId();
            if (id.startsWith("AIQUA_") || id.equals("") || id.equals("")) {
                arrayList.add(notificationChannel);
            }
        }
        return arrayList;
    }

    public static boolean areChannelsConsistent(Context context) {
        NotificationHelper helper = NotificationHelper.Companion.getInstance(context);
        // Compares only the counts of matching channels from the two sources, so equal sizes made
        // of different channels still count as consistent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int size = filterNotificationChannels(helper.getNotificationChannels()).size();
            return filterNotificationChannels(helper.getChannels().values()).size() == size;
        }
        // Below API 26 there are no channels, so the answer falls back to whether notifications
        // are enabled at all.
        return helper.notificationManager.areNotificationsEnabled();
    }

    // 1: no blackout, 2: invalid schema, 3: inside the blackout window, 4: outside it
    public static int checkBlackoutWindow(AnalyticsParams analyticsParams, long timeMillis) {
        // Start, end and the current UTC time are all reduced to integers on the same scale and
        // compared inclusively.
        int beforeEnd = 0;
        try {
            AnalyticsParams blackout = analyticsParams.optObject("blackout");
            if (blackout == null) {
                return 1;
            }
            int start;
            int end;
            try {
                start = ClockTimeParser.parse(blackout.getString("start"));
                end = ClockTimeParser.parse(blackout.getString("end"));
            } catch (EventParamException e) {
                // Parsing failures are rewrapped so the outer catch turns them into code 2 with a
                // log entry.
                throw new BlackoutSchemaException(e);
            }
            DateFormat format = new SimpleDateFormat("", Locale.ENGLISH);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            // The time is taken in UTC regardless of the device zone; Integer.parseInt expects the
            // formatted text to be a plain integer, and a NumberFormatException would pass through
            // the catch below.
            int now = Integer.parseInt(format.format(new Date(timeMillis)));
            // A start greater than the end means the window crosses the wrap point, as start 22
            // with end 6 would.
            boolean wraps = start > end;
            int afterStart;
            if (now >= start) {
                afterStart = 1;
            } else {
                afterStart = 0;
            }
            if (now <= end) {
                beforeEnd = 1;
            }
            // Without wrap the time must lie in [start, end]; with wrap it must be at or after
            // start, or at or before end. With start 22 and end 6, times 23 and 3 give 3, while 10
            // gives 4.
            if (!wraps) {
                if (!(afterStart == 0 || beforeEnd == 0)) {
                    return 3;
                }
            } else if (!(afterStart == 0 && beforeEnd == 0)) {
                return 3;
            }
            return 4;
        } catch (BlackoutSchemaException e) {
            Log2.logger.error(e, "Invalid blackout window schema", new Object[0]);
            return 2;
        }
    }

    public static int checkExpiration(AnalyticsParams analyticsParams, long timeMillis) {
        // Code 1 means no expiration is set, 2 a value that is unreadable or not positive, 3
        // expired, and 4 still valid.
        if (analyticsParams.isNull("expiration_time")) {
            return 1;
        }
        long expirationTime = 0;
        // A read failure leaves 0, which the next check turns into code 2.
        try {
            expirationTime = analyticsParams.getLong("expiration_time");
        } catch (Exception e) {
        }
        if (expirationTime <= 0) {
            return 2;
        }
        // The expiration is in seconds and compared strictly: with expiration 1000, a time of
        // 1000999 ms gives 1000 and stays valid, while 1001000 ms gives 1001 and is expired.
        if (timeMillis / 1000 > expirationTime) {
            return 3;
        }
        return 4;
    }

    /** An http or https address that parses. */
    public static boolean isValidUrl(String url) {
        if (url == null || url.isEmpty()) {
            return false;
        }
        try {
            String protocol = new URL(url).getProtocol();
            return protocol.equals("http") || protocol.equals("https");
        } catch (java.net.MalformedURLException e) {
            return false;
        }
    }

    public static boolean isNonEmpty(String str) {
        boolean nonEmpty = (str == null || str.isEmpty()) ? false : true;
        return nonEmpty;
    }

    /**
     * Height over width in the current orientation, so portrait screens give values above 1; a
     * zero width yields an infinite or NaN float rather than an exception.
     */
    public static float getScreenAspectRatio(Context context) {
        Resources resources = context.getResources();
        return ((float) resources.getDisplayMetrics().heightPixels) / ((float) resources.getDisplayMetrics().widthPixels);
    }

    /**
     * Builds a parameter object of SDK, device, app, locale, storage, time zone, network, screen
     * and location details; each optional piece is added only when its source returns a value.
     */
    public static AnalyticsParams collectDeviceDetails(Context context) {
        AnalyticsParams analyticsParams = new AnalyticsParams();
        MinevelSdk.getInstance(context);
        TrackingConfig trackingConfig = MinevelSdk.getTrackingConfig();
        // Only EventParamException is caught, so such an error in any put skips every later field,
        // yet the partly filled object is still returned.
        try {
            analyticsParams.put("sdkVersion", "7.26.0");
            // Advertising info is read only when the tracking config allows it, and one of its
            // values is also saved to preferences.
            if (trackingConfig.collectAaid) {
                AnalyticsParams advertisingInfo = DeviceInfoUtils.getAdvertisingInfo(context);
                if (advertisingInfo != null) {
                    analyticsParams.put("", advertisingInfo);
                    setStringPreference(context, "", advertisingInfo.optString("", ""));
                }
            }
            AnalyticsParams deviceInfo = DeviceInfoUtils.getDeviceInfo(context);
            if (deviceInfo != null) {
                analyticsParams.put("deviceInfo", deviceInfo);
            }
            String displayLanguage = Locale.getDefault().getDisplayLanguage();
            if (displayLanguage != null) {
                analyticsParams.put("lang", displayLanguage);
            }
            AnalyticsParams appVersionInfo = DeviceInfoUtils.getAppVersionInfo(context);
            if (appVersionInfo != null) {
                analyticsParams.put("appInfo", appVersionInfo);
            }
            AnalyticsParams storageStats = DeviceInfoUtils.getStorageStats();
            if (storageStats != null) {
                analyticsParams.put("storage", storageStats);
            }
            TimeZone timeZone = TimeZone.getDefault();
            Log2.logger.debug("TimeZone - %s", timeZone.getID());
            String timeZoneId = timeZone.getID();
            if (timeZoneId != null) {
                analyticsParams.put("", timeZoneId);
            }
            String connectionType = DeviceInfoUtils.getConnectionType(context);
            if (connectionType != null) {
                // Wi-Fi is recorded as a boolean wifi flag with no networkType; any other known
                // type goes into networkType.
                if ("WIFI".equals(connectionType)) {
                    analyticsParams.putBoolean("wifi", true);
                } else {
                    analyticsParams.put("networkType", connectionType);
                }
            }
            AnalyticsParams screenDimensions = DeviceInfoUtils.getScreenDimensions(context);
            if (screenDimensions != null) {
                analyticsParams.put("screenSize", screenDimensions);
            }
            // Location is always added; the collectLocation flag is passed along to the helper.
            analyticsParams.put("", DeviceInfoUtils.getLocationInfo(new LegacySplashScreen(context), trackingConfig.collectLocation));
            // Sub type and version are read from preferences with an empty default and sent only
            // when set.
            String subType = getPreferences(context).getString("aiq_sdk_sub_type", "");
            if (!subType.isEmpty()) {
                analyticsParams.put("aiq_sdk_sub_type", subType);
            }
            String subVersion = getPreferences(context).getString("aiq_sdk_sub_version", "");
            if (!subVersion.isEmpty()) {
                analyticsParams.put("aiq_sdk_sub_version", subVersion);
            }
            // isEmpty is called directly on the result, so the helper must return a non-null name.
            String appStandbyBucketName = DeviceInfoUtils.getAppStandbyBucketName(context);
            if (!appStandbyBucketName.isEmpty()) {
                analyticsParams.put("app_standby_bucket", appStandbyBucketName);
            }
        } catch (EventParamException e) {
            Log2.logger.error(e, "exception in fetching user details", new Object[0]);
        }
        return analyticsParams;
    }

    public static void saveLastClickTime(Context context, long value) {
        saveNotificationTime(context, value, "lastClickNotification");
    }

    /**
     * A lead generated in an in-app message attributes later events to that message, as a click
     * on it does.
     */
    public static void onLeadGenerated(Context context, long notificationId) {
        // Both keys get the same ID; each call computes its own time and commits separately.
        saveLastClickTime(context, notificationId);
        saveNotificationTime(context, notificationId, "lastNotification");
    }

    /**
     * Stores the id and the current time in seconds under key, as the string form of a parameter
     * object; on an EventParamException nothing is written.
     */
    public static void saveNotificationTime(Context context, long value, String key) {
        AnalyticsParams analyticsParams = new AnalyticsParams();
        try {
            analyticsParams.putLong(value, "id");
            analyticsParams.putLong(currentTimeSeconds(), "time");
            setStringPreference(context, key, analyticsParams.toString());
        } catch (EventParamException e) {
            Log2.logger.error(e, "JSONException in setting notification and time", new Object[0]);
        }
    }

    /**
     * A null input or an empty candidate list gives false; a null candidate never matches, because
     * equals with null is false.
     */
    public static boolean isOneOf(String str, String... candidates) {
        Log2.logger.debug("oneOf - %s", str);
        if (str == null) {
            return false;
        }
        for (String candidate : candidates) {
            if (str.equals(candidate)) {
                return true;
            }
        }
        return false;
    }

    public static String getStringPreference(Context context, String key, String defaultValue) {
        return getPreferences(context).getString(key, defaultValue);
    }

    public static boolean getBooleanPreference(Context context, String key, boolean defaultValue) {
        return getPreferences(context).getBoolean(key, defaultValue);
    }

    /**
     * Returns the digest as lowercase hex, two digits per byte with the high nibble first, or null
     * if the algorithm is unknown.
     */
    public static String digestHex(String algorithm, byte[] data) {
        try {
            MessageDigest instance = MessageDigest.getInstance(algorithm);
            instance.update(data);
            byte[] digest = instance.digest();
            StringBuilder stringBuilder = new StringBuilder();
            for (byte b : digest) {
                // Masking before shifting avoids sign extension: byte -1 (0xff) gives 15 and 15,
                // written "ff", and byte 10 gives "0a", so each byte always takes two characters.
                stringBuilder.append(Integer.toHexString((b & 240) >> 4));
                stringBuilder.append(Integer.toHexString(b & 15));
            }
            return stringBuilder.toString();
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Log2.logger.error(e, "IOException", new Object[0]);
            }
        }
    }

    /**
     * Returns the WebView version name, or an empty string when none can be found; every failure
     * is logged and never thrown.
     */
    public static String getWebViewVersion(Context context) {
        String version = null;
        try {
            PackageInfo packageInfo;
            String str;
            // From API 26 the current WebView package is asked for directly; earlier versions look
            // up a fixed package by name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                packageInfo = WebView.getCurrentWebViewPackage();
            } else {
                try {
                    packageInfo = context.getPackageManager().getPackageInfo("", 0);
                } catch (Throwable th) {
                    Log2.logger.error(th, "get package info failed", new Object[0]);
                    packageInfo = null;
                }
            }
            if (packageInfo == null) {
                str = WebSettings.getDefaultUserAgent(context);
                if (str != null) {
                    try {
                        Matcher matcher = Pattern.compile("Chrome/(\\d+\\.\\d+\\.\\d+\\.\\d+)").matcher(str);
                        if (matcher.find()) {
                            // The pattern has a single group, so groupCount picks it:
                            // "Chrome/96.0.4664.104" yields "96.0.4664.104", while a version with
                            // fewer than four parts does not match.
                            version = matcher.group(matcher.groupCount());
                        }
                    } catch (Throwable th) {
                        Log2.logger.error(th, "parse user agent failed: %s", str);
                    }
                }
            } else {
                str = packageInfo.versionName;
                version = str;
            }
        } catch (Throwable th) {
            Log2.logger.error(th, "failed to get WebView version", new Object[0]);
        }
        return version == null ? "" : version;
    }

    /**
     * The link must be non-null, since isEmpty is called on it; an empty link does nothing.
     */
    public static void openDeepLink(Context context, String link, Bundle bundle) {
        if (!link.isEmpty()) {
            Log2.logger.debug("Starting activity by deep link: %s", link);
            // NEW_TASK lets a non-Activity context start the activity, and REORDER_TO_FRONT brings
            // an existing instance of the target forward instead of stacking another.
            Intent intent = new Intent("android.intent.action.VIEW").setData(Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            try {
                // Failures, such as no app handling the link, are logged as warnings rather than
                // propagated.
                context.startActivity(intent);
            } catch (Throwable th) {
                Log2.logger.warnWithCause(th, "Start activity by deep link failed: %s", link);
            }
        }
    }
}
