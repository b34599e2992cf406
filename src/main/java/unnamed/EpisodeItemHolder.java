package unnamed;

/** A card of a season's episodes (EpisodeAdapter); width is the screen width that sizes the card. */
public final class EpisodeItemHolder extends ItemViewHolder {
    public static final int VIEW_TYPE = 0;
    public final EpisodeItemBinding binding;
    public final int width;

    public EpisodeItemHolder(EpisodeItemBinding binding, int width) {
        super(binding.root);
        this.binding = binding;
        this.width = width;
    }
}
