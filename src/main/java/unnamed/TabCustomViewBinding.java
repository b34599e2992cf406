package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ist.giloo.android.R;

/** A home tab's own view: its title and the dot that marks it. */
public final class TabCustomViewBinding {
    public final View root;
    public final TextView title;
    public final View badge;

    private TabCustomViewBinding(View root) {
        this.root = root;
        this.title = root.findViewById(R.id.title);
        this.badge = root.findViewById(R.id.badge);
    }

    public static TabCustomViewBinding inflate(LayoutInflater inflater) {
        return new TabCustomViewBinding(inflater.inflate(R.layout.tab_custom_view, null, false));
    }
}
