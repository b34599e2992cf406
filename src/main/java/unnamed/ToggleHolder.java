package unnamed;

import android.view.View;

/** Holds a toggle view that FlagTask kind 0 enables or disables. */
public final class ToggleHolder {
    public final View toggle;

    public ToggleHolder(View toggle) {
        this.toggle = toggle;
    }
}
