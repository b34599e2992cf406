package unnamed;

/** A row of the topics that a search found (SearchTopicAdapter): cover and title. */
public final class TopicViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;
    public final RoleSelectorHolder binding;

    public TopicViewHolder(RoleSelectorHolder binding) {
        super((android.view.View) binding.primary);
        this.binding = binding;
    }
}
