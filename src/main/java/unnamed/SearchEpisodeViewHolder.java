package unnamed;

/** A row of the episodes found when adding to a playlist (SearchEpisodeAdapter). */
public final class SearchEpisodeViewHolder extends BaseViewHolder {
    public static final int viewType = 0;
    public final FragmentUserPlaylistsBinding binding;

    public SearchEpisodeViewHolder(FragmentUserPlaylistsBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
