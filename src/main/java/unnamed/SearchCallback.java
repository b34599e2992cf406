/*
 * Handles the HTTP results of the search screen for a SearchResultPresenter and pushes them into
 * its SearchResultActivity. A null keyword selects list mode, where kind chooses between hot
 * keywords (0), results (1), tab counts (2), and results without hiding the loader (any other
 * value). A set keyword selects page mode, where kind picks the episodes, readings or topics tab.
 * Every UI step first asks the presenter whether its view is attached, so results that arrive
 * after detach are dropped. Page mode merges into the activity's per-tab lists through showPage,
 * which then hands a copy to that tab's adapter.
 */
package unnamed;

import ist.giloo.android.R;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import ist.giloo.android.data.model.bean.Tag;
import ist.giloo.android.data.model.response.GetKeywordsResponse;
import ist.giloo.android.data.model.response.GetSearchCountResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.SearchByEpisodeResponse;
import ist.giloo.android.data.model.response.SearchByReadingResponse;
import ist.giloo.android.data.model.response.SearchByTopicResponse;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

public final class SearchCallback extends ApiCallback {
    /**
     * Read again on each success or failure; its meaning depends on whether keyword is null.
     */
    public final int kind;
    public final SearchResultPresenter owner;
    /** A page of results (episodes 0, readings 1, topics 2) when set; else kind is the list above. */
    public final String keyword;
    public final int page;
    public final boolean refresh;

    /**
     * Leaves keyword null, so onSuccess takes the list-mode branches for this kind.
     */
    public SearchCallback(SearchResultPresenter _presenter, int _kind) {
        this(_presenter, null, 0, false, _kind);
    }

    public SearchCallback(SearchResultPresenter _presenter, String keyword, int page, boolean refresh, int _kind) {
        super(_presenter);
        this.kind = _kind;
        this.owner = _presenter;
        this.keyword = keyword;
        this.page = page;
        this.refresh = refresh;
    }

    /** Adds a page of results to the tab's items (a repeated page adds nothing twice) and lists them. */
    static void showPage(SearchResultActivity activity, List tabItems, TagAdapter adapter, List pageItems, boolean refresh) {
        // With refresh the first page replaces the old list; without it the page is appended.
        if (refresh) tabItems.clear();
        if (pageItems != null) {
            for (Object item : pageItems) {
                // contains uses equals and scans the whole list, so nulls and items already
                // present are skipped; for example [a, b] plus page [b, c] gives [a, b, c].
                if (item != null && !tabItems.contains(item)) tabItems.add(item);
            }
        }
        // The adapter gets its own copy, so later edits to tabItems only show after the next call.
        adapter.items = new ArrayList<>(tabItems);
        adapter.refresh();
        // The tabs share one RecyclerView, so setting the adapter is what switches the visible
        // list to this tab.
        activity.binding.searchResultLayout.recyclerView.setAdapter(adapter);
    }

    private void onPage(HttpResult _result) {
        // A response that arrives after the view detached does nothing, not even hiding the
        // loader.
        if (!owner.isViewAttached()) return;
        SearchResultActivity activity = (SearchResultActivity) owner.view;
        activity.hideLoading();
        // A null result or null data passes a null page, which still clears on refresh and relists
        // the current items.
        Object data = _result != null ? _result.getData() : null;
        switch (this.kind) {
            case 0:
                showPage(activity, activity.getFirstTabItems(), activity.getVideoAdapter(),
                        data == null ? null : ((SearchByEpisodeResponse) data).getData(), refresh);
                return;
            case 1:
                showPage(activity, activity.getThirdTabItems(), activity.getReadingAdapter(),
                        data == null ? null : ((SearchByReadingResponse) data).getData(), refresh);
                return;
            // Any kind other than 0 and 1 is read as topics, shown in the second tab through the
            // video adapter.
            default:
                showPage(activity, activity.getSecondTabItems(), activity.getVideoAdapter(),
                        data == null ? null : ((SearchByTopicResponse) data).getData(), refresh);
        }
    }

    @Override
    public final void onSuccess(HttpResult _result) {
        // A keyword means this callback fetched a page, which is handled apart from the list kinds
        // below.
        if (keyword != null) {
            onPage(_result);
            return;
        }
        BasePresenter presenter = this.owner;
        switch (this.kind) {
            case 0: {
                if (presenter.isViewAttached()) {
                    ((SearchResultActivity) presenter.view).hideLoading();
                    SearchResultActivity activity = (SearchResultActivity) presenter.view;
                    List p1 = null;
                    if (_result != null) {
                        p1 = (List) _result.getData();
                    }
                    FragmentUserPlaylistsBinding binding = activity.binding;
                    // binding is unset before the view is bound; the Intrinsics call throws, and
                    // throw null is never reached but lets the branch end.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The title and keyword list are shown only for a non-empty result; null and
                    // empty both hide them.
                    binding.hotSearchLayout.titleText
                            .setVisibility(p1 != null && !p1.isEmpty() ? View.VISIBLE : View.GONE);
                    FragmentUserPlaylistsBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding1.hotSearchLayout.recyclerView
                            .setVisibility(p1 == null || p1.isEmpty() ? View.GONE : View.VISIBLE);
                    TagAdapter getops = (TagAdapter) activity.getResultAdapter();
                    List tag;
                    if (p1 != null) {
                        ArrayList dest = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable) p1, 10));
                        for (GetKeywordsResponse item : (Iterable<GetKeywordsResponse>) p1) {
                            // Each keyword becomes a Tag that carries only the keyword text.
                            Tag newTag = new Tag(null, item.getKeyword(), null, null);
                            dest.add(newTag);
                        }
                        tag = dest;
                    } else {
                        // No data still replaces the adapter items, clearing any previous
                        // keywords.
                        tag = java.util.Collections.emptyList();
                    }
                    getops.items = tag;
                    getops.refresh();
                }
                return;
            }
            case 1: {
                if (presenter.isViewAttached()) {
                    ((SearchResultActivity) presenter.view).hideLoading();
                    SearchResultActivity activity = (SearchResultActivity) presenter.view;
                    List results = _result != null ? (List) _result.getData() : null;
                    // Null results are passed to showSearchResults unchanged.
                    activity.showSearchResults(results);
                }
                return;
            }
            case 2: {
                if (presenter.isViewAttached()) {
                    ((SearchResultActivity) presenter.view).hideLoading();
                    SearchResultActivity activity = (SearchResultActivity) presenter.view;
                    GetSearchCountResponse counts = null;
                    if (_result != null) {
                        counts = (GetSearchCountResponse) _result.getData();
                    }
                    // Without counts the tab titles keep their current text.
                    if (counts != null) {
                        FragmentUserPlaylistsBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TabLayout tabLayout = binding.searchResultLayout.tabLayout;
                        // Tabs 0 to 3 get their name followed by the count_in_brackets string
                        // formatted with the matching count; a tab that does not exist is skipped.
                        TabLayout.Tab episodesTab = tabLayout.getTabAt(0);
                        if (episodesTab != null) {
                            episodesTab.setText(activity.getString(R.string.search_tab_episodes) + activity.getString(R.string.count_in_brackets, counts.getEpisodeCount()));
                        }
                        TabLayout.Tab playlistsTab = tabLayout.getTabAt(1);
                        if (playlistsTab != null) {
                            playlistsTab.setText(activity.getString(R.string.search_tab_playlists)
                                    + activity.getString(R.string.count_in_brackets, counts.getPlaylistCount()));
                        }
                        TabLayout.Tab readingsTab = tabLayout.getTabAt(2);
                        if (readingsTab != null) {
                            readingsTab.setText(activity.getString(R.string.search_tab_readings) + activity.getString(R.string.count_in_brackets, counts.getReadingCount()));
                        }
                        TabLayout.Tab usersTab = tabLayout.getTabAt(3);
                        if (usersTab != null) {
                            usersTab.setText(activity.getString(R.string.search_tab_members) + activity.getString(R.string.count_in_brackets, counts.getUserCount()));
                        }
                    }
                }
                return;
            }
            default: {
                // Same as kind 1, but the loading indicator is left as it is.
                if (presenter.isViewAttached()) {
                    SearchResultActivity activity = (SearchResultActivity) presenter.view;
                    List results = _result != null ? (List) _result.getData() : null;
                    activity.showSearchResults(results);
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(HttpError httpError) {
        BasePresenter presenter = this.owner;
        // Page mode also goes through these cases, since keyword is not consulted here.
        switch (this.kind) {
            case 0:
            case 1:
            case 2: {
                if (presenter.isViewAttached()) {
                    // The base failure handling runs only while the view is attached, and then
                    // kinds 0 to 2 also hide the loader.
                    super.onFailure(httpError);
                    ((SearchResultActivity) presenter.view).hideLoading();
                }
                return;
            }
            default: {
                if (presenter.isViewAttached()) {
                    // The loader is not hidden for these kinds.
                    super.onFailure(httpError);
                }
                return;
            }
        }
    }
}
