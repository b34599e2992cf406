/*
 * RecyclerView-style adapter that shows one row per IUser from the users list. onCreateViewHolder
 * inflates item_user_list and binds five required child views. It raises an error naming the first
 * view it cannot find. onBindViewHolder fills the row with the avatar, a display name, role icons,
 * intro text and a follow button. It attaches click listeners that pass the user to the adapter's
 * current UserActionListener.
 */
package unnamed;

import ist.giloo.android.R;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.RequestOptions;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.data.model.bean.IUser;
import ist.giloo.android.data.model.bean.Role;
import ist.giloo.android.util.OverlapRoleView;

import java.util.ArrayList;
import java.util.List;

public final class UserListAdapter extends BaseAdapter {

    /**
     * Read once per bind, so rows bound earlier keep the listener they got until they are bound
     * again.
     */
    public UserActionListener listener;
    /**
     * Starts as an empty list and is replaced whole. getItemCount and onBindViewHolder read it
     * directly.
     */
    public List users = EmptyList.INSTANCE;

    @Override
    public final int getItemCount() {
        return users.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int position) {
        var viewHolder = (UserViewHolder) holder;
        var user = (IUser)users.get(position);
        var listener = this.listener;
        // getClass() throws NullPointerException if the list holds a null user, so a null entry
        // fails here before any view is touched.
        user.getClass();

        var binding = viewHolder.binding;
        var itemView = viewHolder.itemView;

        // Loads a half-size thumbnail first and shows the ic_avatar placeholder until the image
        // arrives.
        com.bumptech.glide.Glide.with(itemView.getContext())
                .load(user.getAvatarUrl())
                .thumbnail(0.5F)
                .apply(new RequestOptions().placeholder(R.drawable.ic_avatar))
                .into((ImageView) binding.avatarView);

        TextView nameView = (TextView) binding.nameView;
        var userName = user.getName();
        String name;
        // A null or blank name falls back to the username.
        if (userName == null || StringUtils.isBlank(userName)) {
            name = user.getUsername();
        } else {
            name = user.getName();
        }
        nameView.setText(name);

        OverlapRoleView overlapRoleView = (OverlapRoleView) binding.roleView;
        List<Role> roleList = user.getRoleList();
        ArrayList<String> imgUrlList = null;
        // A null role list passes null to the view. Null roles and roles with no icon are skipped,
        // so the list holds only non-null icon URLs.
        if (roleList != null) {
            Iterable<Role> roleList2 = (Iterable) roleList;
            imgUrlList = new ArrayList();
            for (Role role : roleList2) {
                String icon = null;
                if (role != null) {
                    icon = role.getIcon();
                }
                if (icon != null) {
                    imgUrlList.add(icon);
                }
            }
        }
        overlapRoleView.setImgUrlList(imgUrlList);

        TextView introView = (TextView) binding.introView;
        var userIntro = user.getIntro();
        // 8 is GONE and 0 is VISIBLE, so a missing or blank intro takes up no space in the row.
        final int visibility = (userIntro == null || StringUtils.isBlank(userIntro)) ? 0x8 : 0x0;
        introView.setVisibility(visibility);
        introView.setText(user.getIntro());

        var followButton = (Button) binding.followButton;
        // 4 is INVISIBLE, so the button keeps its space for the current user and the row layout
        // does not shift.
        followButton.setVisibility(Intrinsics.areEqual(user.isCurrentUser(), true) ? 0x4 : 0x0);

        var isFollowed = user.isFollowed();
        var followed = false;
        // A null follow state counts as not followed. The button is activated when the user is not
        // followed, and its label says following only when isFollowed is exactly true.
        if (isFollowed == null) {
            isFollowed = followed;
        }
        followButton.setActivated(!(boolean)isFollowed);
        followButton.setText(Intrinsics.areEqual(user.isFollowed(), true) ?
                itemView.getContext().getString(R.string.following_author) :
                itemView.getContext().getString(R.string.follow_author));

        // Two UserClickListener constructors are used with the arguments in opposite order, one
        // for the follow button and one for the whole row.
        View.OnClickListener clickListener = (View.OnClickListener)(new UserClickListener(user, listener));
        followButton.setOnClickListener(clickListener);
        clickListener = (View.OnClickListener)(new UserClickListener(listener, user));
        itemView.setOnClickListener(clickListener);
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int holderType = UserViewHolder.TYPE;
        // Inflated without attaching to the parent, because the RecyclerView attaches the row
        // itself.
        View view = ViewInflater.inflate(parent, R.layout.item_user_list, parent, false);
        // missingId always holds the ID being looked up, so when a lookup fails the error names
        // the first view that is missing.
        int missingId = R.id.item_user_list_button;
        Button button = (Button) ViewLookup.findById(view, R.id.item_user_list_button);
        if (button != null) {
            missingId = R.id.avatar_image;
            ImageView avatarView = (ImageView) ViewLookup.findById(view, R.id.avatar_image);
            if (avatarView != null) {
                missingId = R.id.role_view;
                OverlapRoleView roleView = (OverlapRoleView) ViewLookup.findById(view, R.id.role_view);
                if (roleView != null) {
                    missingId = R.id.intro_view;
                    TextView introView = (TextView) ViewLookup.findById(view, R.id.intro_view);
                    if (introView != null) {
                        missingId = R.id.name_view;
                        TextView nameView = (TextView) ViewLookup.findById(view, R.id.name_view);
                        if (nameView != null) {
                            ViewBindingHolder binding = new ViewBindingHolder((ConstraintLayout) view, button, avatarView, roleView, introView, nameView, 26);
                            return new UserViewHolder(binding);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. null is returned if Failures.raise returns.
        Failures.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
