package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** An award row's views (layout item_award): its logo, year, title and description (AwardAdapter finds them). */
public final class ViewAwardBinding {
    public final ConstraintLayout root;
    public final ImageView logo;
    public final TextView description;
    public final TextView title;
    public final TextView year;

    public ViewAwardBinding(ConstraintLayout root, ImageView logo, TextView description, TextView title, TextView year) {
        this.root = root;
        this.logo = logo;
        this.description = description;
        this.title = title;
        this.year = year;
    }
}
