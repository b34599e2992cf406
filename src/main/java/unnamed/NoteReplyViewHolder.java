package unnamed;

/** A reply row of a note page (NoteReplyAdapter): its binding holds the row's views. */
public final class NoteReplyViewHolder extends BaseViewHolder {
    public static final int flags = 0;
    public final NoteReplyBinding binding;

    public NoteReplyViewHolder(NoteReplyBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
