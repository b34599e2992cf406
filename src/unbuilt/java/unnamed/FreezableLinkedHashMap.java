/*
 * An insertion-ordered map that can be frozen. clear, put, putAll and remove first call
 * checkMutable, which calls ErrorLogger.throwUnsupportedOperation once mutable is false. Equality
 * and hashing compare byte-array values by content, so maps holding equal bytes under the same
 * keys compare equal and hash alike. put and putAll reject null keys and values through getClass
 * checks.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FreezableLinkedHashMap extends LinkedHashMap {
   public static final FreezableLinkedHashMap EMPTY = new FreezableLinkedHashMap();
   /**
    * The no-argument constructor sets this to true. The copying constructor leaves it at the
    * default false, so copies start frozen.
    */
   public boolean mutable;

   static {
      // Freezes the shared empty instance as soon as the class loads, so mutating calls on it go
      // to checkMutable's failure path.
      EMPTY.mutable = false;
   }

   public FreezableLinkedHashMap() {
      this.mutable = true;
   }

   public FreezableLinkedHashMap(Map map) {
      super(map);
   }

   @Override
   public final void clear() {
      this.checkMutable();
      super.clear();
   }

   public final void checkMutable() {
      if (!this.mutable) {
         ErrorLogger.throwUnsupportedOperation();
      }

   }

   @Override
   public final Set entrySet() {
      // An empty map returns the immutable empty set instead of a live view of its entries.
      return (Set)(this.isEmpty() ? Collections.EMPTY_SET : super.entrySet());
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof Map)) {
         return false;
      }

      Map map = (Map)other;
      if (this == map) {
         return true;
      }

      if (this.size() != map.size()) {
         return false;
      }

      Iterator iterator = this.entrySet().iterator();
      while(iterator.hasNext()) {
         Map.Entry entry = (Map.Entry)iterator.next();
         if (!map.containsKey(entry.getKey())) {
            return false;
         }

         Object value = entry.getValue();
         Object otherValue = map.get(entry.getKey());
         // Byte arrays compare by content, and any other value uses its own equals. For example,
         // two maps with key "k" mapping to separate arrays {1, 2} are equal.
         if (value instanceof byte[] && otherValue instanceof byte[] ? !Arrays.equals((byte[])value, (byte[])otherValue) : !value.equals(otherValue)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.entrySet().iterator();

      int entryHash;
      int hash;
      for(hash = 0; iterator.hasNext(); hash += entryHash) {
         Map.Entry entry = (Map.Entry)iterator.next();
         // Each entry adds hashKey(key) XOR hashKey(value) to a running sum. This follows the
         // Map.hashCode contract while hashing byte arrays by content, in line with equals.
         entryHash = hashKey(entry.getKey());
         entryHash ^= hashKey(entry.getValue());
      }

      return hash;
   }

   @Override
   public final Object put(Object key, Object value) {
      this.checkMutable();
      Charset charset = Charsets.DEFAULT_CHARSET;
      key.getClass();
      value.getClass();
      return super.put(key, value);
   }

   @Override
   public final void putAll(Map map) {
      this.checkMutable();
      // Every key and value is null-checked before anything is inserted, so a null anywhere leaves
      // this map unchanged.
      Iterator iterator = map.keySet().iterator();

      while(iterator.hasNext()) {
         Object key = iterator.next();
         Charset charset = Charsets.DEFAULT_CHARSET;
         key.getClass();
         Object value = map.get(key);
         value.getClass();
      }

      super.putAll(map);
   }

   @Override
   public final Object remove(Object key) {
      this.checkMutable();
      return super.remove(key);
   }

   /**
    * Hashes a byte array by content: it starts at the length, then computes hash * 31 + each byte.
    * For example, {1, 2} gives (2 * 31 + 1) * 31 + 2 = 1955. A result of 0 becomes 1. Other values
    * use their own hashCode.
    */
   public static int hashKey(Object value) {
      if (value instanceof byte[]) {
         byte[] bytes = (byte[])value;
         int length = bytes.length;
         Charset charset = Charsets.DEFAULT_CHARSET;
         int hash = length;

         for(int index = 0; index < length; ++index) {
            hash = hash * 31 + bytes[index];
         }

         if (hash == 0) {
            hash = 1;
         }

         return hash;
      } else {
         return value.hashCode();
      }
   }
}
