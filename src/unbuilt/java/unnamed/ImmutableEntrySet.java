/*
 * Entry-set view of an ImmutableMap. Its size is the stored count; iteration and array copying go
 * through the list view that createAsList builds; membership is checked by looking up the key in
 * the map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableCollection {
   public final transient Object[] entries;
   public final transient ImmutableMap map;
   public final transient int count;

   public ImmutableEntrySet(ImmutableMap map, Object[] entries, int count) {
      this.map = map;
      this.entries = entries;
      this.count = count;
   }

   @Override
   public final int copyIntoArray(Object[] array) {
      return this.asList().copyIntoArray(array);
   }

   /**
    * An entry matches only when its value is non-null and equals the map's value for that key.
    * With map {a=1}, (a,1) matches and (a,2) does not. Anything that is not a Map.Entry never
    * matches.
    */
   @Override
   public final boolean contains(Object o) {
      if(o instanceof Map.Entry) {
         Map.Entry entry = (Map.Entry)o;
         Object key = entry.getKey();
         Object value = entry.getValue();
         if(value != null && value.equals(this.map.get(key))) {
            return true;
         }
      }

      return false;
   }

   @Override
   public final Iterator iterator() {
      // Iteration follows the list view from index 0, so this set iterates in that list's order.
      return this.asList().listIterator(0);
   }

   @Override
   public final ImmutableList createAsList() {
      return new EntryAsList(this);
   }

   @Override
   public final int size() {
      return this.count;
   }
}
