/*
 * Process-wide registry that hands out one Cache per content folder, keyed by the folder's
 * absolute path.
 */
package com.bitmovin.player.core.download2;

import android.content.Context;

import com.bitmovin.player.core.database.ContextDataSourceFactory;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.Cache;
import unnamed.CacheEvictor;

public final class CacheRegistry {
   public static final CacheRegistry INSTANCE = new CacheRegistry();
   private static final HashMap cachesByFolder = new HashMap();

   private CacheRegistry() {
   }

   public final synchronized Cache getOrCreateCache(File cacheFolder, Context context) {
      // A Cache is built and stored only when Cache.isInitialized reports the folder as not set up
      // yet; the synchronized method makes the check and the put one step for each caller.
      if (!Cache.isInitialized(cacheFolder)) {
         Map caches = cachesByFolder;
         File absoluteFolder = cacheFolder.getAbsoluteFile();
         caches.put(absoluteFolder, new Cache(cacheFolder, new CacheEvictor(), new ContextDataSourceFactory(context)));
      }

      File absoluteFolder = cacheFolder.getAbsoluteFile();
      return (Cache)cachesByFolder.get(absoluteFolder);
   }
}
