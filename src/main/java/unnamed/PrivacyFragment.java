package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * The settings page that SettingActivity shows for whichFragment 115 under the
 * title its caller hands in; no file shows more of its content, so its page is empty.
 */
public final class PrivacyFragment extends ParentHolder {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }
}
