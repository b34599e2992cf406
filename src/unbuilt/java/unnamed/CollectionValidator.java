/*
 * Wraps another two-argument function and, depending on the constructor used, either validates the
 * list it returns or forwards the call with an extra token. Mode 0 checks each non-null element
 * against the target's validator and returns a copy of the list. Mode 1 unboxes and discards its
 * second argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import java.util.ArrayList;
import java.util.List;

public final class CollectionValidator implements Function2 {
    public final int mode;
    public final Function2 value;

    @Override
    public final Object invoke(Object obj, Object range) {
        switch (this.mode) {
            case 0: {
                SaveTarget target = (SaveTarget) obj;
                List<Object> result = (List) this.value.invoke(target, range);
                int size = result.size();
                for (int i = 0; i < size; i++) {
                    Object item = result.get(i);
                    // Null items and a null validator skip the check; the first rejected item, for
                    // example at index 2, fails with "item at index 2 can't be saved: " followed
                    // by the item.
                    if (item != null) {
                        SaveOption saveOption = target.validator;
                        if (saveOption != null && !saveOption.isValid(item)) {
                            String str = "item at index " + i + " can't be saved: " + item;
                            throw new IllegalArgumentException(str.toString());
                        }
                    }
                }
                // An empty result maps to null rather than to an empty list; otherwise a new
                // ArrayList holds the items.
                if (!result.isEmpty()) {
                    return new ArrayList<>(result);
                }
                return null;
            }
            default: {
                DiscreteScrollLayoutManager itemValue = (DiscreteScrollLayoutManager) obj;
                ((Integer) range).intValue();
                // The second argument was unboxed only for its cast, so a null or non-Integer
                // value has already thrown before value is invoked.
                CoroutineUtils.invokeWith(this.value, itemValue, RandomUtils.token(1));
                return UnitObject.INSTANCE;
            }
        }
    }

    // The int argument is ignored; this constructor always selects mode 1.
    public CollectionValidator(int variant, Function2 value) {
        this.mode = 1;
        this.value = value;
    }

    public CollectionValidator(Function2 value) {
        this.mode = 0;
        this.value = value;
    }
}
