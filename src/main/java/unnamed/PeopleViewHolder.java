package unnamed;

/** A row of an episode's people (PeopleAdapter): its binding holds the person's views. */
public final class PeopleViewHolder extends BaseViewHolder {
    /** The rows' one view type. */
    public static final int TYPE = 0;

    public final PeopleItemBinding binding;

    public PeopleViewHolder(PeopleItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
