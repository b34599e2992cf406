package unnamed;

/** The holder of an image picker row. */
public final class EpisodeImageViewHolder extends BaseViewHolder {
    public final EpisodeImageItemBinding binding;

    public EpisodeImageViewHolder(EpisodeImageItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
