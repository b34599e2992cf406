/*
 * Combines an analytics and engagement client with several unrelated helpers in one class whose
 * fields are untyped slots. Each constructor fills contextRef, config, database, dataStore,
 * recommendations, state and executorService with different objects, and each method casts them
 * back to the types its own constructor stored, so a method works only on an instance built by the
 * matching constructor. In the analytics role, getInstance builds one shared instance from a
 * Context, initialize wires recommendations, inbox messages and the foreground listener, and
 * logEvent, setProfileValue and syncUser feed events, profile data and HTTP requests into one
 * shared NetworkQueue. The wheel-scroll role (fling, awaitNextDelta, dispatchScroll, drainPending)
 * merges queued wheel deltas, tracks their velocity per axis and hands the final fling velocity to
 * a callback, while the other constructors hold a size range, asset-install diagnostics or a cache
 * of media source factories keyed by content type.
 */
package unnamed

import android.app.Application
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.AssetManager
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import androidx.compose.foundation.gestures.Orientation as Axis
import androidx.compose.ui.unit.Density as DensityHolder
import androidx.media3.exoplayer.dash.DashMediaSource.Factory as DashMediaSourceFactory
import androidx.media3.exoplayer.hls.HlsMediaSource.Factory as HlsMediaSourceFactory
import androidx.media3.exoplayer.smoothstreaming.SsMediaSource.Factory as SsMediaSourceFactory
import androidx.media3.datasource.DataSource.Factory as DataFactory
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider as DrmSessionProvider
import androidx.media3.exoplayer.source.MediaSource.Factory as SourceFactory
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy as ErrorPolicy
import androidx.media3.extractor.ExtractorsFactory as ExtractorConfig
import androidx.media3.extractor.text.DefaultSubtitleParserFactory as DefaultSubtitleParsers
import androidx.media3.extractor.text.SubtitleParser.Factory as SubtitleParsers
import com.minevel.aiqua.sdk.NotificationJobIntentService
import com.minevel.aiqua.sdk.push.PushServiceManager
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.Serializable
import java.lang.ref.WeakReference
import java.net.MalformedURLException
import java.net.URL
import java.util.HashMap
import java.util.Timer
import java.util.TreeMap
import java.util.UUID
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Every field below changes meaning with the constructor used, so check which constructor built an
 * instance before reading or casting any slot.
 */
class MinevelSdk {

    /**
     * Set true by the Context and media-factory constructors and false by the asset constructor;
     * userScroll holds it true only while a scroll runs. logEvent forwards events to the lifecycle
     * tracker only while it is true, and getMediaSourceFactory passes it to
     * experimentalParseSubtitlesDuringExtraction.
     */
    @JvmField
    var initialized: Boolean = false

    /**
     * The Context constructor stores a fixed pool of four threads here; getMediaSourceFactory
     * reads the slot as a DrmSessionProvider and skips DRM setup while it is null, which the
     * media-factory constructor leaves it as.
     */
    @JvmField
    var executorService: Any? = null

    /**
     * Holds the ForegroundListener in the analytics role, a ValueRange for the size constructor
     * and the per-axis VelocityPair for wheel scrolling; getMediaSourceFactory reads it as a
     * load-error policy and applies none while it is null.
     */
    @JvmField
    var state: Any? = null

    /**
     * A WeakReference to the Context in the analytics role, so every method that needs the context
     * first checks get() for null and returns early; the other constructors store the observer,
     * scroll logic, executor or extractor configuration here instead.
     */
    @JvmField
    val contextRef: Any?

    @JvmField
    var config: Any? = null

    /**
     * The shared EventDatabase in the analytics role; otherwise the minimum size, the fling-stop
     * callback, the version bytes chosen by API level, or the cache of configured media source
     * factories.
     */
    @JvmField
    val database: Any?

    @JvmField
    var dataStore: Any? = null

    /**
     * Stays null in the analytics role until initialize builds a RecommendationClient, and
     * fetchRecommendation returns early while it is null; the scroll constructor keeps the
     * wheel-delta channel here and the media constructor keeps the subtitle parser factory.
     */
    @JvmField
    var recommendations: Any? = null

    /**
     * Opens both event databases, builds the profile store on a shared request queue, clears
     * cached sound files on API 26 and later, and finally replaces the default uncaught exception
     * handler.
     */
    constructor(context: Context) {
        // This one queue goes into config and into ProfileStore, and later into
        // RecommendationClient, so user sync, recommendations and profile uploads all share one
        // request queue.
        val queue = NetworkQueue(11)
        this.initialized = true
        executorService = Executors.newFixedThreadPool(4)
        state = ForegroundListener(this)
        contextRef = WeakReference(context)
        config = queue
        // The handler is a shared instance; opening its writable database here gives logEvent's
        // insert into the logged-event table a handle before any event arrives.
        database = EventDatabase.holder.getInstance(context)
        val dbHelper = database
        dbHelper.writableDb = (dbHelper.helper as MinevelDbHelper).writableDatabase

        // Double-checked creation: the unlocked read serves the common case, and the second read
        // under LOCK stops two first callers from each building a store. The writable database is
        // reopened below on every construction, whether or not the store already existed.
        val eventStore = EventStringStore.instance ?: synchronized(EventStringStore.LOCK) {
            EventStringStore.instance ?: EventStringStore(2, false).also {
                it.helper = MinevelDbHelper(context, "minevel_event_string", null, 1, 1)
                EventStringStore.instance = it
            }
        }
        eventStore.writableDb = (eventStore.helper as MinevelDbHelper).writableDatabase

        // ProfileStore bundles the profile map, user details, their shared lock and the event
        // store; addEventRecord flushes through it once enough events pile up.
        dataStore = ProfileStore(context, queue, eventStore)
        // This companion field is shared by all instances and is overwritten by each Context
        // construction; getTrackingConfig depends on it being set here first.
        trackingPrefs = TrackingPrefs(context)

        // On API 26 and later every file in filesDir/qgsdkres is deleted. list() gives null when
        // the folder is absent, so the ?. skips the loop, and each failed delete is only logged,
        // so one bad file does not stop the rest.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val resourcesDir = File(context.filesDir.path + File.separator + "qgsdkres")
            resourcesDir.list()?.forEach {
                val soundFile = File(resourcesDir.absolutePath + File.separator + it)

                try {
                    if (soundFile.delete()) {
                        Log2.logger.debug("clear sound cache: %s", it)
                    } else Log2.logger.debug("clear sound cache failed: %s", it)
                } catch (th: Throwable) {
                    Log2.logger.logException(th, "clear sound cache failed: %s", it)
                }
            }

            // Runs only on API 26 and later, right after the sound cache has been cleared.
            NotificationHelper.getInstance(context).refresh()
        }

        // Install the SDK's uncaught exception handler.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler((contextRef as WeakReference<*>).get() as Context?))
    }

    /**
     * Derives a size range. Example: sizes [3, 1, 2] with extras [7, 5, 9] give a minimum of 1 in
     * database, 5 in recommendations (the extra at the index holding that minimum) and a
     * ValueRange starting at 1.
     */
    constructor(sizes: IntArray, extras: IntArray, observer: SizeObserver) {
        this.contextRef = observer
        this.config = sizes
        val minSize = minOrZero(sizes)
        database = IntValue(minSize)
        this.dataStore = extras
        val matching = minMatching(sizes, extras)
        recommendations = IntValue(matching)
        // This can differ from minOrZero: for sizes [-2, 4] minOrZero gives 0 while minOrNull
        // gives -2, and an empty array falls back to 0 through the elvis.
        val smallest = sizes.minOrNull() ?: 0
        state = ValueRange(smallest, 90, 200)
    }

    /**
     * Wheel-scroll role. The channel in recommendations buffers incoming wheel deltas for
     * drainPending and ReceiveBlock to read, and its Int.MAX_VALUE capacity means senders are not
     * held back by a full buffer.
     */
    constructor(scrollLogic: ScrollLogic, wheelConfig: WheelScrollConfig, onStopped: FlingStopCallback, density: DensityHolder) {
        this.contextRef = scrollLogic
        this.config = wheelConfig
        this.database = onStopped
        this.dataStore = density
        recommendations = ChannelUtils.createChannel(Int.MAX_VALUE, 6, null)
        state = VelocityPair(4)
    }

    /**
     * Asset-install role: database gets the version bytes that match the running API level.
     * Example: API 29 picks versionP, API 27 versionOMr1 and API 33 versionS, while anything below
     * 24 leaves it null.
     */
    constructor(manager: AssetManager, executor: Executor, diagnostics: InstallDiagnostics, apkName: String, file: File) {
        initialized = false
        this.contextRef = executor
        this.config = diagnostics
        this.recommendations = apkName
        this.dataStore = file
        val sdk = Build.VERSION.SDK_INT
        var version: ByteArray? = null
        if (sdk >= 24) {
            if (sdk >= 31) {
                version = SharedConstants.versionS
            } else {
                when (sdk) {
                    24, 25 -> version = SharedConstants.versionN
                    26 -> version = SharedConstants.versionO
                    27 -> version = SharedConstants.versionOMr1
                    28, 29, 30 -> version = SharedConstants.versionP
                    else -> {}
                }
            }
        }
        database = version
    }

    /**
     * Media role: config caches one supplier per content type and database caches the factory
     * built from it, so getMediaSourceFactory creates each factory at most once.
     */
    constructor(extractorConfig: ExtractorConfig, subtitleParsers: DefaultSubtitleParsers) {
        this.contextRef = extractorConfig
        this.recommendations = subtitleParsers
        config = HashMap<Int, FactorySupplier>()
        database = HashMap<Int, SourceFactory>()
        initialized = true
    }

    /**
     * Needs the scroll constructor. Example: an offset of 0x3F800000_40000000 feeds x = 1.0f and y
     * = 2.0f into the two trackers, both stamped with delta.timeMillis.
     */
    fun trackVelocity(delta: WheelDelta) {
        val trackers = state as VelocityPair
        val time = delta.timeMillis
        val offset = delta.offset
        // The offset packs x into the high and y into the low 32 bits.
        (trackers.xTracker as AxisVelocityTracker).addSample(Float.fromBits((offset shr 32).toInt()), time)
        (trackers.yTracker as AxisVelocityTracker).addSample(Float.fromBits((offset and 0xffffffffL).toInt()), time)
    }

    /**
     * A stored firstLaunchTime of 0 means no launch was recorded yet, so the first launch writes
     * the time and logs first_app_launched before the app_launched that every launch logs. It then
     * starts the session, runs the config task, records the version in the profile and syncs the
     * user with in-app messages on.
     */
    fun onLaunch() {
        val context = (contextRef as WeakReference<*>).get() as Context? ?: return
        if (SdkUtils.getLongPreference(context, 0L, "firstLaunchTime") == 0L) {
            SdkUtils.setLongPreference(
                context,
                System.currentTimeMillis(),
                "firstLaunchTime"
            )
            logEvent("first_app_launched", null, null)
        }
        logEvent("app_launched", null, null)
        SessionTracker.onLaunch(context)
        ConfigTask(context, 1).execute()
        setProfileValue("sdkVersion", "7.26.0")
        val inApp = true
        val locationProvider = LocationProvider(context)
        syncUser(inApp, GeofenceChecker(context, locationProvider).isEnabled(), ContextHolder(context, 0.toByte()))
    }

    /**
     * Keeps initialized true while the scroll runs. The runner starts undispatched on the calling
     * thread, and the function resumes only when the scoped continuation completes.
     */
    suspend fun userScroll(scrollLogic: ScrollLogic, block: FlingScrollBlock) {
        this.initialized = true
        val runner = ScrollRunner(scrollLogic, block, null, 6)
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            val scope = ScopedContinuation(continuation.context, continuation, 1)
            CoroutineStarts.startUndispatched(scope, scope, runner)
        }
        initialized = false
    }

    /**
     * Reads a JSON entry holding "id" and "time" from prefName and a window in seconds from
     * timeWindowName, falling back to timeBuffer. Example with a window of 3600: a time of 1000
     * read at 4000 gives 3000 < 3600 and returns the id, while at 5000 it returns null. With the
     * context gone it returns 0L rather than null.
     */
    fun getLastNotificationId(timeBuffer: Long, prefName: String, timeWindowName: String): Long? {
        val context = (contextRef as WeakReference<*>).get() as Context? ?: return 0L
        var storedTime = 0L
        val lastNotification = SdkUtils.getPreferences(context).getString(prefName, "")!!
        if ("" != lastNotification) {
            val time: Long
            val last: AnalyticsParams
            try {
                time = SdkUtils.getPreferences(context).getLong(timeWindowName, timeBuffer)
                last = AnalyticsParams(lastNotification)
            } catch (e: EventParamException) {
                Log2.logger.logException(e, "JSONException in getting the notification id from preferences")
                return null
            }
            try {
                storedTime = last.getLong("time")
            } catch (ex: Exception) {
                // Entries without a stored time count from zero.
            }
            try {
                if (SdkUtils.currentTimeSeconds() - storedTime < time) {
                    return last.getLong("id")
                }
                return null
            } catch (e: EventParamException) {
                Log2.logger.logException(e, "JSONException in getting the notification id from preferences")
                return null
            }
        }
        return null
    }

    /**
     * Requires non-null inApp and geofencing (both go through !!). Registers the lifecycle tracker
     * first, then builds the user URL from stored preferences and enqueues it, with failure
     * reported as FAILED and success passed to UserSyncCallback along with the holder.
     */
    fun syncUser(inApp: Boolean?, geofencing: Boolean?, holder: ContextHolder) {
        val context = (this.contextRef as WeakReference<*>).get() as Context? ?: return

        val application = context.applicationContext as Application
        registerLifecycle(application)

        val queue = this.config as NetworkQueue
        val parser = UserResponseParser(1)
        parser.trackingPrefs = TrackingPrefs(application)
        val endpoint = SdkUtils.getPreferences(application).getString("user_endpoint", null)
        val inAppEnabled: Boolean = inApp!!
        val geofencingEnabled: Boolean = geofencing!!
        val onSuccess = UserSyncCallback(this, application, holder)
        val onFail = UserSyncFailure(5)
        val appId = SdkUtils.getStringPreference(application, "appId", "")
        val idString = SdkUtils.getOrCreateUserId(application).toString()
        val pushEnabled = PushState.enabled
        val exitPushEndpoint = SdkUtils.getStringPreference(application, "fep", "")
        // "exitPush" is sent as 1 exactly when the "fep" preference is empty.
        val exitPush = exitPushEndpoint!!.length == 0
        // True within 24 hours (86400000 ms) of the stored creation time; a missing creation time
        // reads as 0, so the difference is huge and the flag is false.
        val firstTime = System.currentTimeMillis() - SdkUtils.getLongPreference(application, 0L, "userIdCreateTime") < 86400000L

        // A missing endpoint reports FAILED through onFail without sending anything.
        if (endpoint == null) {
            Log2.logger.error("user server url is null")
            onFail.invoke(UserSyncResult.FAILED)
            return
        }

        val userUrl = Uri.parse(endpoint)
            .buildUpon()
            .appendQueryParameter("device", "android")
            .appendQueryParameter("appId", appId)
            .appendQueryParameter("userId", idString)
            .appendQueryParameter("inapp", if (inAppEnabled) "1" else "0")
            .appendQueryParameter("geofencing", if (geofencingEnabled) "1" else "0")
            .appendQueryParameter("pushNotifications", if (pushEnabled) "1" else "0")
            .appendQueryParameter("exitPush", if (exitPush) "1" else "0")
            .appendQueryParameter("firstTime", if (firstTime) "1" else "0")
            .toString()

        // The URL object is built only to check that the string parses and is then thrown away; a
        // malformed URL reports FAILED and stops before enqueueing.
        try {
            URL(userUrl)
        } catch (e: MalformedURLException) {
            Log2.logger.reportError(e, "URL: $userUrl is invalid")
            onFail.invoke(UserSyncResult.FAILED)
            return
        }

        HttpRequests.enqueue(
            queue,
            userUrl,
            UserResponseHandler(parser, onFail, onSuccess, 0),
            UserResponseHandler(parser, onFail, onSuccess, 1),
            16
        )
    }

    /**
     * Fetches the user's in-app messages and geofences again, as a user sync that asks for those
     * only (a silent push's "update_inapps" and "update_geofences"); `done` hears whether the sync
     * answered. Without a stored user endpoint nothing is sent and `done` hears false.
     */
    fun refreshInAppMessages(inApp: Boolean, geofencing: Boolean, done: (Boolean) -> Unit) {
        val context = (this.contextRef as WeakReference<*>).get() as Context?
        val endpoint = if (context == null) null else SdkUtils.getPreferences(context).getString("user_endpoint", null)
        if (context == null || endpoint == null) {
            Log2.logger.error("user server url is null")
            done(false)
            return
        }
        val application = context.applicationContext as Application
        // Sends only the inapp and geofencing flags, none of the push, exit-push or first-time
        // flags that syncUser adds.
        val url = Uri.parse(endpoint)
            .buildUpon()
            .appendQueryParameter("device", "android")
            .appendQueryParameter("appId", SdkUtils.getStringPreference(application, "appId", ""))
            .appendQueryParameter("userId", SdkUtils.getOrCreateUserId(application).toString())
            .appendQueryParameter("inapp", if (inApp) "1" else "0")
            .appendQueryParameter("geofencing", if (geofencing) "1" else "0")
            .toString()
        val parser = UserResponseParser(1)
        parser.trackingPrefs = TrackingPrefs(application)
        val synced = UserSyncCallback(this, application, ContextHolder(application, 0.toByte()))
        // Both response handlers share these lambdas, so `done` gets true only after the regular
        // sync callback has handled the result.
        val onSuccess: (Any?) -> Any? = { result -> synced.invoke(result); done(true) }
        val onFail: (Any?) -> Any? = { done(false) }
        HttpRequests.enqueue(
            this.config as NetworkQueue,
            url,
            UserResponseHandler(parser, onFail, onSuccess, 0),
            UserResponseHandler(parser, onFail, onSuccess, 1),
            16
        )
    }

    /**
     * Logs an event.
     *
     * @param eventName
     * Name of the event.
     */
    fun logEvent(eventName: String?, parameters: AnalyticsParams?, vts: Double?) {
        val databaseHandler = this.database as EventDatabase
        val context = (this.contextRef as WeakReference<*>).get() as Context?

        if (context == null || eventName == null)
            return

        try {
            // Names are checked before anything is stored: "purchase.done" is rejected for its
            // dot, and a 65-character name is rejected while 64 characters pass.
            if (eventName.contains(".")) {
                Log2.logger.error("eventName should not contain \".\" ")
                return
            }
            if (eventName.length > 64) {
                Log2.logger.error("eventName should be maximum of 64 characters")
                return
            }

            // Any spelling case of notification_clicked clears the shared tracking flag.
            if ("notification_clicked".equals(eventName, ignoreCase = true)) {
                tracking = false
            }

            val eventObject = AnalyticsParams()
            eventObject.put("eventName", eventName)
            eventObject.put("vts", vts)
            eventObject.put("parameters", parameters)

            // Use attribution window logic to add notification ID & dripPush into event
            val lastNotificationIdOnAttributionWindow = getLastNotificationId(3600L, "lastNotification", "attributionWindow")
            // dripPush is added only when the id still inside the one-hour window equals the
            // stored "dp" preference.
            if (lastNotificationIdOnAttributionWindow != null && SdkUtils.getLongPreference(context, 0L, "dp") == lastNotificationIdOnAttributionWindow) {
                eventObject.putBoolean("dripPush", true)
            }
            if (lastNotificationIdOnAttributionWindow != null) {
                eventObject.put("notificationId", lastNotificationIdOnAttributionWindow)
            }

            // Use click attribution window logic to add last clicked notification ID into event
            val lastNotificationIdOnClickAttributionWindow = getLastNotificationId(86400L, "lastClickNotification", "clickAttributionWindow")
            if (lastNotificationIdOnClickAttributionWindow != null) {
                eventObject.put("lastClkdNotId", lastNotificationIdOnClickAttributionWindow)
            }

            // Stamps the event with a uuid and seconds timestamp, stores it in the event string
            // table and may trigger a flush; the separate logged-event row below is written
            // whether or not that step failed.
            addEventRecord(eventObject)

            // Store the event as a row in the logged event table
            val timeStamp = System.currentTimeMillis()
            val cv = ContentValues()
            cv.put("name", eventName)
            cv.put("timestamp", timeStamp)
            cv.put("parameters", parameters?.toString())
            // An insert failure goes to the handler's onDatabaseError, but notifyChanged and the
            // tracker hand-off still run.
            try {
                (databaseHandler.writableDb as SQLiteDatabase).insert("minevel_logged_event", null, cv)
            } catch (th: Throwable) {
                Log2.logger.logException(th, "create event failed")
                databaseHandler.onDatabaseError(th)
            }
            databaseHandler.notifyChanged()

            // Launch events never reach the lifecycle tracker, and other events reach it only when
            // the tracker exists and initialized is true.
            val isLaunchEvent = eventName.equals("app_launched", true) ||
                    eventName.equals("first_app_launched", true)

            val tracker = lifecycleTracker
            if (tracker != null && !isLaunchEvent && initialized) {
                tracker.onEvent(parameters, eventName)
            }

            Log2.logger.debug(eventObject.toString())
        } catch (err: EventParamException) {
            Log2.logger.logException(err, "Error in sending events")
        }
    }

    /**
     * The ProfileStore lock keeps the in-memory profile and its saved "profileAsString" copy
     * matching when callers write at once; setUserProperties takes the same lock. Any failure is
     * reported, and the finally block always releases the lock.
     */
    fun setProfileValue(key: String, value: Any?) {
        val dataStoreProfile = dataStore as ProfileStore
        val dbLock = dataStoreProfile.lock
        dbLock.lock()
        try {
            dataStoreProfile.profile.put(key, value)
            SdkUtils.setStringPreference(
                dataStoreProfile.prefs.context,
                "profileAsString",
                dataStoreProfile.profile.toString()
            )
        } catch (th: Throwable) {
            Log2.logger.reportError(th, "Failed to set profile data")
        } finally {
            dbLock.unlock()
        }
    }

    /**
     * Needs the RecommendationClient that initialize builds; until then it only warns. Holding the
     * client's monitor keeps URL building from overlapping, and each failure path calls the
     * callback with null so the listener always hears back.
     */
    fun fetchRecommendation(
        scenarioId: String?,
        productId: String?,
        dataObject: AnalyticsParams,
        listener: RecommendationListener
    ) {
        val recommendationInterface = this.recommendations as RecommendationClient? ?: run {
            Log2.logger.warn("getRecommendationWithScenarioId() called while Minevel SDK is initializing or recommendation url is invalid")
            return
        }
        val callback = RecommendationCallback(this, listener)
        synchronized(recommendationInterface) {
            if (scenarioId == null || scenarioId.length == 0) {
                Log2.logger.error("invalid scenarioId")
                callback.invoke(null)
                return
            }
            // The path is endpoint + "/api/v1.0/app/" + appId + "/scenarios/" + scenarioId +
            // "/recommendation", followed by uid, the optional product_id and the caller's
            // remaining parameters.
            val url = (recommendationInterface.endpoint as String) + "/api/v1.0/app/" +
                    (recommendationInterface.appId as String) + "/scenarios/" + scenarioId + "/recommendation"
            try {
                URL(url)
            } catch (e: MalformedURLException) {
                Log2.logger.reportError(e, "Error fetching recommendation")
                callback.invoke(null)
                return
            }
            val uri = Uri.parse(url).buildUpon().appendQueryParameter("uid", recommendationInterface.userId.toString())
            if (productId != null) {
                uri.appendQueryParameter("product_id", productId)
            }
            // The caller's object is changed in place: {num: 5} becomes {num_items: 5}, and a
            // "num" that can't be read as an int becomes num_items 0.
            if (dataObject.map.containsKey("num")) {
                val num = try {
                    dataObject.getInt("num")
                } catch (e: Exception) {
                    0
                }
                dataObject.putInt(num, "num_items")
                dataObject.map.remove("num")
            }
            RecommendationClient.appendParams(dataObject, uri)
            val finalUrl = uri.toString()
            Log2.logger.debug("Recommendation URL: " + finalUrl)
            HttpRequests.enqueue(
                recommendationInterface.queue,
                finalUrl,
                RecommendationResponseHandler(callback, 0),
                RecommendationResponseHandler(callback, 1),
                48
            )
        }
    }

    /**
     * Does nothing but log unless both appId and senderId preferences are non-empty. It registers
     * the sender with the push manager under that class's monitor, caches both ids in the
     * companion, and then, subject to the start throttle, queues the user-details job and HTTP
     * request.
     */
    fun initPushAndUserDetails(isStart: Boolean) {
        val context = (this.contextRef as WeakReference<*>).get() as Context? ?: return

        val appId = SdkUtils.getPreferences(context).getString("appId", "")
        val senderId = SdkUtils.getPreferences(context).getString("senderId", "")

        if ("" != senderId && "" != appId) {
            val senderConfig = PushServiceParams(senderId!!)
            synchronized(PushServiceManager::class.java) {
                PushServiceManager.receiverHelper.b(senderConfig)
            }
            // Cache appId and senderId from preferences
            MinevelSdk.appId = appId
            MinevelSdk.senderId = senderId
            Log2.logger.info("%s: %s\n %s: %s\n %s: %s\n", "appId", appId, "minevelId", getMinevelId(), "senderId", MinevelSdk.senderId)

            if (isStart) {
                // Example: a last fetch at 1000 seconds checked at 40000 gives 39000 < 43200 (12
                // hours), so a start call returns here; calls with isStart false are never
                // throttled.
                val lastTime = SdkUtils.getPreferences(context).getLong("lastGetUserDetailsTime", 0L)
                // Skip if user details were fetched within the last 12 hours
                if (SdkUtils.currentTimeSeconds() - lastTime < 43200L) {
                    return
                }
            }

            val startupIntent = Intent(context, NotificationJobIntentService::class.java)
            startupIntent.action = "get_user_details"
            NotificationJobIntentService.enqueueWork(context, startupIntent)
            // The fetch time is saved as soon as the work is queued, before any response comes
            // back.
            SdkUtils.setLongPreference(context, SdkUtils.currentTimeSeconds(), "lastGetUserDetailsTime")

            val handleStart = UserDetailsRequest(appId, config as NetworkQueue)
            val onSet = UserDetailsCallback(this, appId, 0)
            val errorListener = UserDetailsCallback(this, appId, 1)
            try {
                URL(handleStart.url)
            } catch (e: MalformedURLException) {
                errorListener.invoke(UserDetailsResult.FAILED)
            }
            // Cancelling the previous Timer discards any tasks still scheduled on it, and a fresh
            // Timer replaces it because a cancelled Timer can't schedule again.
            handleStart.timer.cancel()
            handleStart.timer = Timer()
            HttpRequests.enqueue(
                handleStart.queue,
                handleStart.url,
                UserDetailsResponseHandler(onSet, 0, handleStart, errorListener),
                UserDetailsResponseHandler(0, handleStart, errorListener, onSet),
                48
            )
            return
        }
        Log2.logger.debug("Please call initializeSdk function in onCreate() method")
    }

    /**
     * Handles three groups of query parameters: a user id and channel id pair stored in the
     * profile, an optional attribution value "<id>.click" logged as a notification click, and two
     * not-follower flags that can clear the stored pair.
     */
    fun handleDeepLink(url: String) {
        val uri = Uri.parse(url)
        if (uri != null) {
            val lineUid = uri.getQueryParameter("_lnuid")
            val lineChannelId = uri.getQueryParameter("_lnchid")
            run lineClick@{
                if (lineUid != null && lineChannelId != null) {
                    val uid = lineUid.trim()
                    val channelId = lineChannelId.trim()
                    // Both ids must be non-blank after trimming; otherwise neither the profile
                    // values nor either event is written.
                    if (uid.isNotEmpty() && channelId.isNotEmpty()) {
                        setProfileValue("line_uid", uid)
                        setProfileValue("line_channel_id", channelId)
                        val reference = this.contextRef as WeakReference<*>
                        try {
                            val attribution = uri.getQueryParameter("aiqua_attr")
                            if (attribution != null && attribution.trim().isNotEmpty()) {
                            // Example: "123.click" saves click and notification times for id 123
                            // and logs notification_clicked. "123.view" or "abc.click" leaves the
                            // labelled block early, which also skips the qg_line_click event
                            // below, though the two ids are already stored.
                            val parts = attribution.split(".")
                            if (parts.size < 2 || parts[0].trim().isEmpty() || !parts[1].equals("click", ignoreCase = true)) {
                                return@lineClick
                            }
                            val notificationId = parts[0].toLong()
                            if (reference.get() != null) {
                                SdkUtils.saveLastClickTime(reference.get() as Context, notificationId)
                                SdkUtils.saveNotificationTime(reference.get() as Context, notificationId, "lastNotification")
                            }
                            val clickParams = AnalyticsParams()
                            clickParams.putLong(notificationId, "notificationId")
                            logEvent("notification_clicked", clickParams, null)
                            }
                        } catch (e: EventParamException) {
                            Log2.logger.logException(e, "error in handle Line URL")
                            return@lineClick
                        } catch (e: NumberFormatException) {
                            Log2.logger.logException(e, "Notification ID can not be converted to long")
                            return@lineClick
                        }
                        try {
                            // Logs the full URL plus every non-blank parameter named in
                            // LineParams.KEYS.
                            val lineParams = AnalyticsParams()
                            lineParams.put("url", uri.toString())
                            for (key in LineParams.KEYS) {
                                val value = uri.getQueryParameter(key)
                                if (value != null && value.trim().isNotEmpty()) {
                                    lineParams.put(key, value)
                                }
                            }
                            logEvent("qg_line_click", lineParams, null)
                        } catch (e: EventParamException) {
                            Log2.logger.logException(e, "error in handle Line URL")
                        }
                    }
                }
            }
            // Each flag is stored only when present, and parseBoolean turns any value other than
            // "true" (in any case) into false.
            val lineNotFollower = uri.getQueryParameter("aiq_id_line_not_follower")
            if (lineNotFollower != null) {
                setProfileValue("line_not_follower", java.lang.Boolean.parseBoolean(lineNotFollower))
            }
            val qgNotFollower = uri.getQueryParameter("qg_not_follower")
            if (qgNotFollower != null) {
                setProfileValue("qg_not_follower", java.lang.Boolean.parseBoolean(qgNotFollower))
            }
            // parseBoolean(null) is false, so the stored ids are blanked only when both flags are
            // present and true.
            if (java.lang.Boolean.parseBoolean(lineNotFollower) && java.lang.Boolean.parseBoolean(qgNotFollower)) {
                setProfileValue("line_uid", "")
                setProfileValue("line_channel_id", "")
            }
        }
    }

    /**
     * A "gcmId" key is logged as an error but not rejected. Null is stored as
     * AnalyticsParams.NULL; numbers, strings and booleans are stored as given, and any other type
     * (a list, say) is dropped without a message.
     */
    fun setUserProperty(propertyKey: String, propertyValue: Any?) {
        if ("gcmId" == propertyKey) {
            Log2.logger.error("Keys cannot be %s", "gcmId")
        }
        val nullValue = AnalyticsParams.NULL
        if (propertyValue == null) {
            setProfileValue(propertyKey, nullValue)
            return
        }
        if (propertyValue !is Number &&
            propertyValue !is String &&
            propertyValue !is Boolean &&
            propertyValue !== nullValue
        ) {
            return
        }
        setProfileValue(propertyKey, propertyValue)
    }

    /**
     * Each event gets a random uuid and "qgts" in whole seconds, and is inserted with the
     * millisecond time. Example: with 99 rows already stored, this insert brings the count to 100
     * and flushes the profile store. If counting fails the count stays 0 and nothing is flushed.
     */
    fun addEventRecord(event: AnalyticsParams) {
        val dataStoreEvent = dataStore as ProfileStore
        val qgDatabaseHandlerEvent = dataStoreEvent.eventStore
        var count = 0
        try {
            val nowInMillis = System.currentTimeMillis()
            event.put("uuid", UUID.randomUUID().toString())
            event.putLong(nowInMillis / 1000L, "qgts")
            qgDatabaseHandlerEvent.insert(event, nowInMillis)
        } catch (th: Throwable) {
            Log2.logger.reportError(th, "Failed to add event")
        }
        try {
            count = DatabaseUtils.queryNumEntries(qgDatabaseHandlerEvent.writableDb as SQLiteDatabase, "minevel_event_string").toInt()
        } catch (th: Throwable) {
            Log2.logger.logException(th, "get row count failed")
            qgDatabaseHandlerEvent.onError(th)
        }

        if (count >= 100)
            dataStoreEvent.flush()
    }

    /**
     * Exceptions are recorded as ordinary qg_exception events, so they pass through the same name
     * checks and attribution.
     */
    fun logException(exception: AnalyticsParams) {
        logEvent("qg_exception", exception, null)
    }

    /**
     * Merges every key of the given object into the stored user details, overwriting equal keys,
     * then saves the whole map as "userDetailsAsString" under the same lock as setProfileValue.
     */
    fun setUserProperties(propertyHashMap: AnalyticsParams) {
        val dataStoreProperties = dataStore as ProfileStore
        val dbLock = dataStoreProperties.lock
        dbLock.lock()
        try {
            val keys = propertyHashMap.keys()
            while (keys.hasNext()) {
                val key = keys.next() as String
                dataStoreProperties.userDetails.put(key, propertyHashMap.opt(key))
            }
            SdkUtils.setStringPreference(
                dataStoreProperties.prefs.context,
                "userDetailsAsString",
                dataStoreProperties.userDetails.toString()
            )
        } catch (th: Throwable) {
            Log2.logger.reportError(th, "Failed to set user details")
        } finally {
            dbLock.unlock()
        }
    }

    /**
     * Returns the cached factory for a content type when one exists; otherwise it gets or creates
     * that type's supplier, builds a factory and applies the DRM provider, error policy, subtitle
     * parsers and subtitle flag before caching it. A cached factory comes back without those
     * settings being applied again.
     */
    fun getMediaSourceFactory(contentType: Int): SourceFactory {
        val factories = database as HashMap<Int, SourceFactory>
        val cached = factories[contentType]
        if (cached != null) return cached
        val suppliers = config as HashMap<Int, FactorySupplier>
        var supplier = suppliers[contentType]
        if (supplier == null) {
            val dataSourceFactory = dataStore as DataFactory
            // 0, 1 and 2 load the DASH, SmoothStreaming and HLS factories with the data source
            // factory from dataStore. 3 looks up the RTSP factory by name, so Class.forName throws
            // ClassNotFoundException when that module is not on the classpath. 4 builds its loader
            // with this instance.
            when (contentType) {
                0 -> {
                    val factoryClass = DashMediaSourceFactory::class.java.asSubclass(SourceFactory::class.java)
                    supplier = FactoryLoader(factoryClass, dataSourceFactory, 0)
                    suppliers[contentType] = supplier
                }
                1 -> {
                    val factoryClass = SsMediaSourceFactory::class.java.asSubclass(SourceFactory::class.java)
                    supplier = FactoryLoader(factoryClass, dataSourceFactory, 1)
                    suppliers[contentType] = supplier
                }
                2 -> {
                    val factoryClass = HlsMediaSourceFactory::class.java.asSubclass(SourceFactory::class.java)
                    supplier = FactoryLoader(factoryClass, dataSourceFactory, 2)
                    suppliers[contentType] = supplier
                }
                3 -> {
                    val factoryClass = Class.forName("androidx.media3.exoplayer.rtsp.RtspMediaSource\$Factory")
                        .asSubclass(SourceFactory::class.java)
                    supplier = ReflectiveFactoryLoader(0, factoryClass)
                    suppliers[contentType] = supplier
                }
                4 -> {
                    supplier = FactoryLoader(this, dataSourceFactory, 3)
                    suppliers[contentType] = supplier
                }
                else -> {
                    Checks.illegalArgument("Unrecognized contentType: $contentType")
                    supplier = null
                }
            }
        }
        val factory = supplier!!.get() as SourceFactory
        val drmProvider = executorService as DrmSessionProvider?
        if (drmProvider != null) {
            factory.setDrmSessionManagerProvider(drmProvider)
        }
        val errorPolicy = state as ErrorPolicy?
        if (errorPolicy != null) {
            factory.setLoadErrorHandlingPolicy(errorPolicy)
        }
        factory.setSubtitleParserFactory(recommendations as SubtitleParsers)
        factory.experimentalParseSubtitlesDuringExtraction(initialized)
        factories[contentType] = factory
        return factory
    }

    /** The tracking instance's request queue (silent pushes wait while it has requests under way). */
    val requestRunner: NetworkQueue
        get() = config as NetworkQueue

    /**
     * Null only while the context is collected; otherwise it returns the stored user id, creating
     * one when none exists.
     */
    fun getMinevelId(): Long? {
        val reference = this.contextRef as WeakReference<*>
        if (reference.get() == null) {
            return null
        }
        return SdkUtils.getOrCreateUserId(reference.get() as Context)
    }

    /**
     * openFd can't open compressed assets and throws FileNotFoundException for them, so a message
     * mentioning "compressed" is reported to the diagnostics in config before null is returned;
     * other IOExceptions propagate to the caller.
     */
    @Throws(IOException::class)
    fun openAssetStream(assets: AssetManager, fileName: String): FileInputStream? {
        return try {
            assets.openFd(fileName).createInputStream()
        } catch (e: FileNotFoundException) {
            val message = e.message
            if (message != null && message.contains("compressed")) {
                (config as InstallDiagnostics).reportCompressedAsset()
            }
            null
        }
    }

    /**
     * Asset role: the diagnostic task runs on the executor stored in contextRef, not on the
     * calling thread.
     */
    fun postMessage(inputId: Int, message: Serializable) {
        (contextRef as Executor).execute(DiagnosticTask(this, inputId, message, 2))
    }

    companion object {
        /**
         * Built on the first getInstance call and then reused by every later call.
         */
        @JvmField
        var instance: MinevelSdk? = null

        /**
         * Set once by registerLifecycle; logEvent skips the lifecycle hand-off while it is null.
         */
        @JvmField
        var lifecycleTracker: LifecycleTracker? = null

        /**
         * Created by the first ensureStorage call from that call's context; initialize reads it
         * with !!.
         */
        @JvmField
        var contextHolder: ContextHolder? = null

        @JvmField
        var trackingPrefs: TrackingPrefs? = null

        /**
         * Cleared whenever a notification_clicked event is logged.
         */
        @JvmField
        var tracking: Boolean = false

        /**
         * Filled from preferences by initPushAndUserDetails once both the app id and sender id are
         * non-empty.
         */
        @JvmField
        var appId: String? = null

        @JvmField
        var senderId: String? = null

        /**
         * Builds the instance from the application context, so the weak reference points at the
         * long-lived application and not at an activity. Only the first call triggers
         * initPushAndUserDetails(true); initialize still has to be called on its own.
         */
        @JvmStatic
        fun getInstance(context: Context): MinevelSdk {
            val applicationContext = context.applicationContext
            if (instance == null) {
                val sdk = MinevelSdk(applicationContext)
                instance = sdk
                sdk.initPushAndUserDetails(true)
            }
            return instance!!
        }

        /**
         * Does nothing when the context is gone. A valid recommendation endpoint requires a
         * non-null userId because of the !!. Bootstrap errors are reported and do not stop the
         * inbox load or the listener registration.
         */
        @JvmStatic
        fun initialize(minevelSdk: MinevelSdk, appId: String?, userId: Long?) {
            val context = (minevelSdk.contextRef as WeakReference<*>).get() as Context?
            if (context != null) {
                ensureStorage(context)
                val recommendationEndpoint = SdkUtils.getStringPreference(contextHolder!!.context, "recommendation_endpoint", null)
                if (SdkUtils.isValidUrl(recommendationEndpoint)) {
                    minevelSdk.recommendations = RecommendationClient(
                        recommendationEndpoint, appId, userId!!, minevelSdk.config as NetworkQueue
                    )
                } else {
                    Log2.logger.warn("recommendation url is invalid")
                }

                try {
                    SdkBootstrap.init(context.applicationContext)
                } catch (e: Exception) {
                    Log2.logger.reportError(e, "Exception in initializing sdk")
                }

                // An empty string or "{}" counts as no saved inbox.
                val inAppData = SdkUtils.getPreferences(context).getString("AIQ_INBOX", "") ?: ""
                if (inAppData != "" && inAppData != "{}") {
                    try {
                        val jsonObject = AnalyticsParams(inAppData)

                        val keys = jsonObject.keys()
                        val inAppObjects = TreeMap<String, InboxMessage>()

                        while (keys.hasNext()) {
                            val lastKey = keys.next() as String
                            val entry = jsonObject.getObject(lastKey)

                            // Times are in seconds and the window is half open. Example: startTime
                            // 100 and endTime 200 keep a message when the clock reads 100000
                            // through 199999 ms.
                            if (System.currentTimeMillis() < entry.getLong("startTime") * 1000L ||
                                System.currentTimeMillis() >= entry.getLong("endTime") * 1000L
                            ) {
                                continue
                            }

                            val inAppObject = InboxMessage(
                                entry.getString("notificationId"),
                                entry.getString("image"),
                                entry.getString("deepLink"),
                                entry.getString("title"),
                                entry.getString("text"),
                                entry.optObject("qgPayload"),
                                entry.getLong("startTime"),
                                entry.getLong("endTime")
                            )
                            inAppObject.status = StringHelpers.parseStatus(entry.getString("status"))
                            inAppObjects[lastKey] = inAppObject
                        }
                        // The shared map is replaced only after every entry has parsed; a parse
                        // error jumps to the catch first and leaves the earlier messages in place.
                        val messages = InboxMessage.messages
                        messages.clear()
                        messages.putAll(inAppObjects)
                    } catch (e: EventParamException) {
                        Log2.logger.logException(e, "Load inboxes exception")
                    }
                }

                val monitor = AppStateMonitor.holder.get()
                val listener = minevelSdk.state as ForegroundListener
                val listeners = monitor.listeners
                val lock = monitor.lock
                lock.lock()
                // The membership check and add happen under the monitor's lock, so the same
                // listener is never added twice.
                val added = try {
                    if (listeners.contains(listener)) {
                        false
                    } else {
                        listeners.add(listener)
                        true
                    }
                } finally {
                    lock.unlock()
                }
                // When the app is already in the foreground at registration, the launch path runs
                // at once instead of waiting for the next foreground change.
                if (added && (monitor.state as AtomicReference<*>).get() == AppState.FOREGROUND) {
                    minevelSdk.onLaunch()
                }
            }
        }

        /**
         * Converts the float delta into an offset along the scroll axis, reversed when the logic
         * asks for it, scrolls the target's scope, and turns the consumed offset back into a float
         * using the same reversal.
         */
        @JvmStatic
        fun dispatchScroll(logic: MinevelSdk, holder: ScrollScopeHolder, delta: Float): Float {
            val scrollLogic = logic.contextRef as ScrollLogic
            val offset = scrollLogic.toOffset(scrollLogic.reverseIfNeeded(delta))
            val target = holder.logic
            return scrollLogic.toFloat(scrollLogic.reverseOffset(ScrollLogic.performScroll(target, target.scrollScope, offset, 1)))
        }

        /**
         * Tracks the first delta, merges in any deltas already waiting in the channel, and returns
         * without calling the stop callback when the merged amount is near zero. Otherwise it runs
         * the fling block, then reads the velocity from the trackers and passes it to the callback
         * in database.
         */
        @JvmStatic
        suspend fun fling(logic: MinevelSdk, scrollLogic: ScrollLogic, delta: WheelDelta, stepSize: Float, maxSpeed: Float) {
            val deltaRef = ValueBox()
            deltaRef.value = delta
            logic.trackVelocity(delta)
            val pending = drainPending(logic.recommendations as EventChannel)
            if (pending != null) {
                logic.trackVelocity(pending)
                deltaRef.value = (deltaRef.value as WheelDelta).merge(pending)
            }
            val velocityRef = FloatBox()
            velocityRef.value = scrollLogic.toFloat(scrollLogic.reverseOffset((deltaRef.value as WheelDelta).offset))
            if (FloatChecks.isNearZero(velocityRef.value)) {
                return
            }
            val animationRef = ValueBox()
            animationRef.value = AnimationStates.create(0.0f, 0.0f, 30)
            val block = FlingScrollBlock(velocityRef, animationRef, deltaRef, stepSize, logic, maxSpeed, scrollLogic, null)
            logic.userScroll(scrollLogic, block)

            val trackers = logic.state as VelocityPair
            var velocity = SharedConstants.packFloats(
                (trackers.xTracker as AxisVelocityTracker).computeVelocity(Float.MAX_VALUE),
                (trackers.yTracker as AxisVelocityTracker).computeVelocity(Float.MAX_VALUE)
            )
            // Fallback when both trackers give 0. Example: a last amount of 250 with maxSpeed 5
            // gives min(2.5, 5) = 2.5, times 1000 = 2500 with the reversed sign, packed as (0,
            // 2500) on a vertical axis or (2500, 0) on a horizontal one.
            if (velocity == 0L) {
                // Derive a fallback velocity from the last scroll amount.
                val speed = Math.min(Math.abs(velocityRef.value) / 100.0f, maxSpeed)
                val directed = scrollLogic.reverseIfNeeded(Math.signum(velocityRef.value)) * speed * 1000.0f
                velocity = if (directed == 0.0f) {
                    0L
                } else if (scrollLogic.orientation == Axis.Horizontal) {
                    SharedConstants.packFloats(directed, 0.0f)
                } else {
                    SharedConstants.packFloats(0.0f, directed)
                }
            }
            (logic.database as FlingStopCallback).invoke(FlingVelocity(velocity))
        }

        /**
         * A negative timeout gives false without waiting. Otherwise it waits up to timeoutMillis
         * for the next delta; a received delta replaces the current one but keeps its immediate
         * flag, resets the animation and feeds the trackers, and the result is true only when the
         * new amount is not near zero.
         */
        @JvmStatic
        suspend fun awaitNextDelta(
            logic: MinevelSdk,
            deltaRef: ValueBox,
            velocityRef: FloatBox,
            scrollLogic: ScrollLogic,
            animationRef: ValueBox,
            timeoutMillis: Long
        ): Boolean {
            if (timeoutMillis < 0L) {
                return false
            }
            val next = Timeouts.runWithTimeout(timeoutMillis, ReceiveBlock(logic, null, 10)) as WheelDelta?
            val received: Boolean
            if (next != null) {
                val immediate = (deltaRef.value as WheelDelta).immediate
                val offset = next.offset
                val time = next.timeMillis
                deltaRef.value = WheelDelta(offset, time, immediate)
                velocityRef.value = scrollLogic.toFloat(scrollLogic.reverseOffset(offset))
                animationRef.value = AnimationStates.create(0.0f, 0.0f, 30)
                logic.trackVelocity(next)
                received = !FloatChecks.isNearZero(velocityRef.value)
            } else {
                received = false
            }
            return received
        }

        /**
         * Returns early once the companion already holds a tracker. The locked re-check of
         * LifecycleTracker.instance means the activity lifecycle callbacks are registered only by
         * the call that creates the tracker.
         */
        @JvmStatic
        fun registerLifecycle(application: Application) {
            if (lifecycleTracker != null) {
                return
            }
            val tracker = LifecycleTracker.instance ?: synchronized(LifecycleTracker.LOCK) {
                val qgDatabaseHandler = EventDatabase.holder.getInstance(application)
                val holder = ContextHolder(application, 4)
                LifecycleTracker.instance ?: LifecycleTracker(application, qgDatabaseHandler, holder).also {
                    LifecycleTracker.instance = it
                    application.registerActivityLifecycleCallbacks(it)
                }
            }
            lifecycleTracker = tracker
        }

        /**
         * Example: [3, 1, 2] gives 1, [] gives 0, and [4, 0, 2] gives 0 as soon as it reaches the
         * 0.
         */
        @JvmStatic
        fun minOrZero(values: IntArray): Int {
            var min = Int.MAX_VALUE
            for (value in values) {
                if (value <= 0) {
                    return 0
                }
                if (min > value) {
                    min = value
                }
            }
            if (min != Int.MAX_VALUE) {
                return min
            }
            return 0
        }

        /**
         * Indexes values by the length of extras, so values must be at least that long. Example:
         * values [2, 1, 1] with extras [9, 7, 4] give target 1 at indices 1 and 2, so 4. With [-1,
         * 3] the target is 0, no entry equals it, and the result is 0.
         */
        @JvmStatic
        fun minMatching(values: IntArray, extras: IntArray): Int {
            val target = minOrZero(values)
            val length = extras.size
            var min = Int.MAX_VALUE
            for (index in 0 until length) {
                if (values[index] == target) {
                    min = Math.min(min, extras[index])
                }
            }
            if (min == Int.MAX_VALUE) {
                return 0
            }
            return min
        }

        /**
         * Only the first caller's context is kept; later calls return without change.
         */
        @JvmStatic
        fun ensureStorage(context: Context) {
            if (contextHolder != null) {
                return
            }
            contextHolder = ContextHolder(context, 4)
        }

        /**
         * Reads "default.location" (default false) and "default.aaid" (default true); the !!
         * throws until a Context constructor has set trackingPrefs.
         */
        @JvmStatic
        fun getTrackingConfig(): TrackingConfig {
            val prefs = trackingPrefs!!
            val preferences = prefs.preferences
            val collectLocation = preferences.getBoolean("default" + ".location", false)
            val collectAaid = preferences.getBoolean("default" + ".aaid", true)
            val trackingConfig = TrackingConfig()
            trackingConfig.collectAaid = collectAaid
            trackingConfig.collectLocation = collectLocation
            Log2.logger.debug("The current tracking config is {collectAaid: $collectAaid, collectLocation: $collectLocation}")
            return trackingConfig
        }

        /**
         * Folds every delta the poll yields, in order, into one: a, b, c become
         * a.merge(b).merge(c). Returns null when nothing is waiting.
         */
        @JvmStatic
        fun drainPending(channel: EventChannel): WheelDelta? {
            val poll = ChannelPoll(9, channel)
            var merged: WheelDelta? = null
            val iterator = ChannelUtils.iterate(PollingSequenceBlock(poll, null, 1))
            while (iterator.hasNext()) {
                var next = iterator.next() as WheelDelta
                if (merged != null) {
                    next = merged.merge(next)
                }
                merged = next
            }
            return merged
        }
    }
}
