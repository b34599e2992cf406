package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBindingHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final LayoutBinding binding;

    public ViewBindingHolder(LayoutBinding layoutBinding) {
        // The binding's root must be a ConstraintLayout, or the cast throws.
        super((ConstraintLayout) layoutBinding.root);
        this.binding = layoutBinding;
    }
}
