/*
 * Provides the shared base for screens: it builds a presenter, sets up the layout and views, and
 * links the screen to a Google Cast session. onCreate styles the system bars on API 35 and above,
 * then calls the subclass's getLayoutId, createPresenter, initViews and onViewReady, in that
 * order. onResume and onPause add and remove the cast listeners in pairs. updateCastState turns
 * remote player state changes into presenter calls and saves progress when playback starts.
 * Helpers push fragments into rootFragment with slide animations and show confirm or alert
 * dialogs, and onDestroy releases the presenter's subscriptions and the static current reference.
 */
package ist.giloo.android.base;

import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.CastStateListener;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ist.giloo.android.R;

import unnamed.AlertDialogBuilder;
import unnamed.ApiClient;
import unnamed.AppDataSource;
import unnamed.BasePresenter;
import unnamed.ConfirmDialogFragment;
import unnamed.ConfirmListener;
import unnamed.CoroutineLauncher;
import unnamed.DialogDismissAction;
import io.reactivex.disposables.CompositeDisposable;
import unnamed.EpisodeInfo;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTransactionCompat;
import unnamed.Logger2;
import unnamed.MvpFragment;
import unnamed.ParentHolder;
import unnamed.PlayerStateListener;
import unnamed.ResourceChecker;
import unnamed.SyncTaskJob;
import unnamed.SystemBarColors;
import unnamed.WindowAttributeUpdater;
import unnamed.WindowAttributeUpdater26;
import unnamed.WindowAttributeUpdater28;
import unnamed.WindowAttributeUpdater29;
import unnamed.WindowAttributeUpdaterBase;
import unnamed.EdgeToEdgeUpdater;
import unnamed.SystemBarStyle;
import unnamed.ScreenCastSessionListener;

/**
 * createPresenter's result is cast to T without a check, so a subclass must return an instance of
 * its own T or a ClassCastException appears where presenter is used as T.
 */
public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity
        implements CastStateListener {

    /**
     * Created in onCreate before initViews runs, so subclasses can use it there; onDestroy cuts
     * its view and subscriptions.
     */
    public T presenter;

    public PlayerStateListener castCallback;
    /**
     * Added to the cast session manager in onCreate and removed in onDestroy, so it spans the
     * whole activity lifetime, unlike castCallback.
     */
    public ScreenCastSessionListener castStateListener;

    /**
     * The most recently started activity, set in onStart and cleared in onDestroy only if it still
     * points to that activity.
     */
    public static BaseActivity current;
    public CastContext castContext;

    private static final String TAG = "BaseActivity";

    /**
     * Last remote player state handled by updateCastState; it starts at 0, which no state it acts
     * on uses, so the first real state is always processed.
     */
    public int lastCastState = 0;

    public Toast toast;

    /**
     * Picks animations by type: -1 only slides the old screen out left, 0 slides in and out at the
     * bottom with no pop animations, and any other value, such as the 1 used for back-stack
     * pushes, uses the full right-to-left set including pop animations.
     */
    public static FragmentTransactionCompat setTransitionAnimations(FragmentTransactionCompat fragmentTransaction, int forwardType) {
        if (forwardType == -1) {
            fragmentTransaction.enterAnim = 0;
            fragmentTransaction.exitAnim = R.anim.slide_out_left;
            fragmentTransaction.popEnterAnim = 0;
            fragmentTransaction.popExitAnim = 0;
            return fragmentTransaction;
        }
        if (forwardType == 0) {
            fragmentTransaction.enterAnim = R.anim.slide_in_bottom;
            fragmentTransaction.exitAnim = R.anim.slide_out_bottom;
            fragmentTransaction.popEnterAnim = 0;
            fragmentTransaction.popExitAnim = 0;
            return fragmentTransaction;
        }
        fragmentTransaction.enterAnim = R.anim.slide_in_right;
        fragmentTransaction.exitAnim = R.anim.slide_out_left;
        fragmentTransaction.popEnterAnim = R.anim.slide_in_left;
        fragmentTransaction.popExitAnim = R.anim.slide_out_right;
        return fragmentTransaction;
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);
        Log.d(TAG, "attachBaseContext");
    }

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    public abstract void initViews();

    /** Called right after initViews, once the screen's views are set up; a screen may override it. */
    public void onViewReady() {
    }

    /**
     * savedInstanceState becomes the fragment's arguments, and the fragment's simple class name is
     * its tag, so two fragments of the same class share a tag.
     */
    public final void showFragment(ParentHolder fragment, int animationType, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            fragment.setArguments(savedInstanceState);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        // getClass() serves only as a null check, so a null manager throws before any transaction
        // is built.
        fragmentManager.getClass();
        FragmentTransactionCompat fragmentTransaction = new FragmentTransactionCompat(fragmentManager);
        setTransitionAnimations(fragmentTransaction, animationType);
        fragmentTransaction.addWithTag(R.id.rootFragment,
                fragment, fragment.getClass().getSimpleName(),
                1);
        fragmentTransaction.commitTransaction(false);
    }

    public final void showConfirmDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        String string = getString(R.string.confirm_delete_cache_txt);
        builder.params.message = string;
        builder.setPositiveButton(getString(R.string.ok_txt), new ConfirmListener(this, 0));
        builder.setNegativeButton(getString(R.string.btn_cancel), new DialogDismissAction(0));
        builder.create().show();
    }

    /**
     * backStackName is both the fragment tag and the back stack entry name, so popping by that
     * name removes this fragment.
     */
    public final void showFragmentWithBackStack(androidx.fragment.app.Fragment fragment, String backStackName,
                                                Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            fragment.setArguments(savedInstanceState);
        }
        FragmentManager fragmentManager = getSupportFragmentManager();
        fragmentManager.getClass();
        FragmentTransactionCompat fragmentTransaction = new FragmentTransactionCompat(fragmentManager);
        setTransitionAnimations(fragmentTransaction, 1);
        fragmentTransaction.add(R.id.rootFragment, fragment, backStackName);
        // If the transaction forbids the back stack, the message is logged and nothing is
        // committed, so the fragment is not shown.
        if (!fragmentTransaction.allowsBackStack) {
            Logger2.logResumeBeforeInvoke("This FragmentTransaction is not allowed to be added to the back stack.");
        } else {
            fragmentTransaction.addToBackStack = true;
            fragmentTransaction.backStackName = backStackName;
            fragmentTransaction.commitTransaction(true);
        }
    }

    public final void showAlertDialog(int title, int message) {
        ConfirmDialogFragment alert = ConfirmDialogFragment.newInstance(getString(title),
                getString(message), getString(R.string.dialog_ok),
                null, null);
        alert.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
    }

    /**
     * Same as showAlertDialog, but the OK button runs the given listener.
     */
    public final void showAlertDialogWithListener(int title, int message,
                                                  DialogInterface.OnClickListener onClickListener) {
        ConfirmDialogFragment alert = ConfirmDialogFragment.newInstance(getString(title),
                getString(message), getString(R.string.dialog_ok),
                null, onClickListener);
        alert.show(getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
    }

    /**
     * Bar styling runs before super.onCreate so that the window is configured before the content
     * view exists.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Edge-to-edge system bar setup on API 35 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ResourceChecker checker = ResourceChecker.CHECKER;
            SystemBarStyle statusBarStyle = new SystemBarStyle(0, 0, checker);
            SystemBarStyle navigationBarStyle = new SystemBarStyle(SystemBarColors.DEFAULT_LIGHT, SystemBarColors.DEFAULT_DARK, checker);
            View decorView = getWindow().getDecorView();
            decorView.getClass();
            Resources resources = decorView.getResources();
            resources.getClass();
            // Both flags come from the decor view's resources and are handed to the updater with
            // the two bar styles.
            boolean statusBarIsDark = checker.invoke(resources);

            Resources resources1 = decorView.getResources();
            resources1.getClass();
            boolean navigationBarIsDark = checker.invoke(resources1);

            EdgeToEdgeUpdater updater;
            // The window updater is chosen by API level, highest first.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                updater = new WindowAttributeUpdater();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                updater = new WindowAttributeUpdater29();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                updater = new WindowAttributeUpdater28();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                updater = new WindowAttributeUpdater26();
            } else {
                updater = new WindowAttributeUpdaterBase();
            }

            Window window = getWindow();
            window.getClass();
            updater.applyStyle(statusBarStyle, navigationBarStyle,
                    window, decorView, statusBarIsDark, navigationBarIsDark);

            Window window2 = getWindow();
            window2.getClass();
            updater.e(window2);
        }
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The layout is set first, then the presenter, then cast objects, so initViews and
        // onViewReady can rely on all three.
        presenter = (T) createPresenter();

        castContext = CastContext.getSharedInstance(this);
        castCallback = new PlayerStateListener(0, this);
        castStateListener = new ScreenCastSessionListener(this);

        if (castContext != null) {
            castContext.getSessionManager().addSessionManagerListener(castStateListener, CastSession.class);
        }

        initViews();
        onViewReady();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            CompositeDisposable disposables = presenter.disposables;
            // Disposes only when not already disposed, then nulls both references so the presenter
            // stops holding subscriptions and this activity's view after destruction.
            if (disposables != null && !disposables.isDisposed()) {
                presenter.disposables.dispose();
            }
            presenter.disposables = null;
            presenter.view = null;
        }

        if (castContext != null) {
            castContext.getSessionManager().removeSessionManagerListener(castStateListener, CastSession.class);
        }

        // Another activity may have started since, so current is cleared only if it is still this
        // one.
        if (current == this) {
            current = null;
        }

        if (getWindow() != null) {
            // Flag value 16 is WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, so the window is
            // made touchable again before teardown.
            getWindow().clearFlags(16);
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Mirrors onResume: the cast state listener and the remote media callback are active only
        // while the activity is in the foreground.
        castContext.removeCastStateListener(this);

        CastSession currentSession = castContext.getSessionManager().getCurrentCastSession();
        if (currentSession != null && currentSession.getRemoteMediaClient() != null) {
            currentSession.getRemoteMediaClient().unregisterCallback(castCallback);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        castContext.addCastStateListener(this);

        CastSession currentSession = castContext.getSessionManager().getCurrentCastSession();
        if (currentSession != null && currentSession.getRemoteMediaClient() != null) {
            currentSession.getRemoteMediaClient().registerCallback(castCallback);
            // Syncs with the remote player at once, since state changes during the pause were not
            // seen.
            updateCastState();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        current = this;
    }

    // Updates the presenter when the remote player's state changes
    public final void updateCastState() {
        CastSession currentSession = castContext.getSessionManager().getCurrentCastSession();
        if (currentSession == null) {
            return;
        }
        RemoteMediaClient playerCallback = currentSession.getRemoteMediaClient();
        if (playerCallback == null) {
            return;
        }

        int playbackState = playerCallback.getPlayerState();
        int errorCode = playerCallback.getIdleReason();
        if (playbackState == lastCastState) {
            return;
        }
        if (playbackState == 2) {
            BasePresenter currentPresenter = presenter;
            long startTime = System.currentTimeMillis() / 1000L;
            ApiClient apiClient = currentPresenter.dataSource.apiClient;
            EpisodeInfo episodeInfo = (EpisodeInfo) CoroutineLauncher.execute(Dispatchers.getIO(),
                    new SyncTaskJob(apiClient, null, 7));
            if (episodeInfo != null) {
                episodeInfo.startTime = startTime;
                currentPresenter.saveProgress(episodeInfo);
            }
        } else if (playbackState == 3 || playbackState == 1 && errorCode == 1) {
            presenter.onPlaybackChanged(playerCallback.getApproximateStreamPosition());
        }
        // Every new state is recorded, including ones not acted on such as buffering, so going
        // back to playing later saves progress again.
        lastCastState = playbackState;
    }

    /**
     * Required by CastStateListener; the activity registers itself in onResume but takes no action
     * on cast state changes.
     */
    @Override
    public void onCastStateChanged(int newState) {
    }
}
