/*
 * Base class whose getItems returns an immutable empty list unless a subclass overrides it.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ItemListSource {
    public List getItems() {
        List to = Collections.emptyList();
        return to;
    }
}
