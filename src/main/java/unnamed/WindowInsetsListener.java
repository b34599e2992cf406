package unnamed;

import android.view.View;

/** A window insets listener under its compiled member name: i0 applies the insets to the view. */
public interface WindowInsetsListener {
    ViewWindowInsets i0(View view, ViewWindowInsets insets);
}
