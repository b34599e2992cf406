/*
 * View of length elements of backingList starting at offset, sharing the backing list's array.
 * Indexes are shifted by offset: with offset 2 and length 3, get(0) reads backing element 2.
 * subList(1, 3) becomes backingList.subList(3, 5) rather than a view of a view. startIndex and
 * endIndex report the range in the backing list's terms.
 */
package unnamed;

public final class SubListView extends IndexedList {

    public final IndexedList backingList;

    public final transient int offset;

    public final transient int length;

    public SubListView(IndexedList backingList, int offset, int length) {
        super(1);
        this.backingList = backingList;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int endIndex() {
        return this.backingList.startIndex() + this.offset + this.length;
    }

    @Override
    public final int startIndex() {
        return this.backingList.startIndex() + this.offset;
    }

    @Override
    public final Object get(int i) {
        IndexChecks.checkElementIndex(i, this.length);
        return this.backingList.get(i + this.offset);
    }

    @Override
    public final Object[] backingArray() {
        return this.backingList.backingArray();
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final IndexedList subList(int i, int i2) {
        IndexChecks.checkPositionIndexes(i, i2, this.length);
        int i3 = this.offset;
        return this.backingList.subList(i + i3, i2 + i3);
    }
}
