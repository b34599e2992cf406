/*
 * Receives either a single ValuePair result or a loaded list.
 */
package unnamed;

import java.util.List;

public interface ListCallback {
    void onSuccess(ValuePair pair);

    void onListLoaded(List list);
}
