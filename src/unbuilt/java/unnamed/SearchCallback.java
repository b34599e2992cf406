package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ist.giloo.android.data.model.bean.Tag;
import ist.giloo.android.data.model.response.GetKeywordsResponse;
import ist.giloo.android.data.model.response.GetSearchCountResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;

public final class SearchCallback extends ApiCallback {
    public final int kind;
    public final SearchResultQueryPresenter owner;

    public SearchCallback(SearchResultQueryPresenter _presenter, int _kind) {
        super(_presenter);
        this.kind = _kind;
        this.owner = _presenter;
    }

    @Override
    public final void onSuccess(HttpResult _result) {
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
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.hotSearchLayout.titleText)
                            .setVisibility(p1 != null && !p1.isEmpty() ? View.VISIBLE : View.GONE);
                    FragmentUserPlaylistsBinding binding1 = activity.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((RecyclerView) binding1.hotSearchLayout.recyclerView)
                            .setVisibility(p1 == null || p1.isEmpty() ? View.GONE : View.VISIBLE);
                    TagAdapter getops = (TagAdapter) activity.resultAdapter.getValue();
                    List tag;
                    if (p1 != null) {
                        ArrayList dest = new ArrayList<>(CollectionUtils.sizeOrDefault((Iterable) p1, 10));
                        for (GetKeywordsResponse item : (Iterable<GetKeywordsResponse>) p1) {
                            Tag newTag = new Tag();
                            newTag.setTitle(item.getKeyword());
                            dest.add(newTag);
                        }
                        tag = dest;
                    } else {
                        tag = EmptyItems.INSTANCE;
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
                    activity.showResults(results);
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
                    if (counts != null) {
                        FragmentUserPlaylistsBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TabLayout tabLayout = (TabLayout) binding.searchResultLayout.tabLayout;
                        com.google.android.material.tabs.b episodesTab = tabLayout.i(0);
                        if (episodesTab != null) {
                            episodesTab.b(activity.getString(2131886401) + activity.getString(2131887076, counts.getEpisodeCount()));
                        }
                        com.google.android.material.tabs.b playlistsTab = tabLayout.i(1);
                        if (playlistsTab != null) {
                            playlistsTab.b(activity.getString(2131886429)
                                    + activity.getString(2131887076, counts.getPlaylistCount()));
                        }
                        com.google.android.material.tabs.b readingsTab = tabLayout.i(2);
                        if (readingsTab != null) {
                            readingsTab.b(activity.getString(2131886418) + activity.getString(2131887076, counts.getReadingCount()));
                        }
                        com.google.android.material.tabs.b usersTab = tabLayout.i(3);
                        if (usersTab != null) {
                            usersTab.b(activity.getString(2131886431) + activity.getString(2131887076, counts.getUserCount()));
                        }
                    }
                }
                return;
            }
            default: {
                if (presenter.isViewAttached()) {
                    SearchResultActivity activity = (SearchResultActivity) presenter.view;
                    List results = _result != null ? (List) _result.getData() : null;
                    activity.showResults(results);
                }
                return;
            }
        }
    }

    @Override
    public final void onFailure(HttpError httpError) {
        BasePresenter presenter = this.owner;
        switch (this.kind) {
            case 0:
            case 1:
            case 2: {
                if (presenter.isViewAttached()) {
                    super.onFailure(httpError);
                    ((SearchResultActivity) presenter.view).hideLoading();
                }
                return;
            }
            default: {
                if (presenter.isViewAttached()) {
                    super.onFailure(httpError);
                }
                return;
            }
        }
    }
}
