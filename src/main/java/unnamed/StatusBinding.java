package unnamed;

import android.view.View;

import ist.giloo.android.R;

/**
 * The empty state of a list: primary is the whole state, secondary its action button.
 */
public final class StatusBinding {
    public final Object primary;
    public final Object secondary;

    public StatusBinding(View primary, View secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }

    public static StatusBinding bind(View view) {
        View button = view.findViewById(R.id.emptyStateButton);
        if (button == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.emptyStateButton));
        }
        return new StatusBinding(view, button);
    }
}
