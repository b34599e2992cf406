/*
 * Starts offline DRM license updates for downloads and reports how they end. init must supply the
 * IO handler, user agent and error callback before any download event arrives. Each qualifying
 * event builds a LicenseUpdateTask from the content and the download's stream keys and posts it to
 * the IO handler. Every task reports through one shared listener that logs success and maps
 * failures onto error codes for the callback. The disabled flag stops new tasks from both triggers
 * but does not touch tasks already posted.
 */
package com.bitmovin.player.core.offline2;

import android.content.Context;
import android.os.Handler;

import com.bitmovin.player.api.deficiency.OfflineErrorCode;
import com.bitmovin.player.api.deficiency.PlayerErrorCode;
import com.bitmovin.player.api.deficiency.SourceErrorCode;
import com.bitmovin.player.api.deficiency.exception.UnsupportedDrmException;
import com.bitmovin.player.offline.OfflineContent;

import java.io.IOException;
import java.util.List;

import unnamed.AppLogger;
import unnamed.ContentRenderer;
import unnamed.CurrentUserKt;
import unnamed.DownloadChange;
import unnamed.DrmLicenseException;
import unnamed.Position;

public final class DrmUpdateManager {
    private Handler ioHandler;
    private String userAgent;
    private ContentRenderer errorCallback;
    /**
     * When true, neither download callback starts an update.
     */
    private boolean disabled;
    /**
     * One listener instance is attached to every task, so all outcomes reach the callback stored
     * by init.
     */
    private final LicenseUpdateTask.DrmListener drmListener = new LicenseUpdateTask.DrmListener() {
        @Override
        public void onLicenseError(String key, Exception exception) {
            // The type checks run in order and the first match wins. Only the DRM-license and IO
            // cases pass the exception message on, and a null message is sent as an empty string.
            Position errorInfo;
            if (exception instanceof DrmLicenseException) {
                errorInfo = new Position(SourceErrorCode.DrmGeneral, new String[]{exception.getMessage() != null ? exception.getMessage() : ""});
            } else if (exception instanceof IOException) {
                errorInfo = new Position(OfflineErrorCode.FileAccessDenied, new String[]{exception.getMessage() != null ? exception.getMessage() : ""});
            } else if (exception instanceof UnsupportedDrmException) {
                errorInfo = new Position(SourceErrorCode.DrmUnsupported, new String[0]);
            } else {
                errorInfo = new Position(PlayerErrorCode.General, new String[0]);
            }

            String[] dataArray = (String[]) errorInfo.args;
            ContentRenderer callback = DrmUpdateManager.this.errorCallback;
            // An error arriving before init has stored the callback fails here instead of being
            // delivered.
            if (callback == null) {
                CurrentUserKt.throwUninitializedPropertyAccessException("errorCallback");
            }

            // The callback gets the task key, the mapped error code and the argument array, which
            // is empty for the unsupported-DRM and general cases.
            callback.invoke(key, errorInfo.code, dataArray);
        }

        @Override
        public void onLicenseUpdated(String key, boolean renewed) {
            String message = "Finished DRM update for " + key + ". Updated: " + renewed;
            AppLogger.info("Bitmovin", message);
        }
    };

    public final void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public final void init(Handler ioHandler, String userAgent, ContentRenderer errorCallback) {
        this.ioHandler = ioHandler;
        this.userAgent = userAgent;
        this.errorCallback = errorCallback;
    }

    /**
     * Every requested download starts an update for its stream keys, whatever its state.
     */
    public final void onDownloadRequested(OfflineContent content, DownloadChange downloadChange, Context context) {
        if (!this.disabled) {
            List streamKeys = downloadChange.download.streamKeys;
            this.startDrmUpdate(content, streamKeys, context);
        }
    }

    private final void startDrmUpdate(OfflineContent content, List streamKeys, Context context) {
        String userAgent = this.userAgent;
        if (userAgent == null) {
            CurrentUserKt.throwUninitializedPropertyAccessException("userAgent");
        }

        // The listener is attached before the task is posted, because the IO thread may start
        // running it as soon as it is posted.
        LicenseUpdateTask drmTask = OfflineUtils.createOfflineContent(content, userAgent, streamKeys, context);
        drmTask.setListener(this.drmListener);
        Handler handler = this.ioHandler;
        if (handler == null) {
            CurrentUserKt.throwUninitializedPropertyAccessException("ioHandler");
        }

        // Posting before init has stored a handler fails at the check above.
        handler.post(drmTask);
    }

    /**
     * Of the download changes passed in, only one in the completed state starts an update; every
     * other state is ignored.
     */
    public final void onDownloadCompleted(OfflineContent content, DownloadChange downloadChange, Context context) {
        if (!this.disabled) {
            // 3: the download has completed
            if (downloadChange.state == 3) {
                List streamKeys = downloadChange.download.streamKeys;
                this.startDrmUpdate(content, streamKeys, context);
            }

        }
    }
}
