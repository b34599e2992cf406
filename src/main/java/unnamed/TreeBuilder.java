/*
 * Builds a list of Position entries plus a separate root Position that starts as "V" with no map.
 * Each Position pairs a name with an optional NodeMap from the index that IndexingIterable assigns
 * to each TypeQualifier. addNode appends to entries, while setRoot and setRootFrom replace the
 * root. The constructor ignores both of its arguments.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

public final class TreeBuilder {
    public final ArrayList entries = new ArrayList();
    public Position root = new Position("V", null);

    public TreeBuilder(RoleHolder definition, String str) {
    }

    public final void setRootFrom(NodeSource nodeSource) {
        // getClass acts as a null check: a null nodeSource throws NullPointerException before the
        // root changes.
        nodeSource.getClass();
        this.root = new Position(nodeSource.name, null);
    }

    public final void addNode(String str, TypeQualifier... treeNodes) {
        str.getClass();
        NodeMap nodeMap = null;
        // With no qualifiers the entry gets a null map rather than an empty one, whereas setRoot
        // always builds a map, even an empty one.
        if (!(treeNodes.length == 0)) {
            IndexingIterable indexingIterable = new IndexingIterable(1, new ArrayElements(1, treeNodes));
            // Capacity is derived from the iterable's size, or 10 when that is unknown, passed
            // through mapCapacity, and never goes below 16.
            int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(indexingIterable, 10));
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            Iterator iterator = indexingIterable.iterator();
            while (true) {
                IndexingIterator indexingIterator = (IndexingIterator) iterator;
                if (!indexingIterator.source.hasNext()) {
                    break;
                }
                IndexedValue indexedValue = indexingIterator.next();
                // LinkedHashMap keeps the qualifiers in argument order under their assigned
                // indices.
                linkedHashMap.put(indexedValue.index, (TypeQualifier) indexedValue.value);
            }
            nodeMap = new NodeMap(linkedHashMap);
        }
        this.entries.add(new Position(str, nodeMap));
    }

    public final void setRoot(String str, TypeQualifier... treeNodes) {
        str.getClass();
        IndexingIterable indexingIterable = new IndexingIterable(1, new ArrayElements(1, treeNodes));
        int capacity = MapUtils.mapCapacity(CollectionUtils.sizeOrDefault(indexingIterable, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        Iterator iterator = indexingIterable.iterator();
        while (true) {
            IndexingIterator indexingIterator = (IndexingIterator) iterator;
            if (!indexingIterator.source.hasNext()) {
                break;
            }
            IndexedValue indexedValue = indexingIterator.next();
            linkedHashMap.put(indexedValue.index, (TypeQualifier) indexedValue.value);
        }
        this.root = new Position(str, new NodeMap(linkedHashMap));
    }
}
