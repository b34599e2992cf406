/*
 * Shows the signed-in member's loved or watched episodes as a plain list built in code, ten at a
 * time. Clicking a tab radio resets the list and loads that tab's first page; each answer is
 * appended to items, which the adapter shares, and the adapter is then refreshed. All requests are
 * kept in one presenter's disposables, so resetting or destroying the view drops pending ones.
 */
package unnamed;

import android.content.res.Resources;
import android.view.View;
import android.widget.RadioButton;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;

import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.data.model.request.GetLovedRequest;
import ist.giloo.android.data.model.request.GetWatchedRequest;
import ist.giloo.android.data.model.response.v2.GetEpisodesResponse;
import ist.giloo.android.data.model.response.v2.HttpResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The member's own episodes tab of the profile (ProfileContentFragment): the loved episodes
 * (first radio tab) or the watched ones (second), a page more each time the profile's scroll
 * reaches the bottom (ScrollListener); the tabs and the scroll view are the parent's
 * (ViewProvider2).
 */
public final class ProfileEpisodesFragment extends ParentHolder {
    /**
     * Serves both as the request limit and to derive the next page: with 20 items loaded, 20 / 10
     * + 1 asks for page 3.
     */
    private static final int PAGE_SIZE = 10;

    public ParentHolder parent;
    public Fragment parentFragment;
    /**
     * The adapter's episodes list is this same object (set in onCreateView), so items added here
     * show after notifyDataSetChanged.
     */
    public final List items = new ArrayList();
    /** -1 until the first page answers. */
    public int totalCount = -1;
    /**
     * True from the moment a request is sent until its answer or error arrives.
     */
    public boolean isLoading;
    public final Lazy scrollView = LazyKt.lazy(new ViewProvider2(this, 0));
    public final Lazy firstTabButton = LazyKt.lazy(new ViewProvider2(this, 1));
    public final Lazy secondTabButton = LazyKt.lazy(new ViewProvider2(this, 2));
    /**
     * Holds no view; it is used only for its data source and for the disposables that keep each
     * request.
     */
    private final BasePresenter presenter = new BasePresenter(null);

    public final Resources getFragmentResources() {
        return getResources();
    }

    private EpisodeAdapter adapter;

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        adapter = new EpisodeAdapter(inflater.getContext());
        adapter.episodes = items;
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(inflater.getContext());
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent must be a ParentHolder, or the cast throws; both fields are set before the
        // tab buttons and scroll view are first read below.
        parentFragment = getParentFragment();
        parent = (ParentHolder) parentFragment;
        ((RadioButton) firstTabButton.getValue()).setOnClickListener(v -> loadFirstTab(true));
        ((RadioButton) secondTabButton.getValue()).setOnClickListener(v -> loadSecondTab(true));
        // Only the new vertical offset reaches the pager; the horizontal offsets are dropped.
        ScrollListener pager = new ScrollListener(4, this);
        ((NestedScrollView) scrollView.getValue()).setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> pager.onScrollChanged(v, y));
        // Opens on the loved tab, from its first page.
        loadFirstTab(true);
    }

    /** The loved episodes, from the first page again (reset) or the next one. */
    public final void loadFirstTab(boolean reset) {
        // Reset first, so answers still pending for the old list are dropped and the page below is
        // computed from an empty list, giving page 1.
        if (reset) reset();
        User user = presenter.dataSource.getCurrentUser();
        // Without a signed-in user or a username nothing is requested, and isLoading keeps its
        // last value.
        if (user == null || user.getUsername() == null) return;
        GetLovedRequest request = new GetLovedRequest(user.getUsername(), null);
        request.setLimit(PAGE_SIZE);
        request.setPage(items.size() / PAGE_SIZE + 1);
        isLoading = true;
        presenter.disposables.add(presenter.dataSource.apiService.getLoved(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPage, error -> isLoading = false));
    }

    /** The watched episodes, from the first page again (reset) or the next one. */
    public final void loadSecondTab(boolean reset) {
        if (reset) reset();
        User user = presenter.dataSource.getCurrentUser();
        // Only the user is checked here; a null username is passed on in the request.
        if (user == null) return;
        GetWatchedRequest request = new GetWatchedRequest(null, user.getUsername());
        request.setLimit(PAGE_SIZE);
        request.setPage(items.size() / PAGE_SIZE + 1);
        isLoading = true;
        presenter.disposables.add(presenter.dataSource.apiService.getWatched(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onPage, error -> isLoading = false));
    }

    private void reset() {
        presenter.disposables.clear();
        items.clear();
        totalCount = -1;
        // adapter is still null if this runs before onCreateView.
        if (adapter != null) adapter.notifyDataSetChanged();
    }

    private void onPage(Object answer) {
        isLoading = false;
        // An empty answer, or one without data, leaves the list as it was, with isLoading already
        // cleared.
        GetEpisodesResponse page = answer != null ? (GetEpisodesResponse) ((HttpResult) answer).getData() : null;
        if (page == null) return;
        totalCount = page.getTotal();
        if (page.getData() != null) items.addAll(page.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Drops pending requests so no answer touches the adapter after the view is gone.
        presenter.disposables.clear();
        super.onDestroyView();
    }
}
