/*
 * Builds, once at class load, tables that link eight built-in member signatures to property names.
 * The members are enum name and ordinal, collection and map size, char-sequence length, and map
 * keys, values and entries. signatureToName is the source table. nameToSignatures groups the
 * signatures' short names under each mapped name, and propertyNames collects those short names.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class BuiltinPropertyNames {
  public static final Map<TypeNode, Key> signatureToName;

  public static final Set<TypeNode> signatureKeys;

  public static final Set<Key> propertyNames;

  public static final LinkedHashMap<Key, List<Key>> nameToSignatures;

  static {
    // Only the enum and char-sequence signatures are normalized. Size appears twice, once for
    // Collection and once for Map, as two separate keys.
    signatureToName =
          Maps.mapOf(
              new Position(BuiltinTypeNames.ENUM.child(Key.of("name")).normalized(), Key.of("name")),
              new Position(BuiltinTypeNames.ENUM.child(Key.of("ordinal")).normalized(), Key.of("ordinal")),
              new Position(BuiltinTypeNames.COLLECTION.child(Key.of("size")), Key.of("size")),
              new Position(BuiltinTypeNames.MAP.child(Key.of("size")), Key.of("size")),
              new Position(BuiltinTypeNames.CHAR_SEQUENCE.child(Key.of("length")).normalized(), Key.of("length")),
              new Position(BuiltinTypeNames.MAP.child(Key.of("keys")), Key.of("keySet")),
              new Position(BuiltinTypeNames.MAP.child(Key.of("values")), Key.of("values")),
              new Position(BuiltinTypeNames.MAP.child(Key.of("entries")), Key.of("entrySet")));

    Iterable entries = (Iterable) signatureToName.entrySet();
    ArrayList signatures = new ArrayList<>(CollectionUtils.sizeOrDefault(entries, 10));
    for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
      signatures.add(new Position(((TypeNode) entry.getKey()).shortName(), entry.getValue()));
    }
    // Groups the short names by property name
    LinkedHashMap tmp = new LinkedHashMap<>();
    for (Position signature : (ArrayList<Position>) signatures) {
      Key name = (Key) signature.second;
      // The first signature for a name creates its list, and later ones append to it, so insertion
      // order is kept.
      Object newNames = tmp.get(name);
      if (newNames == null) {
        newNames = new ArrayList<>();
        tmp.put(name, newNames);
      }
      ((List) newNames).add((Key) signature.first);
    }

    LinkedHashMap result = new LinkedHashMap<>(MapCapacity.forSize(tmp.size()));
    for (Map.Entry entry : (Set<Map.Entry>) tmp.entrySet()) {
      Iterable value = (Iterable) entry.getValue();
      // Going through a set removes repeats, so "size" goes from [size, size] to [size].
      result.put(entry.getKey(), IterableConversions.toList(IterableConversions.toMutableSet(value)));
    }
    nameToSignatures = result;

    signatureKeys = signatureToName.keySet();
    Iterable keys = (Iterable) signatureKeys;
    ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(keys, 10));
    for (TypeNode key : (Iterable<TypeNode>) keys) {
      names.add(key.shortName());
    }
    // Built from the signatures' short names, not the mapped names, so the map entries signature
    // adds "entries" while "entrySet" is left out.
    propertyNames = IterableConversions.toSet(names);
  }
}
