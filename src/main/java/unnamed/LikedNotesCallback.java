package unnamed;

import ist.giloo.android.data.model.response.GetUserLikeNoteListResponse;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.ui.note.NoteDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a page of the members who liked a note to the likes sheet of the note page or the hot notes list: page 1 starts the
 * list, a later page is added to the members already shown.
 */
public final class LikedNotesCallback extends ApiCallback {
    public final NoteListPresenter owner;
    public final int page;

    public LikedNotesCallback(NoteListPresenter owner, int page) {
        super(owner);
        this.owner = owner;
        this.page = page;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!owner.isViewAttached()) {
            return;
        }
        GetUserLikeNoteListResponse data = result != null ? (GetUserLikeNoteListResponse) result.getData() : null;
        if (data == null) {
            return;
        }
        // The note page and the hot notes list each have a likes sheet.
        LoadingDialog sheet = owner.view instanceof NoteListFragment ? ((NoteListFragment) owner.view).pager : ((NoteDetailActivity) owner.view).getPlayerController();
        if (sheet == null) {
            return;
        }
        sheet.page = page;
        List items = page == 1 ? new ArrayList() : new ArrayList(sheet.items);
        if (data.getData() != null) {
            items.addAll(data.getData());
        }
        sheet.submitItems(items);
        Integer total = data.getTotal();
        sheet.total = total == null ? 0 : total;
    }
}
