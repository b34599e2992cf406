/*
 * Extends dy1 with a persisted pause/resume state, a license gate on running downloads and
 * requirement handling delegated to a provider. Pause and resume requests only record a pending
 * transition in pauseState. That transition is completed, stored in the DownloadStateStore and
 * reported to DownloadStateListeners when onIdle (for a pause) or onDownloadChanged (for a resume)
 * reaches this object, which registers itself as its own listener. The store also counts completed
 * downloads, saves their priority and decides at construction whether downloads start paused. The
 * static license and requirements providers must be set through Companion before they are read.
 */
package com.bitmovin.player.core.download;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.bitmovin.player.core.download2.DownloadUtils;
import com.bitmovin.player.core.error.LoadErrors;
import com.bitmovin.player.core.offlinesupport.DownloadStateStore;
import com.bitmovin.player.core.offlinesupport.LicenseProvider;
import com.bitmovin.player.core.offlinesupport.RequirementsProvider;
import com.bitmovin.player.core.trackstate.ResumeState;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import unnamed.al1;
import unnamed.ay1;
import unnamed.ca8;
import unnamed.dy1;
import unnamed.eq6;
import unnamed.gq6;
import unnamed.jm5;
import unnamed.jq6;
import unnamed.mx1;
import unnamed.tq3;
import unnamed.ty1;
import unnamed.ur8;
import unnamed.yx1;
import unnamed.zx0;
import unnamed.zx1;

public class DownloadManager extends dy1 implements ay1 {
    private final DownloadStateStore downloadStore;
    /**
     * None means no transition is pending; Paused and Resumed mark a request whose confirming
     * callback has not arrived yet.
     */
    private DownloadPauseState pauseState;
    /**
     * A HashSet, so each listener is held once and notification order is unspecified.
     */
    private Set<DownloadStateListener> stateListeners;
    public static final Companion Companion = new Companion(null);
    /**
     * Shared by all instances and read through Companion, whose getters call tq3.Q and then throw
     * a NullPointerException via throw null when the value was never set.
     */
    public static LicenseProvider licenseProvider;
    public static RequirementsProvider requirementsProvider;

    public static final class Companion {
        private Companion() {
        }

        public Companion(al1 constructorMarker) {
            this();
        }

        public final LicenseProvider getLicenseProvider() {
            LicenseProvider provider = DownloadManager.licenseProvider;
            if (provider != null) {
                return provider;
            }
            tq3.Q("bitmovinLicenseProvider");
            throw null;
        }

        public final RequirementsProvider getRequirementsProvider() {
            RequirementsProvider provider = DownloadManager.requirementsProvider;
            if (provider != null) {
                return provider;
            }
            tq3.Q("bitmovinRequirementsProvider");
            throw null;
        }

        public final void setLicenseProvider(LicenseProvider provider) {
            provider.getClass();
            DownloadManager.licenseProvider = provider;
        }

        public final void setRequirementsProvider(RequirementsProvider provider) {
            provider.getClass();
            DownloadManager.requirementsProvider = provider;
        }
    }

    /**
     * The three files go to DownloadStateStore in order. A stored Suspended state then requests a
     * pause and any other state requests a resume, and only after that is the manager added as its
     * own listener.
     */
    public DownloadManager(Context context, ur8 downloadIndex, ty1 downloaderFactory, File firstStoreFile, File secondStoreFile, File thirdStoreFile) {
        context.getClass();
        downloadIndex.getClass();
        downloaderFactory.getClass();
        firstStoreFile.getClass();
        secondStoreFile.getClass();
        thirdStoreFile.getClass();
        super(context, downloadIndex, downloaderFactory);
        this.pauseState = DownloadPauseState.None;
        this.stateListeners = new HashSet();
        this.downloadStore = new DownloadStateStore(firstStoreFile, secondStoreFile, thirdStoreFile);
        if (this.downloadStore.getResumeState() == ResumeState.Suspended) {
            pauseDownloads();
        } else {
            resumeDownloads();
        }
        addListener(this);
    }

    private final void notifyPaused() {
        Iterator<DownloadStateListener> it = this.stateListeners.iterator();
        while (it.hasNext()) {
            it.next().onPaused();
        }
    }

    private final void notifyResumed() {
        Iterator<DownloadStateListener> it = this.stateListeners.iterator();
        while (it.hasNext()) {
            it.next().onResumed();
        }
    }

    /**
     * Returns false when the listener was already registered; removeStateListener likewise returns
     * false when it was absent.
     */
    public boolean addStateListener(DownloadStateListener listener) {
        listener.getClass();
        return this.stateListeners.add(listener);
    }

    public boolean removeStateListener(DownloadStateListener listener) {
        listener.getClass();
        return this.stateListeners.remove(listener);
    }

    // Posts a custom message that makes the internal handler sync its tasks
    public final void scheduleSyncTasks() {
        // The message is counted in pendingMessages before it is posted; code 1001 must match the
        // code SyncHandler.handleCustomMessage checks.
        this.pendingMessages++;
        this.internalHandler.sendEmptyMessage(1001);
    }

    @Override
    public zx1 createInternalHandler(HandlerThread handlerThread, ur8 downloadIndex, ty1 downloaderFactory, Handler mainHandler) {
        handlerThread.getClass();
        downloadIndex.getClass();
        downloaderFactory.getClass();
        mainHandler.getClass();
        // The handler takes the current parallel-download limit, retry count and paused flag, and
        // needs the license provider already set.
        return new SyncHandler(handlerThread, downloadIndex, downloaderFactory, mainHandler, getMaxParallelDownloads(), getMinRetryCount(), this.downloadsPaused, Companion.getLicenseProvider());
    }

    @Override
    public jq6 createRequirementsWatcher(Context context, gq6 listener, eq6 requirements) {
        context.getClass();
        listener.getClass();
        requirements.getClass();
        // The requirements argument is only null-checked; the provider builds the watcher from the
        // context and listener alone.
        return Companion.getRequirementsProvider().createRequirementsWatcher(context, listener);
    }

    public final void closeStorage() {
        this.downloadStore.close();
    }

    public final void restartRequirementsWatcher() {
        Context context = this.context;
        context.getClass();
        gq6 requirementsListener = this.requirementsListener;
        requirementsListener.getClass();
        // Replaces the watcher with a new one from the provider, starts it, and feeds the not-met
        // value returned by start straight into onRequirementsStateChanged.
        this.requirementsWatcher = createRequirementsWatcher(context, requirementsListener, getRequirements());
        int notMetRequirements = this.requirementsWatcher.start();
        onRequirementsStateChanged(this.requirementsWatcher, notMetRequirements);
    }

    public int getFailedCount() {
        return this.downloadStore.getFailedCount();
    }

    public int getPendingCount() {
        return this.downloadStore.getPendingCount();
    }

    @Override
    public eq6 getRequirements() {
        return Companion.getRequirementsProvider().getRequirements();
    }

    @Override
    public void onDownloadChanged(dy1 downloadManager, mx1 download, Exception exception) {
        downloadManager.getClass();
        download.getClass();
        // The first download change after a resume request confirms it: the store becomes
        // Resumable, pauseState returns to None and listeners get onResumed once.
        synchronized (this.pauseState) {
            if (this.pauseState == DownloadPauseState.Resumed) {
                this.pauseState = DownloadPauseState.None;
                this.downloadStore.setResumeState(ResumeState.Resumable);
                notifyResumed();
            }
        }
        // State 3 is what SyncHandler.onDownloadTaskStopped assigns when a task stops without an
        // exception; such a download bumps the store's completed count and has its priority saved.
        if (download.b == 3) {
            this.downloadStore.onDownloadCompleted();
            this.downloadStore.saveDownloadPriority(DownloadUtils.getDownloadPriority(download));
        }
    }

    @Override
    public void onDownloadRemoved(dy1 downloadManager, mx1 download) {
    }

    @Override
    public void onDownloadsPausedChanged(dy1 downloadManager, boolean downloadsPaused) {
    }

    @Override
    public void onIdle(dy1 downloadManager) {
        downloadManager.getClass();
        // A pending pause is confirmed when onIdle arrives: the store becomes Suspended,
        // pauseState returns to None and listeners get onPaused.
        synchronized (this.pauseState) {
            if (this.pauseState == DownloadPauseState.Paused) {
                this.pauseState = DownloadPauseState.None;
                this.downloadStore.setResumeState(ResumeState.Suspended);
                notifyPaused();
            }
        }
    }

    @Override
    public void onInitialized(dy1 downloadManager) {
    }

    @Override
    public void onRequirementsStateChanged(dy1 downloadManager, eq6 requirements, int notMetRequirements) {
    }

    @Override
    public void onWaitingForRequirementsChanged(dy1 downloadManager, boolean waitingForRequirements) {
    }

    @Override
    public void pauseDownloads() {
        // None with downloads not yet paused becomes Paused. Resumed becomes None, cancelling a
        // resume still waiting for onDownloadChanged. Paused, or None with downloads already
        // paused, returns without calling i. Example: pause then resume before onIdle goes None to
        // Paused to None, so onIdle later finds None, stores nothing and calls no onPaused.
        synchronized (this.pauseState) {
            DownloadPauseState nextState;
            switch (this.pauseState) {
                case None:
                    if (this.downloadsPaused) {
                        return;
                    }
                    nextState = DownloadPauseState.Paused;
                    break;
                case Resumed:
                    nextState = DownloadPauseState.None;
                    break;
                case Paused:
                    return;
                default:
                    throw new zx0(0);
            }
            this.pauseState = nextState;
            i(true);
        }
    }

    @Override
    public void resumeDownloads() {
        // This mirrors pauseDownloads. None with downloads paused becomes Resumed, and Paused
        // becomes None, cancelling a pending pause. None with downloads running, or Resumed,
        // returns early.
        synchronized (this.pauseState) {
            DownloadPauseState nextState;
            switch (this.pauseState) {
                case None:
                    if (!this.downloadsPaused) {
                        return;
                    }
                    nextState = DownloadPauseState.Resumed;
                    break;
                case Resumed:
                    return;
                case Paused:
                    nextState = DownloadPauseState.None;
                    break;
                default:
                    throw new zx0(0);
            }
            this.pauseState = nextState;
            i(false);
        }
    }

    @Override
    public void setRequirements(eq6 requirements) {
        requirements.getClass();
        // Requirements are not stored here; they go to the provider with the manager's context,
        // and getRequirements reads them back from it.
        RequirementsProvider provider = Companion.getRequirementsProvider();
        Context context = this.context;
        context.getClass();
        provider.setRequirements(requirements, context);
    }

    /**
     * Internal handler that adds the license check to the run condition, handles the custom sync
     * message and writes a stopped task's final record itself.
     */
    public static final class SyncHandler extends zx1 {
        public static final HandlerCompanion Companion = new HandlerCompanion(null);
        private final LicenseProvider licenseProvider;

        public SyncHandler(HandlerThread handlerThread, ur8 downloadIndex, ty1 downloaderFactory, Handler mainHandler, int maxParallelDownloads, int minRetryCount, boolean downloadsPaused, LicenseProvider licenseProvider) {
            handlerThread.getClass();
            downloadIndex.getClass();
            downloaderFactory.getClass();
            mainHandler.getClass();
            licenseProvider.getClass();
            super(handlerThread, downloadIndex, downloaderFactory, mainHandler, maxParallelDownloads, minRetryCount, downloadsPaused);
            this.licenseProvider = licenseProvider;
        }

        @Override
        public boolean canDownloadsRun() {
            // Because of the && order, super.canDownloadsRun is consulted only while the license
            // provider allows downloads.
            return this.licenseProvider.isDownloadAllowed() && super.canDownloadsRun();
        }

        @Override
        public void handleCustomMessage(Message message) {
            message.getClass();
            // Code 1001 is the one posted by scheduleSyncTasks; any other custom code goes to
            // ca8.w instead of syncing.
            if (message.what != 1001) {
                ca8.w();
            } else {
                syncTasks();
            }
        }

        @Override
        public void onDownloadTaskStopped(mx1 download, Exception exception) {
            download.getClass();
            // Without an exception the task gets state 3 and failure reason 0. With one it gets
            // state 4, and reason 1001 when LoadErrors reports a custom failure reason or 1
            // otherwise. The update time is set to now and all other fields are copied. Example:
            // an exception with no custom reason gives state 4, reason 1.
            mx1 updatedDownload = new mx1(download.a, exception == null ? 3 : 4, download.c, System.currentTimeMillis(), download.e, download.f, exception == null ? 0 : LoadErrors.hasCustomFailureReason(exception) ? 1001 : 1, download.h);
            // The task leaves the downloads list before the index write, so the list sent to the
            // main handler no longer holds it.
            this.downloads.remove(getDownloadIndex(updatedDownload.a.h));
            try {
                this.downloadIndex.putDownload(updatedDownload);
            } catch (IOException e) {
                jm5.k("Bitmovin", e, "Failed to update index.");
            }
            // Sends message 3 with the updated download and a new ArrayList copy of the remaining
            // downloads, so later edits to the list do not reach the receiver.
            this.mainHandler.obtainMessage(3, new yx1(updatedDownload, false, new ArrayList(this.downloads), exception)).sendToTarget();
        }

        public static final class HandlerCompanion {
            private HandlerCompanion() {
            }

            public HandlerCompanion(al1 constructorMarker) {
                this();
            }
        }
    }
}
