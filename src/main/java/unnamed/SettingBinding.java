package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

/**
 * Views of the settings screen: the page container and its toolbar (an EpisodeItemBinding, read
 * as toolbarBinding or toolbar).
 */
public final class SettingBinding {
    public final RelativeLayout root;
    public final View requiredView;
    public final Object toolbarBinding;
    public final Object toolbar;

    public SettingBinding(RelativeLayout root, View requiredView, Object toolbarBinding) {
        this.root = root;
        this.requiredView = requiredView;
        this.toolbarBinding = toolbarBinding;
        this.toolbar = toolbarBinding;
    }
}
