/*
 * Comparator that orders KeyedItems by the index of their keys in an interval list: kinds 0 and 1
 * sort in ascending order, while 2 and every other kind swap the operands to sort in descending
 * order.
 */
package unnamed;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    /**
     * Sets the sort direction read by compare.
     */
    public final int kind;
    public final IntervalList list;

    public SortComparator(IntervalList list, int i) {
        this.kind = i;
        this.list = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        int i = this.kind;
        IntervalList intervalList = this.list;
        switch (i) {
            case 0:
                return RandomUtils.compareValues(intervalList.indexOfKey(((KeyedItem) obj).getKey()), intervalList.indexOfKey(((KeyedItem) obj2).getKey()));
            case 1:
                return RandomUtils.compareValues(intervalList.indexOfKey(((KeyedItem) obj).getKey()), intervalList.indexOfKey(((KeyedItem) obj2).getKey()));
            case 2:
                return RandomUtils.compareValues(intervalList.indexOfKey(((KeyedItem) obj2).getKey()), intervalList.indexOfKey(((KeyedItem) obj).getKey()));
            default:
                return RandomUtils.compareValues(intervalList.indexOfKey(((KeyedItem) obj2).getKey()), intervalList.indexOfKey(((KeyedItem) obj).getKey()));
        }
    }
}
