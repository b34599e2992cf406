package unnamed;

import ist.giloo.android.data.model.bean.IUser;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.response.GetIsNoteSavedResponse;
import ist.giloo.android.data.model.response.GetIsUserFollowResponse;
import ist.giloo.android.data.model.response.GetNotesForClientResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;

import java.util.ArrayList;
import java.util.List;

/**
 * The answers of the note lists' presenters (NoteListPresenter for the hot notes list,
 * NotesPresenter for a member's notes); kind tells the role. 0: a page of hot notes, added to the
 * list's notes. 1: a note removed (id), taken out of the list. 2: a member followed (id), 3: a
 * member unfollowed (id), marked so in the likers sheet. 4: whether the note is saved, 5: whether
 * its author is followed, both shown by the options sheet.
 */
public final class NoteListCallback extends ApiCallback {
    public final BasePresenter owner;
    public final int kind;
    public final int id;

    public NoteListCallback(BasePresenter owner, int kind, int id) {
        super(owner);
        this.owner = owner;
        this.kind = kind;
        this.id = id;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!owner.isViewAttached()) {
            return;
        }
        Object view = owner.view;
        Object data = result != null ? result.getData() : null;
        switch (kind) {
            case 0: {
                NoteListFragment fragment = (NoteListFragment) view;
                fragment.isLoading = false;
                fragment.hideLoading();
                GetNotesForClientResponse page = (GetNotesForClientResponse) data;
                if (page == null) {
                    return;
                }
                if (page.getData() != null) {
                    fragment.getNoteList().addAll(page.getData());
                }
                // The total stops the list's paging once all notes are shown.
                fragment.selectedPosition = page.getTotal() != null ? page.getTotal() : fragment.getNoteList().size();
                NotesAdapter adapter = fragment.noteAdapter;
                if (adapter != null) {
                    adapter.notes = fragment.getNoteList();
                    adapter.refreshAll();
                }
                fragment.showEmptyView(fragment.getNoteList().isEmpty());
                return;
            }
            case 1: {
                NotesAdapter adapter = view instanceof NoteListFragment ? ((NoteListFragment) view).noteAdapter : ((UserNotesFragment) view).getAdapter();
                if (adapter != null) {
                    removeNote(adapter, id);
                }
                return;
            }
            case 2:
            case 3: {
                LoadingDialog sheet = view instanceof NoteListFragment ? ((NoteListFragment) view).pager : ((UserNotesFragment) view).loadingHelper;
                if (sheet == null) {
                    return;
                }
                List<Object> members = new ArrayList<>(sheet.items);
                for (Object member : members) {
                    if (member instanceof IUser && ((IUser) member).getId() == id) {
                        ((IUser) member).setFollowed(kind == 2);
                    }
                }
                sheet.submitItems(members);
                return;
            }
            case 4:
            case 5: {
                OptionsDialog options = view instanceof NoteListFragment ? ((NoteListFragment) view).authorPopup : ((UserNotesFragment) view).optionsDialog;
                if (options == null) {
                    return;
                }
                if (kind == 4) {
                    options.setSaved(data != null ? ((GetIsNoteSavedResponse) data).isSaved() : null);
                } else {
                    options.setFollowed(data != null ? ((GetIsUserFollowResponse) data).isFollowed() : null);
                }
                return;
            }
            default:
        }
    }

    @Override
    public void onFailure(HttpError error) {
        if (!owner.isViewAttached()) {
            return;
        }
        if (kind == 0) {
            NoteListFragment fragment = (NoteListFragment) owner.view;
            fragment.isLoading = false;
            fragment.hideLoading();
        }
        super.onFailure(error);
    }

    /** Takes the note with this id out of the adapter's notes. */
    public static void removeNote(NotesAdapter adapter, int noteId) {
        List<Note> notes = adapter.notes;
        for (int i = 0; i < notes.size(); i++) {
            if (notes.get(i).getId() == noteId) {
                notes.remove(i);
                adapter.notifyItemRemoved(i);
                return;
            }
        }
    }
}
