package unnamed;

import java.util.List;

/**
 * A pointer event as an interop filter reads it: its changes (`ImageEntry`) and the state whose
 * clip the filter updates.
 */
public final class ResultList {
    public final List items;
    public BoundsHolder state;

    public ResultList(List items, BoundsHolder state) {
        this.items = items;
        this.state = state;
    }
}
