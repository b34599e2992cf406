/*
 * Shows the saved offline downloads in a recycler list, with an edit mode switched from the
 * options menu. onCreateView must run first because it checks the layout and builds the binding.
 * onViewCreated then uses that binding to build the adapter over the shared items list and fills
 * it through refreshList. A0 refreshes the list again and registers a local receiver for download
 * status broadcasts, and y0 unregisters it. The items list is the same instance the adapter holds,
 * so refreshList and deleteItem change it in place and then call the adapter.
 */
package unnamed;


import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.util.EmptySupportedRecyclerView;

import java.util.ArrayList;

public class DownloadListFragment extends MvpFragment<DownloadListPresenter> implements ActivityRef {

    /**
     * Drives the edit action's visibility in z0; it is true only outside edit mode and when the
     * list has items.
     */
    public boolean normalModeVisible;
    /**
     * Drives the done action's visibility in z0; it is true only while in edit mode.
     */
    public boolean editModeVisible;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled rather than replaced.
     */
    public ArrayList items;
    public DownloadListAdapter adapter;

    public TimeCodeBinding binding;

    public DownloadListFragment() {
        this.normalModeVisible = false;
        this.editModeVisible = false;
    }

    @Override
    public final BasePresenter createPresenter() {
        // The presenter is created once, on first call, and the same instance is returned after
        // that.
        if (this.presenter == null) {
            this.presenter = new DownloadListPresenter(this);
        }
        return this.presenter;
    }

    @Override
    public final void onViewCreated(View view) {
        this.items = new ArrayList();
        Activity activity = this.K();
        ArrayList items = this.items;
        DownloadListAdapter adapter = new DownloadListAdapter();
        // The adapter starts outside edit mode, and hasActivePlan stays true until refreshList
        // recomputes it from the current user.
        adapter.editMode = false;
        ((DownloadListAdapter)adapter).hasActivePlan = true;
        adapter.listener = this;
        adapter.items = items;
        // Passes the default display's width in pixels to the adapter.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        adapter.screenWidth = displayMetrics.widthPixels;
        this.adapter = adapter;
        final TimeCodeBinding binding = this.binding;
        ((EmptySupportedRecyclerView)binding.recyclerView).setEmptyView((AppCompatTextView)binding.emptyText);
        ((EmptySupportedRecyclerView)this.binding.recyclerView).setLayoutManager(new LinearLayoutManager(this.K(), 1, false));
        ((EmptySupportedRecyclerView)this.binding.recyclerView).setAdapter(this.adapter);
        ((EmptySupportedRecyclerView)this.binding.recyclerView).addItemDecoration(new SpaceItemDecoration(20));
        ((EmptySupportedRecyclerView)this.binding.recyclerView).setNestedScrollingEnabled(false);
        ((EmptySupportedRecyclerView)this.binding.recyclerView).setItemAnimator(null);
        // The list must be filled before the flag is computed, so the edit action only appears
        // when downloads exist; invalidating the menu makes the new flag take effect.
        this.refreshList();
        this.normalModeVisible = !this.items.isEmpty();
        this.K().invalidateOptionsMenu();
    }

    // Receives the download status broadcasts while the fragment is visible
    public final ReceiverCallback downloadReceiver = new ReceiverCallback(4, this);

    @Override
    public final void A0() {
        Y = true;
        this.refreshList();
        // The receiver registered here is the same one y0 unregisters, so the two calls must stay
        // paired.
        final IntentFilter filter = new IntentFilter("GILOO_APP_DOWNLOADING_DATA_STATUS");
        LocalBroadcastManager.getInstance(this.K()).registerReceiver(this.downloadReceiver, filter);
    }

    @Override
    public final void y0() {
        Y = true;
        LocalBroadcastManager.getInstance(this.K()).unregisterReceiver(this.downloadReceiver);
    }

    public final void refreshList() {
        // If the presenter returns null, the previous contents are kept; otherwise the list is
        // copied into the existing instance the adapter holds.
        if (this.presenter.getOfflineItems() != null) {
            this.items.clear();
            this.items.addAll(this.presenter.getOfflineItems());
        }
        if (this.items.isEmpty()) {
            ((AppCompatTextView)this.binding.emptyText).setVisibility(View.VISIBLE);
        }
        else {
            ((AppCompatTextView)this.binding.emptyText).setVisibility(View.GONE);
        }
        final User user = this.presenter.dataSource.getCurrentUser();
        // hasActivePlan is true only when there is a current user whose plan info has a current
        // plan.
        this.adapter.hasActivePlan = (user != null && user.getPlanInfo().getCurrentPlan() != null);
        this.adapter.e();
    }

    /**
     * Takes the item out of the data source first, then out of the local list, then saves the list
     * that remains. Index n must be valid for items. For example, with [A, B, C] and n = 1, B is
     * removed and [A, C] is saved.
     */
    public final void deleteItem(final int n) {
        this.presenter.dataSource.removeOfflineItem((OfflineItem)this.items.get(n));
        this.items.remove(n);
        this.presenter.dataSource.saveDownloads(this.items);
        this.adapter.a_3.e(n);
    }


    @Override
    public final void o0(final Bundle state) {
        this.N0();
        super.o0(state);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_download_list, container, false);
        // Holds the id of the view being checked, reported if it is missing
        int id = R.id.fragment_download_list_frame_layout;
        // Each required view is looked up in order, and id is set before each check. If a lookup
        // fails, id names the first missing view; for example, a missing progress_bar leaves id at
        // progress_bar. The frame layout and the guidelines are only checked for presence, not
        // kept.
        if (((FrameLayout)ViewFinder.findChildViewById(inflate, R.id.fragment_download_list_frame_layout)) != null) {
            id = R.id.attach_url_layout_guideline;
            if (((Guideline)ViewFinder.findChildViewById(inflate, R.id.attach_url_layout_guideline)) != null) {
                id = R.id.attach_url_layout_guideline_2;
                if (((Guideline)ViewFinder.findChildViewById(inflate, R.id.attach_url_layout_guideline_2)) != null) {
                    id = R.id.fragment_download_list_guideline;
                    if (((Guideline)ViewFinder.findChildViewById(inflate, R.id.fragment_download_list_guideline)) != null) {
                        id = R.id.progress_bar;
                        final ProgressBar progressBar = (ProgressBar)ViewFinder.findChildViewById(inflate, R.id.progress_bar);
                        if (progressBar != null) {
                            id = R.id.rcv_audios;
                            final EmptySupportedRecyclerView rcv_audios = (EmptySupportedRecyclerView)ViewFinder.findChildViewById(inflate, R.id.rcv_audios);
                            if (rcv_audios != null) {
                                id = R.id.tv_empty;
                                final AppCompatTextView tv_empty = (AppCompatTextView)ViewFinder.findChildViewById(inflate, R.id.tv_empty);
                                if (tv_empty != null) {
                                    // The binding keeps the root, the progress bar, the list and
                                    // the empty text, and the rest of the fragment reads them
                                    // through it.
                                    this.binding = new TimeCodeBinding((ConstraintLayout)inflate, progressBar, rcv_audios, tv_empty, 25);
                                    this.O0(false);
                                    return (ConstraintLayout)this.binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message carries that view's resource name.
        ThrowHelpers.throwNullParameter("Missing required view with ID: " + inflate.getResources().getResourceName(id));
        return null;
    }


    @Override
    public final boolean x0(final MenuItem item) {
        // Done-editing leaves edit mode and shows the edit action again only if items exist. Edit
        // hides the edit action and shows done. Both re-prepare the menu and return true; any
        // other item returns false.
        final int itemId = item.getItemId();
        if (itemId == R.id.action_done_editing) {
            this.editModeVisible = false;
            this.normalModeVisible = !this.items.isEmpty();
            final DownloadListAdapter adapter = this.adapter;
            adapter.editMode = false;
            adapter.e();
            this.K().invalidateOptionsMenu();
            return true;
        }
        if (itemId == R.id.action_edit_downloads) {
            this.editModeVisible = true;
            this.normalModeVisible = false;
            final DownloadListAdapter adapter2 = this.adapter;
            adapter2.editMode = true;
            adapter2.e();
            this.K().invalidateOptionsMenu();
            return true;
        }
        return false;
    }

    @Override
    public final void z0(final Menu menu) {
        menu.findItem(R.id.action_edit_downloads).setVisible(this.normalModeVisible);
        menu.findItem(R.id.action_done_editing).setVisible(this.editModeVisible);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_download_list;
    }

    @Override
    public final void hideProgress() {
        ((ProgressBar)this.binding.progressBar).setVisibility(View.GONE);
    }

    @Override
    public final void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Clearing first keeps menu items from being duplicated when the menu is created again.
        menu.clear();
        inflater.inflate(R.menu.menu_download_list, menu);
    }
}
