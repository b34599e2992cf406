package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;

public abstract class BaseCollector {
    public final Function1Like callback;
    public final LinkedHashSet pending;

    public BaseCollector(Function1Like callback) {
        this.callback = callback;
        this.pending = new LinkedHashSet();
    }

    public abstract void process(Collection collection);

    public abstract boolean accept(MediaIdentifiable mediaIdentifiable);
}
