package unnamed;

import android.view.View;

/** A row of a reply's nested replies (ReplyListViewModel): its binding holds the row's views. */
public final class ReplyViewHolder extends BaseViewHolder {
    public static final int ITEM_TYPE = 0;
    public final ContactFormBinding binding;

    public ReplyViewHolder(ContactFormBinding binding) {
        super((View) binding.sequenceCounter);
        this.binding = binding;
    }
}
