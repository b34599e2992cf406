package unnamed;

/** A row of the popular authors list (HotAuthorAdapter): avatar, name, intro, note count and follow button. */
public final class HotAuthorViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final EpisodeItemBinding binding;

    public HotAuthorViewHolder(EpisodeItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
