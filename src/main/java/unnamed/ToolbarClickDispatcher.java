/*
 * A click listener that finishes the given settings activity on any click; onClick never reads
 * kind, so every stored kind behaves the same.
 */
package unnamed;

import android.view.View;

import ist.giloo.android.ui.setting.SettingActivity;

/** The settings screen's toolbar back button (14): leaves the screen. */
public final class ToolbarClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final SettingActivity activity;

    public ToolbarClickDispatcher(int kind, SettingActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
