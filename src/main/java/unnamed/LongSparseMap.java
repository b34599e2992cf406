/*
 * Immutable map from long keys to values, held as parallel arrays whose first size entries are
 * sorted by key. indexOfKey binary-searches the keys and returns either the matching index or
 * -(insertion point + 1). put never mutates: it builds a new instance with the entry inserted in
 * key order and skips slots whose value is null.
 */
package unnamed;

public final class LongSparseMap {
  public final int size;
  public final long[] keys;
  public final Object[] values;

  public LongSparseMap(int size, long[] keys, Object[] values) {
    super();
    this.size = size;
    this.keys = keys;
    this.values = values;
  }

  public final int indexOfKey(long key) {
    // high is -1 for an empty map, which falls through to return -1, meaning insert at 0.
    int high = this.size - 1;
    if (high != -1) {
      long[] keys = this.keys;
      int low = 0;
      // A single entry is handled without the loop: 0 on a match, -2 when key is larger, -1 when
      // it is smaller.
      if (high != 0) {
        while (low <= high) {
          // Parses as (low + high) >>> 1, and the unsigned shift keeps the midpoint non-negative
          // even if the sum overflows int.
          int mid = low + high >>> 1;
          long diff = keys[mid] - key;
          if (diff < 0L) {
            low = mid + 1;
          } else if (diff > 0L) {
            high = mid - 1;
          } else {
            return mid;
          }
        }
        // Example: for keys [10, 20, 30] and key 25, the search ends with low 2, so the result is
        // -3.
        return -(low + 1);
      }
      long onlyKey = keys[0];
      if (onlyKey == key) {
        return 0;
      }
      if (onlyKey < key) {
        return -2;
      }
    }
    return -1;
  }

  public final LongSparseMap put(Object value, long key) {
    Object[] values = this.values;
    int writeIndex = 0;
    int count = 0;
    for (Object element : values) {
      if (element != null) {
        count++;
      }
    }
    // newSize counts the non-null slots across the whole values array, plus one for the new entry.
    final int newSize = count + 1;
    long[] newKeys = new long[newSize];
    Object[] newValues = new Object[newSize];
    if (newSize > 1) {
      int readIndex = 0;
      long[] keys = this.keys;
      int size = this.size;
      // copy the live entries in order, inserting the new one before the first larger key
      while (writeIndex < newSize && readIndex < size) {
        long existingKey = keys[readIndex];
        Object existingValue = values[readIndex];
        // An equal key does not stop the loop, so with an existing key 2 and a new key 2 the old
        // entry is copied and the new one lands after it.
        if (existingKey > key) {
          newKeys[writeIndex] = key;
          newValues[writeIndex] = value;
          writeIndex++;
          break;
        }
        if (existingValue != null) {
          newKeys[writeIndex] = existingKey;
          newValues[writeIndex] = existingValue;
          writeIndex++;
        }
        readIndex++;
      }
      // readIndex reaching size means no larger key was seen, so the new entry is placed last, at
      // index count.
      if (readIndex == size) {
        newKeys[count] = key;
        newValues[count] = value;
      } else {
        while (writeIndex < newSize) {
          long existingKey = keys[readIndex];
          Object existingValue = values[readIndex];
          if (existingValue != null) {
            newKeys[writeIndex] = existingKey;
            newValues[writeIndex] = existingValue;
            writeIndex++;
          }
          readIndex++;
        }
      }
    } else {
      newKeys[0] = key;
      newValues[0] = value;
    }
    LongSparseMap longSparseMap = new LongSparseMap(newSize, newKeys, newValues);
    return longSparseMap;
  }
}
