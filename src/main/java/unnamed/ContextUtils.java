package unnamed;

import android.content.Context;

import com.bitmovin.player.api.offline.options.OfflineContentOptions;

import java.util.ArrayList;

/** Small helpers of the app's screens and managers. */
public final class ContextUtils {
    private ContextUtils() {
    }

    /** Whether the device's active network is wifi. */
    public static boolean isWifiConnected(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == android.net.ConnectivityManager.TYPE_WIFI;
    }

    /** The day of a backend date ("2024-03-01" or "2024-05-01T10:00:00Z") as yyyy/MM/dd; other text as it is, null as "". */
    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        if (date.length() >= 10 && date.charAt(4) == '-' && date.charAt(7) == '-') {
            return date.substring(0, 4) + "/" + date.substring(5, 7) + "/" + date.substring(8, 10);
        }
        return date;
    }

    /** Whether a screen may still show its content in this context: not a finishing or destroyed activity. */
    public static boolean isUsable(Context context) {
        if (context instanceof android.app.Activity) {
            android.app.Activity activity = (android.app.Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    /** Every entry that offline options offer: video, audio and text renditions. */
    public static ArrayList getEntries(OfflineContentOptions options) {
        ArrayList entries = new ArrayList(options.getVideoOptions());
        entries.addAll(options.getAudioOptions());
        entries.addAll(options.getTextOptions());
        return entries;
    }

    /**
     * The stored notifications whose "expiry" (epoch seconds) has not passed at nowSeconds; those
     * without an expiry stay.
     */
    public static JsonArray removeExpired(Context context, JsonArray notifications, long nowSeconds) {
        JsonArray kept = new JsonArray();
        for (Object item : notifications.values) {
            if (item instanceof AnalyticsParams) {
                AnalyticsParams entry = (AnalyticsParams) item;
                if (entry.has("expiry") && !entry.isNull("expiry")) {
                    try {
                        if (entry.getLong("expiry") <= nowSeconds) {
                            continue;
                        }
                    } catch (EventParamException e) {
                        Log2.logger.logException(e, "unreadable expiry, entry kept");
                    }
                }
            }
            kept.add(item);
        }
        return kept;
    }

    /** The Facebook access token in use (a stand-in keeps it in memory); null when signed out. */
    private static volatile AppConstants currentToken;

    public static AppConstants getCurrentToken() {
        return currentToken;
    }

    public static void setCurrentToken(AppConstants token) {
        currentToken = token;
    }
}
