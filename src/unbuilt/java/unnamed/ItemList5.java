/*
 * Abstract indexed, iterable container whose size, positional get and set, and iteration are
 * supplied by subclasses.
 */
package unnamed;

import java.util.Iterator;

public abstract class ItemList5 implements Iterable, MappedMarker {

   public abstract int size();

   public abstract void set(int index, Element element);

   public abstract Object get(int index);

   @Override
   public abstract Iterator iterator();

}
