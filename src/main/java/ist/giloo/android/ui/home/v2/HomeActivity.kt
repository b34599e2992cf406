/*
 * Runs the home screen, built around a bottom navigation bar whose selection is set from new
 * intents, broadcasts, dialogs and the back key. onCreate inflates the binding, adjusts the
 * navigation items' views and adds a badge to each, then starts the state-flow collectors in
 * lifecycleScope. It also begins the cast load check and selects the store tab. The cast state
 * feeds viewModel.loadingState from both onStart and onCastStateChanged, and each loadingState
 * value rebuilds the options menu. Two local broadcast receivers are registered in onResume and
 * removed in onPause, and the cast session is released in onDestroy.
 */
package ist.giloo.android.ui.home.v2

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.cast.framework.CastState
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView

import ist.giloo.android.R
import ist.giloo.android.base.v2.BaseActivity
import ist.giloo.android.ui.main.film_detail.download.DownloadFinishBroadCastReceiver

import java.lang.reflect.Field

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import unnamed.BottomNavListener
import unnamed.ClientBuilder
import unnamed.ShadowParams
import unnamed.CastSession
import unnamed.FragmentUserPlaylistsBinding
import unnamed.HomeActivityFlowCollector
import unnamed.HomeActivityViewModel
import unnamed.HomeLazyProvider
import unnamed.ListViewModel
import unnamed.syncUser

class HomeActivity : BaseActivity<ListViewModel>() {
    companion object {
        const val defaultTab = 0

        /** How many failed billing setups are retried. */
        const val billingRetryLimit = 3
    }

    /** The billing client (Play Billing's stand-in, which never connects), made on first use. */
    @JvmField
    val billingClientLazy = lazy(HomeLazyProvider(this, 0))

    /** Billing setup answered OK, and how many setups failed and were retried. */
    @JvmField
    var billingReady = false

    @JvmField
    var billingRetryCount = 0

    /** Connects the billing client; its setup result goes to ShadowParams (a failure connects again). */
    fun startBillingConnection() {
        (billingClientLazy.value as ClientBuilder.Client).startConnection(ShadowParams(0, this))
    }

    /**
     * Created on first access, which is scheduleLoadCheck in onCreate after binding is set. Its
     * first callback selects the navigation item with the given id, and the second does nothing.
     * onDestroy releases it.
     */
    private val castSession: CastSession by lazy {
        var activity: FragmentActivity = this
        CastSession(activity, { itemId ->
            binding.bottomNavigation.selectedItemId = itemId
        }, {

        })
    }
    lateinit var binding: FragmentUserPlaylistsBinding
    /**
     * The JVM getter is renamed because a plain getViewModel() getter would clash with the
     * overridden getViewModel() below, which just returns this property.
     */
    @get:JvmName("listViewModel")
    val viewModel: ListViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[ListViewModel::class.java]
    }

    override fun getViewModel(): ListViewModel = viewModel
    val homeViewModel: HomeActivityViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[HomeActivityViewModel::class.java]
    }
    /**
     * Takes the cast check's result; once it is true, scheduleLoadCheck no longer calls the check.
     */
    var loadBlocked = false
    private val redeemReceiver: RedeemSuccessBroadCastReceiver by lazy {
        RedeemSuccessBroadCastReceiver()
    }
    private val downloadFinishReceiver: DownloadFinishBroadCastReceiver by lazy {
        DownloadFinishBroadCastReceiver()
    }

    val firstDeferred = lazy(HomeLazyProvider(this, 1))
    val secondDeferred = lazy(HomeLazyProvider(this, 2))

    /**
     * Attempt counter for scheduleLoadCheck; it starts at 1 and checks run only while it is below
     * 3.
     */
    var retryCount = 1

    /**
     * Opens this app's own store page through the market scheme; if no activity handles that, the
     * ActivityNotFoundException switches to the web URL.
     */
    fun openStore() {
        val appPackageName = packageName
        try {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }

    }


    /**
     * Trace: retryCount 1 runs a check, a false result makes it 2 and recurses, another false
     * makes it 3 and the next call stops, so at most two false checks run. A true result sets
     * loadBlocked, and the recursive call returns at once. An exception counts as an attempt but
     * does not recurse, so no further check runs unless something calls this again.
     */
    fun scheduleLoadCheck() {
        if (!loadBlocked && retryCount < 3) {
            try {
                castSession.check { loaded ->
                    loadBlocked = loaded
                    if (!loadBlocked)
                        retryCount++
                    scheduleLoadCheck()
                }
            } catch (e: Exception) {
                //retry later with next checks
                retryCount++
            }
        }
    }

    /**
     * Any state other than NO_DEVICES_AVAILABLE counts as true. The loadingState collector in
     * onCreate then rebuilds the options menu, and onStart applies the same rule.
     */
    override fun onCastStateChanged(state: Int) {
        if(state == CastState.NO_DEVICES_AVAILABLE)
            viewModel.loadingState.update { false }
        else
            viewModel.loadingState.update { true }
    }

    var startedOnce: Boolean = false

    /**
     * Stores the new intent so later getIntent calls return it, then selects the tab named by the
     * keyBottomNav extra, or the store tab when the extra is missing.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        this.intent = intent
        binding.bottomNavigation.selectedItemId = intent.getIntExtra(
            "keyBottomNav",
            R.id.nav_store
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = layoutInflater
        binding = FragmentUserPlaylistsBinding.inflate(inflater)
        setContentView(binding.root)
        val nav = binding.bottomNavigation

        // Reflection on the private mShiftingMode field; if the field is missing or can't be
        // written, the error is logged and the rest of onCreate still runs.
        val menuView = nav.getChildAt(0) as BottomNavigationMenuView
        try {
            val shiftingMode: Field = menuView.javaClass.getDeclaredField("mShiftingMode")
            shiftingMode.isAccessible = true
            shiftingMode.setBoolean(menuView, false)
            shiftingMode.isAccessible = false
            for (i in 0 until menuView.childCount) {
                val item = menuView.getChildAt(i) as BottomNavigationItemView
                item.setShifting(false)
                // set once again checked value, so view will be updated
                item.setChecked(item.itemData!!.isChecked)
            }
        } catch (e: NoSuchFieldException) {
            Log.e("ERROR NO SUCH FIELD", "Unable to get shift mode field")
        } catch (e: IllegalAccessException) {
            Log.e("ERROR ILLEGAL ALG", "Unable to change value of shift mode")
        }

        // This loop runs after the one above, so each item ends with shifting set to true again
        // and its icon centered in its frame.
        val menuView2 = nav.getChildAt(0) as BottomNavigationMenuView?
        // find number of items in navigation bar and store it in integer like below
        if (menuView2 != null) {
            val count = menuView2.childCount
            for (i in 0 until count) {
                val item = menuView2.getChildAt(i) as BottomNavigationItemView
                val icon = item.getChildAt(0) as AppCompatImageView
                val layoutParams2 = icon.layoutParams as FrameLayout.LayoutParams
                layoutParams2.gravity = Gravity.CENTER
                item.setShifting(true)
            }
        }
        binding.bottomNavigation.setOnItemSelectedListener(BottomNavListener(this))
        val bottomNavigationMenuView = nav.getChildAt(0) as BottomNavigationMenuView
        // The badge icon is picked by position: items 0 to 4 get five fixed drawables, and any
        // later item gets -1, so reordering the menu changes which icon each item shows.
        for (itemIndex in 0 until bottomNavigationMenuView.childCount) {
            val item = bottomNavigationMenuView.getChildAt(itemIndex)
            val itemView = item as BottomNavigationItemView
            val badge = LayoutInflater.from(itemView.context)
                .inflate(R.layout.notification_badge, itemView, false)
            val dotImage = badge.findViewById<ImageView>(R.id.dotImage)
            dotImage!!.setImageResource(
                when (itemIndex) {
                    0 -> R.drawable.ic_gift
                    1 -> R.drawable.ic_history
                    2 -> R.drawable.ic_gallery
                    3 -> R.drawable.ic_support
                    4 -> R.drawable.ic_settings
                    else -> -1
                }
            )
            itemView.addView(badge)
        }

        // The dialog can't be cancelled, so Done is the only way out. It clears redeemMessage so
        // the same message isn't shown again, then selects the store tab.
        lifecycleScope.launch {
            flowWhenStarted(viewModel.redeemMessage) { redeemMessage ->
                if (redeemMessage != null)
                    AlertDialog.Builder(this@HomeActivity)
                        .setCancelable(false)
                        .setTitle(getString(R.string.congratulations))
                        .setMessage(redeemMessage)
                        .setPositiveButton(getString(R.string.done)) { dialog, _ ->
                            viewModel.redeemMessage.update { null }
                            dialog.dismiss()
                            (binding.bottomNavigation as BottomNavigationView).selectedItemId =
                                R.id.nav_store
                        }
                        .show()
            }
        }

        // Same pattern as the redeem dialog, but Done leaves the current tab as it is.
        lifecycleScope.launch {
            flowWhenStarted(viewModel.syncMessage) { syncMessage ->
                if (syncMessage != null)
                    AlertDialog.Builder(this@HomeActivity)
                        .setCancelable(false)
                        .setTitle(getString(R.string.message))
                        .setMessage(syncMessage)
                        .setPositiveButton(getString(R.string.done)) { dialog, _ ->
                            viewModel.syncMessage.update { null }
                            dialog.dismiss()
                        }
                        .show()
            }
        }

        // For a forced update, the message is not cleared and dismiss is not called here, so the
        // button only opens the store. Otherwise the message is cleared first and then the store
        // opens.
        lifecycleScope.launch {
            flowWhenStarted(viewModel.updateMessage) { updateMessage ->
                if (updateMessage != null)
                    AlertDialog.Builder(this@HomeActivity)
                        .setCancelable(false)
                        .setTitle(getString(R.string.message))
                        .setMessage(updateMessage.name)
                        .setPositiveButton(getString(R.string.open_store)) { dialog, _ ->
                            if (!updateMessage.force) {
                                dialog.dismiss()
                                viewModel.updateMessage.update { null }
                            }
                            openStore()
                        }
                        .show()
            }
        }

        // The emitted value is ignored; each change just rebuilds the options menu.
        lifecycleScope.launch {
            flowWhenStarted(viewModel.loadingState) {
                invalidateOptionsMenu()
            }
        }

        // The error is cleared after its toast, so each message shows once; null values show
        // nothing.
        lifecycleScope.launch {
            flowWhenStarted(viewModel.errorState) { errorMessage ->
                if (errorMessage != null) {
                    Toast.makeText(this@HomeActivity, errorMessage, Toast.LENGTH_SHORT).show()
                    viewModel.errorState.update { null }
                }
            }
        }

        // The bottom bar, the container's page, tab reselects, search or login, and update dialogs
        // follow the view model's streams (HomeEventCollector's modes).
        for (index in 1..9 step 2) {
            // index takes 1, 3, 5, 7 and 9, so five collectors start, each in its own coroutine in
            // the activity's lifecycle scope.
            lifecycleScope.launch { HomeActivityFlowCollector(this@HomeActivity, index).run() }
        }

        // Runs only after binding is set, because the cast session's callback uses binding.
        scheduleLoadCheck()
        // The activity always opens on the store tab; a tab carried by a later intent is applied
        // only in onNewIntent.
        binding.bottomNavigation.selectedItemId = R.id.nav_store

        // The callback is enabled, so it takes every back press, and the default back action never
        // runs.
        onBackPressedDispatcher.addCallback(
            this, enabled = true
        ) {
            // On the store or user playlist tab, exitApp runs. The when below still runs
            // afterwards for that same tab, since nothing returns here.
            if (binding.bottomNavigation.selectedItemId == R.id.nav_store || binding.bottomNavigation.selectedItemId == R.id.nav_user_playlist)
                exitApp()

            // Account goes back to store. Any tab not listed here leaves the back press with no
            // effect.
            when (binding.bottomNavigation.selectedItemId) {
                R.id.nav_store -> binding.bottomNavigation.selectedItemId =
                    R.id.nav_user_playlist
                R.id.nav_user_playlist -> binding.bottomNavigation.selectedItemId =
                    R.id.nav_store
                R.id.nav_account -> binding.bottomNavigation.selectedItemId =
                    R.id.nav_store
            }
        }
    }

    /**
     * The cast state is read again on each start, so loadingState is right even if the state
     * changed while the activity was stopped.
     */
    override fun onStart() {
        super.onStart()
        viewModel.syncUser()

        val castState = castManager.castState
        viewModel.loadingState.update {
            castState != CastState.NO_DEVICES_AVAILABLE
        }
    }

    /**
     * Any broadcast it receives selects the store tab. The IntentFilter in onResume limits it to
     * the redeem-success action, and it is an inner class so it can reach binding.
     */
    inner class RedeemSuccessBroadCastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            binding.bottomNavigation.selectedItemId =
                R.id.nav_store
        }
    }

    /**
     * Paired with the registration in onResume, so broadcasts sent while the activity is paused
     * are not received. LocalBroadcastManager delivers only within this process.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(redeemReceiver)
        LocalBroadcastManager.getInstance(this).unregisterReceiver(downloadFinishReceiver)
    }

    /**
     * Released before super.onDestroy. Because the session was already created in onCreate, this
     * call doesn't create a new one.
     */
    override fun onDestroy() {
        castSession.release()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(this).registerReceiver(
            redeemReceiver,
            IntentFilter("GILOO_APP_REDEEM_SUCCESS")
        )
        LocalBroadcastManager.getInstance(this).registerReceiver(
            downloadFinishReceiver,
            IntentFilter("GILOO_APP_DOWNLOAD_FINISH")
        )
    }
}
