package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder that keeps a QrCodeBinding and passes its root view to RecyclerView.ViewHolder.
 */
public final class BindingHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final QrCodeBinding binding;

    public BindingHolder(QrCodeBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
