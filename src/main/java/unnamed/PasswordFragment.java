package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The settings page that SettingActivity shows for whichFragment 113 (opened from the member page's payment entry) under the
 * title its caller hands in; no file shows more of its content, so its page is empty.
 */
public final class PasswordFragment extends ParentHolder {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
