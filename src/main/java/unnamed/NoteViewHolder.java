package unnamed;

/** A notes list row (NotesAdapter): one ComposeView, from the note row's binding (LegacySplashScreen.inflate). */
public final class NoteViewHolder extends BaseViewHolder {
    public static final int DEFAULT_TYPE = 0;

    public final LegacySplashScreen binding;

    public NoteViewHolder(LegacySplashScreen binding) {
        super((android.view.View) binding.target);
        this.binding = binding;
    }
}
