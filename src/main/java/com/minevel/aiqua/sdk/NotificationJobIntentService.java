/*
 * Handles queued notification work for the SDK: it parses incoming push messages, shows them, and
 * reacts to taps, browsing, dismissal and deletion. Work enters through enqueueWork and is
 * dispatched by e according to its intent action. A QG message goes through processMessage, which
 * caches drip pushes, stores history, drops repeats, sends receipts, applies channel, blackout,
 * expiry and network checks, and then picks a display path. Tap intents go to
 * handleNotificationIntent, or to handleNotifyDeepLink for notify: links, which can enqueue
 * further work such as frame changes. State is shared through the static notificationList and
 * animationRunning fields and through preferences such as "dpm", "notificationList",
 * "notificationStringArray" and "notificationTupleArray".
 */
package com.minevel.aiqua.sdk;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.AiquaJobIntentService;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.AnimationTask;
import unnamed.MinevelSdk;
import unnamed.ContextUtils;
import unnamed.DeviceInfoUtils;
import unnamed.DebugLogConfig;
import unnamed.DispatchRunnable2;
import unnamed.EventParamException;
import unnamed.IntFlagConverter;
import unnamed.JsonArray;
import unnamed.Log2;
import unnamed.Logger3;
import unnamed.AnalyticsParams;
import unnamed.LegacySplashScreen;
import unnamed.MediaCache;
import unnamed.NotificationBuilder;
import unnamed.NotificationHelper;
import unnamed.PushTypes;
import unnamed.SdkUtils;

/**
 * Instance methods read appContext, which only e assigns, so they are meant to run inside a work
 * item that e is handling.
 */
public class NotificationJobIntentService extends AiquaJobIntentService {

    /**
     * Context used by every instance method; it is null until e has run for the current instance.
     */
    public Context appContext;
    /**
     * Frames of the current slider or carousel, written by displayCarousel and read by the
     * displayCorrespondingFrame action. It mirrors the "notificationList" preference, so it can be
     * reloaded when this static starts out null in a fresh process.
     */
    public static JsonArray notificationList;
    /**
     * Guard that allows one AnimationTask at a time. It is volatile so a write made on one thread
     * is seen by others. It is set true when an animation starts and cleared by
     * cancelNotification, frame changes, drip handling and processMessage.
     */
    public static volatile boolean animationRunning;

    /**
     * Resets the animation guard, then does all the cancel work while holding the lock of the
     * NotificationHelper singleton, whose pendingIntents map it reads and edits.
     */
    public static void cancelNotification(Context context, int androidNotificationId) {
        animationRunning = false;
        final NotificationHelper notificationHelper = NotificationHelper.Companion.getInstance(context);
        synchronized (notificationHelper) {
            final Set<PendingIntent> pendingIntents = notificationHelper.pendingIntents.get(androidNotificationId);
            Log2.logger.debug("cancel notification: %d, %d", androidNotificationId, pendingIntents != null ? pendingIntents.size() : 0);
            notificationHelper.notificationManager.cancel(androidNotificationId);
            if (pendingIntents != null) {
                for (final PendingIntent pendingIntent : pendingIntents) {
                    // Each cancel is wrapped on its own, so a failing PendingIntent is logged and
                    // the remaining ones are still canceled.
                    try {
                        pendingIntent.cancel();
                    } catch (Throwable throwable) {
                        Log2.logger.error(throwable, "cancel PendingIntent failed: %s", pendingIntent);
                    }
                }
            }
            // The map entry is removed even when it was null or some cancels failed, so the id
            // keeps no intents afterwards.
            notificationHelper.pendingIntents.remove(androidNotificationId);
        }
    }

    /**
     * Logs qg_carousel_clicked with the notification id, any of image, deep link, title and
     * message that are non-null, and every extras entry under its own key. Parameter errors are
     * logged rather than thrown, so the caller's click handling continues.
     */
    public static void logCarouselClicked(Context context, long notificationId, String image, String deeplink, String title, String message, Bundle extras) {
        try {
            AnalyticsParams eventParams = new AnalyticsParams();
            eventParams.putLong(notificationId, "notificationId");
            if (image != null) {
                eventParams.put("image", image);
            }
            if (deeplink != null) {
                eventParams.put("deepLink", deeplink);
            }
            if (title != null) {
                eventParams.put("title", title);
            }
            if (message != null) {
                eventParams.put("message", message);
            }
            if (extras != null) {
                for (String key : extras.keySet()) {
                    eventParams.put(key, extras.get(key));
                }
            }
            MinevelSdk.getInstance(context).logEvent("qg_carousel_clicked", eventParams, null);
        } catch (EventParamException e) {
            Log2.logger.error(e, "Log carousel clicked event exception");
        }
    }

    /**
     * jobId appears only in the log lines. Any failure of the enqueue is logged and reported
     * through logException instead of being thrown, so the click and deletion paths that call this
     * keep running.
     */
    public static void enqueueWork(Context context, Intent work) {
        final int jobId = 1000;
        try {
            AiquaJobIntentService.b(context, work);
            Log2.logger.debug("enqueue work: %d, %s", jobId, work);
        } catch (Throwable throwable) {
            Log2.logger.warnException(throwable, "failed to enqueue work: %d, %s", jobId, work);
            MinevelSdk.getInstance(context).logException(SdkUtils.buildErrorInfo(context, throwable));
        }
    }

    /**
     * Entry point for each queued work item. It sets appContext and accepts only the seven listed
     * actions. QG work must also carry a "message" extra whose parsed JSON has a source equal to
     * QG, ignoring case. Anything else is logged as invalid and dropped. Valid work is dispatched
     * by action, and any Throwable from a handler is logged and reported through logException
     * rather than propagated.
     */
    @Override
    public final void e(Intent work) {
        // Fall back to the base context when no application context is available
        if (getApplicationContext() == null) {
            appContext = getBaseContext();
        } else {
            appContext = getApplicationContext();
        }
        if (work != null && work.getAction() != null && SdkUtils.isOneOf(work.getAction(), "get_user_details", "displayCorrespondingFrame",
                "actionClicked", "notification_browsed", "notification_clicked", "notification_deleted", "QG")) {
            if ("QG".equals(work.getAction())) {
                Bundle bundle = work.getExtras();
                if (bundle != null) {
                    if (!bundle.containsKey("message")) {
                        Log2.logger.debug("Message processing halted: No field with key `message` in extras");
                        Log2.logger.debug("handle work but invalid: %s", work);
                        return;
                    }
                    String message = bundle.getString("message");
                    try{
                        AnalyticsParams data = new AnalyticsParams(message);
                        // A message without a source gets the empty default, which fails the check
                        // just as any other value would.
                        String source = data.optString("source", "");
                        if (!source.equalsIgnoreCase("QG")) {
                            Log2.logger.debug("Message processing halted: expected key `source` is missing");
                            Log2.logger.debug("handle work but invalid: %s", work);
                            return;
                        }
                    } catch (EventParamException e) {
                        Log2.logger.error(e, "Exception");
                        Log2.logger.debug("handle work but invalid: %s", work);
                        return;
                    }
                }
                else {
                    Log2.logger.debug("handle work but invalid: %s", work);
                    return;
                }
            }
            final String action = work.getAction();
            final Bundle extras = work.getExtras();
            Log2.logger.debug("handle work: %s, %s", work, extras);
            try {
                // Deletion runs only the drip-push logic and logs no event here.
                if ("notification_deleted".equals(action)) {
                    displayDripPushIfAny(appContext, extras);
                    return;
                }
                if (SdkUtils.isOneOf(action, "actionClicked", "notification_clicked", "notification_browsed")) {
                    // A deepLink with the notify scheme, as built by displayCarousel, is an
                    // in-notification control and is handled separately. Any other link follows
                    // the normal tap path.
                    if (work.hasExtra("deepLink") && "notify".equals(Uri.parse(work.getStringExtra("deepLink")).getScheme())) {
                        handleNotifyDeepLink(appContext, work);
                        return;
                    }

                    handleNotificationIntent(appContext, work);
                    return;
                }
                if ("get_user_details".equalsIgnoreCase(action)) {
                    // Stores device details as user properties without the location step that the
                    // get_user_details message type in processMessage adds.
                    AnalyticsParams details = SdkUtils.collectDeviceDetails(appContext);
                    MinevelSdk.getInstance(appContext).setUserProperties(details);
                    return;
                }
                if ("displayCorrespondingFrame".equalsIgnoreCase(action)) {
                    // A frame change replaces what is on screen, so the animation guard is cleared
                    // first.
                    animationRunning = false;
                    // pos defaults to 0 when there are no extras, and Bundle.getInt also returns 0
                    // for a missing key.
                    int pos = extras != null ? extras.getInt("pos") : 0;
                    if (notificationList == null) {
                        final String stringifiedJson = SdkUtils.getPreferences(appContext).getString("notificationList", null);
                        if (stringifiedJson != null) {
                            notificationList = new JsonArray(stringifiedJson);
                        }
                    }

                    if (notificationList == null) {
                        Log2.logger.debug("notificationList is empty");
                        return;
                    }
                    // Wraps pos into range so browsing past either end cycles. With 3 frames, pos
                    // -1 gives (3 - 1) % 3 = 2, and pos 3 gives 6 % 3 = 0.
                    pos = (notificationList.items.size() + pos) % notificationList.items.size();
                    displayNotification(notificationList.getObject(pos));
                    return;
                }
                // processMessage can throw, for example after its fallback display. The catch
                // below logs the error and reports it.
                if ("QG".equalsIgnoreCase(action)) {
                    processMessage(extras);
                }
            } catch (Throwable throwable) {
                Log2.logger.error(throwable, "Exception");
                MinevelSdk.getInstance(appContext).logException(SdkUtils.buildErrorInfo(appContext, throwable));
            }
        } else {
            Log2.logger.debug("handle work but invalid: %s", work);
        }
    }

    /**
     * Builds one notification of the map's "type" (empty when missing), passes it the whole map as
     * data, and shows it.
     */
    public final void displayNotification(AnalyticsParams notificationMap) {
        NotificationBuilder builder = new NotificationBuilder(appContext, notificationMap.optString("type", ""));
        builder.setData(notificationMap);
        builder.show();
    }

    /**
     * Handles a tap on a notification or one of its action buttons. Unless one of the four
     * share/copy flags is true, it first removes the notification and, on Android O and later, its
     * channel. It then logs an event named after the intent action, with notificationId and any
     * actionId. It ends by opening QuickReplyActivity, copying text, or launching the deep link or
     * the app.
     */
    public static void handleNotificationIntent(Context context, Intent work) {
        // 281739 is used when the extra is absent, the same default that handleNotifyDeepLink
        // uses.
        int androidNotificationId = work.getIntExtra("androidNotificationId", 281739);
        if (!work.getBooleanExtra("sharePhoneNumber", false) && !work.getBooleanExtra("shareEmailPersistent", false)
                && !work.getBooleanExtra("copyCode", false) && !work.getBooleanExtra("copyPersistent", false)) {
            cancelNotification(context, androidNotificationId);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String androidNotificationChannelId = work.getStringExtra("androidNotificationChannelId");
                if(androidNotificationChannelId != null) {
                    NotificationHelper.Companion.getInstance(context).removeChannel(androidNotificationChannelId);
                }
            }
        }
        final String eventName = work.getAction();
        final AnalyticsParams eventParams = new AnalyticsParams();
        try {
            // notificationId defaults to 0 when missing, and that value is still saved as the last
            // click time.
            long notificationId = work.getLongExtra("notificationId", 0L);
            eventParams.putLong(notificationId, "notificationId");

            SdkUtils.saveLastClickTime(context, notificationId);

            if (work.hasExtra("actionId")) {
                eventParams.put("actionId", work.getStringExtra("actionId"));
            }
            boolean shareEmail = work.getBooleanExtra("shareEmail", false);
            // shareEmail forwards every extra of the tap intent to QuickReplyActivity.
            // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from a service
            // context rather than an activity.
            if (shareEmail) {
                Intent quickDialog = new Intent(context, QuickReplyActivity.class);

                for (String key : work.getExtras().keySet()) {
                    Log2.logger.debug("inside nip- key: %s value: %s", key, work.getExtras().get(key));
                }

                quickDialog.putExtras(work.getExtras());
                quickDialog.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                quickDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                closeSystemDialogs(context);
                context.startActivity(quickDialog);
            }

            // Unlike the shareEmail branch, this one starts QuickReplyActivity only when the
            // intent has extras.
            if (work.getBooleanExtra("sharePhoneNumber", false)) {

                    Intent quickDialog = new Intent(context, QuickReplyActivity.class);

                    if(work.getExtras() != null) {
                        for (String key : work.getExtras().keySet()) {
                            Log2.logger.debug("inside nip- key: %s value: %s", key, work.getExtras().get(key));
                        }

                        quickDialog.putExtras(work.getExtras());
                        quickDialog.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        quickDialog.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        closeSystemDialogs(context);
                        context.startActivity(quickDialog);
                    }

            }
            // A copy-code tap puts qgPayload's qgTextToCopy on the clipboard, posts
            // DispatchRunnable2 with the payload to the main thread, logs the click and returns
            // without opening any link.
            if (work.getBooleanExtra("copyCode", false) && work.hasExtra("qgPayload")) {
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("qgTextToCopy", work.getBundleExtra("qgPayload").getString("qgTextToCopy")));

                Bundle extras = work.getBundleExtra("qgPayload");

                if (extras != null) {
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable2(context, 10, extras));
                }

                MinevelSdk.getInstance(context).logEvent(eventName, eventParams, null);

                return;
            }
            MinevelSdk.getInstance(context).logEvent(eventName, eventParams, null);
            // hasExtra decides here, not the flag's value, so an intent carrying shareEmail=false
            // still stops before the deep link.
            if (work.hasExtra("shareEmail") || work.hasExtra("sharePhoneNumber")) {
                return;
            }

            boolean poll = work.getBooleanExtra("poll", false);
            // An action button on a poll notification only records its click.
            if (work.hasExtra("actionId") && poll) {
                return;
            }
            String deepLink = null;
            Bundle extras = null;
            if (work.hasExtra("deepLink")) {
                deepLink = work.getStringExtra("deepLink");
            }
            if (work.hasExtra("qgPayload")) {
                extras = work.getBundleExtra("qgPayload");
            }
            // With no deepLink extra, the app's launch activity is opened. qgPayload, when
            // present, is passed along as intent extras.
            displayDeepLink(context, deepLink, extras);
        } catch (Throwable throwable) {
            // Any failure, including a link that no activity can open, is logged as a warning so
            // the work item still finishes.
            Log2.logger.warnException(throwable, "handle deep link from intent failed: %s", work);
        }
    }

    /**
     * Returns one builder per URL in params[type].images, in order. The same params object gets
     * each URL under contentImageUrl before that builder's setData call, so after the loop params
     * holds the last URL.
     */
    public static ArrayList<NotificationBuilder> buildImageItems(final AnalyticsParams params, final Context context) {
        final String type = params.optString("type", "");
        final JsonArray images = params.optObject(type).optArray("images");
        ArrayList<NotificationBuilder> list = new ArrayList<>(images.items.size());
        for (int i = 0; i < images.items.size(); i++) {
            final NotificationBuilder notificationBuilder = new NotificationBuilder(context, type);
            params.put("contentImageUrl", images.getString(i));
            notificationBuilder.setData(params);
            list.add(notificationBuilder);
        }
        return list;
    }

    public final void displayCarousel(AnalyticsParams params) throws EventParamException {
        JsonArray sliderCarouselNotificationList = new JsonArray();
        String type = params.optString("type", "");
        JsonArray images = params.optArray(type);
        // A slider frame holds one image and a carousel frame holds three.
        int itemCount = type.equalsIgnoreCase("slider") ? 1 : 3;
        boolean closeOnItemClick = false;
        try {
            // When getBoolean throws, closeOnItemClick keeps its default of false.
            closeOnItemClick = params.getBoolean("closeNotificationOnItemClick");
        } catch (Exception e) {}
        for (int i = 0; i < images.items.size(); i++) {
            // Rebuilding from toString gives each frame its own parsed map, so per-frame edits to
            // pos, deepLink and the type array do not change params.
            AnalyticsParams map = new AnalyticsParams(params.toString());
            map.putInt(i, "pos");
            String deepLink = map.optString("deepLink", "home");
            String deepLinkURL = new Uri.Builder().scheme("notify")
                    .authority("click")
                    .appendQueryParameter("deepLink", deepLink)
                    .appendQueryParameter("pos", String.valueOf(i))
                    .appendQueryParameter("head", String.valueOf(true))
                    .appendQueryParameter("closeNotificationOnItemClick", String.valueOf(closeOnItemClick))
                    .build()
                    .toString();
            map.put("deepLink", deepLinkURL);
            JsonArray jsonArray = new JsonArray();
            for (int j = 0; j < itemCount; ++j) {
                // The window wraps around. With 4 images and itemCount 3, frame 3 takes images 3,
                // 0 and 1.
                int currentPosition = (i + j) % images.items.size();
                AnalyticsParams imageMap = images.getObject(currentPosition);
                // Each image in the window is requested from MediaCache while the frames are
                // assembled.
                MediaCache.loadCachedImage(appContext, imageMap.optString("image", ""));
                // Each image entry is tagged with its index in the full list, not its slot in the
                // window.
                imageMap.putInt(currentPosition, "pos");
                jsonArray.put(j, imageMap);
            }
            map.put(type, jsonArray);

            boolean isCarouselV2 = false;
            // isCarouselV2 marks a carousel in which at least one entry has a non-empty title or
            // message. Sliders always get false.
            if ("carousel".equalsIgnoreCase(params.optString("type", ""))) {
                JsonArray carousel = params.optArray("carousel");
                if (carousel != null) {
                    for (int j = 0; j < carousel.items.size(); j++) {
                        AnalyticsParams item = carousel.getObject(j);
                        String title = item.optString("title", "");
                        String message = item.optString("message", "");
                        if (!title.isEmpty() || !message.isEmpty()) {
                            isCarouselV2 = true;
                            break;
                        }
                    }
                }
            }
            map.putBoolean("isCarouselV2", isCarouselV2);
            if (params.map.containsKey("iconImage")) {
                map.put("iconImage", params.getString("iconImage"));
            }

            sliderCarouselNotificationList.add(map);
        }
        Log2.logger.debug("JSONArray: %s ", sliderCarouselNotificationList);
        // The list is saved before anything is shown, so later displayCorrespondingFrame work can
        // rebuild the frames even after the static field is lost.
        SdkUtils.setStringPreference(appContext, "notificationList", sliderCarouselNotificationList.toString());
        notificationList = sliderCarouselNotificationList;
        Log2.logger.debug(sliderCarouselNotificationList.toString());

        final NotificationBuilder notificationBuilder = new NotificationBuilder(appContext, params.optString("type", ""));
        // On Android O and later, the builder's channel is set up first when needsChannelSetup
        // reports that the message needs it.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && (NotificationBuilder.needsChannelSetup(params))) {
            notificationBuilder.channelHelper.setupChannel();
        }
        if (notificationList == null) {
            final String jsonString = SdkUtils.getPreferences(appContext).getString("notificationList", null);
            if (jsonString != null) {
                notificationList = new JsonArray(jsonString);
            }
        }

        // Only frame 0 is shown now. Other frames are shown by displayCorrespondingFrame work when
        // the user browses.
        notificationBuilder.setData(notificationList.getObject(0));
        notificationBuilder.show();
    }

    /**
     * Sends ACTION_CLOSE_SYSTEM_DIALOGS so that panels such as the notification shade close before
     * an activity opens. The platform restricts this broadcast for apps targeting API 31 and
     * later.
     */
    public static void closeSystemDialogs(Context context) {
        // Skipped for apps targeting API level 31 or higher
        if (context.getApplicationInfo().targetSdkVersion >= 31) {
            return;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
    }

    /**
     * Saves the display time under "lastNotification" on every call, but logs
     * notification_displayed only on a first run. firstRun stays true when the key is missing or
     * getBoolean throws.
     */
    public final void recordDisplayed(AnalyticsParams parsedMap) {
        boolean firstRun = true;
        try {
            firstRun = parsedMap.getBoolean("firstRun");
        } catch (Exception e) {}
        final long notificationId = parsedMap.getLong("notificationId");
        SdkUtils.saveNotificationTime(appContext, notificationId, "lastNotification");
        if (firstRun) {
            final AnalyticsParams eventParams = new AnalyticsParams();
            eventParams.putLong(notificationId, "notificationId");
            MinevelSdk.getInstance(appContext).logEvent("notification_displayed", eventParams, null);
        }
    }

    /**
     * Logs notification_received only when sendReceipt and firstRun are both true, and each stays
     * true when unreadable. device_time is sent in seconds, so 12345 ms becomes 12. Both check
     * results pass through IntFlagConverter. A source of aiq_source_push_booster also logs
     * aiq_pb_received with the same parameters.
     */
    public final void sendReceivedReceipt(AnalyticsParams parsedMap, String source, long deviceNow, int isWithinBlackout, int expirationStatus) {
        boolean sendReceipt = true;
        boolean firstRun = true;
        try {
            sendReceipt  = parsedMap.getBoolean("sendReceipt");
        } catch (Exception e) {}
        try {
            firstRun  = parsedMap.getBoolean("firstRun");
        } catch (Exception e) {}

        final long notificationId = parsedMap.getLong("notificationId");
        if (sendReceipt && firstRun) {
            final AnalyticsParams eventParams = new AnalyticsParams();
            eventParams.putLong(notificationId, "notificationId");
            eventParams.putLong(deviceNow / 1000, "device_time");
            eventParams.put("in_blackout_window", IntFlagConverter.convert(isWithinBlackout));
            eventParams.put("expired", IntFlagConverter.convert(expirationStatus));

            final MinevelSdk aiseSdk = MinevelSdk.getInstance(appContext);
            aiseSdk.logEvent("notification_received", eventParams, null);
            if (source.equalsIgnoreCase("aiq_source_push_booster")) {
                aiseSdk.logEvent("aiq_pb_received", eventParams, null);
            }
        }
    }

    /**
     * Runs when a notification is deleted. It clears the deleted notification and the animation
     * guard, then shows the pending drip push, if any. The drip message is read from the "dpm"
     * preference and cleared at once, so it is shown at most once. It is enqueued only when
     * non-empty and MinevelSdk.tracking is true. Null extras skip everything.
     */
    public final void displayDripPushIfAny(Context context, Bundle extras) {
        if (extras != null) {
            // androidNotificationId defaults to 0 here, unlike the 281739 default in the tap
            // paths.
            int androidNotificationId = extras.getInt("androidNotificationId", 0);
            animationRunning = false;
            cancelNotification(context, androidNotificationId);

            Log2.logger.debug("inside displayDripPushIfAny");

            String message = SdkUtils.getStringPreference(appContext, "dpm", "");
            SdkUtils.setStringPreference(appContext, "dpm", "");

            if (!message.isEmpty() && MinevelSdk.tracking) {
                Bundle bundle = new Bundle();
                try {
                    AnalyticsParams data = new AnalyticsParams(message);
                    // sendReceipt false stops sendReceivedReceipt from logging
                    // notification_received for the drip message. Its notificationId is kept in
                    // the "dp" long preference.
                    data.putBoolean("sendReceipt", false);
                    SdkUtils.setLongPreference(appContext, data.getLong("notificationId"), "dp");
                    // If parsing fails, the stored text is enqueued unchanged.
                    message = data.toString();
                } catch (EventParamException e) {
                    Log2.logger.error(e, "Display drip push exception");
                }
                bundle.putString("message", message);
                // The message re-enters e as QG work, so it must pass the same source check before
                // processMessage handles it.
                Intent work = new Intent(appContext, NotificationJobIntentService.class);
                work.setAction("QG");
                work.putExtras(bundle);
                enqueueWork(appContext, work);
                MinevelSdk.getInstance(appContext).logEvent("drip_notification_shown", null, null);
            }

            // On Android O and later, the deleted notification's channel is also removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                String androidNotificationChannelId = extras.getString("androidNotificationChannelId");
                (NotificationHelper.Companion.getInstance(context)).removeChannel(androidNotificationChannelId);
            }
        }
    }

    /**
     * Opens deeplinkUrl with ACTION_VIEW, or the app's launch intent when the URL is null, and
     * attaches extras in either case. getLaunchIntentForPackage can return null, and then nothing
     * is started.
     */
    public static void displayDeepLink(Context context, String deeplinkUrl, Bundle extras) {
        Log2.logger.debug("Inside display deepLink");
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // scheme only labels the log line.
        String scheme = "deepLink";
        if (deeplinkUrl != null) {
            Log2.logger.debug("%s - %s", scheme, deeplinkUrl);
            intent.setData(Uri.parse(deeplinkUrl));
        } else {
            // No deep link URL provided, open the default launcher activity instead
            intent = context.getPackageManager().getLaunchIntentForPackage(context.getApplicationContext().getPackageName());
        }

        if (intent != null) {
            if (extras != null) {
                intent.putExtras(extras);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            closeSystemDialogs(context);
            context.startActivity(intent);
            Log2.logger.debug("End of display deepLink");
        }
    }

    /**
     * Parses the JSON in the "message" extra and runs these stages in order: drip-push caching, a
     * receipt-only exit for unsupported types, history storage for displayable types, and then
     * either get_user_details or settings handling or the display path. The display path drops
     * first-run repeats, sends the receipt, blocks on blackout or expiry, checks the channel and
     * network type, and then shows the message. A null bundle does nothing, and a parse failure
     * propagates to e.
     */
    public final void processMessage(Bundle bundle) throws Exception{
        if (bundle == null) {
            return;
        }
        String message = bundle.getString("message");
        // Messages without this key are treated as aiq_source_fcm.
        final String pushSource = bundle.getString("aiq_push_source_key", "aiq_source_fcm");
        Log2.logger.debug("Message processing started");
        AnalyticsParams parsedMap = new AnalyticsParams(message);
        final AnalyticsParams dripPushObj = parsedMap.optObject("qgDripPush");
        // A basic drip push attached as qgDripPush is stored for later. Its images are preloaded
        // and its JSON is kept in "dpm" until displayDripPushIfAny shows it after a deletion.
        // Setting MinevelSdk.tracking lets that later step run.
        if (dripPushObj != null) {
            String type = dripPushObj.optString("type", "");
            if ("basic".equalsIgnoreCase(type)) {
                final String imageUrl = dripPushObj.optString("imageUrl", "");
                if (!imageUrl.isEmpty()) {
                    MediaCache.loadCachedImage(appContext, imageUrl);
                }

                final String bigImageUrl = dripPushObj.optString("bigImageUrl", "");
                if (!bigImageUrl.isEmpty()) {
                    boolean resizeImage = true;
                    try {
                        resizeImage = dripPushObj.getBoolean("resize_image");
                    } catch (Exception e) {}
                    // resize_image defaults to true, so the big image is scaled to the screen
                    // aspect ratio unless the message turns this off.
                    if (resizeImage) {
                        MediaCache.loadScaledImage(appContext, bigImageUrl, SdkUtils.getScreenAspectRatio(appContext));
                    } else {
                        MediaCache.loadCachedImage(appContext, bigImageUrl);
                    }
                }

                SdkUtils.setStringPreference(appContext, "dpm", dripPushObj.toString());
                MinevelSdk.tracking = true;
            }
        }
        String type = parsedMap.optString("type", "");
        // Unsupported types still get a received receipt, with blackout and expiry computed, but
        // are never stored or shown.
        if (SdkUtils.isOneOf(type, PushTypes.UNSUPPORTED)) {
            Log2.logger.warn("This push type (" + type + ") is not supported.");
            long deviceNow = System.currentTimeMillis();
            int isWithinBlackout = SdkUtils.checkBlackoutWindow(parsedMap, deviceNow);
            int expirationStatus = SdkUtils.checkExpiration(parsedMap, deviceNow);
            sendReceivedReceipt(parsedMap, pushSource, deviceNow, isWithinBlackout, expirationStatus);
            return;
        }

        boolean pushNotificationStorageEnabled = SdkUtils.getBooleanPreference(appContext,"pushNotificationStorageEnabled", false);
        // Displayable types are added to the "notificationStringArray" history on a first run,
        // when the message has no expiry or pushNotificationStorageEnabled is on.
        if (SdkUtils.isOneOf(type, "basic", "banner", "carousel", "slider", "animation", "copyText", "fetchEmail", "fetchPhone")) {
            boolean firstRun = true;
            try {
                firstRun = parsedMap.getBoolean("firstRun");
            } catch (Exception e) {
            }
            if (firstRun && (!parsedMap.has("expiry") || pushNotificationStorageEnabled)) {
                try {
                    Date currentTime = new Date();
                    String currentTimeText;
                    synchronized (ContextUtils.class) {
                        // qgTimestamp uses device local time with no zone suffix. Locale.ROOT
                        // keeps the format the same in every device locale.
                        SimpleDateFormat timestampFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT);
                        currentTimeText = timestampFormat.format(currentTime);
                    }
                    parsedMap.put("qgTimestamp", currentTimeText);
                } catch (EventParamException e) {
                    Log2.logger.error(e, "Exception");
                }
                String notificationStringArray = SdkUtils.getStringPreference(appContext, "notificationStringArray", "[]");
                // maxNumStoredNotifications defaults to 20.
                long recordSize = SdkUtils.getLongPreference(appContext, 20L, "maxNumStoredNotifications");
                JsonArray notificationJson = null;
                try {
                    notificationJson = new JsonArray(notificationStringArray);
                    // Below the cap, expired entries are removed before the new one is appended.
                    // At or above the cap, the new entry is appended and only the newest
                    // recordSize entries are kept. With a cap of 20 and 20 stored, the 21-item
                    // list is copied from index 1, so the oldest is dropped.
                    if (notificationJson.items.size() < recordSize) {
                        notificationJson = ContextUtils.removeExpired(appContext, notificationJson, SdkUtils.currentTimeSeconds());
                        notificationJson.add(parsedMap);
                    } else {
                        JsonArray notificationJson2 = new JsonArray();
                        notificationJson.add(parsedMap);
                        int startIndex = 0;
                        for (int i = startIndex = notificationJson.items.size() - (int)recordSize; i < notificationJson.items.size(); i++) {
                            notificationJson2.put(i - startIndex, notificationJson.get(i));
                        }
                        notificationJson = new JsonArray(notificationJson2.toString());
                    }
                } catch (EventParamException e) {
                    Log2.logger.error(e, "Error in loading notificationStorageJson in to array");
                }

                // When the stored text could not be parsed, nothing is written back and the old
                // history stays.
                if (notificationJson != null) {
                    SdkUtils.setStringPreference(appContext, "notificationStringArray", notificationJson.toString());
                }
                Log2.logger.debug("Stored Notifications");
                if (notificationJson != null) {
                    Log2.logger.debug("Number of stored notifications: %d", notificationJson.items.size());
                    Log2.logger.debug("Notifications: %s", notificationJson);
                }
                Log2.logger.debug("Current time: %d", SdkUtils.currentTimeSeconds());
            }
        }
        // A get_user_details push saves device details as user properties and skips all display
        // steps. getLocationInfo gets true only when both the message's location flag and the
        // tracking config's collectLocation are true. A non-null result is stored under "locn".
        if (type.equalsIgnoreCase("get_user_details")) {
            AnalyticsParams details = SdkUtils.collectDeviceDetails(appContext);
            boolean locn = false;
            try {
                locn = parsedMap.getBoolean("location");
            } catch (Exception e) {
            }
            boolean enableLocation = MinevelSdk.getInstance(appContext).getTrackingConfig().collectLocation;
            try {
                AnalyticsParams location = DeviceInfoUtils.getLocationInfo(new LegacySplashScreen(appContext), locn && enableLocation);
                if (location != null) {
                    details.put("locn", location);
                }
            } catch (EventParamException e) {
                Log2.logger.error(e, "exception in fetching location details");
            }
            MinevelSdk.getInstance(appContext).setUserProperties(details);
        } else {
            // A settings push with eld true switches the shared logger to DebugLogConfig and
            // stops. Other settings pushes continue into the display path below.
            if (type.equalsIgnoreCase("settings")) {
                boolean eld = false;
                try {
                    eld = parsedMap.getBoolean("eld");
                } catch (Exception e) {}

                if (eld) {
                    final Logger3 logger = Log2.logger;
                    logger.setConfig(new DebugLogConfig());
                    logger.debug("enable local debug from push");
                    Log2.logger.debug("Message processing completed");
                    return;
                }
            }
            // Clearing the guard here lets the animation branch further down start a new
            // AnimationTask.
            animationRunning = false;
            boolean firstRun = true;
            try {
                firstRun = parsedMap.getBoolean("firstRun");
            } catch (Exception e) {}
            // Repeat check: a first-run message whose (notificationId, rno) pair is already in
            // "notificationTupleArray" ends here, with no receipt or display. rno defaults to 0
            // when missing.
            if (firstRun) {
                final long notificationId = parsedMap.getLong("notificationId");
                long rno = 0L;
                try {
                    rno = parsedMap.getLong("rno");
                } catch (Exception e) {}
                boolean isNotificationStored = false;
                try {
                    final JsonArray notificationTupleJson = new JsonArray(SdkUtils.getStringPreference(appContext, "notificationTupleArray", "[]"));
                    for (int i = 0; i < notificationTupleJson.items.size(); i++) {
                        final AnalyticsParams gcmParsedMapTuple = notificationTupleJson.getObject(i);
                        if((notificationId == gcmParsedMapTuple.getLong("notificationId")) && (rno == gcmParsedMapTuple.getLong("rno"))) {
                            isNotificationStored = true;
                            break;
                        }
                    }
                } catch (Exception e) {
                    // If the stored tuples cannot be read, the message is treated as new.
                    Log2.logger.error(e, "Error in loading notificationTuple in to array");
                }

                if (isNotificationStored) {
                    Log2.logger.debug("Message processing completed");
                    return;
                }

                final long notificationTupleId = parsedMap.getLong("notificationId");
                long notificationTupleRno = 0L;
                try {
                    notificationTupleRno = parsedMap.getLong("rno");
                } catch (Exception ignored) {}
                final String notificationTupleStringArray = SdkUtils.getStringPreference(appContext, "notificationTupleArray", "[]");
                JsonArray gcmParsedMapTupleArray = null;
                try {
                   final AnalyticsParams tuple = new AnalyticsParams();
                   tuple.putLong(notificationTupleId, "notificationId");
                   tuple.putLong(notificationTupleRno, "rno");
                   gcmParsedMapTupleArray = new JsonArray(notificationTupleStringArray);
                   // The tuple list is capped at 10. At 10 entries, the new one is appended and
                   // entries from index 1 on are kept, so the oldest pair is forgotten.
                   if(gcmParsedMapTupleArray.items.size() < 10) {
                       gcmParsedMapTupleArray.add(tuple);
                   }
                   else {
                       int startIndex = 0;
                       JsonArray gcmParsedMapTupleTrimArray = new JsonArray();
                       gcmParsedMapTupleArray.add(tuple);
                       for (int i = startIndex = gcmParsedMapTupleArray.items.size() - 10; i < gcmParsedMapTupleArray.items.size(); i++) {
                           gcmParsedMapTupleTrimArray.put(i - startIndex, gcmParsedMapTupleArray.get(i));
                       }
                       gcmParsedMapTupleArray = new JsonArray(gcmParsedMapTupleTrimArray.toString());
                   }
                 } catch (EventParamException e) {
                    Log2.logger.error(e, "Error in loading notification tuple string in to array");
                }
                if (gcmParsedMapTupleArray != null) {
                    SdkUtils.setStringPreference(appContext, "notificationTupleArray", gcmParsedMapTupleArray.toString());
                }
                if (gcmParsedMapTupleArray != null) {
                    Log2.logger.debug("Number of stored notification tuples: %d", gcmParsedMapTupleArray.items.size());
                }
            }
            // The receipt is sent before the blocking checks, so a blocked or dropped message is
            // still reported as received, subject to sendReceipt and firstRun.
            long deviceNow = System.currentTimeMillis();
            int isWithinBlackout = SdkUtils.checkBlackoutWindow(parsedMap, deviceNow);
            int expirationStatus = SdkUtils.checkExpiration(parsedMap, deviceNow);
            sendReceivedReceipt(parsedMap, pushSource, deviceNow, isWithinBlackout, expirationStatus);
            // A result of 3 from either check stops display and logs aiq_notification_blocked
            // instead.
            if (isWithinBlackout == 3 || expirationStatus == 3) {
                long notificationId = parsedMap.getLong("notificationId");
                final AnalyticsParams eventParams = new AnalyticsParams();
                eventParams.putLong(notificationId, "notificationId");
                MinevelSdk.getInstance(appContext).logEvent("aiq_notification_blocked", eventParams, null);
            } else {
                // 1. Check if notification channel is enabled
                boolean shouldDisplay = true;
                boolean headsUp = false;
                try {
                    headsUp = parsedMap.getBoolean("headsUp");
                } catch (Exception e){}
                // Only the channelId values tm, oau and po are checked, and po becomes pho when
                // headsUp is true. Any other or missing value skips the check and allows display.
                String channelId = parsedMap.optString("channelId", "");
                if (("tm".equals(channelId)) || ("oau".equals(channelId))) {
                    // channel id is kept as it is
                } else if ("po".equals(channelId)) {
                    channelId = headsUp ? "pho" : "po";
                } else {
                    channelId = null;
                }
                if (channelId != null) {
                    NotificationHelper notificationHelper = NotificationHelper.Companion.getInstance(appContext);
                    // From Android O, the mapped channel must be among the helper's channels.
                    // Older versions only check that notifications are enabled.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        shouldDisplay = notificationHelper.getChannels().containsKey(channelId);
                    } else {
                        shouldDisplay = notificationHelper.notificationSettings.areNotificationsEnabled();
                    }
                }
                if (!shouldDisplay) {
                    Log2.logger.debug("Message processing completed");
                    return;
                }

                // 2. Check if network type is compatible
                shouldDisplay = true;
                String networkType = parsedMap.optString("networkType", "");
                String deviceNetworkType = DeviceInfoUtils.getConnectionType(appContext);
                // Network types are ranked by their position in this list, and a message is
                // incompatible when the device's type ranks below the required one. A 3g device
                // (index 2) with 4g required (index 3) fails. An empty or unlisted required type
                // gives -1 and never fails.
                List<String> networkTypes = Arrays.asList(null, "2g", "3g", "4g", "wifi", "unknown");
                if (deviceNetworkType != null && networkType != null && networkTypes.indexOf(deviceNetworkType.toLowerCase()) < networkTypes.indexOf(networkType.toLowerCase())) {
                    shouldDisplay = false;
                }
                // The result is written into the message map, which is what the display calls
                // below receive.
                parsedMap.putBoolean("isCompatibleNetworkType", shouldDisplay);

                // An incompatible network is reported through logException, and the message is
                // still shown only when showTextOnly is true.
                if (!shouldDisplay) {
                    // When incompatible network type is detected, record an exception and check if text should be displayed
                    MinevelSdk.getInstance(appContext).logException(SdkUtils.buildErrorInfo(appContext, new Exception("Incompatible network type")));

                    Log2.logger.debug("Incompatible network type");
                    boolean showTextOnly = false;
                    try {
                        showTextOnly = parsedMap.getBoolean("showTextOnly");
                    } catch (Exception e) {}

                    if (!showTextOnly) {
                        Log2.logger.debug("Message processing completed");
                        return;
                    }
                }

                try {
                    String pushType = parsedMap.optString("type", "");
                    // An animation message starts an AnimationTask only when no animation is
                    // running. Otherwise nothing is shown, but recordDisplayed still runs.
                    if (pushType.equalsIgnoreCase("animation")) {
                        String animationType = parsedMap.optString("type", "");
                        if (!animationRunning) {
                            AnimationTask animtionTask = new AnimationTask(appContext, animationType);
                            animationRunning = true;
                            animtionTask.execute(new AnalyticsParams[]{parsedMap});
                        } else {
                            Log2.logger.debug("thread is already running");
                        }

                    } else if (pushType.equalsIgnoreCase("slider") || pushType.equalsIgnoreCase("carousel")) {
                        // Slider and carousel go through displayCarousel. Every other type, basic
                        // included, goes through displayNotification.
                        displayCarousel(parsedMap);
                    } else if ("basic".equalsIgnoreCase(pushType)) {
                        displayNotification(parsedMap);
                    } else {
                        displayNotification(parsedMap);
                    }
                    // recordDisplayed runs only when the display call returned without throwing.
                    recordDisplayed(parsedMap);
                } catch (Exception e) {
                    try {
                        String pushTitle = parsedMap.getString("title");
                        String pushMessage = parsedMap.getString("message");
                        final long notificationId = parsedMap.getLong("notificationId");
                        final AnalyticsParams payload = parsedMap.optObject("qgPayload");
                        AnalyticsParams notificationDetail = new AnalyticsParams();
                        notificationDetail.put("source", "QG");
                        notificationDetail.putLong(notificationId, "notificationId");
                        notificationDetail.put("title", pushTitle);
                        notificationDetail.put("message", pushMessage);
                        notificationDetail.put("qgPayload", payload);
                        notificationDetail.put("type", "basic");
                        if (parsedMap.map.containsKey("channelId")) {
                            notificationDetail.put("channelId", parsedMap.getString("channelId"));
                        }

                        displayNotification(notificationDetail);
                        recordDisplayed(parsedMap);
                    } catch (Exception e1) {
                        Log2.logger.error(e1, "Exception is displaying basic notification on qg_exception");
                    }
                    throw new Exception(e);
                }
            }
        }
        Log2.logger.debug("Message processing completed");
    }

    /**
     * Handles notify: links from in-notification controls, choosing by URI host: click, prev or
     * next, change, and dismiss. Each branch logs its own event with the notificationId extra,
     * which is 0 when absent. Any failure, such as a non-numeric pos, is caught and logged.
     */
    public final void handleNotifyDeepLink(Context context, Intent work) {
        Uri uri = Uri.parse(work.getStringExtra("deepLink"));
        String authority = uri.getHost();
        AnalyticsParams eventParams = new AnalyticsParams();
        try {
            long notificationId = work.getLongExtra("notificationId", 0L);
            eventParams.putLong(notificationId, "notificationId");
            Log2.logger.debug("deepLink: %s", uri);
            if ("click".equals(authority)) {
                SdkUtils.saveLastClickTime(context, notificationId);
                // actionId is the frame position from pos, 0 when missing, but becomes 100 when
                // head is true. Frames built by displayCarousel always carry head=true, so their
                // clicks log 100.
                boolean head = uri.getBooleanQueryParameter("head", false);
                String pos = uri.getQueryParameter("pos");
                if (pos == null) {
                    pos = "0";
                }
                eventParams.putInt(Integer.parseInt(pos), "actionId");
                if (head) {
                    eventParams.putInt(100, "actionId");
                }
                eventParams.put("qgTag", uri.getQueryParameter("qgTag"));
                String deepLink = uri.getQueryParameter("deepLink");
                // A home deep link becomes null, so displayDeepLink opens the app's launch
                // activity.
                if ("home".equals(deepLink)) {
                    deepLink = null;
                }
                MinevelSdk.getInstance(context).logEvent("notification_clicked", eventParams, null);
                Bundle extras = work.hasExtra("qgPayload") ? work.getBundleExtra("qgPayload") : null;
                // The extra qg_carousel_clicked event is logged only when the link carries
                // type=carousel.
                if ("carousel".equals(uri.getQueryParameter("type"))) {
                    logCarouselClicked(context, notificationId, uri.getQueryParameter("image"), deepLink, uri.getQueryParameter("title"), uri.getQueryParameter("message"), extras);
                }
                displayDeepLink(context, deepLink, extras);
                Log2.logger.debug("%s - %s", "deepLink", deepLink);
                // The notification is removed only when closeNotificationOnItemClick is the string
                // true. Otherwise it stays on screen.
                String closeOnItemClick = uri.getQueryParameter("closeNotificationOnItemClick");
               if ("true".equals(closeOnItemClick)) {
                    cancelNotification(context, work.getIntExtra("androidNotificationId", 281739));
                    return;
                } else {
                    return;
                }
            }
            // prev and next do not change frames directly. They enqueue displayCorrespondingFrame
            // work with the target pos, which e wraps into range.
            if ("prev".equals(authority) || "next".equals(authority)) {
                MinevelSdk.getInstance(context).logEvent("notification_browsed", eventParams, null);
                String pos = uri.getQueryParameter("pos");
                if (pos == null) {
                    pos = "0";
                }
                int posInt = Integer.parseInt(pos);
                Intent intent = new Intent(appContext, NotificationJobIntentService.class);
                intent.setAction("displayCorrespondingFrame");
                intent.putExtra("pos", posInt);
                enqueueWork(appContext, intent);
                Log2.logger.debug("%s - %s", "deepLink", uri);
                return;
            }
            if ("change".equalsIgnoreCase(authority)) {
                Log2.logger.warn("Landing option \"change\" is not supported");
                return;
            }
            if ("dismiss".equalsIgnoreCase(authority)) {
                // Dismiss logs the intent's actionId, 100 when absent, then clears the
                // notification and, on Android O and later, its channel.
                eventParams.putInt(work.getIntExtra("actionId", 100), "actionId");
                MinevelSdk.getInstance(context).logEvent("qg_notification_dismissed", eventParams, null);
                // Cancels the androidNotificationId extra, defaulting to 281739 when absent.
                cancelNotification(context, work.getIntExtra("androidNotificationId", 281739));
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    String channelId = work.getStringExtra("androidNotificationChannelId");
                    (NotificationHelper.Companion.getInstance(context)).removeChannel(channelId);
                }
                Log2.logger.debug("Dismiss button pressed - Notification has been cleared");
            }
        } catch (Throwable throwable) {
            Log2.logger.warnException(throwable, "process notify failed: %s", work);
        }
    }
}
