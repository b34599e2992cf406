package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A list of options shown to pick from; `refresh` redraws it after the selection flags changed. */
public class OptionListState {
    public final List items = new ArrayList();
    public Runnable onRefresh;

    public final void refresh() {
        if (this.onRefresh != null) {
            this.onRefresh.run();
        }
    }
}
