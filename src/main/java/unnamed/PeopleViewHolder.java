package unnamed;

/** A row of an episode's people (PeopleAdapter): its binding holds the person's views. */
public final class PeopleViewHolder extends BaseViewHolder {
    public final PeopleItemBinding binding;

    public PeopleViewHolder(PeopleItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
