package unnamed;

/** A reply row of a note page (NoteReplyAdapter): its binding holds the row's views. */
public final class NoteReplyViewHolder extends BaseViewHolder {
    public static final int flags = 0;
    public final NoteReplyBinding binding;
    /** The adapter of the row's nested replies, made on first bind. */
    public final LazyField replyListViewModel = new LazyField(ReplyListViewModel::new);

    public NoteReplyViewHolder(NoteReplyBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
