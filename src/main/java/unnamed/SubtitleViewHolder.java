package unnamed;

import android.view.View;

/** A subtitle row of SubtitleAdapter: its binding, and the row view that takes the click. */
public final class SubtitleViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final SubtitleItemBinding binding;
    public final View root;

    public SubtitleViewHolder(SubtitleItemBinding binding) {
        super(binding.root);
        this.binding = binding;
        this.root = binding.root;
    }
}
