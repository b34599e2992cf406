package unnamed;

/** A member row of a members list (UserListAdapter): its views are in the binding (kind 26). */
public final class UserViewHolder extends BaseViewHolder {
    public static final int TYPE = 0;
    public final ViewBindingHolder binding;

    public UserViewHolder(ViewBindingHolder binding) {
        super(binding.root);
        this.binding = binding;
    }
}
