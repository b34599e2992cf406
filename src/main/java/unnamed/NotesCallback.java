/*
 * API callback for a notes request whose results go to UserNotesFragment. Both outcomes act only
 * while the presenter's view is still attached. On failure it runs the base handling and then
 * hides progress. On success it hides progress, merges the returned notes into the fragment's
 * loadedNotes list and updates the total. It then switches between the empty layout and the list
 * and hands the list to the adapter. The presenter's view must be a UserNotesFragment, or the
 * casts throw.
 */
package unnamed;

import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.response.GetNotesForClientResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.List;

public final class NotesCallback extends ApiCallback {
    /**
     * When true the loaded list is replaced by this response; when false the new notes are
     * appended after earlier pages.
     */
    public final boolean clearExisting;
    public final NotesPresenter presenter;

    public NotesCallback(NotesPresenter notesPresenter, boolean clearExisting) {
        super(notesPresenter);
        this.presenter = notesPresenter;
        this.clearExisting = clearExisting;
    }

    @Override
    public final void onFailure(HttpError httpError) {
        BasePresenter basePresenter = this.presenter;
        // A response can arrive after the view has detached, in which case nothing is touched.
        if (basePresenter.isViewAttached()) {
            super.onFailure(httpError);
            ((UserNotesFragment) (NoteActionListener) (BaseView) basePresenter.view).hideProgress();
        }
    }

    @Override
    public final void onSuccess(HttpResult httpResult) {
        BasePresenter basePresenter = this.presenter;
        if (basePresenter.isViewAttached()) {
            ((UserNotesFragment) (NoteActionListener) (BaseView) basePresenter.view).hideProgress();
            NoteActionListener listener = (NoteActionListener) (BaseView) basePresenter.view;
            // A null result or null payload only hides progress: isLoading, the total and the list
            // all keep their previous values.
            GetNotesForClientResponse getNotesForClientResponse = httpResult != null ? (GetNotesForClientResponse) httpResult.getData() : null;
            UserNotesFragment userNotesFragment = (UserNotesFragment) listener;
            ArrayList arrayList = userNotesFragment.loadedNotes;
            if (getNotesForClientResponse != null) {
                userNotesFragment.isLoading = false;
                Integer total = getNotesForClientResponse.getTotal();
                // A response without a total keeps the previous count.
                userNotesFragment.totalNotes = total != null ? total.intValue() : userNotesFragment.totalNotes;
                if (this.clearExisting) {
                    arrayList.clear();
                }
                if (getNotesForClientResponse.getData() != null) {
                    List<Note> data = getNotesForClientResponse.getData();
                    arrayList.addAll(data != null ? CollectionUtils.toList((Iterable) data) : EmptyList.INSTANCE);
                }
                boolean zIsEmpty = arrayList.isEmpty();
                ScreenBinding screenBinding = userNotesFragment.binding;
                if (screenBinding == null) {
                    // A binding that was never set throws here; the following throw null exists
                    // only to satisfy the compiler.
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                // 0 is VISIBLE and 8 is GONE: an empty list shows contentLayout and hides the
                // RecyclerView, and a non-empty list does the reverse.
                screenBinding.contentLayout.setVisibility(zIsEmpty ? 0 : 8);
                ScreenBinding screenBinding2 = userNotesFragment.binding;
                if (screenBinding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                screenBinding2.recyclerView.setVisibility(zIsEmpty ? 8 : 0);
                NotesAdapter adapter = userNotesFragment.getAdapter();
                adapter.getClass();
                arrayList.getClass();
                // The adapter receives the fragment's own list instance, so later changes to
                // loadedNotes reach it without another assignment.
                adapter.notes = arrayList;
                adapter.refreshAll();
            }
        }
    }
}
