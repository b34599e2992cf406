// Stand-in for the Facebook SDK's static holder (not served; sign-in gets stand-ins): the application
// context that Entity.init keeps, whether the SDK was started, its executor, Graph API version and
// application id. App classes read the application context through it too.
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import java.util.concurrent.Executor
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

object AppContextProvider {
    @JvmField
    val instance: AppContextProvider = this

    /** Guards the SDK's shared state. */
    @JvmField
    val LOCK = Any()

    /** Set once the SDK is started (Entity.init). */
    @JvmField
    val enabled = AtomicBoolean(false)

    /** Whether login skips the switch to the Facebook app (off unless set). */
    @JvmField
    var ignoreAppSwitch = false

    private val sharedExecutor: Executor by lazy { Executors.newCachedThreadPool() }

    /** The application context; the SDK must have been started. */
    @JvmStatic
    val context: Context
        get() = Entity.context ?: throw IllegalStateException("The SDK has not been initialized, make sure to call init first.")

    @JvmStatic
    fun getAppContext(): Context = context

    @JvmStatic
    fun getApplicationContext(): Context = context

    @JvmStatic
    fun get(): Context = context

    @JvmStatic
    fun getExecutor(): Executor = sharedExecutor

    @JvmStatic
    fun apiVersion(): String = "v16.0"

    /** The application id from the manifest's com.facebook.sdk.ApplicationId, or null. */
    @JvmStatic
    fun getApplicationId(): String? {
        val ctx = context
        val info = ctx.packageManager.getApplicationInfo(ctx.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.get("com.facebook.sdk.ApplicationId")?.toString()
    }
}
