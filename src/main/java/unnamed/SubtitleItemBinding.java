package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a subtitle row (item_subtitle): its check mark and label. */
public final class SubtitleItemBinding {
    public final ConstraintLayout root;
    public final ImageView checkmark;
    public final TextView label;

    public SubtitleItemBinding(ConstraintLayout root, ImageView checkmark, TextView label) {
        this.root = root;
        this.checkmark = checkmark;
        this.label = label;
    }
}
