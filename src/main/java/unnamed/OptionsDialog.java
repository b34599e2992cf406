package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Author;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The options sheet of a note: save it (or take it out of the saved notes), follow its author (or
 * stop) and report it; the author's own note offers saving only. A chosen option goes to the
 * listener by index (SAVE, FOLLOW, REPORT) through ClickDispatcher2, kind 14.
 */
public final class OptionsDialog {
    public static final int SAVE = 0;
    public static final int FOLLOW = 1;
    public static final int REPORT = 2;

    public final Context context;
    public final View view;
    public UserActionListener listener;
    public final Lazy<LoadingDialog2> dialogLazy;
    public Integer noteId;
    public Author author;
    public boolean saved;
    public boolean followed;

    public OptionsDialog(Context context) {
        this.context = context;
        this.view = LayoutInflater.from(context).inflate(R.layout.sheet_note_options, null, false);
        this.dialogLazy = LazyKt.lazy((Function0<LoadingDialog2>) new ViewModelFactoryLambda(19, this));
        view.findViewById(R.id.saveOption).setOnClickListener(new ClickDispatcher2(this, 14, SAVE));
        view.findViewById(R.id.followOption).setOnClickListener(new ClickDispatcher2(this, 14, FOLLOW));
        view.findViewById(R.id.reportOption).setOnClickListener(new ClickDispatcher2(this, 14, REPORT));
    }

    public void setListener(UserActionListener listener) {
        this.listener = listener;
    }

    public void setSaved(Boolean saved) {
        this.saved = Boolean.TRUE.equals(saved);
        ((TextView) view.findViewById(R.id.saveOption)).setText(this.saved ? R.string.note_option_unsave : R.string.note_option_save);
    }

    public void setFollowed(Boolean followed) {
        this.followed = Boolean.TRUE.equals(followed);
        ((TextView) view.findViewById(R.id.followOption)).setText(this.followed ? R.string.following : R.string.follow);
    }

    /** Opens the sheet for a note and its author; currentUserId is the signed-in member (-1 for none). */
    public void show(Integer noteId, Author author, int currentUserId) {
        this.noteId = noteId;
        this.author = author;
        boolean own = author != null && author.getId() == currentUserId;
        view.findViewById(R.id.followOption).setVisibility(author == null || own ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.reportOption).setVisibility(own ? View.GONE : View.VISIBLE);
        LoadingDialog2 dialog = dialogLazy.getValue();
        if (view.getParent() == null) {
            dialog.setContentView(view);
        }
        dialog.show();
    }

    /** The hot notes list's names of setListener and show. */
    public void setOnClickListener(UserActionListener listener) {
        setListener(listener);
    }

    public void showOptionsDialog(Integer noteId, Author author, int currentUserId) {
        show(noteId, author, currentUserId);
    }

    /** A member's notes page's name of show; no signed-in member is -1. */
    public void showFor(Integer noteId, Author author, Integer currentUserId) {
        show(noteId, author, currentUserId != null ? currentUserId : -1);
    }
}
