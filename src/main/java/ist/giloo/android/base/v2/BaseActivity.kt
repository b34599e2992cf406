/*
 * Base class for screens that mirror a Google Cast session into their view model and swap
 * fragments with slide animations. Listener registration follows the lifecycle in pairs: the
 * session-manager listener is added in onCreate and removed in onDestroy, while the cast-state
 * listener and the remote-media callback are added in onResume and removed in onPause.
 * handleCastState compares the remote player's state with the last state seen and launches a sync
 * job in the view model's scope only when it changes. The companion's currentActivity points at
 * the most recently started instance.
 */
package ist.giloo.android.base.v2

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import ist.giloo.android.R

import com.google.android.gms.cast.framework.CastContext as CastManager
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.CastStateListener
import com.google.android.gms.cast.framework.media.RemoteMediaClient as PlayerCallback

import unnamed.BaseViewModel
import unnamed.CastCallback
import unnamed.CastHelper
import unnamed.CastManagerProvider
import unnamed.CoroutineLauncher
import androidx.fragment.app.FragmentManager
import unnamed.FragmentTransactionCompat
import unnamed.LifecycleCollectJob
import unnamed.LifecycleScopes
import unnamed.ParentHolder
import unnamed.SessionListener
import unnamed.SyncStateJob
import unnamed.ViewModelScopes

abstract class BaseActivity<VM : BaseViewModel> : AppCompatActivity(), CastStateListener {

    /**
     * The cast context is created on the first use of castManager, not when the activity is
     * constructed.
     */
    private val castManagerHolder: Lazy<Any> = lazy(CastManagerProvider(3, this))
    val castManager: CastManager get() = castManagerHolder.value as CastManager
    /**
     * Last remote player state seen; it starts at 0, so the first non-zero state counts as a
     * change.
     */
    private var lastCastState: Int = 0

    val castCallback = CastCallback(1, this)

    /** The cast state of this screen's cast context. */
    fun castHelper(): CastHelper = CastHelper(castManager)

    private val sessionListener = SessionListener(10, this)

    abstract fun getViewModel(): VM?

    override fun onCastStateChanged(state: Int) {}

    // Syncs the view model whenever the remote player's state changes
    fun handleCastState() {
        val playerCallback: PlayerCallback? =
            castManager.getSessionManager().getCurrentCastSession()?.getRemoteMediaClient()
        playerCallback?.let { player ->
            val castState = player.getPlayerState()
            val playerState = player.getIdleReason()
            // Acting only on changes means repeated callbacks with the same state launch no
            // duplicate jobs; for example, 2 followed by 2 again launches one job.
            if (castState != lastCastState) {
                when {
                    // Cast player state 2 is playing, and the job gets the current wall-clock time
                    // in seconds.
                    castState == 2 -> {
                        getViewModel()?.let {
                            val currentTime = System.currentTimeMillis() / 1000
                            CoroutineLauncher.launch(
                                ViewModelScopes.scopeOf(it),
                                null,
                                SyncStateJob(it, currentTime, null, 1),
                                3,
                            )
                        }
                    }

                    // Paused (3), or idle (1) with idle reason finished (1): the job gets the
                    // stream position, which the Cast client reports in milliseconds.
                    castState == 3 ||
                    (castState == 1 && playerState == 1) -> {
                        getViewModel()?.let {
                            val time = player.getStreamPosition()
                            CoroutineLauncher.launch(
                                ViewModelScopes.scopeOf(it),
                                null,
                                SyncStateJob(it, time, null, 0),
                                3,
                            )
                        }
                    }
                }
                // Recorded even when no branch matched or no view model exists, as with buffering
                // (4), so the next check compares against it.
                lastCastState = castState
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        castManager.getSessionManager().addSessionManagerListener(sessionListener, CastSession::class.java)
        CoroutineLauncher.launch(LifecycleScopes.scopeOf(this), null, LifecycleCollectJob(this, null, 1), 3)
    }

    override fun onDestroy() {
        super.onDestroy()
        castManager.getSessionManager().removeSessionManagerListener(sessionListener, CastSession::class.java)
        // Cleared only if no newer activity has taken the slot in its onStart, so destroying an
        // older screen cannot erase a newer one.
        if (currentActivity == this) {
            currentActivity = null
        }
    }

    public override fun onPause() {
        super.onPause()
        castManager.removeCastStateListener(this)
        castManager.getSessionManager().getCurrentCastSession()?.getRemoteMediaClient()?.unregisterCallback(castCallback)
    }

    public override fun onResume() {
        super.onResume()
        castManager.addCastStateListener(this)
        // Only a session already present at resume gets the callback; handleCastState then catches
        // up on any state change made while paused.
        castManager.getSessionManager().getCurrentCastSession()?.getRemoteMediaClient()?.let {
            it.registerCallback(castCallback)
            handleCastState()
        }
    }

    override fun onStart() {
        super.onStart()
        currentActivity = this
    }

    fun showFragment(
        fragmentId: Int,
        fragment: ParentHolder,
        async: Boolean,
        arguments: Bundle? = null,
    ) {
        arguments?.let {
            fragment.setArguments(it)
        }
        val fragmentManager: FragmentManager = supportFragmentManager
        // Committed with commitAllowingStateLoss, so a call after the state is saved does not
        // throw, but the change may be lost if the activity is recreated.
        FragmentTransactionCompat(fragmentManager)
            .apply {
                // The order is enter, exit, pop enter, pop exit, so back navigation slides the
                // other way.
                setCustomAnimations(
                    R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right,
                )
                // Tagged with the class's simple name, which is null for anonymous classes.
                replace(fragmentId, fragment, fragment::class.simpleName)
                // The replaced fragment can be returned to with back navigation only when async is
                // true.
                if (async) {
                    addToBackStack(fragment::class.simpleName)
                }
            }.commitAllowingStateLoss()
    }

    companion object {
        /**
         * Holds a strong reference to the started activity until its onDestroy.
         */
        var currentActivity: BaseActivity<*>? = null
    }
}
