/*
 * View holder whose root is binding.view cast to ConstraintLayout, which throws for any other view
 * type; it keeps the binding for later use.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintHolder extends BaseViewHolder {
    public static final int INITIAL_STATE = 0;
    public final DataSource binding;

    public ConstraintHolder(DataSource binding) {
        super((ConstraintLayout) binding.view);
        this.binding = binding;
    }
}
