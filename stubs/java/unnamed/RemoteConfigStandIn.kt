// Stand-in for Firebase Remote Config, which the registry does not serve: the app's start sets its
// settings, stores the defaults that res/xml ships, and fetches and activates, as the inlined
// library calls in GilooApplication do. There is no remote config server here: a fetch stays local
// (an empty set of values, stamped with its time) and calls no Google server.
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.io.File
import java.util.concurrent.Callable
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** Firebase's component container, as FirebaseApp.get hands components out: here the remote config's. */
class FirebaseContainer private constructor(private val context: Context) {
    private val components = ConcurrentHashMap<Class<*>, Any>()

    fun get(type: Class<*>): Any? =
        if (type == RemoteConfigComponent::class.java) components.getOrPut(type) { RemoteConfigComponent(context) } else null

    companion object {
        @Volatile
        private var instance: FirebaseContainer? = null

        /** The container of the default FirebaseApp (initialised by the application first). */
        @JvmStatic
        fun getInstance(): FirebaseContainer = instance ?: synchronized(this) {
            instance ?: FirebaseContainer(FirebaseApp.getInstance().applicationContext).also { instance = it }
        }
    }
}

/** Makes the remote config of a namespace once. */
class RemoteConfigComponent(private val context: Context) {
    private val configs = ConcurrentHashMap<String, FirebaseRemoteConfig>()

    fun getDefault(): FirebaseRemoteConfig = configs.getOrPut("firebase") { FirebaseRemoteConfig(context, "firebase") }
}

/** One namespace's remote config: its caches of defaults, fetched and activated values, and its fetch handler. */
class FirebaseRemoteConfig(val context: Context, namespace: String) {
    val executor: Executor = Executors.newSingleThreadExecutor()
    val defaultsCache = ConfigClient(File(context.filesDir, "frc_${namespace}_defaults.json"))
    val activatedConfigs = ConfigClient(File(context.filesDir, "frc_${namespace}_activate.json"))
    val fetchHandler = ConfigFetchHandler(
        executor,
        ConfigClient(File(context.filesDir, "frc_${namespace}_fetch.json")),
        ConfigStore(context.getSharedPreferences("frc_${namespace}_settings", Context.MODE_PRIVATE)),
    )
}

/** Fetches the namespace's values; no server: the fetch is local. */
class ConfigFetchHandler(
    @JvmField val executor: Executor,
    @JvmField val fetchedConfigs: ConfigClient,
    @JvmField val metadata: ConfigStore,
) {
    @JvmField val customHeaders: Map<String, String> = HashMap()
}

/** The fetch settings: values younger than minimumFetchInterval seconds are not fetched again. */
class ConfigSettings {
    @JvmField var minimumFetchInterval: Long = 43_200L
}

/** The fetch metadata and settings, in the namespace's preferences file. */
class ConfigStore(@JvmField val preferences: SharedPreferences) {
    /** Guards the fetch status and time that a finished fetch records. */
    @JvmField val lock = Any()

    fun setConfigSettings(settings: ConfigSettings) {
        preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchInterval).commit()
    }

    /** A fetch that failed: its status is recorded (1). */
    fun handleFailure() {
        synchronized(lock) { preferences.edit().putInt("last_fetch_status", 1).apply() }
    }

    /** A fetch that the server throttled: its status is recorded (2). */
    fun handleThrottled() {
        synchronized(lock) { preferences.edit().putInt("last_fetch_status", 2).apply() }
    }

    companion object {
        /** The backoff time of a connection that may retry at once. */
        @JvmField val RESET_TIME = java.util.Date(-1L)
    }
}

/** A set of config values with the time they were fetched. */
class ConfigContainer(@JvmField val configs: JSONObject, @JvmField val fetchTime: Long) {
    fun toJson(): String = JSONObject().put("configs", configs).put("fetch_time", fetchTime).toString()

    class Builder {
        @JvmField var configs: JSONObject = JSONObject()
        @JvmField var fetchTime: Long = 0L

        fun build(): ConfigContainer = ConfigContainer(configs, fetchTime)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        fun fromJson(json: String): ConfigContainer =
            JSONObject(json).let { ConfigContainer(it.getJSONObject("configs"), it.getLong("fetch_time")) }
    }
}

/** A cache of one ConfigContainer, kept in memory and in its file. */
class ConfigClient(private val file: File) {
    @Volatile
    private var container: ConfigContainer? = null

    @Synchronized
    fun peek(): ConfigContainer? {
        if (container == null && file.exists()) container = ConfigContainer.fromJson(file.readText())
        return container
    }

    fun get(): Task<ConfigContainer?> = Tasks.forResult(peek())

    @Synchronized
    fun put(value: ConfigContainer): Task<ConfigContainer> {
        file.writeText(value.toJson())
        container = value
        return Tasks.forResult(value)
    }
}

/** A task run on the remote config's executor, by kind: 2 stores the fetch settings. */
class ConfigFetchTask(private val remoteConfig: FirebaseRemoteConfig, private val kind: Int, private val settings: ConfigSettings) :
    Callable<Any?> {
    override fun call(): Any? {
        remoteConfig.fetchHandler.metadata.setConfigSettings(settings)
        return null
    }
}

/**
 * Fetches unless the stored values are younger than minimumFetchInterval seconds: the local
 * fetch stores an empty set of values stamped now.
 */
class FetchCallable(
    private val handler: ConfigFetchHandler,
    private val minimumFetchInterval: Long,
    private val headers: Map<String, String>,
) : Continuation<ConfigContainer?, Task<ConfigContainer>> {
    override fun then(task: Task<ConfigContainer?>): Task<ConfigContainer> {
        val now = System.currentTimeMillis()
        val cached = if (task.isSuccessful) task.result else null
        if (cached != null && now - cached.fetchTime < minimumFetchInterval * 1000L) {
            return Tasks.forResult(cached)
        }
        val fetched = ConfigContainer.newBuilder().apply { fetchTime = now }.build()
        handler.metadata.preferences.edit().putLong("last_fetch_time_in_millis", now).apply()
        return handler.fetchedConfigs.put(fetched)
    }
}

/** Activates the fetched values when they are newer than the activated ones; the result tells whether they were. */
class ConfigTaskListener(private val remoteConfig: FirebaseRemoteConfig) : SuccessContinuation<Any?, Boolean> {
    override fun then(ignored: Any?): Task<Boolean> {
        val fetched = remoteConfig.fetchHandler.fetchedConfigs.peek() ?: return Tasks.forResult(false)
        val activated = remoteConfig.activatedConfigs.peek()
        if (activated != null && activated.fetchTime >= fetched.fetchTime) return Tasks.forResult(false)
        return remoteConfig.activatedConfigs.put(fetched).continueWith { true }
    }
}

/**
 * The listeners of the remote config's start, by kind: 21 (defaults stored) and 22 (fetched) go
 * on with no value; 29 logs how fetch-and-activate ended.
 */
class RemoteConfigListener<T>(private val kind: Int) : SuccessContinuation<T, Any?>, OnCompleteListener<T> {
    override fun then(ignored: T): Task<Any?> = Tasks.forResult(null)

    override fun onComplete(task: Task<T>) {
        if (task.isSuccessful) {
            Log.d("GilooApplication", "Config params updated: " + task.result)
        } else {
            Log.w("GilooApplication", "Remote config fetch failed", task.exception)
        }
    }
}
