/*
 * Hands out the string ids "0", "1", "2" and so on to TrackKeys in first-seen order and remembers
 * them. Asking again for a known key returns its earlier id, while findTrack reverses the mapping
 * by scanning the stored pairs.
 */
package com.bitmovin.player.core.audio;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import unnamed.CurrentUserKt;
import unnamed.Function0;
import unnamed.FunctionLambdaBase;
import unnamed.MapUtils;
import unnamed.Position;
import unnamed.TrackKey;

public final class IncrementalTrackIdMapper implements TrackIdMapper {
   private final Map idsByTrack;
   private final Function0 idSupplier;
   /**
    * Starts at 0 and is only increased, by the supplier; since no entry is ever removed, an id is
    * never handed out twice.
    */
   private int counter;

   public IncrementalTrackIdMapper() {
      // hands out the current counter value as id and advances the counter
      final class NextIdSupplier extends FunctionLambdaBase implements Function0 {
         NextIdSupplier() {
            super(0);
         }

         @Override
         public final String invoke() {
            String id = String.valueOf(IncrementalTrackIdMapper.this.counter);
            IncrementalTrackIdMapper.this.counter = IncrementalTrackIdMapper.this.counter + 1;
            return id;
         }
      }

      this.idSupplier = new NextIdSupplier();
      this.idsByTrack = new LinkedHashMap();
   }

   @Override
   public TrackKey findTrack(String trackId) {
      // Linear search in insertion order. For example, after getId(A) and getId(B), findTrack("1")
      // returns B and findTrack("5") returns null.
      Iterator iterator = MapUtils.toList(this.idsByTrack).iterator();

      Object element;
      do {
         if (!iterator.hasNext()) {
            element = null;
            break;
         }

         element = iterator.next();
      } while (!CurrentUserKt.equalsOrBothNull(((Position)element).second, trackId));

      Position position = (Position)element;
      if (position != null) {
         return (TrackKey)position.first;
      }

      return null;
   }

   @Override
   public String getId(TrackKey track) {
      Map ids = this.idsByTrack;
      Function0 supplier = this.idSupplier;
      Object id = ids.get(track);
      // A null lookup is the miss signal, so only unseen keys advance the counter.
      if (id == null) {
         id = supplier.invoke();
         ids.put(track, id);
      }

      return (String)id;
   }
}
