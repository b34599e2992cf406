/*
 * Builds the Android notifications that report offline download activity: one ongoing progress
 * notification for a set of download states, and one-off notifications for failure and completion.
 * buildProgressNotification folds the states into flags and an average percentage, picks a status
 * title through getStatusTextRes and hands everything to createBuilder, which every public method
 * uses to set icon, title, tap intent and message text. The class is stateless; INSTANCE exists
 * only so the static methods can reach the private helpers.
 */
package com.bitmovin.player.core.offline3;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.media3.exoplayer.R;

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;
import com.bitmovin.player.offline.service.BitmovinDownloadState;

import unnamed.NotificationBuilder;
import unnamed.NotificationTextStyle;

public final class DownloadNotifications {
    /**
     * Marks "no title": createBuilder leaves the title unset when it receives this value.
     */
    private static final int NO_TEXT_RES = 0;
    public static final DownloadNotifications INSTANCE = new DownloadNotifications();

    private DownloadNotifications() {
    }

    public static final Notification buildProgressNotification(Context context, int smallIcon, String channelId, PendingIntent pendingIntent, String message, BitmovinDownloadState[] downloadStates, int completedCount) {
        int progress;
        boolean allSuspended;
        boolean indeterminate;
        context.getClass();
        channelId.getClass();
        downloadStates.getClass();
        // Accumulators for the scan below; percentagesUnknown stays true until at least one state
        // reports a real percentage.
        float totalPercentage = 0.0f;
        boolean isDeleting = false;
        boolean isDownloading = false;
        boolean haveDownloadedBytes = false;
        int downloadCount = 0;
        boolean percentagesUnknown = true;
        for (BitmovinDownloadState downloadState : downloadStates) {
            // Downloaded and Failed entries are skipped entirely, so they add nothing to
            // totalPercentage or downloadCount; the caller passes finished items separately as
            // completedCount.
            if (downloadState.getState() != OfflineOptionEntryState.Downloaded && downloadState.getState() != OfflineOptionEntryState.Failed) {
                if (downloadState.getState() == OfflineOptionEntryState.Deleting) {
                    isDeleting = true;
                } else {
                    // A percentage of -1 means unknown: the entry still counts in downloadCount
                    // but adds 0, which pulls the average down.
                    if (downloadState.getDownloadedPercentage() != -1.0f) {
                        totalPercentage += downloadState.getDownloadedPercentage();
                        percentagesUnknown = false;
                    }
                    haveDownloadedBytes |= downloadState.getDownloadedBytes() > 0;
                    downloadCount++;
                    isDownloading = true;
                }
            }
        }
        // Finds whether every state is Suspended; an empty array also ends with allSuspended true,
        // so it is shown as paused with no progress bar.
        int length = downloadStates.length;
        int index = 0;
        while (true) {
            if (index < length) {
                if (downloadStates[index].getState() != OfflineOptionEntryState.Suspended) {
                    allSuspended = false;
                    break;
                }
                index++;
            } else {
                allSuspended = true;
                break;
            }
        }
        // Title priority is paused, then downloading, then removing, then none.
        int statusTextRes = INSTANCE.getStatusTextRes(allSuspended, isDownloading, isDeleting);
        NotificationBuilder builder = INSTANCE.createBuilder(context, smallIcon, channelId, pendingIntent, message, statusTextRes);
        if (!allSuspended) {
            if (isDownloading) {
                // Every completed download counts as 100 percent
                progress = (int) ((completedCount * 100.0f + totalPercentage) / (downloadCount + completedCount));
                // Indeterminate only when no entry reported a percentage but some entry has bytes
                // on disk.
                indeterminate = percentagesUnknown && haveDownloadedBytes;
            } else {
                // Only deletions are pending, so the bar spins with no value.
                progress = 0;
                indeterminate = true;
            }
            builder.progressMax = 100;
            builder.progress = progress;
            builder.progressIndeterminate = indeterminate;
        }
        // 2 is the ongoing-event flag
        builder.setFlag(2, true);
        builder.showWhen = false;
        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }

    public static final Notification buildFailedNotification(Context context, int smallIcon, String channelId, PendingIntent pendingIntent, String message) {
        context.getClass();
        channelId.getClass();
        // Failure and completion notifications carry no progress and are not flagged ongoing, so
        // the user can dismiss them.
        Notification notification = INSTANCE.createBuilder(context, smallIcon, channelId, pendingIntent, message, R.string.exo_download_failed).build();
        notification.getClass();
        return notification;
    }

    public static final Notification buildCompletedNotification(Context context, int smallIcon, String channelId, PendingIntent pendingIntent, String message) {
        context.getClass();
        channelId.getClass();
        Notification notification = INSTANCE.createBuilder(context, smallIcon, channelId, pendingIntent, message, R.string.exo_download_completed).build();
        notification.getClass();
        return notification;
    }

    private final int getStatusTextRes(boolean isPaused, boolean isDownloading, boolean isDeleting) {
        if (isPaused) {
            return R.string.exo_download_paused;
        }
        if (isDownloading) {
            return R.string.exo_download_downloading;
        }
        if (isDeleting) {
            return R.string.exo_download_removing;
        }
        return NO_TEXT_RES;
    }

    /**
     * Each argument after channelId is optional: a NO_TEXT_RES title, a null intent or a null
     * message leaves that part of the notification unset.
     */
    private final NotificationBuilder createBuilder(Context context, int smallIcon, String channelId, PendingIntent pendingIntent, String message, int titleRes) {
        NotificationTextStyle textStyle;
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        builder.notification.icon = smallIcon;
        if (titleRes != NO_TEXT_RES) {
            builder.setTitle(context.getResources().getString(titleRes));
        }
        if (pendingIntent != null) {
            builder.contentIntent = pendingIntent;
        }
        // The message is shortened by NotificationBuilder.limitLength before it is put into the
        // text style.
        if (message != null) {
            textStyle = new NotificationTextStyle();
            textStyle.text = NotificationBuilder.limitLength(message);
        } else {
            textStyle = null;
        }
        if (textStyle != null) {
            builder.setStyle(textStyle);
        }
        return builder;
    }
}
