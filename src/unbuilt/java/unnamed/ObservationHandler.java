/*
 * Function invoked with one object, whose kind picks one of two jobs that share target, index and
 * source. Kind 0 takes a list and a dispatcher and forwards the list element at index together
 * with the index. Other kinds prune a scope's recorded observations. When the scope's token still
 * equals index and its tracked table is the source table, every entry recorded under a different
 * token is removed from the table and from the composition state's maps. Both paths return the
 * Unit object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ist.giloo.android.data.model.bean.Reading;

import java.util.List;

public final class ObservationHandler implements Function1 {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object source;

    public ObservationHandler(Object target, int index, Object source, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.source = source;
    }

    @Override
    public final Object invoke(Object obj) {
        int stable = this.kind;
        UnitObject result = UnitObject.INSTANCE;
        Object source = this.source;
        int index = this.index;
        Object target = this.target;

        switch (stable) {
            case 0:
                InvokeDispatcher dispatcher = (InvokeDispatcher) target;
                List list = (List) source;
                Reading reading = (Reading) obj;

                // getClass() throws NullPointerException for a null reading; the value passed on
                // comes from the list, not from this argument.
                reading.getClass();
                Object obj2 = list.get(index);
                dispatcher.invoke(index, obj2);
                return result;

            default:
                ScopeNode scopeNode = (ScopeNode) target;
                SwissTable swissTable = (SwissTable) source;
                CompositionHandle nodeBase = (CompositionHandle) obj;

                // All three checks must hold, otherwise nothing is removed and Unit is returned.
                if (scopeNode.currentToken == index) {
                    boolean slotMatch = CurrentUserKt.equalsOrBothNull(swissTable, scopeNode.trackedInstances);
                    if (slotMatch) {
                        if (nodeBase instanceof CompositionState) {

                            // walk every occupied slot and drop entries recorded with another token
                            long[] controlBytes = swissTable.controlBytes;
                            // Each control long covers a group of eight slots, and i3 is the last
                            // group index visited. Example: three longs give i3 = 1, so groups 0
                            // and 1 are scanned. A table with fewer than two longs is not scanned
                            // at all.
                            int i3 = controlBytes.length - 2;
                            if (i3 >= 0) {
                                int i4 = 0;
                                boolean morePackets;
                                do {
                                    long controlByte = controlBytes[i4];
                                    // A group whose mask equals the constant is skipped whole,
                                    // without reading any of its slots.
                                    long covertBitmask = (((~controlByte) << 7) & controlByte) & -9187201950435737472L;
                                    morePackets = true;
                                    if (covertBitmask != -9187201950435737472L) {
                                        int facIter = 8;
                                        // i6 is 1 only when i4 >= i3, so the last group scans 7
                                        // bytes instead of 8. Example with i3 = 1: group 0 covers
                                        // slots 0 to 7 and group 1 covers slots 8 to 14.
                                        int i6 = (~(i4 - i3)) >>> 31;
                                        int i7 = facIter - i6;
                                        int i8 = 0;
                                        while (i8 < i7) {
                                            // The low byte is this slot's control byte; a value
                                            // below 128 marks slot i4 * 8 + i8 as occupied.
                                            if ((255 & controlByte) < 128) {
                                                int i9 = i4 * 8 + i8;
                                                Object[] keys = swissTable.keys;
                                                boolean needsRemoval;

                                                Object key = keys[i9];
                                                int item = swissTable.values[i9];

                                                needsRemoval = false;
                                                // An entry whose stored token differs from index is
                                                // stale; entries with the current token are kept.
                                                if (item != index) {
                                                    needsRemoval = true;
                                                }
                                                if (needsRemoval) {
                                                    CompositionState scope = (CompositionState) nodeBase;
                                                    ScopeMap trie = scope.observations;

                                                    RandomUtils.removeObservation(trie, key, scopeNode);

                                                    // For a derived value, its derived-state record is
                                                    // dropped only when no other observation of that key
                                                    // remains, and the key also leaves the scope's
                                                    // dependency map if one exists.
                                                    if (key instanceof DerivedValue) {
                                                        if (!trie.contains((DerivedValue) key)) {
                                                            RandomUtils.removeDerived(scope.derivedStates, (DerivedValue) key);
                                                        }

                                                        ScopeMap subNodes = scopeNode.trackedDependencies;
                                                        if (subNodes != null) {
                                                            subNodes.remove(key);
                                                        }
                                                    }
                                                }
                                                if (needsRemoval) {
                                                    // controlByte is a local copy, so clearing this slot
                                                    // does not disturb the bytes still to be scanned in
                                                    // this group.
                                                    swissTable.removeAt(i9);
                                                }
                                            }
                                            controlByte >>= 8;
                                            i8 += 1;
                                        }
                                        // Only the last group scans fewer than 8 bytes, so
                                        // finishing it ends the walk.
                                        if (i7 != 8) {
                                            return result;
                                        }
                                    }
                                    // The loop stops after group i3 has been processed.
                                    if (i4 == i3) {
                                        morePackets = false;
                                    }
                                    i4 += 1;
                                } while (morePackets);
                                return result;
                            }
                        }
                    }
                }

                return result;
        }
    }
}
