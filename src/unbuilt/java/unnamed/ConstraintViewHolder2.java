/*
 * Holds one constraint-layout list item, passing the binding's root view to the base holder and
 * keeping the binding for later access.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder2 extends BaseViewHolder {
    public static final int VIEW_TYPE;
    public final ConstraintItemBinding binding;

    static {
        VIEW_TYPE = 0;
    }

    public ConstraintViewHolder2(ConstraintItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
