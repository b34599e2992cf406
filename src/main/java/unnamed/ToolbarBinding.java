package unnamed;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import ist.giloo.android.R;

/**
 * A screen's toolbar (layout toolbar_layout): the bar, its back button and its title.
 */
public final class ToolbarBinding {
    public final Object toolbar;
    public final Object backButton;
    public final Object titleView;

    public ToolbarBinding(Toolbar toolbar, ImageButton backButton, TextView titleView) {
        this.toolbar = toolbar;
        this.backButton = backButton;
        this.titleView = titleView;
    }

    /**
     * view is the included toolbar itself, or a view that holds it.
     */
    public static ToolbarBinding bind(View view) {
        Toolbar toolbar = view instanceof Toolbar ? (Toolbar) view : (Toolbar) find(view, R.id.toolbar);
        return new ToolbarBinding(toolbar, (ImageButton) find(view, R.id.backButton), (TextView) find(view, R.id.titleText));
    }

    static View find(View view, int id) {
        View found = view.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
