/*
 * Process-wide singleton that keeps one download controller per absolute content folder and
 * answers aggregate queries and commands across all of them. getOrCreateController builds a
 * controller lazily, wiring it to a Cache from CacheRegistry, an OfflineDownloader on the shared
 * segment thread pool, and every listener registered so far. Class initialization registers the
 * instance as ContentDownloadManager's license and requirements provider. getDownloadManager hands
 * out one shared RequirementsManager, creating it lazily, and updateRequirements replaces it when
 * requirements change, both under one ReentrantLock. Requirement changes fan out through
 * dispatchRequirementsStateChanged, and controller map access synchronizes on the map itself.
 */
package com.bitmovin.player.core.download2;

import android.content.Context;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.offline.OfflineContentManager;
import com.bitmovin.player.core.database.ContextDataSourceFactory;
import com.bitmovin.player.core.download.ContentDownloadManager;
import com.bitmovin.player.core.download.DownloadManagerFactory;
import com.bitmovin.player.core.download.OfflineDownloader;
import com.bitmovin.player.core.download.SqlTable;
import com.bitmovin.player.core.http.HttpRequestFactory;
import com.bitmovin.player.core.network.StreamOptions;
import com.bitmovin.player.core.offline.OfflineContentUtils;
import com.bitmovin.player.core.offline2.OfflineRequirementsListener;
import com.bitmovin.player.core.provider.LicenseProvider;
import com.bitmovin.player.core.provider.RequirementsProvider;
import com.bitmovin.player.core.download3.ManagedDownloadManager;
import com.bitmovin.player.offline.OfflineContent;
import com.bitmovin.player.offline.service.BitmovinDownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.Cache;
import unnamed.CollectionsUtils;
import unnamed.DefaultPolicy;
import unnamed.Download;
import unnamed.DownloadListener;
import unnamed.DownloadManagerApi;
import unnamed.NoOpRequirementsListener;
import unnamed.Requirements;
import unnamed.RequirementsListener;
import unnamed.RequirementsManager;

public final class DownloadManager implements LicenseProvider, DownloadListener, RequirementsProvider {
   public static final DownloadManager INSTANCE;
   /**
    * Optional outside listener, told of requirement changes after the registered
    * requirementsListeners; null means none.
    */
   private static OfflineRequirementsListener requirementsListener;
   /**
    * Shared RequirementsManager; null until getDownloadManager or updateRequirements creates one,
    * and only written while holding lock.
    */
   private static RequirementsManager downloadManager;
   /**
    * Absolute content folder to controller; its own monitor guards every access in this class and
    * also serializes listener registration.
    */
   private static final Map downloadControllers;
   /**
    * Download listeners attached to each controller at creation; it starts out holding this
    * instance, and addListener2 and removeListener2 change it.
    */
   private static final Set listeners;
   private static boolean isPaused;
   /**
    * Segment download pool shared by every OfflineDownloader; core and maximum size both follow
    * the offline config's maxSimultaneousSegmentDownloads.
    */
   private static final ThreadPoolExecutor executor;
   /**
    * Guards creating and replacing downloadManager and resizing executor.
    */
   private static final ReentrantLock lock;
   /**
    * Listeners passed to getDownloadManager; copy-on-write so dispatch can walk a snapshot while
    * new ones are added, and adding one twice keeps a single entry.
    */
   private static final Set requirementsListeners;
   /**
    * No-op listener handed to every ManagedDownloadManager this class creates.
    */
   private static final RequirementsListener defaultRequirements;

   private DownloadManager() {
   }

   /**
    * Returns the controller for the content's absolute folder, creating it on first request;
    * checking and creating under the map monitor means concurrent callers for one folder get the
    * same controller. The application context is passed on rather than the caller's.
    */
   public final ContentDownloadManager getOrCreateController(
      OfflineContent offlineContent, Context context, String userAgent, StreamOptions streamOptions
   ) {
      File downloadFolder = this.getDownloadFolder(offlineContent);
      Map controllers = downloadControllers;
      synchronized (controllers)  {
         if (!downloadControllers.containsKey(downloadFolder)) {
            INSTANCE.createController(offlineContent, context.getApplicationContext(), userAgent, streamOptions);
         }

         // createController stores under the same getDownloadFolder key, so this lookup finds the
         // new entry.
         return (ContentDownloadManager)controllers.get(downloadFolder);
      }
   }

   /**
    * Must run while the controllers monitor is held, as getOrCreateController does, because it
    * writes the map. The cache is shared per content folder through CacheRegistry, while the SQL
    * table, request factory and downloader are new for each controller.
    */
   private final void createController(
      OfflineContent offlineContent,
      Context context,
      String userAgent,
      StreamOptions streamOptions
   ) {
      ContextDataSourceFactory cdsf = new ContextDataSourceFactory(context);
      Cache cache = CacheRegistry.INSTANCE.getOrCreateCache(OfflineContentUtils.getContentFolder(offlineContent), context);
      HttpRequestFactory requestFactory = new HttpRequestFactory(userAgent, null, streamOptions);
      SqlTable table = new SqlTable(cdsf, OfflineContentUtils.getFolderPath(offlineContent));
      OfflineDownloader downloader = new OfflineDownloader(offlineContent, cache, requestFactory, executor);
      DownloadManagerApi downloadManager = DownloadManagerFactory.createDownloadManager(
         context,
         table,
         downloader,
         OfflineContentUtils.getIndexFolder(offlineContent),
         OfflineContentUtils.getDataFolder(offlineContent),
         OfflineContentUtils.getTempFolder(offlineContent)
      );
      downloadControllers.put(this.getDownloadFolder(offlineContent), downloadManager);
      Set listenerSet = listeners;
      // Attaches every listener registered so far, including this instance, so a new controller
      // reports to the same listeners as older ones.
      synchronized (listenerSet)  {
         for (Object element : listenerSet) {
            DownloadListener listener = (DownloadListener)element;
            downloadManager.addListener(listener);
         }
      }
   }

   /**
    * Absolute form so a relative folder path and its absolute spelling map to one key.
    */
   private final File getDownloadFolder(OfflineContent offlineContent) {
      return new File(OfflineContentUtils.getFolderPath(offlineContent)).getAbsoluteFile();
   }

   /**
    * Sums the pending counts of all controllers; 0 when there are none.
    */
   public final int getDownloadCount() {
      Map controllers = downloadControllers;
      synchronized (controllers)  {
         Iterable values = downloadControllers.values();
         int sum = 0;
         Iterator iterator = values.iterator();

         while (iterator.hasNext()) {
            Object element = iterator.next();
            ContentDownloadManager it = (ContentDownloadManager)element;
            sum += it.getPendingCount();
         }

         return sum;
      }
   }

   /**
    * Gathers every controller's current downloads into a list built fresh on each call; empty when
    * no controller exists.
    */
   public final List getCurrentDownloads2() {
      Map controllers = downloadControllers;
      synchronized (controllers)  {
         ArrayList currentDownloads = new ArrayList();
         Collection values = downloadControllers.values();

         for (Object element : values) {
            ContentDownloadManager it = (ContentDownloadManager)element;
            List<Download> downloads = it.getCurrentDownloads();
            CollectionsUtils.addAll(currentDownloads, downloads);
         }

         return currentDownloads;
      }
   }

   /**
    * Stops at the first controller with a current download; false with no controllers.
    */
   public final boolean hasCurrentDownloads() {
      Map controllers = downloadControllers;
      synchronized (controllers)  {
         if (!downloadControllers.isEmpty()) {
            for (Object element : downloadControllers.values()) {
               ContentDownloadManager it = (ContentDownloadManager)element;
               List downloads = it.getCurrentDownloads();
               if (!downloads.isEmpty()) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   /**
    * ORs the controllers' unmet-requirement bit masks, so a bit is set if any controller has it
    * set; for example 0b01 and 0b10 give 0b11, and no controllers give 0.
    */
   public final int getNotMetRequirements() {
      Map controllers = downloadControllers;
      synchronized (controllers)  {
         Iterable values = downloadControllers.values();
         int notMetRequirements = 0;
         Iterator iterator = values.iterator();

         while (iterator.hasNext()) {
            Object element = iterator.next();
            ContentDownloadManager it = (ContentDownloadManager)element;
            notMetRequirements |= it.getNotMetRequirements();
         }

         return notMetRequirements;
      }
   }

   public final OfflineRequirementsListener getRequirementsListener() {
      return requirementsListener;
   }

   /**
    * Idle only when every controller is idle, so an empty map counts as idle.
    */
   public final boolean isIdle2() {
      Map controllers = downloadControllers;
      synchronized (controllers)  {
         if (!downloadControllers.isEmpty()) {
            for (Object element : downloadControllers.values()) {
               ContentDownloadManager it = (ContentDownloadManager)element;
               if (!it.isIdle()) {
                  return false;
               }
            }
         }

         return true;
      }
   }

   /**
    * True as soon as one controller waits for requirements; false with no controllers.
    */
   public final boolean isWaitingForRequirements2() {
      Map controllers = downloadControllers;
      synchronized (controllers)  {
         if (!downloadControllers.isEmpty()) {
            for (Object element : downloadControllers.values()) {
               ContentDownloadManager it = (ContentDownloadManager)element;
               if (it.isWaitingForRequirements()) {
                  return true;
               }
            }
         }

         return false;
      }
   }

   public final void setRequirementsListener(OfflineRequirementsListener listener) {
      requirementsListener = listener;
   }

   /**
    * Calls scheduleSyncTasks on each existing controller; controllers created later are not
    * touched.
    */
   public final void startAllDownloads() {
      Map controllers = downloadControllers;
      synchronized (controllers)  {
         Iterator iterator = downloadControllers.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            ContentDownloadManager download = (ContentDownloadManager)entry.getValue();
            download.scheduleSyncTasks();
         }
      }
   }

   /**
    * Closes each controller's storage but leaves the controllers in the map, so
    * getOrCreateController still returns them afterwards.
    */
   public final void stopAllDownloads() {
      Map controllers = downloadControllers;
      synchronized (controllers)  {
         Iterator iterator = downloadControllers.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            ContentDownloadManager download = (ContentDownloadManager)entry.getValue();
            download.closeStorage();
         }
      }
   }

   /**
    * Recording the listener first means controllers created later get it in createController, and
    * the loop adds it to existing ones; both happen under the map monitor, so no controller is
    * missed in between.
    */
   public final void addListener2(DownloadListener listener) {
      Map controllers = downloadControllers;
      synchronized (controllers)  {
         listeners.add(listener);
         Iterator iterator = downloadControllers.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            ContentDownloadManager download = (ContentDownloadManager)entry.getValue();
            download.addListener(listener);
         }
      }
   }

   /**
    * This method holds the controllers monitor, as addListener2 does.
    */
   public final void removeListener2(DownloadListener listener) {
      Map controllers = downloadControllers;
      synchronized (controllers)  {
         // Dropping it from the set keeps it off controllers created later; the loop detaches it
         // from existing ones.
         listeners.remove(listener);
         Iterator iterator = downloadControllers.entrySet().iterator();

         while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            ContentDownloadManager download = (ContentDownloadManager)entry.getValue();
            download.removeListener(listener);
         }
      }
   }

   /**
    * Takes the map monitor and then lock, while getDownloadManager takes lock alone. The
    * RequirementsManager is replaced only when the new requirements differ from the current ones
    * or none exists; the old one is stopped first and each controller then restarts its
    * requirements watcher. Pool resizing runs on every call, whether requirements changed or not.
    */
   @Override
   public void updateRequirements(Requirements requirements, Context context) {
      Map controllers = downloadControllers;
      synchronized (controllers)  {
         Lock requirementsLock = lock;
         requirementsLock.lock();

         try {
            RequirementsManager current = downloadManager;
            // With no manager the comparison is against null, which equals treats as unequal, so
            // the first call always builds one.
            if (!requirements.equals(current != null ? current.getRequirements() : null)) {
               RequirementsManager previous = downloadManager;
               if (previous != null) {
                  previous.stop();
               }

               downloadManager = new ManagedDownloadManager(context.getApplicationContext(), defaultRequirements, requirements);
               Iterator iterator = downloadControllers.entrySet().iterator();

               while (iterator.hasNext()) {
                  Map.Entry entry = (Map.Entry)iterator.next();
                  ContentDownloadManager download = (ContentDownloadManager)entry.getValue();
                  // Runs after downloadManager already points at the new manager.
                  download.restartRequirementsWatcher();
               }
            }

            int newMaxDownloads = OfflineContentManager.Companion.getOfflineConfig().getMaxSimultaneousSegmentDownloads();
            // When the pool grows the maximum size is set first, and when it shrinks the core
            // size is set first, because ThreadPoolExecutor rejects a core above the maximum.
            if (newMaxDownloads > executor.getMaximumPoolSize()) {
               // Growing, for example from 4 to 8: the maximum becomes 8, then the core 8.
               executor.setMaximumPoolSize(newMaxDownloads);
               executor.setCorePoolSize(newMaxDownloads);
            } else {
               // Shrinking or equal, for example from 4 to 2: the core becomes 2, then the maximum
               // 2; equal sizes leave the pool as it was.
               executor.setCorePoolSize(newMaxDownloads);
               executor.setMaximumPoolSize(newMaxDownloads);
            }
         } finally {
            requirementsLock.unlock();
         }
      }
   }

   public static void notifyRequirementsChanged(RequirementsManager requirementsManager, int versionNumber) {
      dispatchRequirementsStateChanged(requirementsManager, versionNumber);
   }

   public static void logWarning(SourceWarningCode warningCode, String warningMessage) {
      checkWarning(warningCode, warningMessage);
   }

   private static final void checkWarning(SourceWarningCode code, String message) {
   }

   @Override
   public boolean isPaused() {
      return isPaused;
   }

   public final void setPaused(boolean paused) {
      isPaused = paused;
   }

   /**
    * The DownloadListener callbacks from here on have empty bodies; this instance sits in
    * listeners, so every controller delivers its events here and they have no effect.
    */
   @Override
   public void onInitialized(DownloadManagerApi downloadManager) {
   }

   @Override
   public void onDownloadChanged(DownloadManagerApi downloadManager, Download download, Exception finalException) {
   }

   @Override
   public void onDownloadRemoved(DownloadManagerApi downloadManager, Download download) {
   }

   @Override
   public void onIdle(DownloadManagerApi downloadManager) {
   }

   @Override
   public void onDownloadsPausedChanged(DownloadManagerApi downloadManager, boolean downloadsPaused) {
   }

   @Override
   public void onRequirementsStateChanged(DownloadManagerApi downloadManager, Requirements requirements, int notMetRequirements) {
   }

   @Override
   public void onWaitingForRequirementsChanged(DownloadManagerApi downloadManager, boolean waitingForRequirements) {
   }

   static {
      // The listener set is created before the instance is added to it, and the instance is handed
      // to the companion only after the executor and lock exist.
      DownloadManager instance = new DownloadManager();
      INSTANCE = instance;
      Map controllers = new HashMap();
      downloadControllers = controllers;
      Set listenerSet = new HashSet();
      listeners = listenerSet;
      // Read once at class load; updateRequirements later resizes the pool to newer values.
      int maxDownloads = OfflineContentManager.Companion.getOfflineConfig().getMaxSimultaneousSegmentDownloads();
      // Core and maximum are equal and the deque is unbounded, so extra tasks queue instead of
      // being rejected or starting more threads; the 5 second keep-alive only affects threads
      // above core size, which the equal sizes rule out.
      executor = new ThreadPoolExecutor(
         maxDownloads, maxDownloads, 5L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>()
      );
      lock = new ReentrantLock();
      Set requirementsListenerSet = new CopyOnWriteArraySet();
      requirementsListeners = requirementsListenerSet;
      listenerSet.add(instance);
      ContentDownloadManager.Companion companion = ContentDownloadManager.Companion;
      companion.setLicenseProvider(instance);
      companion.setRequirementsProvider(instance);
      defaultRequirements = new NoOpRequirementsListener();
   }

   /**
    * Records the listener for later dispatch on every call, even when a manager already exists,
    * then builds the shared manager under lock if there is none. On that first build
    * downloadManager is still null, so getRequirements yields
    * BitmovinDownloadService.DEFAULT_REQUIREMENTS.
    */
   @Override
   public RequirementsManager getDownloadManager(Context context, RequirementsListener listener) {
      requirementsListeners.add(listener);
      Lock requirementsLock = lock;
      requirementsLock.lock();

      RequirementsManager manager;
      try {
         manager = downloadManager;
         if (manager == null) {
            manager = new ManagedDownloadManager(
               context.getApplicationContext(), defaultRequirements, INSTANCE.getRequirements()
            );
            downloadManager = manager;
         }
      } finally {
         requirementsLock.unlock();
      }

      return manager;
   }

   /**
    * Reads downloadManager without taking lock; falls back to DEFAULT_REQUIREMENTS both when no
    * manager exists and when it reports null.
    */
   @Override
   public Requirements getRequirements() {
      RequirementsManager manager = downloadManager;
      Requirements requirements;
      if (manager != null) {
         requirements = manager.getRequirements();
      } else {
         requirements = null;
      }

      if (requirements == null) {
         requirements = BitmovinDownloadService.DEFAULT_REQUIREMENTS;
      }

      return requirements;
   }

   /**
    * Notifies the registered requirementsListeners first, in set order, and the optional
    * requirementsListener last; listeners added during the loop are not called this time, since
    * the copy-on-write iterator walks a snapshot.
    */
   private static final void dispatchRequirementsStateChanged(RequirementsManager requirementsManager, int versionNumber) {
      Iterator iterator = requirementsListeners.iterator();

      while (iterator.hasNext()) {
         Object element = iterator.next();
         RequirementsListener it = (RequirementsListener)element;
         it.onRequirementsStateChanged(requirementsManager, versionNumber);
      }

      OfflineRequirementsListener listener = requirementsListener;
      if (listener != null) {
         listener.onRequirementsStateChanged(requirementsManager, versionNumber);
      }
   }

   // Falls back to default stream options when bit 8 of the mask is set.
   public static ContentDownloadManager getOrCreateController$default(
      DownloadManager manager,
      OfflineContent offlineContent,
      Context context,
      String userAgent,
      StreamOptions streamOptions,
      int mask,
      Object marker
   ) {
      // Bit value 8 is the fourth flag, matching streamOptions as the fourth argument; other bits
      // change nothing here, so mask 9 also replaces only streamOptions.
      if ((mask & 8) != 0) {
         streamOptions = new DefaultPolicy(0);
      }

      return manager.getOrCreateController(offlineContent, context, userAgent, streamOptions);
   }
}
