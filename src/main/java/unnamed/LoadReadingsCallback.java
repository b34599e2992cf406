/*
 * Handles the result of a reading-list request for a ReadingListPresenter. Type 0 reads the body
 * as a GetLovedReadingResponse and every other type reads it as a GetSavedReadingsResponse; both
 * then update the same ReadingListFragment in the same way. On success it hides progress, updates
 * the total count and the fragment's items list, shows the empty view or the list depending on
 * whether items remain, and gives the list to the adapter. While the presenter's view is detached,
 * responses leave the fragment alone.
 */
package unnamed;

import ist.giloo.android.data.model.response.GetLovedReadingResponse;
import ist.giloo.android.data.model.response.GetSavedReadingsResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;

import java.util.ArrayList;
import java.util.List;

public final class LoadReadingsCallback extends ApiCallback {
    /**
     * When true, the fragment's items are cleared before the new page is added; when false, the
     * page is appended to the items already held.
     */
    public final boolean clearExisting;
    /**
     * Selects the response type: 0 means loved readings and any other value means saved readings;
     * onFailure treats both types the same way.
     */
    public final int type;
    public final ReadingListPresenter presenter;

    public LoadReadingsCallback(ReadingListPresenter presenter, boolean clearExisting, int type) {
        super(presenter);
        this.type = type;
        this.presenter = presenter;
        this.clearExisting = clearExisting;
    }

    @Override
    public final void onSuccess(HttpResult httpResult) {
        switch (this.type) {
            case 0:
                // Progress is hidden before the body is checked. A null result or a null body
                // therefore still stops the progress indicator, while items, isLoading and
                // totalCount stay as they were.
                if (this.presenter.isViewAttached()) {
                    ((ReadingListFragment) (FragmentBase) this.presenter.view).hideProgress();
                    FragmentBase readingListView = (FragmentBase) this.presenter.view;
                    GetLovedReadingResponse lovedResponse;
                    if (httpResult != null) {
                        lovedResponse = (GetLovedReadingResponse) httpResult.getData();
                    } else {
                        lovedResponse = null;
                    }
                    ReadingListFragment fragment = (ReadingListFragment) readingListView;
                    ArrayList readings = fragment.items;
                    if (lovedResponse != null) {
                        fragment.isLoading = false;
                        Integer total = lovedResponse.getTotal();
                        // A missing total keeps the previous count instead of resetting it; for
                        // example, 40 stays 40.
                        fragment.totalCount = total != null ? total.intValue() : fragment.totalCount;
                        if (this.clearExisting) {
                            readings.clear();
                        }
                        List<GetLovedReadingResponse.Datum> items = lovedResponse.getData();
                        // The whole accumulated list, not just this page, decides emptiness and
                        // goes to the adapter; for example, 20 kept items plus an empty page still
                        // shows the list.
                        readings.addAll(items);
                        boolean empty = readings.isEmpty();
                        ScreenBinding binding = fragment.binding;
                        if (binding == null) {
                            // An unset binding ends the update here with an exception, before
                            // either view's visibility has changed.
                            CurrentUserKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        // 0 and 8 are View.VISIBLE and View.GONE: the empty view shows only when
                        // no items remain, and the list view gets the opposite value just below.
                        binding.emptyView.setVisibility(empty ? 0 : 8);
                        ScreenBinding listBinding = fragment.binding;
                        if (listBinding == null) {
                            CurrentUserKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        listBinding.readingList.setVisibility(empty ? 8 : 0);
                        fragment.getAdapter().setItems(readings);
                    }
                }
                return;
            default:
                // Follows the same flow as type 0, applied to a saved-readings response.
                if (this.presenter.isViewAttached()) {
                    ((ReadingListFragment) (FragmentBase) this.presenter.view).hideProgress();
                    FragmentBase readingListView = (FragmentBase) this.presenter.view;
                    GetSavedReadingsResponse getSavedReadingsResponse;
                    if (httpResult != null) {
                        getSavedReadingsResponse = (GetSavedReadingsResponse) httpResult.getData();
                    } else {
                        getSavedReadingsResponse = null;
                    }
                    ReadingListFragment fragment = (ReadingListFragment) readingListView;
                    ArrayList readings = fragment.items;
                    if (getSavedReadingsResponse != null) {
                        fragment.isLoading = false;
                        Integer total = getSavedReadingsResponse.getTotal();
                        fragment.totalCount = total != null ? total.intValue() : fragment.totalCount;
                        if (this.clearExisting) {
                            readings.clear();
                        }
                        List<GetSavedReadingsResponse.Datum> items = getSavedReadingsResponse.getData();
                        readings.addAll(items);
                        boolean empty = readings.isEmpty();
                        ScreenBinding binding = fragment.binding;
                        if (binding == null) {
                            CurrentUserKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        binding.emptyView.setVisibility(empty ? 0 : 8);
                        ScreenBinding listBinding = fragment.binding;
                        if (listBinding == null) {
                            CurrentUserKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        listBinding.readingList.setVisibility(empty ? 8 : 0);
                        fragment.getAdapter().setItems(readings);
                    }
                }
                return;
        }
    }

    @Override
    public final void onFailure(HttpError httpError) {
        switch (this.type) {
            case 0:
                // Acts only while the view is attached: the base class handles the error first,
                // then progress is hidden, and items, isLoading and totalCount are not touched.
                if (this.presenter.isViewAttached()) {
                    super.onFailure(httpError);
                    ((ReadingListFragment) (FragmentBase) this.presenter.view).hideProgress();
                }
                return;
            default:
                if (this.presenter.isViewAttached()) {
                    super.onFailure(httpError);
                    ((ReadingListFragment) (FragmentBase) this.presenter.view).hideProgress();
                }
                return;
        }
    }
}
