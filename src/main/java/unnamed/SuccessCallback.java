/*
 * Packs many small deferred actions into one class. The constructor fixes an opcode and a target.
 * run() switches on the opcode, casts the target to the type that branch expects and acts on it.
 * The same object can be posted as a Runnable or passed as a Kotlin one-argument callback, whose
 * invoke ignores its argument and calls run(). Branches range from loading emoji font metadata and
 * restoring fragment state to lifecycle events, player teardown, retrying queued work and a
 * blocking request loop. Any throwable, checked or not, leaves run() unchanged through
 * sneakyThrow.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import androidx.savedstate.SavedStateRegistryController;
import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;
import android.view.View;

import androidx.compose.material.ripple.RippleHostView;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;

import com.minevel.aiqua.sdk.inapp.ui.GifView;

import ist.giloo.android.R;
import ist.giloo.android.ui.home.v2.HomeActivity;
import ist.giloo.android.ui.setting.redeemVoucher.RedeemVoucherActivity;
import ist.giloo.android.ui.splash.v2.SplashActivity;
import ist.giloo.android.ui.videoplayer.player.PlayerActivity;

import java.lang.ref.Reference;
import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

public final class SuccessCallback implements Runnable, kotlin.jvm.functions.Function1 {
    /**
     * Cast in each branch, so a target of the wrong type for the opcode fails with
     * ClassCastException when run() executes, not at construction.
     */
    public final Object target;
    /**
     * Selects the branch of run(): values 0 to 26 have their own case, and every other value,
     * negatives included, falls to the DeferredCheck default.
     */
    public final int opcode;

    public SuccessCallback(int opcode, Object target) {
        this.opcode = opcode;
        this.target = target;
    }

    /**
     * Writes the holder's entries to its preferences as one string under its key, each entry
     * followed by the separator, so entries a and b with separator ; give "a;b;". The deque is
     * locked for the whole join and write, so code that locks the same deque cannot change it
     * meanwhile, and commit() writes synchronously before the lock is released.
     */
    private final void saveStringSet() {
        FragmentUserPlaylistsBinding holder = (FragmentUserPlaylistsBinding) this.target;
        synchronized ((ArrayDeque) holder.entries) {
            SharedPreferences.Editor editor = ((SharedPreferences) holder.preferences).edit();
            String key = (String) holder.key;
            StringBuilder builder = new StringBuilder();
            for (String entry : (ArrayDeque<String>) holder.entries) {
                builder.append(entry);
                builder.append((String) holder.separator);
            }
            editor.putString(key, builder.toString()).commit();
        }
    }

    /** Told that the work succeeded (a send's result): runs the opcode's branch. */
    @Override
    public final Object invoke(Object result) {
        // The argument is ignored; returning Unit is what Function1 requires of a Kotlin callback
        // with no result.
        run();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final void run() {
        // One try around every branch lets sneakyThrow rethrow whatever any of them raises,
        // without wrapping it.
        try {
            switch (this.opcode) {
                case 0: {
                    // emoji2's FontRequestMetadataLoader.createMetadata: the loader class and its
                    // lock, callback, helper, retrieveFontInfo and cleanUp are package-private
                    Object loader = this.target;
                    synchronized (PrivateFields.read(loader, "mLock")) {
                        // A null callback means no one is waiting for a result, so the branch
                        // returns before any font is fetched.
                        if (PrivateFields.read(loader, "mCallback") == null) {
                            return;
                        }
                    }
                    try {
                        FontsContractCompat.FontInfo fontResult = (FontsContractCompat.FontInfo) PrivateFields.call(loader, "retrieveFontInfo", new Class<?>[0]);
                        int resultCode = fontResult.getResultCode();
                        // For result code 2 the lock is only taken and released, which waits for
                        // any thread holding it. Every nonzero code, 2 included, then throws into
                        // the catch below, which reports it through onFailed.
                        if (resultCode == 2) {
                            synchronized (PrivateFields.read(loader, "mLock")) {}
                        }
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        MetadataRepo metadataRepo;
                        try {
                            int traceLevel = Build.VERSION.SDK_INT;
                            // The three trace sections nest, and each is closed in a finally, so
                            // an exception from typeface creation, mapping or repo creation still
                            // leaves the trace balanced.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            FontRequestEmojiCompatConfig.FontProviderHelper fetcher = (FontRequestEmojiCompatConfig.FontProviderHelper) PrivateFields.read(loader, "mFontProviderHelper");
                            Context context = (Context) PrivateFields.read(loader, "mContext");
                            // Dereferences the helper so that a missing one fails here, inside the
                            // try, and is reported through onFailed.
                            fetcher.getClass();
                            FontsContractCompat.FontInfo[] fonts = new FontsContractCompat.FontInfo[]{fontResult};
                            Object builder = PrivateFields.readStatic(TypefaceCompat.class, "sTypefaceCompatImpl");
                            Trace.beginSection("TypefaceCompat.createFromFontInfo");
                            Typeface typeface;
                            try {
                                typeface = TypefaceCompat.createFromFontInfo(context, null, fonts, 0);
                            } finally {
                                Trace.endSection();
                            }
                            // The font file is memory-mapped from the result's URI. A null buffer
                            // or a null typeface aborts the load as a failure.
                            MappedByteBuffer buffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(context, null, fontResult.getUri());
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadataRepo = MetadataRepo.create(typeface, buffer);
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        // The callback is read again under the lock instead of reusing the first
                        // check, and onLoaded runs only if it is still non-null at this point.
                        synchronized (PrivateFields.read(loader, "mLock")) {
                            EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) PrivateFields.read(loader, "mCallback");
                            if (callback != null) {
                                callback.onLoaded(metadataRepo);
                            }
                        }
                        // cleanUp runs on both the success path and the failure path below.
                        PrivateFields.call(loader, "cleanUp", new Class<?>[0]);
                    } catch (Throwable e) {
                        // Any throwable from fetching, mapping, building the repo or onLoaded
                        // itself ends up here and is reported as onFailed, if a callback is still
                        // set.
                        synchronized (PrivateFields.read(loader, "mLock")) {
                            EmojiCompat.MetadataRepoLoaderCallback callback = (EmojiCompat.MetadataRepoLoaderCallback) PrivateFields.read(loader, "mCallback");
                            if (callback != null) {
                                callback.onFailed(e);
                            }
                        }
                        PrivateFields.call(loader, "cleanUp", new Class<?>[0]);
                    }
                    return;
                }
                case 1: {
                    ParentHolder holder1 = (ParentHolder) this.target;
                    // the Fragment's saved state registry controller and saved state (package-private)
                    SavedStateRegistryController controller = (SavedStateRegistryController) PrivateFields.read(holder1, "mSavedStateRegistryController");
                    Bundle savedState = (Bundle) PrivateFields.read(holder1, "mSavedFragmentState");
                    // The saved bundle is handed to the controller first and only then cleared, so
                    // the restore reads it before it is dropped, and the same state is not handed
                    // in again.
                    controller.performRestore(savedState);
                    PrivateFields.write(holder1, "mSavedFragmentState", null);
                    return;
                }
                case 2: {
                    Iterator iterator = ((FragmentManagerCompat) this.target).listeners.iterator();
                    if (iterator.hasNext()) {
                        throw StringFormatter.createClassCastException(iterator);
                    }
                    break;
                }
                case 3: {
                    GifView view = (GifView) this.target;
                    int n = GifView.DEFAULT_VALUE;
                    view.updateAnimation();
                    break;
                }
                case 4: {
                    ((ViewRefresher) this.target).refresh();
                    break;
                }
                case 5: {
                    ((ResponseDelivery) ((DeliveryTarget) this.target)).deliver();
                    break;
                }
                case 6: {
                    ((HomeActivity) this.target).setStartedOnce(false);
                    break;
                }
                case 7: {
                    ((SelectionState) this.target).selectedIndex = -1;
                    break;
                }
                case 8: {
                    ((ScheduledTask) this.target).execute();
                    break;
                }
                case 9: {
                    ((PlanViewModel) this.target).controller.update();
                    break;
                }
                case 10: {
                    PlayerActivity playerActivity = (PlayerActivity) this.target;
                    int n = PlayerActivity.NO_MODE;
                    // Skips finish() when the activity is already finishing, so it is finished
                    // only once.
                    if (playerActivity.isFinishing()) break;
                    playerActivity.finish();
                    break;
                }
                case 11: {
                    PlayerControlView playerControlView = (PlayerControlView) this.target;
                    // media3's progress update: its speeds table and updateProgress are private
                    float[] values = (float[]) PrivateFields.readStatic(PlayerControlView.class, "PLAYBACK_SPEEDS");
                    PrivateFields.call(playerControlView, "updateProgress", new Class<?>[0]);
                    break;
                }
                case 12: {
                    VideoPlayerFragment videoPlayerFragment = (VideoPlayerFragment) this.target;
                    // Pause and unload happen only while playing; a player that is not playing is
                    // left loaded.
                    if (videoPlayerFragment.getPlayerUi().getPlayer().isPlaying()) {
                        videoPlayerFragment.getPlayerUi().getPlayer().pause();
                        videoPlayerFragment.getPlayerUi().getPlayer().unload();
                    }
                    // An embedded fragment puts its player UI back into embed mode before the
                    // dialog appears.
                    if (videoPlayerFragment.getPlayerMode() == PlayerMode.EMBED) {
                        videoPlayerFragment.getPlayerUi().setMode(PlayerMode.EMBED);
                    }
                    // The dialog gets an empty title, the other-device message, a discard button
                    // and a null fourth argument. Its clicks go to a DialogClickListener with
                    // opcode 12 bound to this fragment, and it is shown in the parent fragment
                    // manager under the dialog class's simple name.
                    ConfirmDialogFragment.newInstance("", videoPlayerFragment.getString(R.string.player_other_device_message), videoPlayerFragment.getString(R.string.dialog_discard), null, new DialogClickListener(12, videoPlayerFragment)).show(videoPlayerFragment.getParentFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
                    break;
                }
                case 13: {
                    PlayerView playerView = (PlayerView) this.target;
                    playerView.invalidate();
                    break;
                }
                case 14: {
                    ProcessLifecycleTracker tracker = (ProcessLifecycleTracker) this.target;
                    LifecycleRegistry registry = tracker.registry;
                    // ON_PAUSE goes out when resumedCount is 0. ON_STOP goes out only when
                    // startedCount is also 0 and a pause was sent, so stop never precedes pause.
                    // With both counts 0, both events fire in that order; with resumedCount 0 and
                    // startedCount 1, only ON_PAUSE fires.
                    if (tracker.resumedCount == 0) {
                        tracker.pauseSent = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (tracker.startedCount != 0 || !tracker.pauseSent) break;
                    registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    tracker.stopSent = true;
                    break;
                }
                case 15: {
                    RedeemVoucherActivity redeemVoucherActivity = (RedeemVoucherActivity) this.target;
                    redeemVoucherActivity.barcodeView.f();
                    redeemVoucherActivity.barcodeView.j(redeemVoucherActivity.scanCallback);
                    break;
                }
                case 16: {
                    FragmentUserPlaylistsBinding fragmentUserPlaylistsBinding = (FragmentUserPlaylistsBinding) this.target;
                    try {
                        // Takes at most one entry from the retry queue per run; null means there
                        // is nothing to retry this time.
                        CacheEntry cacheEntry = ((RoleSelectorHolder) fragmentUserPlaylistsBinding.entries).pollRetryQueue();
                        if (cacheEntry != null) {
                            fragmentUserPlaylistsBinding.retry(cacheEntry);
                        }
                        fragmentUserPlaylistsBinding.separator = null;
                        fragmentUserPlaylistsBinding.scheduleNext();
                        break;
                    } catch (Exception exception) {
                        // An Exception is logged rather than thrown. If it comes before
                        // scheduleNext, this run schedules no next one.
                        Log.e("RetryBackend", "processSampleRunnable() threw an unexpected exception: " + exception.getMessage(), exception);
                        break;
                    }
                }
                case 17: {
                    // the ripple host's reset to its resting state (a private static lambda)
                    PrivateFields.call(this.target, "setRippleState$lambda$2", new Class<?>[] {RippleHostView.class}, (RippleHostView) this.target);
                    break;
                }
                case 18: {
                    this.saveStringSet();
                    break;
                }
                case 19: {
                    SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                    // Listeners drop the surface before it is released, so none keeps a released
                    // surface.
                    // (media3 keeps the surface, its texture and the listeners private)
                    Surface surface = (Surface) PrivateFields.read(sphericalGLSurfaceView, "surface");
                    if (surface != null) {
                        for (SphericalGLSurfaceView.VideoSurfaceListener listener : (CopyOnWriteArrayList<SphericalGLSurfaceView.VideoSurfaceListener>) PrivateFields.read(sphericalGLSurfaceView, "videoSurfaceListeners")) {
                            listener.onVideoSurfaceDestroyed(surface);
                        }
                    }
                    // The texture is released before the surface, and both fields are then nulled,
                    // so the view holds neither released object afterwards.
                    SurfaceTexture surfaceTexture = (SurfaceTexture) PrivateFields.read(sphericalGLSurfaceView, "surfaceTexture");
                    if (surfaceTexture != null) {
                        surfaceTexture.release();
                    }
                    if (surface != null) {
                        surface.release();
                    }
                    PrivateFields.write(sphericalGLSurfaceView, "surfaceTexture", null);
                    PrivateFields.write(sphericalGLSurfaceView, "surface", null);
                    break;
                }
                case 20: {
                    SplashActivity splashActivity = (SplashActivity) this.target;
                    int n = SplashActivity.DEFAULT_VALUE;
                    // finish() after openHome() takes the splash out of its task, so going back
                    // from home does not return to it.
                    splashActivity.openHome();
                    splashActivity.finish();
                    break;
                }
                case 21: {
                    ((TimeoutHandler) this.target).onTimeout();
                    break;
                }
                case 22: {
                    TooltipManager tooltipManager = (TooltipManager) this.target;
                    // When this class is in the disabled set the branch does nothing. Otherwise
                    // any throwable from dismiss goes to ExceptionGuard.handle instead of escaping
                    // run().
                    if (ExceptionGuard.disabledClasses.contains(TooltipManager.class)) break;
                    try {
                        tooltipManager.dismiss();
                        break;
                    } catch (Throwable throwable) {
                        ExceptionGuard.handle(throwable, TooltipManager.class);
                        break;
                    }
                }
                case 23: {
                    ViewScanTask scanTask = (ViewScanTask) this.target;
                    if (ExceptionGuard.disabledClasses.contains(ViewScanTask.class)) break;
                    try {
                        Reference activityRef = scanTask.activityRef;
                        // The activity is read from the Reference twice. A null root view or a
                        // null activity ends the scan before any view is visited.
                        View view = GeneralUtils.getActivityRootView((Activity) activityRef.get());
                        Activity activity = (Activity) activityRef.get();
                        if (view == null || activity == null) break;
                        // Each collected view that is not excluded and whose text is 1 to 300
                        // characters long is indexed under the activity's local class name. Empty
                        // text and a 301-character label are both skipped.
                        for (View child : ViewTraversal.collectViews(view)) {
                            if (Sentinel.isExcluded(child)) continue;
                            String text = ViewTraversal.getViewText(child);
                            if (text.length() <= 0 || text.length() > 300) continue;
                            HashSet trackedViews = MetricRegistry.keys;
                            String localClassName = activity.getLocalClassName();
                            // A null class name fails here with NullPointerException, which the
                            // Exception catch below swallows.
                            localClassName.getClass();
                            ViewTextIndexer.index(child, view, localClassName);
                        }
                        break;
                    } catch (Exception exception) {
                        // Ordinary exceptions end the scan silently; only other throwables, such
                        // as Errors, reach ExceptionGuard.handle.
                        break;
                    } catch (Throwable throwable) {
                        ExceptionGuard.handle(throwable, ViewScanTask.class);
                        break;
                    }
                }
                case 24: {
                    IntentHolder intentHolder = (IntentHolder) this.target;
                    String action = intentHolder.intent.getAction();
                    Log.w("FirebaseMessaging", "Service took too long to process intent: " + action + " finishing.");
                    // Completing the listener task with a null result ends the wait on this intent
                    // after the warning is logged.
                    intentHolder.listeners.trySetResult(null);
                    break;
                }
                case 25: {
                    FollowStateHolder holder2 = (FollowStateHolder) this.target;
                    ((TaskQueue) holder2.worker).enqueue(new FollowStateTask(holder2));
                    break;
                }
                case 26: {
                    ApiCallbackHandler apiCallbackHandler = (ApiCallbackHandler) this.target;
                    // The current request lives in a holder rather than a local, so the same
                    // holder can be handed to LambdaDispatch when a request fails.
                    OutcomeHolder outcomeHolder = new OutcomeHolder();
                    LinkedBlockingQueue linkedBlockingQueue = (LinkedBlockingQueue) apiCallbackHandler.target;
                    // take() blocks until a request is queued, so this branch ties up its thread
                    // for as long as it keeps serving requests.
                    outcomeHolder.value = linkedBlockingQueue.take();
                    while (outcomeHolder.value != null) {
                        try {
                            Log.d("RESTClient", "Making request: " + ((PendingRequest) outcomeHolder.value).method + " " + ((PendingRequest) outcomeHolder.value).url);
                            Object request = outcomeHolder.value;
                            request.getClass();
                            ((PendingRequest) request).execute(null);
                        } catch (Throwable throwable) {
                            Log.e("RESTClient", "Failed to request: " + ((PendingRequest) outcomeHolder.value).method + " " + ((PendingRequest) outcomeHolder.value).url, throwable);
                            // A failed request is logged and reported through dispatchResult with
                            // its throwable. The loop then goes on to the next queued request.
                            apiCallbackHandler.dispatchResult(new LambdaDispatch(outcomeHolder, 17, throwable));
                        }
                        Log.d("RESTClient", "Taking next session...");
                        outcomeHolder.value = linkedBlockingQueue.take();
                    }
                    break;
                }
                // Any opcode without its own case treats the target as a DeferredCheck.
                default: {
                    ((DeferredCheck) this.target).check();
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow itself throws, so this outer throw is never reached; it only lets the
            // statement type-check.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from run() without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is, checked
        // exceptions included.
        throw (T) thrown;
    }
}
