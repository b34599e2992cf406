package unnamed;

import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of the settings options page (fragment_setting_options): its no and yes buttons. */
public final class SettingOptionsBinding {
    public final ConstraintLayout root;
    public final ImageButton noButton;
    public final AppCompatButton yesButton;

    public SettingOptionsBinding(ConstraintLayout root, ImageButton noButton, AppCompatButton yesButton) {
        this.root = root;
        this.noButton = noButton;
        this.yesButton = yesButton;
    }
}
