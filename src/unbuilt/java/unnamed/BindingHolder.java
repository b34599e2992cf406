package unnamed;

/**
 * Holder that keeps a QrCodeBinding and passes its root view to gk6.
 */
public final class BindingHolder extends gk6 {
    public static final int DEFAULT_VALUE = 0;
    public final QrCodeBinding binding;

    public BindingHolder(QrCodeBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
