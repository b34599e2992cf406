/*
 * Sets up process-wide services when the app process starts and releases some of them on
 * termination. onCreate runs a fixed sequence: Firebase, casting and startup helpers, then the
 * repository factory built from the lazily created stores, a global RxJava error handler, remote
 * config, Koin, activity lifecycle callbacks, and finally an app-open analytics event. The public
 * lazy fields are exposed to other code through @JvmField and are created on first access, so
 * whichever caller reads one first builds it. Remote config is wired in three steps: apply fetch
 * settings, load XML defaults into the defaults cache, then run a fetch through a chain of tasks.
 */
package ist.giloo.android.app.v2

import ist.giloo.android.R
import kotlinx.coroutines.Dispatchers
import android.app.Application
import android.content.res.XmlResourceParser
import android.util.Log

import com.bitmovin.player.casting.BitmovinCastManager
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp

import ist.giloo.android.data.model.bean.v2.User

import java.io.IOException
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

import io.reactivex.plugins.RxJavaPlugins
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.koin.core.context.startKoin

import unnamed.Analytics
import unnamed.AnalyticsTracker
import unnamed.ApiClient
import unnamed.AppProvider
import unnamed.AppStartup
import unnamed.BackgroundExecutor
import unnamed.ConfigContainer
import unnamed.ConfigFetchTask
import unnamed.ConfigSettings
import unnamed.ConfigTaskListener
import unnamed.CoroutineLauncher
import unnamed.DataHub
import unnamed.Entity
import unnamed.FetchCallable
import unnamed.FirebaseContainer
import unnamed.HubCacheTask
import unnamed.IdFactory
import unnamed.KoinInit
import unnamed.LifecycleCallbacks
import unnamed.LogCallback
import unnamed.OfflineDownloadManager
import unnamed.Preferences
import unnamed.RemoteConfig
import unnamed.RemoteConfigComponent
import unnamed.RepositoryFactory
import unnamed.ServerSettings
import unnamed.SessionStore
import unnamed.ShimmerInput
import unnamed.SyncTaskJob
import unnamed.RemoteConfigListener
import unnamed.UserRepository

class GilooApplication : Application() {

    /**
     * Each lazy here uses Kotlin's default synchronized mode, so its provider runs once even if
     * several threads read value at the same moment, and every later read returns the same cached
     * object.
     */
    @JvmField
    val lazyPreferences: Lazy<Any> = lazy(AppProvider(this, 0))

    @JvmField
    val lazySessionStore: Lazy<Any> = lazy(AppProvider(this, 1))

    @JvmField
    val lazyUserRepository: Lazy<Any> = lazy(AppProvider(this, 2))

    @JvmField
    val lazyAppSettings: Lazy<Any> = lazy(AppProvider(this, 3))

    private val lazyRemoteConfig: Lazy<Any> = lazy(AppProvider(this, 4))

    @JvmField
    val lazyDataHub: Lazy<Any> = lazy(IdFactory(19))

    private val lazyAnalytics: Lazy<Any> = lazy(AppProvider(this, 5))

    /**
     * Casts on every read, so if lazyRemoteConfig's value is not a RemoteConfig this throws
     * ClassCastException.
     */
    val remoteConfig: RemoteConfig
        get() = lazyRemoteConfig.value as RemoteConfig

    override fun onCreate() {
        super.onCreate()
        // On a device the manifest's FirebaseInitProvider has made the app already (then this
        // returns it); Robolectric, the host, creates no manifest provider before onCreate.
        FirebaseApp.initializeApp(this)
        this.initCast()
        AppStartup.init(this)
        val context = this.applicationContext

        // Reading these lazies here forces the session store, user repository and app settings to
        // be created during onCreate, before RepositoryFactory receives them.
        val sessionStore = this.lazySessionStore.value as SessionStore
        val userRepository = this.lazyUserRepository.value as UserRepository
        val serverSettings = ServerSettings.getInstance(this.applicationContext)
        val appSettings = this.lazyAppSettings.value as OfflineDownloadManager

        RepositoryFactory.init(
            context,
            sessionStore,
            userRepository,
            serverSettings,
            appSettings,
            this.lazyDataHub.value as DataHub,
        )

        // A global RxJava handler for errors that cannot be delivered to a subscriber; without
        // one, RxJava rethrows them to the thread's uncaught-exception handler, which ends the
        // process.
        RxJavaPlugins.setErrorHandler(ShimmerInput(19, LogCallback(19)))

        Entity.init(this, null)

        Entity.attach(this)

        Preferences.init(this)

        initRemoteConfig()

        // Starts the Koin application; only one may be running at a time
        val koinInit = KoinInit(this, 0)
        // startKoin checks and publishes the global Koin under one lock, so two concurrent starts
        // cannot both see no running Koin; the second throws. The instance is published before the
        // modules are loaded, so code run by koinInit can already resolve the global Koin.
        startKoin { koinInit.invoke(this) }

        registerActivityLifecycleCallbacks(LifecycleCallbacks(2))

        // Runs last and blocks the main thread until its user lookups finish.
        trackAppOpen()
    }

    /**
     * Android calls onTerminate only in emulated process environments and never on production
     * devices, so this cleanup cannot be relied on to run.
     */
    override fun onTerminate() {
        (this.lazyAppSettings.value as OfflineDownloadManager).releaseAll()

        // Only touches the lazy so the DataHub exists before its shared hubCache is read; the
        // value itself is not kept.
        this.lazyDataHub.value as DataHub
        val hubCache = DataHub.hubCache
        if (hubCache != null) {
            BackgroundExecutor.execute(HubCacheTask(hubCache, 1))
        }
        if (hubCache != null) {
            (hubCache.entries as ConcurrentHashMap<*, *>).clear()
        }

        super.onTerminate()
    }

    private fun initRemoteConfig() {
        val remoteConfigClient =
            (FirebaseContainer.getInstance().get(RemoteConfigComponent::class.java) as RemoteConfigComponent)
                .getDefault()

        val interval: Long = 14_400 // 4 hours
        val configSettings =
            ConfigSettings().apply {
                this.minimumFetchInterval = interval
            }

        // The returned task is not awaited, so the defaults and fetch steps below start without
        // waiting for these settings to be applied.
        Tasks.call(
            remoteConfigClient.executor,
            ConfigFetchTask(
                remoteConfigClient,
                2,
                configSettings,
            )
        )

        // Read the default key/value pairs from the bundled XML resource
        val context = remoteConfigClient.context
        // Collects defaults as key-to-value strings; on a duplicate key, the later entry replaces
        // the earlier one.
        val parseRCDefaults = HashMap<String, String>()
        try {
            val resources = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML.",
                )
            } else {
                // curKey and curValue carry text across parser events until the entry's closing
                // tag, and curTag names the element whose text is being read.
                var curKey: String? = null
                var curValue: String? = null
                val defaultsXml: XmlResourceParser = resources.getXml(R.xml.remote_config_defaults)

                var curTag: String? = null
                var eventType = defaultsXml.eventType
                // For <entry><key>a</key><value>b</value></entry>, the TEXT events set curKey to a
                // and curValue to b, and the END_TAG of entry stores a=b in the map.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        curTag = defaultsXml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (defaultsXml.name == "entry") {
                            if (curKey != null && curValue != null) {
                                parseRCDefaults[curKey] = curValue
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag.",
                                )
                            }
                            // Reset after every entry, valid or not, so a key from an incomplete
                            // entry never pairs with the next entry's value.
                            curKey = null
                            curValue = null
                        }
                        // Cleared on every closing tag so that text which follows, such as text
                        // between entries, is not taken as a key or a value.
                        curTag = null
                    } else if (eventType == XmlPullParser.TEXT) {
                        if (curTag != null) {
                            when (curTag) {
                                "key" -> {
                                    curKey = defaultsXml.text
                                }

                                "value" -> {
                                    curValue = defaultsXml.text
                                }

                                else -> Log.w(
                                    "FirebaseRemoteConfig",
                                    "Encountered an unexpected tag while parsing the defaults XML.",
                                )
                            }
                        }
                    }
                    eventType = defaultsXml.next()
                }
            }
        } catch (xmlPullParserException: XmlPullParserException) {
            // On a parse or read error the loop stops, but the entries collected so far are still
            // used as defaults below.
            Log.e(
                "FirebaseRemoteConfig",
                "Encountered an error while parsing the defaults XML file.",
                xmlPullParserException,
            )
        } catch (iOException: IOException) {
            Log.e(
                "FirebaseRemoteConfig",
                "Encountered an error while parsing the defaults XML file.",
                iOException,
            )
        }

        try {
            val containerBuilder = ConfigContainer.newBuilder()
            // If the resources were missing, the map is empty and the defaults container holds no
            // entries.
            containerBuilder.configs = JSONObject(parseRCDefaults as Map<*, *>)
            val defaultsContainer = containerBuilder.build()
            // The write to the defaults cache is asynchronous, and the main-thread listener runs
            // only if the write succeeds.
            remoteConfigClient.defaultsCache.put(defaultsContainer).onSuccessTask(
                TaskExecutors.MAIN_THREAD,
                RemoteConfigListener(21),
            )
        } catch (jsonException: JSONException) {
            Log.e(
                "FirebaseRemoteConfig",
                "The provided defaults map could not be processed.",
                jsonException,
            )
            Tasks.forResult(null)
        }

        val configClient = remoteConfigClient.fetchHandler
        // Falls back to 43,200 s (12 hours) when no interval has been stored yet.
        val frequency =
            configClient.metadata.preferences
                .getLong("minimum_fetch_interval_in_seconds", 43200L)
        // Copies the client's header map so that adding the fetch-type header does not change the
        // map the client keeps.
        val customHeaders = HashMap(configClient.customHeaders)
        customHeaders["X-Firebase-RC-Fetch-Type"] = "BASE/1"

        val taskExecutor = configClient.executor
        // Once the stored fetched configs load, FetchCallable continues on the fetch executor with
        // the interval and headers. Each onSuccessTask step runs only if the step before it
        // succeeded, so a failure skips straight to the final complete listener, which runs in
        // every case.
        configClient.fetchedConfigs.get()
            .continueWithTask(
                taskExecutor,
                FetchCallable(
                    configClient,
                    frequency,
                    customHeaders,
                ),
            ).onSuccessTask(
                TaskExecutors.MAIN_THREAD,
                RemoteConfigListener(22),
            ).onSuccessTask(
                remoteConfigClient.executor,
                ConfigTaskListener(
                    remoteConfigClient,
                ),
            ).addOnCompleteListener(
                RemoteConfigListener(29),
            )
    }

    private fun trackAppOpen() {
        val userRepository = this.lazyUserRepository.value as UserRepository
        val apiClient =
            SyncTaskJob(
                userRepository as ApiClient,
                null,
                14,
            )

        // runBlocking holds the calling thread, here the main thread inside onCreate, until the
        // job finishes on the IO dispatcher; the cast throws if the job's result is not a Boolean.
        val isCreatingUser =
            CoroutineLauncher.runBlocking(
                Dispatchers.IO,
                apiClient,
            ) as Boolean

        // True logs only first_open_app; otherwise a second blocking lookup loads the User, which
        // may be null, and passes it to logOpenApp.
        if (isCreatingUser) {
            Analytics.logEvent(AnalyticsTracker.getInstance(this).firebaseAnalytics, "first_open_app")
        } else {
            val analyticsTracker = AnalyticsTracker.getInstance(this)
            // Reads the same cached lazy instance as userRepository above.
            val userRepository2 = this.lazyUserRepository.value as UserRepository

            analyticsTracker.logOpenApp(
                CoroutineLauncher.runBlocking(
                    Dispatchers.IO,
                    SyncTaskJob(
                        userRepository2 as ApiClient,
                        null,
                        13,
                    ),
                ) as User?
            )
        }
    }

    private fun initCast() {
        BitmovinCastManager.initialize("YOUR_CAST_APP_ID", "urn:x-cast:com.bitmovin.player.caf")
    }

    companion object {
        const val ZERO: Int = 0
    }
}
