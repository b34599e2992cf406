/*
 * Extends the t11 composite loader with buffer positions per track type and a switch that can turn
 * buffer reevaluation off. At construction it builds an index from each track type to the loaders
 * that carry it. The per-type queries use that index, and fall back to the composite-wide position
 * when a type has no loaders.
 */
package com.bitmovin.player.core.source;

import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.ad3;
import unnamed.dr0;
import unnamed.ft;
import unnamed.h47;
import unnamed.pv0;
import unnamed.s11;
import unnamed.t11;
import unnamed.yb5;

public final class BufferAwareLoader extends t11 {
   /**
    * Maps a track type to a List of s11 loaders. A loader with several types is listed under each
    * of them.
    */
   private final SparseArray loadersByTrackType = new SparseArray();
   /**
    * Starts true, so reevaluation passes through until setRebufferingAllowed(false) is called.
    */
   private boolean rebufferingAllowed = true;

   public BufferAwareLoader(List loadersWithTrackTypes, List primaryTrackTypes) {
      super(loadersWithTrackTypes, primaryTrackTypes);
      // Must run after super, because it reads loadersWithTrackTypes as set by the base
      // constructor.
      this.indexLoadersByTrackType();
   }

   private final void indexLoadersByTrackType() {
      Iterable loaders = this.loadersWithTrackTypes;
      for (s11 loader : (Iterable<s11>) loaders) {
         Iterable trackTypes = loader.i;
         for (Integer type : (Iterable<Integer>) trackTypes) {
            List list = (List) this.loadersByTrackType.get(type.intValue());
            if (list == null) {
               list = new ArrayList();
            }

            list.add(loader);
            // The put happens on every pass, which also stores the list created on the first
            // sighting of a type.
            this.loadersByTrackType.put(type, list);
         }
      }
   }

   public final long getAudioBufferStartPositionUs() {
      return this.getBufferStartPositionUsForType(1);
   }

   public final long getVideoBufferStartPositionUs() {
      return this.getBufferStartPositionUsForType(2);
   }

   public final long getAudioBufferedPositionUs() {
      return this.getBufferedPositionUsForType(1);
   }

   public final long getVideoBufferedPositionUs() {
      return this.getBufferedPositionUsForType(2);
   }

   public final void setRebufferingAllowed(boolean rebufferingAllowed) {
      this.rebufferingAllowed = rebufferingAllowed;
   }

   @Override
   public void reevaluateBuffer(long positionUs) {
      // While disallowed, reevaluation is skipped entirely rather than delayed.
      if (this.rebufferingAllowed) {
         super.reevaluateBuffer(positionUs);
      }
   }

   public final long getBufferStartPositionUsForType(int trackType) {
      List loaders = (List) this.loadersByTrackType.get(trackType);
      // A type with no indexed loaders gets the value for the whole composite.
      if (loaders == null) {
         return this.getBufferStartPositionUs();
      } else {
         // Long.MIN_VALUE is the starting point, so the latest valid start among the type's
         // loaders wins.
         return BufferPositions.getLatestBufferStartPositionUs(loaders, Long.MIN_VALUE);
      }
   }

   public final long getBufferedPositionUsForType(int trackType) {
      List loaders = (List) this.loadersByTrackType.get(trackType);
      if (loaders == null) {
         return this.getBufferedPositionUs();
      } else {
         // Long.MAX_VALUE is the starting point, so the earliest valid buffered position among the
         // type's loaders wins.
         return BufferPositions.getEarliestBufferedPositionUs(loaders, Long.MAX_VALUE);
      }
   }

   // One single-element track type list per loader; -1 when the loader has no primary track type.
   private static List primaryTrackTypes(h47[] loaders) {
      ArrayList trackTypes = new ArrayList(loaders.length);
      for (h47 loader : loaders) {
         trackTypes.add(loader instanceof dr0 ? yb5.H(Integer.valueOf(((dr0) loader).primaryTrackType))
               : loader instanceof ad3 ? yb5.H(Integer.valueOf(((ad3) loader).getPrimaryTrackType()))
               : yb5.H(Integer.valueOf(-1)));
      }

      return trackTypes;
   }

   public BufferAwareLoader(h47... loaders) {
      // Turns the varargs array into loader and track-type lists, then delegates to the list
      // constructor.
      this(ft.I0(loaders), pv0.T0(primaryTrackTypes(loaders)));
   }
}
