package unnamed;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Merged: the holder of a player container row (its LayoutBinding), or, kind 26, the views of a
 * member row (UserListAdapter: follow button, avatar, roles, intro and name).
 */
public final class ViewBindingHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final LayoutBinding binding;
    public int kind;
    public View root;
    public View followButton;
    public View avatarView;
    public View roleView;
    public View introView;
    public View nameView;

    public ViewBindingHolder(LayoutBinding layoutBinding) {
        // The binding's root must be a ConstraintLayout, or the cast throws.
        super((ConstraintLayout) layoutBinding.root);
        this.binding = layoutBinding;
    }

    public ViewBindingHolder(ConstraintLayout root, View followButton, View avatarView, View roleView, View introView, View nameView, int kind) {
        super(root);
        this.binding = null;
        this.kind = kind;
        this.root = root;
        this.followButton = followButton;
        this.avatarView = avatarView;
        this.roleView = roleView;
        this.introView = introView;
        this.nameView = nameView;
    }
}
