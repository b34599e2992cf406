/*
 * Shows a paged list of readings in a pull-to-refresh list, picking one of four requests from the
 * fragment arguments: all published readings, readings for one tag, the member's saved readings or
 * the member's loved readings. loadReadings works out the next page from the adapter's item count
 * and switches the presenter's view to a full or a paging indicator. It then subscribes a
 * ReadingsObserver to the API call and keeps the observer in the presenter's disposables; each
 * branch passes its own integer to the observer. onReadingsLoaded appends each response to
 * readings and hands the whole list to the adapter. onCreateView must build binding before
 * onViewCreated(View) runs, because that method and every indicator method use it.
 */
package unnamed;

import io.reactivex.Observable;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.data.model.bean.Reading;
import ist.giloo.android.data.model.bean.Tag;
import ist.giloo.android.data.model.request.GetLovedRequest;
import ist.giloo.android.data.model.request.GetReadingsRequest;
import ist.giloo.android.data.model.request.GetSavedReadingRequest;
import ist.giloo.android.data.model.response.GetReadingsResponse;
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity;
import ist.giloo.android.util.EmptySupportedRecyclerView;

import java.util.ArrayList;

public class ReadingsFragment extends MvpFragment<ReadingsPresenter> implements ReadingsView, RefreshListener, ReadingSelectListener {
    public ReadingsAdapter adapter;
    public FragmentBinding binding;
    public boolean isFromMember = false;
    public boolean isFromOtherMember = false;
    public boolean loading;
    public ArrayList readings;
    public Tag selectedTag;
    public int totalCount = -1;

    /**
     * Marks a load as in progress, and only onReadingsLoaded sets loading back to false. The page
     * is the item count divided by the limit, plus one: with 0 items it is page 1, which shows the
     * full loading layout, and with 25 items it is 25/10+1 = 3, which shows the bottom progress
     * bar.
     */
    public final void loadReadings() {
        this.loading = true;
        int size = this.adapter.items.size();
        Integer limit = 10;
        int page = (size / limit) + 1;
        boolean z = this.isFromMember;
        // Both member flags use the saved/loved path, where the "selectedTagExplore" argument is a
        // String and is compared, ignoring case, with string resources. If it matches neither
        // resource, no request is sent.
        if (z || this.isFromOtherMember) {
            // The saved request is built for the current user's id, and the loved branch below
            // reuses its limit and page.
            GetSavedReadingRequest getSavedReadingRequest = new GetSavedReadingRequest(this.presenter.dataSource.getCurrentUser().getId(), null);
            getSavedReadingRequest.setLimit(limit);
            getSavedReadingRequest.setPage(page);
            boolean equalsIgnoreCase = getArguments().getString("selectedTagExplore").equalsIgnoreCase(getString(R.string.explore_tag_all));
            // The saved-readings observer gets 1 here; the loved, tag and all-readings branches
            // pass 3, 2 and 0.
            int i = 1;
            if (equalsIgnoreCase) {
                ReadingsPresenter savedPresenter = this.presenter;
                int page2 = getSavedReadingRequest.getPage();
                ActivityRef savedView = savedPresenter.view;
                // Page 1 means an empty list, so the full loading layout is shown; any later page
                // only shows the progress bar at the bottom.
                if (page2 == 1) {
                    ((ReadingsFragment) ((ReadingsView) savedView)).showLoading();
                } else {
                    ((ReadingsFragment) ((ReadingsView) savedView)).showLoadMore();
                }
                // The API observable is composed with the shared scheduler transformer before it
                // is subscribed.
                Observable savedSingle = savedPresenter.dataSource.api.getSavedReadings(getSavedReadingRequest).compose(SchedulerProvider.applySchedulers());
                ReadingsObserver savedObserver = new ReadingsObserver(savedPresenter, i);
                savedSingle.subscribe(savedObserver);
                savedPresenter.disposables.add(savedObserver);
                ((AppCompatTextView) this.binding.loadMoreText).setVisibility(View.VISIBLE);
            } else if (getArguments().getString("selectedTagExplore").equalsIgnoreCase(getString(R.string.member_loved_readings))) {
                ReadingsPresenter lovedPresenter = this.presenter;
                AppDataSource dataSource = lovedPresenter.dataSource;
                int page3 = getSavedReadingRequest.getPage();
                ActivityRef lovedView = lovedPresenter.view;
                if (page3 == 1) {
                    ((ReadingsFragment) ((ReadingsView) lovedView)).showLoading();
                } else {
                    ((ReadingsFragment) ((ReadingsView) lovedView)).showLoadMore();
                }
                // Loved readings are requested by username, not by user id, with the same limit
                // and page as the saved request.
                GetLovedRequest getLovedRequest = new GetLovedRequest(dataSource.getCurrentUser().getUsername(), null);
                getLovedRequest.setLimit(getSavedReadingRequest.getLimit());
                getLovedRequest.setPage(getSavedReadingRequest.getPage());
                Observable lovedSingle = dataSource.api.getLovedReadings(getLovedRequest).compose(SchedulerProvider.applySchedulers());
                ReadingsObserver lovedObserver = new ReadingsObserver(lovedPresenter, 3);
                lovedSingle.subscribe(lovedObserver);
                lovedPresenter.disposables.add(lovedObserver);
                ((AppCompatTextView) this.binding.loadMoreText).setVisibility(View.GONE);
            }
        } else {
            ((AppCompatTextView) this.binding.loadMoreText).setVisibility(View.GONE);
            // In this branch the same "selectedTagExplore" key holds a Tag object. If there are no
            // arguments, selectedTag keeps whatever value it had before.
            if (getArguments() != null) {
                this.selectedTag = (Tag) getArguments().get("selectedTagExplore");
            }
            if (this.selectedTag != null) {
                // The tag request sends a one-element list of tag ids and the page number, but no
                // limit.
                ArrayList arrayList = new ArrayList();
                arrayList.add(this.selectedTag.getId());
                ReadingsPresenter tagPresenter = this.presenter;
                ActivityRef tagView = tagPresenter.view;
                if (page == 1) {
                    ((ReadingsFragment) ((ReadingsView) tagView)).showLoading();
                } else {
                    ((ReadingsFragment) ((ReadingsView) tagView)).showLoadMore();
                }
                Observable tagSingle = tagPresenter.dataSource.api.getReadingsByTags(page, arrayList).compose(SchedulerProvider.applySchedulers());
                ReadingsObserver tagObserver = new ReadingsObserver(tagPresenter, 2);
                tagSingle.subscribe(tagObserver);
                tagPresenter.disposables.add(tagObserver);
                // Returns so that the all-readings request below is only sent when no tag is
                // selected.
                return;
            }
            // The default request asks for published readings only (isPublished 1), newest first
            // by published_date, 10 per page.
            GetReadingsRequest getReadingsRequest = new GetReadingsRequest();
            GetReadingsRequest.Filter filter = new GetReadingsRequest.Filter();
            filter.setIsPublished(1);
            getReadingsRequest.setFilter(filter);
            ArrayList<GetReadingsRequest.Sort> arrayList2 = new ArrayList<>();
            GetReadingsRequest.Sort sort = new GetReadingsRequest.Sort();
            sort.setColumn("published_date");
            sort.setSort("DESC");
            arrayList2.add(sort);
            getReadingsRequest.setSorts(arrayList2);
            getReadingsRequest.setLimit(limit);
            getReadingsRequest.setPage(page);
            ReadingsPresenter allPresenter = this.presenter;
            int page4 = getReadingsRequest.getPage();
            ActivityRef allView = allPresenter.view;
            if (page4 == 1) {
                ((ReadingsFragment) ((ReadingsView) allView)).showLoading();
            } else {
                ((ReadingsFragment) ((ReadingsView) allView)).showLoadMore();
            }
            Observable allSingle = allPresenter.dataSource.api.getReadings(getReadingsRequest).compose(SchedulerProvider.applySchedulers());
            ReadingsObserver allObserver = new ReadingsObserver(allPresenter, 0);
            allSingle.subscribe(allObserver);
            allPresenter.disposables.add(allObserver);
        }
    }

    @Override
    public final void hideLoading() {
        this.binding.emptyLayout.setVisibility(View.GONE);
        this.binding.progressBar.setVisibility(View.GONE);
    }

    @Override // unnamed.MvpFragment, androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        // Calls the superclass version, so this class's override does not run and no load starts.
        // The fragment starts as not visible, which leaves the first load to onViewCreated or to a
        // later setUserVisibleHint(true).
        super.setUserVisibleHint(false);
        super.onCreate(bundle);
    }

    @Override
    public final BasePresenter createPresenter() {
        // Creates the presenter on first call only; later calls return the same instance.
        if (this.presenter == null) {
            this.presenter = new ReadingsPresenter(this);
        }
        return this.presenter;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates without attaching to the container; the fragment framework adds the returned
        // root view.
        View inflate = layoutInflater.inflate(R.layout.fragment_readings, viewGroup, false);
        // i always holds the id currently being looked up, so the error below names the first view
        // that is missing.
        int i = R.id.fragment_readings_constraint_layout;
        // The constraint layout and progress_bar are only checked for presence and are not stored
        // in the binding.
        if (((ConstraintLayout) ViewFinder.findChildViewById(inflate, R.id.fragment_readings_constraint_layout)) != null) {
            // The inflated root is the SwipeRefreshLayout and is passed twice: once as the binding
            // root and once as refreshLayout.
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
            i = R.id.fragment_readings_progress_bar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.fragment_readings_progress_bar);
            if (progressBar != null) {
                i = R.id.progress_bar;
                if (((ProgressBar) ViewFinder.findChildViewById(inflate, R.id.progress_bar)) != null) {
                    i = R.id.loading_layout;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.loading_layout);
                    if (relativeLayout != null) {
                        i = R.id.empty_supported_recycler_view;
                        EmptySupportedRecyclerView emptySupportedRecyclerView = (EmptySupportedRecyclerView) ViewFinder.findChildViewById(inflate, R.id.empty_supported_recycler_view);
                        if (emptySupportedRecyclerView != null) {
                            i = R.id.app_compat_text_view;
                            AppCompatTextView appCompatTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.app_compat_text_view);
                            if (appCompatTextView != null) {
                                i = R.id.app_compat_text_view2;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewFinder.findChildViewById(inflate, R.id.app_compat_text_view2);
                                if (appCompatTextView2 != null) {
                                    this.binding = new FragmentBinding(swipeRefreshLayout, swipeRefreshLayout, progressBar, relativeLayout, emptySupportedRecyclerView, appCompatTextView, appCompatTextView2);
                                    setHasOptionsMenu(true);
                                    return this.binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required child view is absent; the message carries the resource name
        // of the id held in i.
        ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_readings;
    }

    @Override // unnamed.ReadingSelectListener
    public final void onReadingClick(Reading reading) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(getContext());
        String title = reading.getTitle();
        String id = reading.getId();
        Bundle bundle = new Bundle();
        bundle.putString("reading_title", title);
        bundle.putString("reading_id", id);
        analyticsTracker.firebaseAnalytics.logEvent("click_reading", bundle);
        Intent intent = new Intent(getActivity(), ReadingDetailActivity.class);
        intent.putExtra("readingId", reading.getId());
        startActivity(intent, null);
    }

    public final void onReadingsLoaded(GetReadingsResponse getReadingsResponse) {
        // Responses that arrive after the host activity is gone or finishing are dropped without
        // touching the views, and loading stays true in that case.
        if (getActivity() != null && !getActivity().isFinishing()) {
            this.loading = false;
            this.binding.refreshLayout.setRefreshing(false);
            if (getReadingsResponse != null) {
                // totalCount is updated even when the response carries no data list.
                this.totalCount = getReadingsResponse.getTotal();
                if (getReadingsResponse.getData() != null) {
                    // Appends to the accumulated list and then resets the adapter with all of it,
                    // so the adapter always shows every page loaded since the last clear. The
                    // empty text appears only when nothing at all has been loaded, for example
                    // when page 1 comes back empty.
                    this.readings.addAll(getReadingsResponse.getData());
                    if (this.readings.isEmpty()) {
                        ((AppCompatTextView) this.binding.emptyText).setVisibility(View.VISIBLE);
                    } else {
                        ((AppCompatTextView) this.binding.emptyText).setVisibility(View.GONE);
                    }
                    this.adapter.setItems(this.readings);
                }
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        onViewCreated(view);
        // The first load happens here when the host intent requests a single-page view or the
        // fragment is already marked visible. Otherwise it waits for setUserVisibleHint(true).
        if (getActivity() != null && (getUserVisibleHint() || getActivity().getIntent().getBooleanExtra("readingSinglePage", false))) {
            this.readings.clear();
            loadReadings();
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible, the list is reset and page 1 is reloaded.
        // readings is created in onViewCreated, so before the view exists the load is left to
        // onViewCreated.
        if (isVisibleToUser && this.readings != null) {
            this.readings.clear();
            loadReadings();
        }
    }

    public final void showLoadMore() {
        // The bottom progress bar is skipped while the swipe-refresh spinner is showing, so only
        // one indicator is visible at a time.
        if (!this.binding.refreshLayout.isRefreshing()) {
            this.binding.progressBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void showLoading() {
        // Same rule as showLoadMore: during a pull-to-refresh the full loading layout stays
        // hidden.
        if (!this.binding.refreshLayout.isRefreshing()) {
            this.binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onRefresh() {
        this.binding.refreshLayout.setRefreshing(true);
        this.readings.clear();
        loadReadings();
    }

    @Override
    public final void onViewCreated(View view) {
        FragmentActivity activity = getActivity();
        String title = getString(R.string.readings_title);
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).setTitle(title);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.isFromMember = bundle.getBoolean("isFromMember");
            this.isFromOtherMember = getArguments().getBoolean("KEY_IS_FROM_OTHER_MEMBER");
        }
        // readings is first created here, which is why setUserVisibleHint checks it for null
        // before loading.
        this.readings = new ArrayList();
        this.adapter = new ReadingsAdapter(this, this.isFromMember);
        LinearLayoutManager layoutManager;
        // Screens at least 600dp wide get a two-column grid; narrower screens get a single-column
        // list. The same layout manager is passed to the paging scroll listener.
        if (getResources().getConfiguration().screenWidthDp >= 600) {
            getActivity().getApplicationContext();
            layoutManager = new GridLayoutManager(getContext(), 2);
        } else {
            getActivity().getApplicationContext();
            layoutManager = new LinearLayoutManager(getContext());
        }
        ((EmptySupportedRecyclerView) this.binding.recyclerView).setLayoutManager(layoutManager);
        ((EmptySupportedRecyclerView) this.binding.recyclerView).addItemDecoration(new SpaceItemDecoration(50));
        ((EmptySupportedRecyclerView) this.binding.recyclerView).setItemAnimator(new DefaultItemAnimator());
        ((EmptySupportedRecyclerView) this.binding.recyclerView).setAdapter(this.adapter);
        this.binding.refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_blue_bright);
        // This fragment is the refresh listener, so a pull gesture calls onRefresh.
        this.binding.refreshLayout.setOnRefreshListener(this);
        ((EmptySupportedRecyclerView) this.binding.recyclerView).addOnScrollListener(new PagingScrollListener(this, layoutManager, 0));
    }
}
