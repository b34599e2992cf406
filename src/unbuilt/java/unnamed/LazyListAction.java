/*
 * Function bound to a scroll state that does one of two things, chosen by kind: it finds an item's
 * index from its key, or it checks an index and launches a task that scrolls to it. Both paths get
 * the item provider from the state on every call, so they see the current item count.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class LazyListAction extends Lambda implements Function1 {
    public final ScrollSemanticsNode state;
    // 0: index of the item whose key equals the argument (or -1); otherwise: scroll to the index
    public final int kind;

    public LazyListAction(ScrollSemanticsNode state, int kind) {
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        int foundIndex;
        int kind = this.kind;
        int i = 0;
        ScrollSemanticsNode state = this.state;
        switch (kind) {
            case 0:
                ItemKeyProvider itemsProvider = (ItemKeyProvider) state.itemProvider.invoke();
                int size = itemsProvider.getItemCount();
                // Linear scan from 0 where the first match wins; for example, keys [a, b, a] with
                // argument a give 0, and an empty list or no match gives -1.
                while (true) {
                    if (i < size) {
                        if (itemsProvider.getKey(i).equals(arg)) {
                            foundIndex = i;
                            break;
                        }
                        i++;
                    } else {
                        foundIndex = -1;
                        break;
                    }
                }
                return Integer.valueOf(foundIndex);
            default:
                int id = ((Number) arg).intValue();
                ItemKeyProvider itemsProvider2 = (ItemKeyProvider) state.itemProvider.invoke();
                // Valid indexes run from 0 to count minus one; with 5 items, an index of 5 or -1
                // is reported as out of bounds [0, 5).
                if (id < 0 || id >= itemsProvider2.getItemCount()) {
                    String message = "Can't scroll to index " + id + ", it is out of bounds [0, " + itemsProvider2.getItemCount() + ')';
                    ThrowUtils.throwIllegalArgument(message);
                }
                // A ScrollToIndexTask is launched in the state's coroutine scope, and true is
                // returned once the task has been handed to the launcher.
                CoroutineLauncher.launch(state.coroutineScope(), null, new ScrollToIndexTask(state, id, null, 0), 3);
                return true;
        }
    }
}
