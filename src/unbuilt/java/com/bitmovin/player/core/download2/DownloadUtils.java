/*
 * Static helpers: a weight for each download, which ProgressTracker uses when averaging progress,
 * and thin factories for Android Handler and HandlerThread objects.
 */
package com.bitmovin.player.core.download2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bitmovin.player.core.download.ContentDownloadManager;
import com.bitmovin.player.core.media.MimeType;
import com.bitmovin.player.core.offline.OfflineStreamKey;

import java.util.List;

import unnamed.Download;
import unnamed.DownloadItem;
import unnamed.ListUtils;
import unnamed.ObjectUtils;

public abstract class DownloadUtils {
   /**
    * A WebVTT request gets 1 before stream keys are looked at; otherwise only the first stream key
    * counts, mapping track type 1 to 4, 2 to 10 and 3 to 1.
    */
   public static final int getDownloadPriority(Download download) {
      DownloadItem request = download.request;
      if (ObjectUtils.areEqual(request.mimeType, MimeType.Type.WebVtt.getMimeType())) {
         return 1;
      }
      else {
         List streamKeys = request.streamKeys;
         Object firstOrNull = ListUtils.firstOrNull(streamKeys);
         OfflineStreamKey streamKey = firstOrNull instanceof OfflineStreamKey ? (OfflineStreamKey)firstOrNull : null;
         if (streamKey != null) {
            Integer priority = null;
            int trackType = streamKey.getTrackType();
            if (trackType == 1) {
               priority = 4;
            } else if (trackType == 2) {
               priority = 10;
            } else if (trackType == 3) {
               priority = 1;
            }

            if (priority != null) {
               return priority;
            }
         }

         // Fallback weight for no stream key, a first key that is not an OfflineStreamKey, or any
         // other track type; for example track type 7 gives 5.
         return 5;
      }
   }

   public static final ProgressTracker createProgressTracker(ContentDownloadManager controller, long updateIntervalMs) {
      return new ProgressTracker(controller, updateIntervalMs);
   }

   public static final HandlerThread createHandlerThread(String name) {
      return new HandlerThread(name);
   }

   public static final Handler createHandler(Looper looper) {
      return new Handler(looper);
   }
}
