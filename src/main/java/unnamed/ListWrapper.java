/*
 * Holds an immutable copy of a list, with a shared EMPTY instance built once when the class loads.
 */
package unnamed;

import java.util.List;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

public final class ListWrapper {
   public static final ListWrapper EMPTY;
   public final ImmutableList items;

   static {
      UnmodifiableListIterator emptyIterator = ImmutableList.of().listIterator();
      EMPTY = new ListWrapper(ArrayBackedImmutableList.EMPTY);
      ClockUtil.intToKey(0);
      ClockUtil.intToKey(1);
   }

   public ListWrapper(List list) {
      // copyOf snapshots the list, so later changes to the caller's list are not seen here;
      // Guava's copyOf throws on null elements.
      this.items = ImmutableList.copyOf(list);
   }
}
