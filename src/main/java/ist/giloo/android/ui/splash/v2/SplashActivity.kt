/*
 * Runs the app's launch screen. onCreate installs the AndroidX splash screen, held up by a
 * keep-on-screen condition, and hides the system bars. It then inflates a layout that holds one
 * image view, starts two coroutine blocks in the lifecycle scope and asks Firebase Messaging for
 * the device token. The companion functions log deep-link and push-click events to Firebase
 * Analytics and open the voucher screen, while openHome starts the home screen. The lazy value is
 * built with no locking, so it must be read from one thread only.
 */
package ist.giloo.android.ui.splash.v2

import android.app.ActivityOptions
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout

import com.google.firebase.messaging.FirebaseMessaging

import ist.giloo.android.R
import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.ui.home.v2.HomeActivity
import ist.giloo.android.ui.setting.voucher.VoucherActivity

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.LazyThreadSafetyMode
import unnamed.SplashLaunchBlock
import unnamed.ThrowHelpers
import unnamed.ViewFinder
import unnamed.ActivitySplashBinding
import androidx.core.os.bundleOf
import unnamed.AnalyticsTracker
import unnamed.LifecycleScopes
import unnamed.LazyValue
import unnamed.MemberStatusNames
import unnamed.JsonTransformer
import unnamed.ExtensionUtils
import unnamed.CoroutineLauncher
import unnamed.MultiTypeHandler
import unnamed.SplashViewModelInitializer

class SplashActivity: AppCompatActivity() {
    var binding: ActivitySplashBinding? = null
    /**
     * LazyThreadSafetyMode.NONE adds no synchronization, so a first read from two threads at once
     * could run the initializer twice.
     */
    val lazyDelegate: LazyValue = ExtensionUtils.createLazy(LazyThreadSafetyMode.NONE, SplashViewModelInitializer(13, this))
    
    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun trackDeepLinkOpen(
            activity: SplashActivity,
            screenTitle: String?,
            isDeeplinkFirstOpen: Boolean,
            user: User?,
            pushType: String?,
        ) {
            // A first-open deep link logs only the screen title. Any later open logs user details
            // instead. The push click below is logged in both cases.
            if (isDeeplinkFirstOpen) {
                val tracker = AnalyticsTracker.getInstance(activity.applicationContext)
                val bundle = bundleOf("screen_title" to screenTitle)
                tracker.firebaseAnalytics.logEvent("deep_link_first_open", bundle)
            } else {
                val tracker = AnalyticsTracker.getInstance(activity.applicationContext)
                val userId = user?.id
                val keyValue = user?.email
                val date = Calendar.getInstance().time
                // Gives today's date in the device's default time zone, in year-month-day form.
                val dateString = SimpleDateFormat("yyyy-MM-dd").format(date)
                // 1: trial available, 2: no current plan, 3: current plan present
                val memberStatus = if (user != null) {
                    // The trial check comes first, so a user with isTrialAvailable == 1 who also
                    // has a current plan is reported as 1, not 3.
                    if (user.isTrialAvailable == 1)
                        1
                    else if (user.planInfo?.currentPlan != null)
                        3
                    else
                        2
                } else {
                    // With no user the code is DEFAULT_VALUE (0), which is not one of the three
                    // codes above. The step below uses it to leave the status out.
                    DEFAULT_VALUE
                }

                val bundle = bundleOf("email" to keyValue)
                // The member_status key is always written. For a status of 0 its value is null, so
                // the event carries the key with no status name.
                bundle.putString(
                    "member_status",
                    if (memberStatus != DEFAULT_VALUE) MemberStatusNames.nameOf(memberStatus) else null
                )
                bundle.putString("online_login_date", dateString)
                bundle.putString("screen_title", screenTitle)
                // user_id is put only when the user has an id, so a missing id leaves the key out
                // instead of logging zero.
                if (userId != null) {
                    bundle.putInt("user_id", userId)
                }
                tracker.firebaseAnalytics.logEvent("deep_link_open", bundle)
            }

            // This runs apart from the deep-link branch, so one call can log two events: a
            // deep-link event and click_app_push.
            if (pushType != null) {
                val tracker = AnalyticsTracker.getInstance(activity.applicationContext)
                val bundle = bundleOf("push_type" to pushType)
                tracker.firebaseAnalytics.logEvent("click_app_push", bundle)
            }
        }

        @JvmStatic
        fun openVoucher(activity: SplashActivity, voucherSerial: String?) {
            // A null serial starts nothing.
            if (voucherSerial != null) {
                val voucherIntent = Intent(
                    activity,
                    VoucherActivity::class.java
                ).apply {
                    // FLAG_ACTIVITY_NEW_TASK starts the voucher screen as a new-task launch, not
                    // as a plain child of this activity.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    putExtra("VOUCHER_SERIAL", voucherSerial)
                }

                // The options bundle gives the launch a scene-transition animation from this
                // activity.
                val options = ActivityOptions.makeSceneTransitionAnimation(activity).toBundle()
                activity.startActivity(voucherIntent, options)
            }
        }
    }

    fun openHome() {
        // Only starts the home screen and does not call finish() on this activity.
        startActivity(Intent(this, HomeActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AndroidX picks the API 31 variant at runtime, so one call path serves every OS version.
        // install must run before setContentView so the splash theme is swapped before the first
        // frame.
        val splashScreenApi = installSplashScreen()
        // The splash stays on screen for as long as this condition object returns true.
        splashScreenApi.setKeepOnScreenCondition(JsonTransformer(13))
        ExtensionUtils.prepareWindow(window)

        val activityWindow: Window = window
        // AndroidX picks the controller for the SDK level it runs on.
        val windowInsetsController = WindowCompat.getInsetsController(activityWindow, activityWindow.decorView)
        // Hides the status bar and the navigation bar together.
        windowInsetsController.hide(WindowInsetsCompat.Type.systemBars())

        val rootView = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // The image view is looked up by ID and checked for null before the binding is built.
        val ivSplash = ViewFinder.findChildViewById(rootView, R.id.ivSplash) as ImageView?

        if (ivSplash == null) {
            ThrowHelpers.throwNullParameter("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ivSplash)}")
            // If the helper returns instead of throwing, setup stops here: binding stays null and
            // no content view is set.
            return
        }

        val layout = rootView as ConstraintLayout
        // The binding holds the root layout and the splash image for the other code to use.
        binding = ActivitySplashBinding(layout, ivSplash)
        setContentView(layout)

        // The two blocks differ only by the int passed in. Both run in this activity's lifecycle
        // scope.
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScopeOf(this), null, SplashLaunchBlock(this, null, 1), 3)
        CoroutineLauncher.launch(LifecycleScopes.lifecycleScopeOf(this), null, SplashLaunchBlock(this, null, 3), 3)

        // The token request runs asynchronously. The listener is called when the task completes,
        // whether it succeeded or failed.
        FirebaseMessaging.getInstance().token.addOnCompleteListener(MultiTypeHandler(23, this))
    }
}
