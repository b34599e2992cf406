package unnamed;

import android.view.View;

/** A row of an OptionAdapter; it knows its adapter to move the choice to itself. */
public final class OptionViewHolder extends BaseViewHolder {
    public final OptionAdapter adapter;

    public OptionViewHolder(View itemView, OptionAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
    }

    /** The row's position in the adapter. */
    public int getItemPosition() {
        return getBindingAdapterPosition();
    }
}
