/*
 * A TimerTask whose run method picks a job by kind and casts payload to the type that job needs,
 * so a kind and payload that don't match make the cast throw ClassCastException. Kinds 0 and 3
 * hide a player UI's controls after five idle seconds, and kinds 1 and 2 hand work to Dispatcher.
 * Kind 4 captures the current activity's screenshot and view tree, and kind 5 runs a periodic tick
 * and reposts itself. Any other kind flushes queued ids to a RemoteMediaClient. In kind 4, reads
 * of the indexer and IndexingState are guarded by ExceptionGuard.disabledObjects and
 * handleThrowable.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlayerUI;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.Set;
import java.util.TimerTask;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class DelayedTask extends TimerTask {

    /**
     * Chooses the branch in run; values outside 0 to 5 go to the default branch, which treats
     * payload as a RequestBatcher.
     */
    public final int kind;

    public final Object payload;

    public DelayedTask(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {

            case 0: {
                // hide the controls after five seconds without interaction
                final CustomPlayerUI playerUi = (CustomPlayerUI) this.payload;
                // More than 5000 ms must have passed: with the last interaction at 10000 ms, a run
                // at 15000 keeps the controls visible and a run at 15001 hides them.
                if (System.currentTimeMillis() - playerUi.getLastInteraction() > 5000) {
                    playerUi.setControlsVisible(false);
                }
                break;
            }

            case 1: {
                // The PendingTask is not run on the timer's own thread; its run method is passed
                // to Dispatcher.execute.
                Dispatcher.execute(((PendingTask) this.payload)::run);
                break;
            }

            case 2: {
                final SwitchRunnable runnable = new SwitchRunnable(17, this);
                Dispatcher.execute(runnable);
                break;
            }

            // Same five-second idle check as kind 0.
            case 3: {
                final CustomPlayerUI playerUi = (CustomPlayerUI) this.payload;
                if (System.currentTimeMillis() - playerUi.getLastInteraction() > 5000) {
                    playerUi.setControlsVisible(false);
                }
                break;
            }

            case 4: {
                // capture the current activity's screenshot and view tree and send them off
                final ViewTreeIndexer indexer = (ViewTreeIndexer) this.payload;
                boolean indexingEnabled = false;
                Throwable failure;
                Exception error;
                indexing:
                {
                    String tree;
                    try {
                        // Each read of an indexer field is skipped when ViewTreeIndexer is in
                        // disabledObjects, and is routed to handleThrowable if it throws. Any
                        // Exception raised in this outer try is logged and ends the run.
                        boolean indexerDisabled = ExceptionGuard.disabledObjects.contains(ViewTreeIndexer.class);
                        Handler handler = null;
                        Reference activityReference;
                        if (!indexerDisabled) {
                            try {
                                activityReference = indexer.activityReference;
                            } catch (Throwable t) {
                                ExceptionGuard.handleThrowable(t, ViewTreeIndexer.class);
                                activityReference = null;
                            }
                        } else {
                            activityReference = null;
                        }

                        final Activity activity = (Activity) activityReference.get();
                        final View activityRootView = GeneralUtils.getActivityRootView(activity);

                        // Nothing is captured when there is no activity or it has no root view.
                        if (activity == null || activityRootView == null) {
                            return;
                        }

                        final String name = activity.getClass().getSimpleName();

                        IndexingState state = IndexingState.INSTANCE;
                        // indexingEnabled stays false unless the IndexingState flag can be read
                        // and is true, so a disabled or failing IndexingState ends the run here.
                        if (!ExceptionGuard.disabledObjects.contains(IndexingState.class)) {
                            try {
                                indexingEnabled = IndexingState.enabled.get();
                            } catch (Throwable t) {
                                ExceptionGuard.handleThrowable(t, IndexingState.class);
                            }
                        }

                        if (!indexingEnabled) {
                            return;
                        }

                        // The screenshot is taken on the thread behind the indexer's UI handler
                        // while this thread waits at most one second. On timeout or failure, the
                        // error is logged and the params are built without a captured image.
                        final FutureTask futureTask = new FutureTask<>(new ScreenshotCallable(activityRootView));

                        if (!ExceptionGuard.disabledObjects.contains(ViewTreeIndexer.class)) {
                            try {
                                handler = indexer.uiHandler;
                            } catch (Throwable t) {
                                ExceptionGuard.handleThrowable(t, ViewTreeIndexer.class);
                            }
                        }

                        handler.post(futureTask);
                        String s = "";

                        try {
                            s = (String) futureTask.get(1L, TimeUnit.SECONDS);
                        } catch (Exception ex) {
                            Log.e(ViewTreeIndexer.tag(), "Failed to take screenshot.", ex);
                        }

                        final AnalyticsParams analyticsParams = new AnalyticsParams();

                        // The params hold the activity's simple class name, the screenshot, and a
                        // JSON array with the serialized root view. An EventParamException is
                        // logged, and whatever was put is still turned into the tree string.
                        try {

                            analyticsParams.put("screenname", name);

                            analyticsParams.put("screenshot", s);

                            final JsonArray viewTree = new JsonArray();

                            viewTree.add(ViewTreeSerializer.serialize(activityRootView));

                            analyticsParams.put("view", viewTree);
                        } catch (EventParamException ex) {
                            Log.e(ViewTreeIndexer.tag(), "Failed to create JSONObject");
                        }

                        tree = analyticsParams.toString();

                        // Checked again after the capture, so disabling the class or this indexer
                        // in the meantime stops the result from being sent.
                        Set disabledObjects = ExceptionGuard.disabledObjects;
                        if (disabledObjects.contains(ViewTreeIndexer.class)) {
                            return;
                        }

                        try {
                            if (disabledObjects.contains(indexer)) {
                                return;
                            }
                        } catch (Throwable t) {
                            // A Throwable from this check leaves the labelled block and goes to
                            // the class-level handler below.
                            failure = t;
                            break indexing;
                        }
                    } catch (Exception exception2) {
                        Log.e(ViewTreeIndexer.tag(), "UI Component tree indexing failure!", exception2);
                        return;
                    }

                    try {
                        // The tree string goes to the shared executor in a HintRunnable with the
                        // indexer. If that fails, handleThrowable is tried for the indexer, then
                        // for the class, and only then is the error logged.
                        AppContextProvider.getExecutor().execute(new HintRunnable(tree, 29, indexer));
                        return;
                    } catch (Throwable t) {
                        try {
                            ExceptionGuard.handleThrowable(t, indexer);
                            return;
                        } catch (Throwable t2) {
                            failure = t2;
                        }
                    }
                }

                try {
                    ExceptionGuard.handleThrowable(failure, ViewTreeIndexer.class);
                    return;
                } catch (Exception ex) {
                    error = ex;
                }
                Log.e(ViewTreeIndexer.tag(), "UI Component tree indexing failure!", error);
                break;
            }

            case 5: {
                // repeats itself after the configured interval
                final PeriodicRequest pingTask = (PeriodicRequest) this.payload;
                pingTask.client.handleTick(pingTask.payload);
                // handleTick runs before the repost, so if it throws, the task is not scheduled
                // again; each repost uses the same handler and interval.
                pingTask.client.handler.postDelayed(this, pingTask.intervalMillis);
                break;
            }

            default: {
                RequestBatcher batcher = (RequestBatcher) this.payload;
                // Sends only when ids are queued and no request is stored in pendingResult. With
                // sessionId 0 it returns and leaves the ids queued for a later run.
                if (!batcher.pendingIds.isEmpty() && batcher.pendingResult == null) {
                    if (batcher.sessionId == 0L) {
                        return;
                    }
                    ArrayDeque pendingIds = batcher.pendingIds;
                    RemoteMediaClient client = batcher.client;
                    int[] ids = com.google.common.primitives.Ints.toArray(pendingIds);
                    // This branch must run on the main thread.
                    GeneralUtils.checkMainThread("Must be called from the main thread.");
                    BasePendingResult result;
                    // When the client cannot send, a failed result is stored instead, and the
                    // listener is attached to it the same way.
                    if (!client.canSend()) {
                        result = RemoteMediaClient.createFailedResult();
                    } else {
                        QueueRequest request = new QueueRequest(client, ids);
                        RemoteMediaClient.enqueue(request);
                        result = request;
                    }
                    batcher.pendingResult = result;
                    result.setResultCallback(new BatchResultListener(batcher, 0));
                    // The ids are cleared only after they were copied into the int array used by
                    // the request.
                    pendingIds.clear();
                }
                break;
            }
        }
    }

}
