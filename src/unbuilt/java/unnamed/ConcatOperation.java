/*
 * Inserts each element of a list into the node applier at consecutive indices, starting from the
 * integer held in the first argument.
 */
package unnamed;

import java.util.List;

public final class ConcatOperation extends VectorOperation {
    public static final ConcatOperation INSTANCE = new ConcatOperation(0, 2, 1);

    @Override
    public final void execute(OperationArguments arguments, NodeApplier applier, SlotTableWriter writer, RememberTracker tracker, ErrorContext context) {
        int start = ((IntBox) arguments.getObject(0)).value;
        List list = (List) arguments.getObject(1);
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj = list.get(i2);
            // For a start of 3 and two elements, the elements go to indices 3 and 4; each one is
            // inserted both top-down and bottom-up.
            int index = start + i2;
            applier.insertTopDown(index, obj);
            applier.insertBottomUp(index, obj);
        }
    }

    public ConcatOperation(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
