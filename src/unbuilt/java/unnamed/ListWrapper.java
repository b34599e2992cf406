package unnamed;

import java.util.List;

public final class ListWrapper {
   public static final ListWrapper EMPTY;
   public final FrozenList items;

   static {
      // EMPTY wraps the shared empty list, so all empty wrappers can reuse one instance.
      FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
      EMPTY = new ListWrapper(ArrayBackedImmutableList.EMPTY);
      ClockUtil.intToKey(0);
      ClockUtil.intToKey(1);
   }

   public ListWrapper(List list) {
      // items is set once here and never reassigned.
      this.items = FrozenList.copyOf(list);
   }
}
