/*
 * Requests another page of notes when a scroll state change finds the list unable to scroll
 * further down.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.data.model.bean.Sort;
import ist.giloo.android.data.model.request.GetNotesForClientRequest;

public final class NotesScrollListener extends BaseScrollListener {
    public final NoteListFragment fragment;

    public NotesScrollListener(NoteListFragment noteListFragment) {
        fragment = noteListFragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (!recyclerView.canScrollVertically(1)) {
            NoteListFragment fragment = this.fragment;
            if (!fragment.isLoading) {
                int size;
                NotesAdapter adapter = fragment.noteAdapter;
                // A missing adapter or list counts as zero notes.
                if ((adapter == null || adapter.notes == null) ? false : true) {
                    size = adapter.notes.size();
                } else {
                    size = 0;
                }
                // Loads only when the shown count differs from the fragment's selectedPosition: 20
                // notes against a selectedPosition of 20 loads nothing. The request asks for
                // home-page notes sorted by like count, descending.
                if (size != fragment.selectedPosition) {
                    fragment.loadNotes(GetNotesForClientRequest.Filter.ShowType.HOME_PAGE, new Sort(Sort.COLUMN.LIKE_COUNT.getPostValue(), Sort.SORT.DESC.getPostValue()));
                }
            }
        }
    }
}
