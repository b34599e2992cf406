package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

/** The yes (0) and no (1) buttons of the settings options page: each closes the page's screen, yes with RESULT_OK. */
public final class SettingOptionClickListener implements View.OnClickListener {
    public final SettingOptionsFragment fragment;
    public final int kind;

    public SettingOptionClickListener(SettingOptionsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        FragmentActivity activity = fragment.K();
        if (kind == 0) {
            activity.setResult(Activity.RESULT_OK);
        }
        activity.finish();
    }
}
