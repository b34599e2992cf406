package unnamed;

public final class MutableListUtil {
    /**
     * Returns the list field at offset, making it mutable first so callers can add to it.
     */
    public static RandomAccessList getList(Object message, long offset) {
        MemoryAccess accessor = MemoryAccess.ACCESSOR;
        RandomAccessList randomAccessList = (RandomAccessList) accessor.getObject(message, offset);
        if (!((BaseProtoList) randomAccessList).isMutable) {
            int size = randomAccessList.size();
            // replace with a mutable copy of twice the size, or ten when empty
            randomAccessList = ((ResizableList) randomAccessList).copyWithCapacity(size == 0 ? 10 : size * 2);
            // Writes the copy back into the message, so later reads see the same mutable list.
            MemoryAccess.putObject(offset, message, randomAccessList);
        }
        return randomAccessList;
    }
}
