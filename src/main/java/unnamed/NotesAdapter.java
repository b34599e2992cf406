/*
 * Adapter that shows a list of notes, each row a ComposeView whose content is set on every bind
 * from the note, the two display flags fixed at construction and the current menu listener. The
 * list starts empty and is replaced by assigning notes; getData and getItems both return it, and
 * setMenuListener and setNoteActions both write the same listener. Rows pick up a new list or
 * listener only when rebound, which refreshAll or updateItem triggers.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambdaKt;


import kotlin.collections.EmptyList;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import ist.giloo.android.data.model.bean.v2.Note;

import java.util.List;

public final class NotesAdapter extends BaseAdapter {
    public final boolean showLikes;
    public final boolean showComments;
    /**
     * Raw list; every element must be a Note, since binding casts each one.
     */
    public List notes;
    public NoteMenuListener listener;

    public NotesAdapter(boolean showLikes, boolean showComments) {
        this.showLikes = showLikes;
        this.showComments = showComments;
        this.notes = EmptyList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return notes.size();
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder baseViewHolder, int n) {
        NoteViewHolder noteViewHolder = (NoteViewHolder) baseViewHolder;
        Note note = (Note) notes.get(n);
        NoteMenuListener listener2 = listener;
        // Throws NullPointerException if the list holds null at position n.
        note.getClass();
        ((ComposeView) noteViewHolder.binding.store).setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(375114984, true, new NoteItemContent(note, showLikes, showComments, listener2)));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int n) {
        int n2 = NoteViewHolder.DEFAULT_TYPE;
        // Every view type gets the same inflated binding; the type argument is not used.
        LegacySplashScreen binding = LegacySplashScreen.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup);
        return new NoteViewHolder(binding);
    }

    /** The notes shown (the list screens page on from their count). */
    public final List<Note> getData() {
        return notes;
    }

    public final List<Note> getItems() {
        return notes;
    }

    public final NoteMenuListener getMenuListener() {
        return listener;
    }

    public final void setMenuListener(NoteMenuListener menuListener) {
        this.listener = menuListener;
    }

    public final void setNoteActions(NoteMenuListener menuListener) {
        this.listener = menuListener;
    }

    /** Redraws the row at index (a changed like). */
    public final void updateItem(int index) {
        notifyItemChanged(index);
    }

    public final void refreshAll() {
        notifyDataSetChanged();
    }
}
