package unnamed;

import java.util.Collection;

/** Told of an update to a target: its new state and the items it now holds. */
public interface DispatchListener {
    void dispatchUpdate(UpdateTarget updateTarget, UpdateState state, Collection items);
}
