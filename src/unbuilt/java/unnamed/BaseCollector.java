/*
 * Abstract base holding a callback and an insertion-ordered set of pending items that starts
 * empty. Subclasses define how a collection is processed and which media items are accepted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Collection;
import java.util.LinkedHashSet;

public abstract class BaseCollector {
    public final Function1 callback;
    public final LinkedHashSet pending;

    public BaseCollector(Function1 callback) {
        this.callback = callback;
        this.pending = new LinkedHashSet();
    }

    public abstract void process(Collection collection);

    public abstract boolean accept(MediaIdentifiable mediaIdentifiable);
}
