package unnamed;

/** A row of a member's links (LinksAdapter): its binding's root is the link's icon button. */
public final class LinkViewHolder extends BaseViewHolder {
    public static final int TYPE = 0;
    public final LayoutBinding binding;

    public LinkViewHolder(LayoutBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
