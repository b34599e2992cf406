package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import com.google.android.material.R;
import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * A bar at the bottom of a screen that shows a message (Material's transient bottom bar), made
 * from the snackbar content layout; `container` is the bar's own view that holds that layout.
 */
public final class CustomSnackbar extends BaseTransientBottomBar<CustomSnackbar> {
    /** The theme attributes whose presence selects Material's snackbar layout. */
    public static final int[] attrs = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final ViewGroup container;

    public CustomSnackbar(Context context, ViewGroup parent, View content,
            com.google.android.material.snackbar.ContentViewCallback contentViewCallback) {
        super(context, parent, content, contentViewCallback);
        this.container = view;
    }
}
