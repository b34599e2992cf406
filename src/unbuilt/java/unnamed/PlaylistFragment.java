/*
 * Shows the logged-in user's playlists page by page and opens playlist or episode detail screens
 * from taps on the rows. A load starts when the fragment becomes visible, on pull-to-refresh, or
 * from the scroll listener. loadPlaylists derives the page from the adapter's count, requests it
 * through the presenter's data manager and hands the result to a callback bound to the presenter.
 * onCreateView must build the binding before onViewCreated and the loading methods touch its
 * views. The clicked playlist and row index are kept so onActivityResult can write the returned
 * follow state back into that row.
 */
package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.data.model.request.CommonPagingRequest;
import ist.giloo.android.data.model.request.GetUserPlayListRequest;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;
import ist.giloo.android.util.EmptySupportedRecyclerView;

import java.util.ArrayList;

/**
 * Paged list of the user's playlists with pull-to-refresh and follow-state sync from the detail
 * screen.
 */
public class PlaylistFragment extends MvpFragment<PlaylistPresenter> implements PlaylistView, PlaylistItemListener, ActivityRef {
    /**
     * Set to true at the start of every load.
     */
    public boolean loading;
    public PlaylistBinding binding;
    public PlaylistAdapter adapter;
    /**
     * Backing list handed to the adapter on refresh; emptied there so paging restarts.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Row of the last clicked playlist, or -1 before any click; onActivityResult redraws this row.
     */
    public int selectedIndex = -1;
    public int pendingPage = -1;
    /**
     * Last clicked playlist, whose follow flag is overwritten from the detail screen's result.
     */
    public Playlist selectedPlaylist;

    @Override
    public final void Q0(boolean z) {
        super.Q0(z);
        // Loads only when the fragment becomes visible and the user is logged in.
        if (z) {
            // The presenter may not exist yet, and the login check goes through its data manager,
            // so both are tested before loading.
            Presenter presenter = mvpPresenter;
            if (presenter != null && ((DataManager) ((PlaylistPresenter) presenter).dataManager).isLoggedIn()) {
                // The empty view is hidden (8 is GONE) so its text does not show while the first
                // page loads.
                binding.emptyView.setVisibility(8);
                loadPlaylists();
            }
        }
    }

    @Override
    public final void onRefresh() {
        // The spinner is shown at once, before the list empties and the request starts.
        binding.refreshLayout.setRefreshing(true);
        ArrayList list = items;
        // Clearing first makes the next page computed from the adapter restart at 1.
        list.clear();
        adapter.setItems(list);
        loadPlaylists();
    }

    @Override
    public final int getLayoutId() {
        // Same layout resource that onCreateView inflates.
        return 2131558580;
    }

    @Override
    public final Presenter createPresenter() {
        // Created once; later calls return the same presenter.
        if (mvpPresenter == null) {
            mvpPresenter = new PlaylistPresenter(this);
        }
        return (PlaylistPresenter) mvpPresenter;
    }

    @Override
    public final void onViewCreated(View view) {
        // Runs after onCreateView, so binding is already set here.
        adapter = new PlaylistAdapter();
        adapter.listener = this;
        binding.recyclerView.setEmptyView(binding.emptyView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(1);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10));
        binding.recyclerView.setItemAnimator(new ListItemAnimator());
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_blue_bright);
        // Pull gestures come back to onRefresh on this fragment.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.recyclerView.addOnScrollListener(new PagingScrollListener(this, layoutManager, 2));
    }

    public final void loadPlaylists() {
        loading = true;
        // Pages are 10 items, so the page follows from loaded count: 25 items gives page 3. A
        // partial last page repeats that page.
        int nextPage = adapter.items.size() / 10 + 1;
        CommonPagingRequest request = new CommonPagingRequest();
        request.setLimit(10);
        request.setPage(nextPage);
        PlaylistPresenter presenter = (PlaylistPresenter) mvpPresenter;
        ((PlaylistFragment) (ActivityRef) presenter.view).showLoading();
        // The paging values are copied from the common request into the playlist request.
        GetUserPlayListRequest getUserPlayListRequest = new GetUserPlayListRequest(null, null);
        getUserPlayListRequest.setLimit(request.getLimit());
        getUserPlayListRequest.setPage(request.getPage());
        // Results are delivered on the main thread so the callback can update views.
        Observable single = ((DataManager) presenter.dataManager).api.getUserPlaylists(getUserPlayListRequest).observeOn(SchedulerProvider.mainThread());
        ApiResultCallback resultCallback = new ApiResultCallback(presenter, 8);
        single.subscribe(resultCallback);
        ((CompositeDisposable) presenter.disposables).add(resultCallback);
    }

    @Override
    public final void hideLoading() {
        // Both indicators are cleared, whichever one showLoading turned on.
        binding.refreshLayout.setRefreshing(false);
        binding.loadingBar.setVisibility(8);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout root is cast to SwipeRefreshLayout, so the layout must have one as its root.
        View inflated = inflater.inflate(2131558580, container, false);
        SwipeRefreshLayout rootLayout = (SwipeRefreshLayout) inflated;
        // id follows the view being looked up so the error names the first missing one.
        int id = R.id.pb_loading_ind;
        ProgressBar loadingIndProgressBar = (ProgressBar) ViewFinder.findChildViewById(inflated, R.id.pb_loading_ind);
        if (loadingIndProgressBar != null) {
            id = R.id.rcv_list;
            EmptySupportedRecyclerView listRecyclerView = (EmptySupportedRecyclerView) ViewFinder.findChildViewById(inflated, R.id.rcv_list);
            if (listRecyclerView != null) {
                id = R.id.tv_empty;
                AppCompatTextView emptyTextView = (AppCompatTextView) ViewFinder.findChildViewById(inflated, R.id.tv_empty);
                if (emptyTextView != null) {
                    // The root is passed twice: once as the binding root and once as the refresh
                    // layout.
                    binding = new PlaylistBinding(rootLayout, rootLayout, loadingIndProgressBar, listRecyclerView, emptyTextView);
                    // Options menu is enabled only after all views are bound.
                    O0(true);
                    return binding.root;
                }
            }
        }
        // Throws; the return after it is never reached.
        ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(inflated.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void showLoading() {
        PlaylistAdapter adapterRef = adapter;
        // With an empty list the pull-to-refresh spinner shows; otherwise the bottom bar shows,
        // for paging.
        if (adapterRef == null || adapterRef.items.size() <= 0) {
            binding.refreshLayout.setRefreshing(true);
        } else {
            binding.loadingBar.setVisibility(0);
        }
    }

    @Override
    public final void onPlaylistClick(int position, Playlist playlist) {
        selectedPlaylist = playlist;
        selectedIndex = position;
        // Position and playlist are kept so the result can update that row; 9999 ties the result
        // back here.
        Intent intent = new Intent(K(), TopicDetailsActivity.class);
        // The detail screen receives the playlist id under "playListId".
        intent.putExtra("playListId", playlist.getId());
        K().startActivityForResult(intent, 9999);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // -1 is RESULT_OK; the row updates only when the follow state is known and actually
        // changed.
        if (-1 == resultCode && requestCode == 9999 && data != null && adapter != null && selectedPlaylist != null) {
            // A missing extra reads as false.
            boolean isFollowing = data.getBooleanExtra("isFollowing", false);
            Boolean status = selectedPlaylist.isFollowing();
            // Example: the stored value is TRUE and the result is false, so the flag becomes false
            // and only selectedIndex is redrawn. A null stored value leaves the row as it is.
            if (status != null && status != isFollowing) {
                selectedPlaylist.setFollowing(isFollowing);
                adapter.notifyItemChanged(selectedIndex);
            }
        }
    }

    @Override
    public final void onPlaylistOptions(Playlist playlist) {
    }

    @Override
    public final void onEpisodeClick(Playlist playlist, Episode episode) {
        // Episodes without an id cannot be opened.
        if (episode.getId() == null) {
            return;
        }
        Bundle extras = new Bundle();
        // The Integer id is unboxed here; the null check above keeps this from throwing.
        extras.putInt("episodeId", episode.getId());
        Intent intent = new Intent(K(), FilmDetailActivity.class);
        intent.putExtras(extras);
        // No activity options bundle is passed.
        startActivity(intent, null);
    }
}
