/*
 * An operation that drops the last n data slots of the current parent group, releasing what they
 * hold first.
 */
package unnamed;

public final class DropOperation extends BaseOperation {

    public static final DropOperation DEFAULT_INSTANCE = new DropOperation(1, 0, 2);

    @Override
    public final void execute(InputSource i, ParseState state, DataBuffer DataBuffer,
                        Sink resourceProvider, Options options) {
        // n, the number of slots to drop, is read from the first int of the input.
        final int n = i.getInt(0);

        final int v = DataBuffer.parentGroup;
        final int n2 = DataBuffer.dataStart(DataBuffer.groups, DataBuffer.groupAddress(v));
        final int end = DataBuffer.dataEnd(DataBuffer.groups, DataBuffer.groupAddress(v + 1));
        // release whatever is held in the slots being dropped
        for (int n3 = Math.max(n2, end - n); n3 < end; ++n3) {
            final Object o = DataBuffer.slots[DataBuffer.slotAddress(n3)];
            if (o instanceof Resource) {
                resourceProvider.releaseResource(((Resource) o));
            } else if (o instanceof Releasable) {
                ((Releasable) o).release();
            }
        }
        // The release loop has already run by the time n is checked to be positive.
        if (n <= 0) {
            Invariants.fail("Check failed");
        }
        final int parent = DataBuffer.parentGroup;
        final int m = DataBuffer.dataStart(DataBuffer.groups, DataBuffer.groupAddress(parent));
        // For example, with group slots 10 to 15 and n=3, g is 12: slots 12 to 14 were released
        // above and 3 slots are removed from 12.
        final int g = DataBuffer.dataEnd(DataBuffer.groups, DataBuffer.groupAddress(parent + 1)) - n;
        if (g < m) {
            Invariants.fail("Check failed");
        }
        DataBuffer.removeSlots(g, n, parent);
        int i2 = DataBuffer.currentSlot;
        // A current slot inside or after the group moves back by n, so 15 becomes 12 in the
        // example above.
        if (i2 >= m) {
            DataBuffer.currentSlot = i2 - n;
        }
    }

    public DropOperation(int number, int typeParameterCount, int compositeType) {
        super(number, typeParameterCount, compositeType);
    }
}
