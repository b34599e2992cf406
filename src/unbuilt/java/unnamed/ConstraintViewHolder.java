/*
 * Holds a view binding whose root is a ConstraintLayout and uses that root as the item view.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder extends BaseViewHolder {
    public static final int DEFAULT_TYPE = 0;
    public final ToastDialog binding;

    public ConstraintViewHolder(ToastDialog binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
