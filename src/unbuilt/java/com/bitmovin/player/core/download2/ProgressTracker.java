/*
 * Computes a weighted progress value for the tracked download ids of one controller and hands it
 * to a listener on the main thread. The constructor starts its own HandlerThread; updateProgress
 * always moves the computation onto that thread and, while running, reposts itself every
 * updateIntervalMs. start sets the running flag and triggers the first update, stop clears it and
 * drops pending ticks, and reset also forgets the tracked ids. Every method touching running or
 * trackedIds is synchronized on the tracker.
 */
package com.bitmovin.player.core.download2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.bitmovin.player.core.download.ContentDownloadManager;
import com.bitmovin.player.core.internal.ThreadingUtil;

import java.util.ArrayList;
import java.util.List;

import unnamed.Consumer;
import unnamed.Download;
import unnamed.EmptyLists;
import unnamed.ListUtils;
import unnamed.ObjectUtils;

public class ProgressTracker implements Runnable {
   private final ContentDownloadManager controller;
   private long updateIntervalMs;
   private Consumer listener;
   private final HandlerThread thread;
   private final Handler mainHandler;
   private final Handler workerHandler;
   private boolean running;
   private List trackedIds;

   public ProgressTracker(ContentDownloadManager controller, long updateIntervalMs) {
      this.controller = controller;
      this.updateIntervalMs = updateIntervalMs;
      HandlerThread handlerThread = DownloadUtils.createHandlerThread("ProgressHandlerThread");
      handlerThread.start();
      this.thread = handlerThread;
      Looper mainLooper = Looper.getMainLooper();
      this.mainHandler = DownloadUtils.createHandler(mainLooper);
      Looper threadLooper = this.thread.getLooper();
      this.workerHandler = DownloadUtils.createHandler(threadLooper);
      this.trackedIds = EmptyLists.EMPTY;
   }

   // Completed downloads count with weight 1 at 100 %, tracked ones with their priority as weight.
   public synchronized double getProgress() {
      // Each failed download adds weight 1 at a full 100, and each tracked current download adds
      // its priority as weight times its percent; for example one failure plus one tracked
      // download of priority 10 at 50 % gives (100 + 500) / 11, about 54.5.
      int totalPriority = this.controller.getFailedCount();
      double currentProgress = totalPriority * 100.0;
      Iterable currentDownloads = this.controller.getCurrentDownloads();
      ArrayList trackedDownloads = new ArrayList();

      for (Object element : currentDownloads) {
         Download it = (Download)element;
         if (this.trackedIds.contains(it.request.id)) {
            trackedDownloads.add(element);
         }
      }

      for (Object element : trackedDownloads) {
         Download it = (Download)element;
         totalPriority += DownloadUtils.getDownloadPriority(it);
         float percent = it.progress.percentDownloaded;
         // Negative percentages count as 0, so they cannot pull the average below zero.
         if (percent < 0.0F) {
            percent = 0.0F;
         }

         currentProgress += (double)(percent * DownloadUtils.getDownloadPriority(it));
      }

      // With no failures and nothing tracked the weight is 0, so 0.0 is returned instead of
      // dividing by zero.
      return totalPriority != 0 ? currentProgress / totalPriority : 0.0;
   }

   public synchronized boolean hasTrackedDownloads() {
      return !this.trackedIds.isEmpty();
   }

   /**
    * Only tracked current downloads are checked; true if any has state 2 or 5.
    */
   public synchronized boolean hasFailedDownloads() {
      Iterable currentDownloads = this.controller.getCurrentDownloads();
      ArrayList trackedDownloads = new ArrayList();

      for (Object element : currentDownloads) {
         Download it = (Download)element;
         if (this.trackedIds.contains(it.request.id)) {
            trackedDownloads.add(element);
         }
      }

      if (!trackedDownloads.isEmpty()) {
         for (Object element : trackedDownloads) {
            Download it = (Download)element;
            int state = it.state;
            if (state == 2 || state == 5) {
               return true;
            }
         }
      }

      return false;
   }

   public synchronized void addId(String id) {
      // Duplicates are skipped, so each id weighs into progress once.
      if (!this.trackedIds.contains(id)) {
         this.trackedIds = ListUtils.plus(this.trackedIds, id);
      }
   }

   public synchronized void removeId(String id) {
      if (this.trackedIds.contains(id)) {
         this.trackedIds = ListUtils.minus(this.trackedIds, id);
      }
   }

   public void setListener(Consumer consumer) {
      this.listener = consumer;
   }

   public Consumer getListener() {
      return this.listener;
   }

   public synchronized void quitThread() {
      // Ends the worker looper without calling stop, so the running flag stays as it was.
      this.thread.quit();
   }

   public synchronized void reset() {
      this.stop();
      this.trackedIds = EmptyLists.EMPTY;
   }

   public synchronized void start() {
      this.running = true;
      this.updateProgress();
   }

   public synchronized void stop() {
      this.running = false;
      this.workerHandler.removeCallbacks(this);
   }

   public synchronized void updateProgress() {
      // Called off the worker thread, for example from start on the main thread, this only posts
      // the runnable, which later re-enters here on the worker.
      if (!ObjectUtils.areEqual(Looper.myLooper(), this.thread.getLooper())) {
         this.workerHandler.post(this);
      } else {
         this.postProgress((float)this.getProgress());
         if (this.running) {
            // Removing pending callbacks first keeps at most one scheduled tick, even if
            // updateProgress is called again while running.
            this.workerHandler.removeCallbacks(this);
            this.workerHandler.postDelayed(this, this.updateIntervalMs);
         }
      }
   }

   @Override
   public void run() {
      this.updateProgress();
   }

   private final void postProgress(float progress) {
      // The listener is read when the main-thread task runs, so whatever listener is set at that
      // moment receives the value; with none set the value is dropped.
      ThreadingUtil.INSTANCE.runOnMainThread(this.mainHandler, () -> invokeListener(this, progress));
   }

   private static final void invokeListener(ProgressTracker tracker, float progress) {
      Consumer listener = tracker.getListener();
      if (listener != null) {
         listener.invoke(progress);
      }

   }
}
