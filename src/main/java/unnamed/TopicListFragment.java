/*
 * Shows a paged list of topic playlists with pull-to-refresh. onCreateView checks and binds the
 * views. onViewCreated wires the adapter, the refresh listener and a pagination scroll listener,
 * then calls loadTopics, which works out the page from the adapter's item count and subscribes a
 * presenter observer to the API call. Clicking a playlist opens its details for a result, and
 * onActivityResult copies the returned following flag into the remembered playlist and redraws its
 * row.
 */
package unnamed;

import io.reactivex.Observable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.data.model.request.GetPlayListByTypeRequest;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;
import ist.giloo.android.util.EmptySupportedRecyclerView;

import java.util.ArrayList;

public class TopicListFragment extends MvpFragment<TopicListPresenter> implements PlaylistActionListener, RefreshListener, ActivityRef {

    public FragmentTopicListBinding binding;
    public final ArrayList playlists = new ArrayList<>();
    public PlaylistAdapter adapter;
    /**
     * Stays -1 until a playlist is clicked; after that it holds the row that onActivityResult
     * redraws.
     */
    public int selectedPosition = -1;
    public Playlist selectedPlaylist;
    public boolean loading = false;
    public int lastPosition = -1;

    /**
     * Creates the presenter on the first call only and returns the same instance afterwards.
     */
    @Override
    public final BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new TopicListPresenter(this);
        }
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_topic_list;
    }

    @Override
    public final void onViewCreated(View view) {
        adapter = new PlaylistAdapter();
        adapter.listener = this;

        // Set empty view for the list
        binding.recyclerView.setEmptyView(binding.emptyView);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        binding.recyclerView.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerView.setAdapter(adapter);

        // Setup refresh layout
        binding.refreshLayout.setColorSchemeResources(
            android.R.color.holo_red_light,
            android.R.color.holo_green_light,
            android.R.color.holo_orange_light,
            android.R.color.holo_blue_bright
        );
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.addOnScrollListener(
            new PaginationScrollListener(this, layoutManager, 3)
        );
        // The first page is requested as soon as the list is wired.
        loadTopics();
    }

    @Override
    public final void onRefresh() {
        // Turning the swipe spinner on first makes showLoading return early, so the bottom
        // progress bar stays hidden during a pull-to-refresh.
        binding.refreshLayout.setRefreshing(true);
        playlists.clear();
        // Once the adapter holds no items, the following loadTopics asks for page 1.
        adapter.setItems(playlists);
        loadTopics();
    }

    public final void loadTopics() {
        loading = true;
        // The page follows from the rows already shown, at ten per page: 0 items gives page 1, 20
        // gives page 3, and 25 also gives 3 by integer division.
        int page = adapter.items.size() / 10 + 1;

        GetPlayListByTypeRequest request = new GetPlayListByTypeRequest("topic");
        // The limit must stay equal to the divisor in the page calculation above.
        request.setLimit(10);
        request.setPage(page);

        BasePresenter current = presenter;
        ((TopicListFragment) current.view).showLoading();
        Observable call = current.dataSource.api.getPlaylistsByType(request).compose(SchedulerProvider.applySchedulers());
        // The observer is given the presenter, so the response is handled through the presenter.
        PresenterObserver observer = new PresenterObserver(current, 9);
        call.subscribe(observer);
        // Registering the observer in the presenter's disposables lets it be disposed together
        // with the presenter's other subscriptions.
        current.disposables.add(observer);
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        super.onVisibilityChanged(visible);
        // adapter is null before onViewCreated, so a visibility change that comes earlier loads
        // nothing. The list is not cleared here, so with 10 rows shown this requests page 2.
        if (visible && adapter != null && presenter != null) {
            binding.emptyView.setVisibility(View.GONE);
            loadTopics();
        }
    }

    // PlaylistActionListener
    @Override
    public final void onPlaylistClick(int position, Playlist playlist) {
        selectedPlaylist = playlist;
        selectedPosition = position;
        Intent intent   = new Intent(requireActivity(), TopicDetailsActivity.class);
        intent.putExtra("playListId", playlist.getId());

        // Started from the activity with request code 9999, the same code that onActivityResult
        // checks.
        requireActivity().startActivityForResult(intent, 9999);
    }

    @Override
    public final void onPlaylistUpdated(Playlist playlist) {
    }

    @Override
    public final void onEpisodeClick(Playlist playlist, Episode episode) {
        // getId is boxed, so an episode without an ID is ignored rather than unboxed into putInt.
        if (episode.getId() == null) return;

        Bundle bundle = new Bundle();
        bundle.putInt("episodeId", episode.getId());
        Intent intent = new Intent(requireActivity(), FilmDetailActivity.class);
        intent.putExtras(bundle);
        startActivity(intent, null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        // -1 is Activity.RESULT_OK.
        if (-1 == resultCode) {
            if (requestCode == 9999 && data != null) {
                if (adapter != null && selectedPlaylist != null) {
                    boolean newFollowingState = data.getBooleanExtra(
                        "isFollowing", false
                    );
                    Boolean currentFollowing = selectedPlaylist.isFollowing();
                    // The row is redrawn only when the flag actually changed; a playlist whose
                    // current flag is null is left unchanged.
                    if (currentFollowing != null && !currentFollowing.equals(newFollowingState)) {
                        selectedPlaylist.setFollowing(newFollowingState);
                        // Uses the position stored when the playlist was clicked.
                        adapter.refreshItem(selectedPosition);
                    }
                }
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_topic_list, container, false);
        // The root itself is the SwipeRefreshLayout and serves as both the binding's root and its
        // refresh layout.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) view;
        // missingId tracks the view being checked so that the failure message can name it.
        int missingId = R.id.bar;
        ProgressBar bar = (ProgressBar) ViewLookup.findChildViewById(view, R.id.bar);
        if (bar != null) {
            missingId = R.id.list;
            EmptySupportedRecyclerView list = (EmptySupportedRecyclerView) ViewLookup.findChildViewById(view, R.id.list);
            if (list != null) {
                missingId = R.id.app_compat_text_view;
                AppCompatTextView emptyText = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.app_compat_text_view);
                if (emptyText != null) {
                    binding = new FragmentTopicListBinding(layout, layout, bar, list, emptyText);
                    setHasOptionsMenu(true);
                    return binding.root;
                }
            }
        }
        ErrorHelpers.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

	@Override
	public final void showLoading() {
		// A visible swipe spinner already signals loading.
		if (binding.refreshLayout.isRefreshing()) {
			return;
		}
		// When rows are on screen the bottom progress bar is used; an empty list shows the swipe
		// spinner instead.
		if (adapter != null && adapter.items.size() > 0) {
			binding.progressBar.setVisibility(View.VISIBLE);
		} else {
			binding.refreshLayout.setRefreshing(true);
		}
	}

	@Override
	public final void hideLoading() {
		// Clears both indicators, whichever one showLoading chose.
		binding.refreshLayout.setRefreshing(false);
		binding.progressBar.setVisibility(View.GONE);
	}
}
