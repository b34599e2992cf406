/*
 * Shows the signed-in member's saved or loved readings, ten at a time, in a list built in code.
 * Clicking a tab radio resets the list and loads that tab's first page; each answer is appended to
 * items, and all of items is then copied into the adapter's own list. The tabs and scroll view
 * come from the parent ProfileContentFragment's binding, so they can be read only once parent is
 * set.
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
import ist.giloo.android.data.model.request.GetSavedReadingRequest;
import ist.giloo.android.data.model.response.GetLovedReadingResponse;
import ist.giloo.android.data.model.response.GetSavedReadingsResponse;
import ist.giloo.android.data.model.response.HttpResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The member's own readings tab of the profile (ProfileContentFragment): the saved readings
 * (first radio tab) or the loved ones (second), a page more each time the profile's scroll
 * reaches the bottom (ScrollListener); the tabs and the scroll view are the parent's.
 */
public final class ProfileListFragment extends ParentHolder {
    /**
     * Both the request limit and the base of the next page number: 15 items loaded gives 15 / 10 +
     * 1 = page 2.
     */
    private static final int PAGE_SIZE = 10;

    public ParentHolder parent;
    public Fragment parentFragment;
    /**
     * The full loaded list; the adapter keeps a separate copy, refilled from this after every
     * page.
     */
    public final List items = new ArrayList();
    /** -1 until the first page answers. */
    public int totalCount = -1;
    public boolean isLoading;
    /**
     * Each of these reads parent, which onViewCreated sets; reading one earlier fails on a null
     * parent. The parent must be a ProfileContentFragment.
     */
    public final Lazy scrollView = LazyKt.lazy(() -> ((ProfileContentFragment) parent).getBinding().scrollView);
    public final Lazy firstTabButton = LazyKt.lazy(() -> ((ProfileContentFragment) parent).getBinding().leftTab);
    public final Lazy secondTabButton = LazyKt.lazy(() -> ((ProfileContentFragment) parent).getBinding().rightTab);
    private final BasePresenter presenter = new BasePresenter(null);

    public final Resources getFragmentResources() {
        return getResources();
    }

    private ReadingsAdapter adapter;

    @Override
    public View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        adapter = new ReadingsAdapter(null, true);
        androidx.recyclerview.widget.RecyclerView list = new androidx.recyclerview.widget.RecyclerView(inflater.getContext());
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(inflater.getContext()));
        list.setAdapter(adapter);
        return list;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        parentFragment = getParentFragment();
        // Set here, before the tab buttons and scroll view are read on the next lines.
        parent = (ParentHolder) parentFragment;
        ((RadioButton) firstTabButton.getValue()).setOnClickListener(v -> loadFirstTab(true));
        ((RadioButton) secondTabButton.getValue()).setOnClickListener(v -> loadSecondTab(true));
        // Only the new vertical offset reaches the pager.
        ScrollListener pager = new ScrollListener(-1, this);
        ((NestedScrollView) scrollView.getValue()).setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, x, y, oldX, oldY) -> pager.onScrollChanged(v, y));
        loadFirstTab(true);
    }

    /** The saved readings, from the first page again (reset) or the next one. */
    public final void loadFirstTab(boolean reset) {
        if (reset) reset();
        User user = presenter.dataSource.getCurrentUser();
        if (user == null) return;
        // Saved readings are asked for by user id, so no username is needed, unlike the loved tab
        // below.
        GetSavedReadingRequest request = new GetSavedReadingRequest(user.getId(), null);
        request.setLimit(PAGE_SIZE);
        request.setPage(items.size() / PAGE_SIZE + 1);
        isLoading = true;
        presenter.disposables.add(presenter.dataSource.apiService.getSavedReadings(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    GetSavedReadingsResponse page = (GetSavedReadingsResponse) ((HttpResult) answer).getData();
                    // A missing data object still reaches onPage with nulls, which clears
                    // isLoading and keeps the list as it was.
                    onPage(page != null ? page.getTotal() : null, page != null ? page.getData() : null);
                }, error -> isLoading = false));
    }

    /** The loved readings, from the first page again (reset) or the next one. */
    public final void loadSecondTab(boolean reset) {
        if (reset) reset();
        User user = presenter.dataSource.getCurrentUser();
        // Loved readings are asked for by username, so a user without one loads nothing.
        if (user == null || user.getUsername() == null) return;
        GetLovedRequest request = new GetLovedRequest(user.getUsername(), null);
        request.setLimit(PAGE_SIZE);
        request.setPage(items.size() / PAGE_SIZE + 1);
        isLoading = true;
        presenter.disposables.add(presenter.dataSource.apiService.getLovedReadings(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answer -> {
                    GetLovedReadingResponse page = (GetLovedReadingResponse) ((HttpResult) answer).getData();
                    onPage(page != null ? page.getTotal() : null, page != null ? page.getData() : null);
                }, error -> isLoading = false));
    }

    /**
     * Clears both lists so the page below is computed from zero, giving page 1, and the adapter
     * shows nothing until the answer arrives.
     */
    private void reset() {
        items.clear();
        totalCount = -1;
        if (adapter != null) {
            adapter.items.clear();
            adapter.notifyDataSetChanged();
        }
    }

    private void onPage(Integer total, List page) {
        isLoading = false;
        // A null total keeps the last known count, or -1 before any page.
        if (total != null) totalCount = total;
        if (page != null) items.addAll(page);
        // The adapter's list is rebuilt from all of items rather than appended to, so after each
        // page it matches items.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        // Drops pending requests so no answer reaches the adapter after the view is gone.
        presenter.disposables.clear();
        super.onDestroyView();
    }
}
