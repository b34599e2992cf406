/*
 * Binds each link of dataList to a row of two text fields and writes every edit straight back into
 * that Link object, then lets the hosting activity recheck its links. The watchers are attached
 * once per row holder and follow whichever link the holder was last bound to.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Link;

import java.util.ArrayList;
import java.util.List;

/**
 * The editable links of a profile, one row each with its type and its address; typing changes the
 * link in place and tells the screen (a ProfileLinkListener) of it.
 */
public final class ProfileLinkAdapter extends RecyclerView.Adapter<ProfileLinkAdapter.Holder> {
    /**
     * Replaced or changed from outside; the caller must notify the adapter afterwards.
     */
    public List<Link> dataList = new ArrayList<>();

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_link, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // The link is set before the texts, so the watchers fired by setText write the same values
        // back into this link and recheck the screen.
        holder.link = dataList.get(position);
        holder.type.setText(holder.link.getType());
        holder.path.setText(holder.link.getPath());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final EditText type;
        final EditText path;
        Link link;

        Holder(View view) {
            super(view);
            type = view.findViewById(R.id.linkType);
            path = view.findViewById(R.id.linkPath);
            // Added once per holder, not on each bind, so a recycled row never gains a second
            // watcher.
            type.addTextChangedListener(new Watcher(this, true));
            path.addTextChangedListener(new Watcher(this, false));
        }
    }

    private static final class Watcher implements TextWatcher {
        private final Holder holder;
        private final boolean isType;

        Watcher(Holder holder, boolean isType) {
            this.holder = holder;
            this.isType = isType;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Link link = holder.link;
            // A text change before the first bind has no link to write to.
            if (link == null) return;
            if (isType) link.setType(s.toString());
            else link.setPath(s.toString());
            // Only a context that itself implements the listener is told, so the row's context
            // must be that activity and not a wrapper around it.
            if (holder.itemView.getContext() instanceof ProfileLinkListener) {
                ((ProfileLinkListener) holder.itemView.getContext()).onLinkChanged();
            }
        }
    }
}
