/*
 * Shows an episode's notes in a list that grows by pages of ten. onViewCreated takes the episode
 * from the host activity, builds an adapter that shares the items list, hooks a ScrollListener to
 * the scroll view and loads the first page. loadItems asks for the next page number with the
 * host's current sort, and onPage appends the answer on the main thread. isLoading is true while a
 * request runs, and totalCount holds the server's total once known.
 */
package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.request.GetNotesForClientRequest;
import ist.giloo.android.data.model.response.GetNotesForClientResponse;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The notes tab of the older film page (FilmDetailPagerAdapter, page 1): the episode's notes in
 * the page's sort, a page more each time the scroll reaches the bottom (ScrollListener kind 7).
 */
public final class FilmDetailNotesFragment extends MvpFragment<FilmNotesPresenter> implements DisposableCallback {
    private static final int PAGE_SIZE = 10;

    public final List<Note> items = new ArrayList<>();
    /** -1 until the first page answers. */
    public int totalCount = -1;
    public boolean isLoading;
    public EpisodePageResponse episodeResponse;
    public NotesAdapter adapter;

    @Override
    public BasePresenter createPresenter() {
        return new FilmNotesPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_film_detail_notes;
    }

    @Override
    public void onViewCreated(View view) {
        // Read before loadItems runs, which returns early when this episode or its id is null.
        episodeResponse = ((FilmDetailV2Activity) getHostActivity()).episode;
        adapter = new NotesAdapter(true, true);
        // The adapter gets the same list object, so adding to items and notifying is all a new
        // page needs.
        adapter.notes = items;
        RecyclerView recyclerView = view.findViewById(R.id.notesRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        recyclerView.setAdapter(adapter);
        ScrollListener scrollListener = new ScrollListener(7, this);
        ((NestedScrollView) view.findViewById(R.id.notesScrollView)).setOnScrollChangeListener(
                (NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                        scrollListener.onScrollChanged(v, scrollY));
        // Runs after the adapter is set, since a reset calls notifyDataSetChanged on it.
        loadItems(true);
    }

    /** Loads the first page again (reset) or the next one. */
    public final void loadItems(boolean reset) {
        if (reset) {
            items.clear();
            totalCount = -1;
            adapter.notifyDataSetChanged();
        }
        // The reset happens before this check, so a missing episode still empties the list and
        // returns with isLoading untouched.
        if (episodeResponse == null || episodeResponse.getId() == null) return;
        FilmDetailV2Activity activity = (FilmDetailV2Activity) getHostActivity();
        // The page number follows the rows held: 0 items ask for page 1, and 20 items ask for page
        // 3.
        GetNotesForClientRequest request = new GetNotesForClientRequest(
                new GetNotesForClientRequest.Filter(episodeResponse.getId(), null, null, null),
                PAGE_SIZE, items.size() / PAGE_SIZE + 1, Collections.singletonList(activity.sortMode.sort));
        isLoading = true;
        Disposable call = presenter.dataSource.apiService.getNotesForClient(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> onPage(result), error -> isLoading = false);
        presenter.disposables.add(call);
    }

    private void onPage(HttpResult<GetNotesForClientResponse> result) {
        isLoading = false;
        // isLoading is cleared first, so even an empty answer ends the loading state; a null
        // result, data or total leaves the old values.
        GetNotesForClientResponse page = result != null ? result.getData() : null;
        if (page == null) return;
        if (page.getTotal() != null) totalCount = page.getTotal();
        if (page.getData() != null) items.addAll(page.getData());
        adapter.notifyDataSetChanged();
    }

    /** Redraws the note with this id (a like or save that failed goes back). */
    public final void refreshItem(int noteId) {
        // Finds the first note with this id by a linear scan and redraws only its row; an unknown
        // id does nothing.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() == noteId) {
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
