/*
 * Declares lookups over stored records and keys: all records, all keys, and the entry, entries or
 * record for one key.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface ResourceIndex {
  Set getAllRecords();

  Entry getEntry(Key key);

  Collection getEntries(Key key);

  Info getRecord(Key key);

  Set getAllKeys();

    Set getKeys();
}
