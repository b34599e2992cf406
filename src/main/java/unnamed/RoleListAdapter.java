/*
 * Shows a list of roles in a recycler. A caller assigns roles and then calls refresh, which
 * redraws every row. onCreateViewHolder inflates an item_role row into a RoleViewHolder, and
 * onBindViewHolder fills that row's description and loads its icon with Glide.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Role;

import kotlin.collections.EmptyList;

import java.util.List;

/** The roles of a member in the role sheet: each role's icon and description. The list starts empty. */
public final class RoleListAdapter extends BaseAdapter {
    /**
     * A raw list, so each item must be a Role or the cast in onBindViewHolder fails; assigning a
     * new list shows nothing until refresh is called.
     */
    public List roles = EmptyList.INSTANCE;

    /** Shows the roles set in roles. */
    public void refresh() {
        // No per-item change is known, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return roles.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_role, parent, false);
        return new RoleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        RoleViewHolder row = (RoleViewHolder) holder;
        // position stays below roles.size(), because getItemCount reports that size.
        Role role = (Role) roles.get(position);
        row.description.setText(role.getDescription());
        // Glide.with(view) ties the image load to the view's host; a later into on the same
        // recycled view replaces any earlier load still pending.
        Glide.with(row.icon).load(role.getIcon()).into(row.icon);
    }

    /** One role's row. */
    public static final class RoleViewHolder extends BaseViewHolder {
        public final ImageView icon;
        public final TextView description;

        public RoleViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.role_icon);
            description = itemView.findViewById(R.id.role_description);
        }
    }
}
