/*
 * Builds an index from a source table. Each occupied key goes into an int list and is mapped, in a
 * TransitionTable, to an Entry that pairs the resolver's series for the value's id with the
 * value's payload. Key 0 and the source's root index are then added when the table lacks them. The
 * key list is sorted and returned with the map and the root index.
 */
package unnamed;

import java.util.Arrays;

public final class SortedKeyIndexer implements IndexBuilder {
    public final SourceTable source;

    public SortedKeyIndexer(SourceTable source) {
        super();
        this.source = source;
    }

    @Override
    public final IndexResult build(Resolver func) {
        SourceTable source = this.source;
        IntKeyTable table = source.table;
        IntList primitiveList = new IntList(table.size + 2);
        TransitionTable sortedScopeMap = new TransitionTable(table.size);
        int[] keys = table.keys;
        Object[] values = table.values;
        long[] metadata = table.metadata;
        int lastGroup = metadata.length - 2;
        // Walks the table's 8-slot groups; a control byte below 0x80 marks an occupied slot.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // The constant equals 0x8080808080808080. A group whose eight control bytes all
                // show the empty-or-deleted pattern matches it and is skipped whole.
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Groups before the last scan 8 slots and the last scans 7. For example, group
                    // 3 with lastGroup 3 gives 8 - 1 = 7, which also ends the walk below.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((0xffL & word) < 128L) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            TableEntry value = (TableEntry) values[index];
                            primitiveList.add(key);
                            sortedScopeMap.put(key, new Entry((SampleSeries) func.function.invoke(value.id), value.value));
                        }
                        // Shifts the next slot's control byte into the low 8 bits for the
                        // occupancy test.
                        word >>= 8;
                    }
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        // A missing key 0 is inserted at the front by shifting the current items up one place and
        // writing 0 at index 0.
        if (!table.hasKey(0)) {
            int size = primitiveList.size;
            if (size < 0) {
                Logger.error("Index must be between 0 and size");
                return null;
            }
            primitiveList.ensureCapacity(size + 1);
            int[] items = primitiveList.items;
            int count = primitiveList.size;
            if (count != 0) {
                ArrayUtils.copyRange(1, 0, count, items, items);
            }
            items[0] = 0;
            primitiveList.size++;
        }
        if (!table.hasKey(source.rootIndex)) {
            primitiveList.add(source.rootIndex);
        }
        // Sorting puts the keys in order after they were collected in table order and the root
        // index was appended.
        int sortCount = primitiveList.size;
        if (sortCount != 0) {
            int[] sortItems = primitiveList.items;
            Arrays.sort(sortItems, 0, sortCount);
        }
        return new IndexResult(primitiveList, sortedScopeMap, source.rootIndex, Ordering.DEFAULT);
    }
}
