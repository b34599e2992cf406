/*
 * Merges one page of member search results into the search screen's members tab and shows the list
 * again, but only while the presenter's view is attached. onSuccess copies each found member into
 * a LovedUser, skips ids the tab already holds, and hands the whole tab list to the follow
 * adapter. onFailure runs the base handling and hides the loading indicator.
 */
package unnamed;

import com.google.gson.Gson;

import ist.giloo.android.data.model.bean.LovedUser;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.SearchByUserResponse;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the members that a search found: added to the members tab's items (a member already
 * there is not added twice; a refresh starts the list again) and listed with their follow buttons.
 */
public final class UserSearchCallback extends ApiCallback {
    private static final Gson GSON = new Gson();

    public final SearchResultPresenter owner;
    public final String keyword;
    public final int page;
    public final boolean refresh;

    public UserSearchCallback(SearchResultPresenter presenter, String keyword, int page, boolean refresh) {
        super(presenter);
        this.owner = presenter;
        this.keyword = keyword;
        this.page = page;
        this.refresh = refresh;
    }

    @Override
    public void onSuccess(HttpResult result) {
        if (!owner.isViewAttached()) return;
        SearchResultActivity activity = (SearchResultActivity) owner.view;
        activity.hideLoading();
        List<Object> tabItems = activity.getFourthTabItems();
        // The list is cleared before the merge, so on a refresh an empty or missing page leaves
        // the tab empty.
        if (refresh) tabItems.clear();
        SearchByUserResponse response = result != null ? (SearchByUserResponse) result.getData() : null;
        if (response != null && response.getData() != null) {
            for (SearchByUserResponse.Data found : response.getData()) {
                boolean listed = false;
                // Ids are checked against every tab item, including ones added earlier in this
                // page: with the tab holding 3 and 5, a page of 5, 7, 7 adds a single 7.
                for (Object item : tabItems) listed |= ((LovedUser) item).getId() == found.getId();
                if (listed) continue;
                LovedUser user = GSON.fromJson(GSON.toJsonTree(found), LovedUser.class);
                // A null flag in the result becomes false.
                user.setFollowed(Boolean.TRUE.equals(found.isFollowed()));
                user.setCurrentUser(Boolean.TRUE.equals(found.isCurrentUser()));
                tabItems.add(user);
            }
        }
        FollowableUsers adapter = activity.getFollowableUsers();
        List<LovedUser> users = new ArrayList<>();
        for (Object item : tabItems) users.add((LovedUser) item);
        adapter.setItems(users);
        adapter.notifyDataSetChanged();
        // The same adapter is attached to the list again on every page.
        activity.binding.searchResultLayout.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onFailure(HttpError error) {
        if (owner.isViewAttached()) {
            super.onFailure(error);
            ((SearchResultActivity) owner.view).hideLoading();
        }
    }
}
