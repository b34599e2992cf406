package unnamed;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.data.model.bean.Link;

/**
 * A row of the profile's links (VisibilityTextWatcher's first role): validate marks an empty
 * address, refresh shows the link's current type and address.
 */
public final class LinkRowHolder extends RecyclerView.ViewHolder {
    public final EditText type;
    public final EditText path;
    public Link link;

    public LinkRowHolder(View itemView, EditText type, EditText path) {
        super(itemView);
        this.type = type;
        this.path = path;
    }

    public void validate() {
        String value = link != null ? link.getPath() : null;
        path.setError(value == null || value.trim().isEmpty() ? path.getHint() : null);
    }

    public void refresh() {
        if (link == null) {
            return;
        }
        if (!String.valueOf(link.getType()).equals(String.valueOf(type.getText()))) {
            type.setText(link.getType());
        }
        if (!String.valueOf(link.getPath()).equals(String.valueOf(path.getText()))) {
            path.setText(link.getPath());
        }
    }
}
