/*
 * Adds a SurfaceView's window root surface to a new SurfaceSyncGroup, runs a callback, then
 * requests a draw with an empty transaction; finishSync later marks that group ready and forgets
 * it. postSyncDraw runs the same steps later on a given handler, and the stored group is the state
 * that links the two calls.
 */
package com.bitmovin.player.ui.web.bridge;

import android.os.Handler;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import androidx.media3.common.util.Assertions;

import unnamed.CompletionCallback;
import unnamed.TaskRunnable;
import unnamed.ViewAction;

public final class SurfaceSyncHelper {
    /**
     * Null until syncDraw creates a group, and null again after finishSync.
     */
    private SurfaceSyncGroup syncGroup;

    private static final void emptyHook() {
    }

    private static final void syncDraw(SurfaceView surfaceView, CompletionCallback completionCallback, SurfaceSyncHelper surfaceSyncHelper) {
        AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
        // Without a root surface control, as when the view is not attached to a window, nothing is
        // synced and the callback never runs.
        if (rootSurfaceControl == null) {
            return;
        }
        SurfaceSyncGroup surfaceSyncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
        surfaceSyncHelper.syncGroup = surfaceSyncGroup;
        Assertions.checkState(surfaceSyncGroup.add(rootSurfaceControl, new ViewAction(25)));
        completionCallback.invoke();
        rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
    }

    public static void runEmptyHook() {
        emptyHook();
    }

    public static void performSyncDraw(SurfaceView surfaceView, CompletionCallback completionCallback, SurfaceSyncHelper surfaceSyncHelper) {
        syncDraw(surfaceView, completionCallback, surfaceSyncHelper);
    }

    public final void finishSync() {
        SurfaceSyncGroup surfaceSyncGroup = this.syncGroup;
        if (surfaceSyncGroup != null) {
            surfaceSyncGroup.markSyncReady();
        }
        this.syncGroup = null;
    }

    public final void postSyncDraw(Handler handler, SurfaceView surfaceView, CompletionCallback completionCallback) {
        handler.post(new TaskRunnable(surfaceView, completionCallback, this, 23));
    }
}
