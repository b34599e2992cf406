package unnamed;

import android.widget.ImageButton;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the app's snackbar: its close button and its message.
 */
public final class SnackbarContentBinding {
    public final ConstraintLayout root;
    public final ImageButton imgClose;
    public final TextView txtMessage;

    public SnackbarContentBinding(ConstraintLayout root, ImageButton imgClose, TextView txtMessage) {
        this.root = root;
        this.imgClose = imgClose;
        this.txtMessage = txtMessage;
    }
}
