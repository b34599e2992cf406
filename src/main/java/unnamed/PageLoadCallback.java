/*
 * Merges one page of a user-like-note list response into the attached UserNotesFragment's list for
 * a NotesPresenter. On success it sets the current-user flag on each item, then either replaces
 * the loading helper's items or appends the page to them, and stores the page number and total.
 * Nothing happens when the view is detached. With a null result or null data, the items are still
 * flagged when present but the list is not touched.
 */
package unnamed;

import kotlin.collections.EmptyList;
import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.data.model.response.GetUserLikeNoteListResponse;
import ist.giloo.android.data.model.response.HttpResult;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class PageLoadCallback extends ApiCallback {
    public final int page;
    /**
     * A value of 1 replaces the shown list with this page; any other value appends the page to the
     * items already shown.
     */
    public final int refresh;

    public final NotesPresenter owner;

    public PageLoadCallback(NotesPresenter owner, int page, int refresh) {
        super(owner);
        this.owner = owner;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public final void onSuccess(HttpResult result) {
        BasePresenter presenter = owner;
        if (presenter.isViewAttached()) {
            NoteActionListener view = (NoteActionListener) presenter.view;
            GetUserLikeNoteListResponse data = null;
            if (result == null) {
                data = null;
            } else {
                data = (GetUserLikeNoteListResponse) result.getData();
            }

            if (data != null) {
                List<GetUserLikeNoteListResponse.Data> dataList = data.getData();
                if (dataList != null) {
                    for (GetUserLikeNoteListResponse.Data item : dataList) {
                        if (item != null) {
                            Integer id = item.getId();
                            User user = presenter.dataSource.getCurrentUser();
                            // Compares the item's own id with the logged-in user's id; with no
                            // user, equals(null) is false, so the flag is set to false.
                            item.setCurrentUser(id.equals(user != null ? Integer.valueOf(user.getId()) : null));
                        }
                    }
                }
            }

            UserNotesFragment fragment = (UserNotesFragment) view;
            if (data == null) {
                fragment.getClass();
            } else {
                LoadingDialog helper = fragment.loadingHelper;
                if (helper != null) {
                    helper.page = this.page;
                    int refresh = this.refresh;
                    List items = EmptyList.INSTANCE;
                    if (refresh == 1) {
                        List<GetUserLikeNoteListResponse.Data> data1 = data.getData();
                        if (data1 != null) {
                            items = CollectionUtils.toList((Iterable) data1);
                        }
                    } else {
                        // Append case: 30 shown items plus a 30-item page submits 60; a page whose
                        // data list is null resubmits only the old items.
                        ArrayList list = new ArrayList<>((Collection) helper.items);
                        List<GetUserLikeNoteListResponse.Data> data1 = data.getData();
                        if (data1 != null) {
                            items = CollectionUtils.toList((Iterable) data1);
                        }
                        list.addAll(items);
                        items = list;
                    }

                    helper.submitItems(items);
                    Integer total = data.getTotal();
                    // A missing total is stored as 0.
                    helper.total = total == null ? 0 : total.intValue();
                }
            }
        }

    }
}
