/*
 * Holds one public, mutable raw HashMap that callers read and write directly.
 */
package unnamed;

import java.util.HashMap;

public final class EntryMap {
  public final HashMap entries = new HashMap<>();
}
