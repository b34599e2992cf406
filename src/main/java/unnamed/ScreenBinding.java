package unnamed;

import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class ScreenBinding {
    public final ConstraintLayout rootLayout;
    public final MaterialButton actionButton;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public ScreenBinding(
            ConstraintLayout rootLayout,
            MaterialButton actionButton,
            LinearLayout contentLayout,
            ProgressBar progressBar,
            RecyclerView recyclerView,
            TextView titleView) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
