package unnamed;

/** An award row of AwardAdapter, holding its binding. */
public final class AwardViewHolder extends BaseViewHolder {
    public final ViewAwardBinding binding;

    public AwardViewHolder(ViewAwardBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
