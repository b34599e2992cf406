/*
 * Holds a list of binary messages and hands out a copy of it as an already completed Task. The
 * list constructor wraps its argument as is. The params constructor either keeps the params' list
 * or, when flag bit 1 is set, builds a new list in which messages from index limit onward are
 * rebuilt with flag bit 2 set and marked immutable.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class ItemList2 implements TaskResolver {
    public final List items;

    public ItemList2(List list) {
        this.items = list;
    }

    @Override
    public Object resolve(Task task) {
        // A new list is filled on every call, so callers can change the result without touching
        // items; the task argument is not read.
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.items);
        return com.google.android.gms.tasks.Tasks.forResult(arrayList);
    }

    public BinaryMessage getItem(int i) {
        return (BinaryMessage) this.items.get(i);
    }

    public ItemList2(ItemListParams itemListParams) {
        Objects.requireNonNull(itemListParams);
        List list = itemListParams.itemList;
        // Only the lowest bit counts, e.g. flags 3 turns rewriting on and flags 2 leaves it off.
        if ((itemListParams.flags & 1) == 1) {
            int i = itemListParams.limit;
            Objects.requireNonNull(list);
            Iterable<BinaryMessage> iterable = (Iterable) list;
            list = new ArrayList(CollectionUtils.defaultCapacity(iterable, 10));
            int i2 = 0;
            for (BinaryMessage binaryMessage : iterable) {
                int i3 = i2 + 1;
                if (i2 < 0) {
                    ArrayUtilsKt.throwIndexOverflow();
                    throw null;
                }
                BinaryMessage binaryMessage2 = binaryMessage;
                // With limit 2 and three messages, only the third is rebuilt; limit 0 rebuilds
                // all, and a limit at or above the size keeps every message as it was.
                if (i2 >= i) {
                    Objects.requireNonNull(binaryMessage2);
                    BinaryMessageBuilder binaryMessageBuilderCreateBuilder = BinaryMessage.toBuilder(binaryMessage2);
                    binaryMessageBuilderCreateBuilder.flags |= 2;
                    binaryMessageBuilderCreateBuilder.immutable = true;
                    binaryMessage2 = binaryMessageBuilderCreateBuilder.build();
                    if (!binaryMessage2.isInitialized()) {
                        throw new ExpectedNonNullException();
                    }
                }
                list.add(binaryMessage2);
                i2 = i3;
            }
        }
        // When rewriting is off, a null list in params fails at this check.
        Objects.requireNonNull(list);
        this.items = list;
    }
}
