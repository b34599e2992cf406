/*
 * Pairs a selection with the handler for each selected key; the handlers are copied into a new
 * sparse array at construction.
 */
package unnamed;

import android.util.SparseArray;

public final class KeyedSelection {
    public final SparseBooleanArrayWrapper selection;
    public final SparseArray handlers;

    public KeyedSelection(SparseBooleanArrayWrapper selection, SparseArray objects) {
        this.selection = selection;
        SparseArray sparseArray = new SparseArray<>(selection.array.size());
        for (int index = 0; index < selection.array.size(); index++) {
            int key = selection.keyAt(index);
            SelectionHandler objectToCopy = (SelectionHandler) objects.get(key);
            // getClass on a missing handler throws NullPointerException, so every selected key
            // must have a handler in objects.
            objectToCopy.getClass();
            sparseArray.append(key, objectToCopy);
        }
        this.handlers = sparseArray;
    }

    public final boolean isSelected(int i) {
        return this.selection.array.get(i);
    }
}
