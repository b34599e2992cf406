package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The list of playback speeds; `refresh` redraws it after the selection flags changed. */
public final class RateListState {
    public final List<PlaybackRate> items = new ArrayList<>();
    public Runnable onRefresh;

    public final void refresh() {
        if (this.onRefresh != null) {
            this.onRefresh.run();
        }
    }
}
