/*
 * Shows the user's notifications in a pull-to-refresh list loaded in pages of 15. onCreateView
 * binds the views by hand. onViewCreated wires the adapter, the scroll-to-load, refresh and retry
 * listeners, then starts the first load. loadNotifications works out the next page from the
 * adapter's row count and sends the request through the presenter's data source. The presenter's
 * view is this fragment, so the loading helpers here are reached back through it, and answers
 * arrive on the main thread through a ResponseDispatchCallback held in the presenter's
 * disposables.
 */
package unnamed;


import io.reactivex.Observable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.data.model.request.GetUserNotificationsRequest;
import ist.giloo.android.util.AdjustableImageView;
import ist.giloo.android.util.EmptySupportedRecyclerView;

import java.util.ArrayList;

public class NotificationFragment extends BaseBindingFragment<TaskHolder> implements LegacyCallback, BaseCallback {
  public FormBinding binding;
  public NotificationAdapter adapter;
  /**
   * Notifications gathered across pages; cleared whenever a load starts with refresh set.
   */
  public final ArrayList items = new ArrayList<>();
  public Boolean refreshing = Boolean.FALSE;
  public int selectedIndex = -1;
  /** How many notifications the backend holds in all (from the last page's answer). */
  public int total;

  @Override
  public final int getLayoutId() {
    return R.layout.fragment_notification;
  }

  @Override
  public final BasePresenter createPresenter() {
    // Created on the first call only; later calls return the same TaskHolder.
    if (this.presenter == null) {
      this.presenter = new TaskHolder(this);
    }
    return this.presenter;
  }

  @Override
  public final void onViewCreated(View view) {
    String title = getActivity().getString(R.string.notifications);
    FragmentActivity activity = getActivity();
    // The title is set only when the host is a BaseActivity; any other host keeps its own title.
    if (activity instanceof BaseActivity) {
      ((BaseActivity) activity).setTitle(title);
    }
    ((EmptySupportedRecyclerView) binding.recycler).addOnScrollListener(new LoadMoreListener(this));
    adapter = new NotificationAdapter();
    // Starting with an empty list makes the first item count 0, so the first load asks for page 1.
    adapter.items = kotlin.collections.CollectionsKt.emptyList();
    adapter.listener = this;
    ((EmptySupportedRecyclerView) binding.recycler).setAdapter(adapter);
    ((SwipeRefreshLayout) binding.swipe).setOnRefreshListener(new ScrollListener(9,this));
    ((SwipeRefreshLayout) binding.swipe).setColorSchemeResources(android.R.color.holo_red_light,
        android.R.color.holo_green_light,
        android.R.color.holo_blue_bright,
        android.R.color.holo_red_dark);
    ((Button) ((StatusBinding) binding.emptyState).secondary).setOnClickListener(new ClickDispatcher(28,this));
    // Passing TRUE clears any held items, so the first page starts from nothing.
    loadNotifications(Boolean.TRUE);
  }

  public final void loadNotifications(Boolean refresh) {
    if (refresh) {
      items.clear();
    }
    refreshing = Boolean.TRUE;
    int itemCount = adapter.getItemCount();
    // the footer rows are not part of the loaded items
    int page = (adapter.footerCount > 0 ? itemCount - 2 : itemCount) / 15 + 1;
    BasePresenter taskHolder = presenter;
    // The presenter's view is cast back to this fragment type, so the presenter must have been
    // created with a NotificationFragment, as createPresenter does.
    NotificationFragment view = (NotificationFragment) (LegacyCallback) taskHolder.view;
    // Page 1 shows the full loading layout; later pages show only the small progress bar, and not
    // even that while the swipe indicator is already spinning.
    if (page == 1) {
      view.showLoading();
    } else {
      FormBinding viewBinding = view.binding;
      if (!((SwipeRefreshLayout) viewBinding.swipe).isRefreshing()) {
        ((ProgressBar) viewBinding.progress).setVisibility(View.VISIBLE);
      }
    }
    GetUserNotificationsRequest getUserNotificationsRequest = new GetUserNotificationsRequest();
    getUserNotificationsRequest.setLimit(15);
    getUserNotificationsRequest.setPage(page);

    // The request runs on the io scheduler and its answer is handled on the main thread, where
    // views may be touched.
    Observable single = taskHolder.dataSource.api
                .fetchNotifications(getUserNotificationsRequest)
                .subscribeOn(SchedulerProvider.io())
                .observeOn(SchedulerProvider.mainThread());
    // The page number goes with the callback, so the answer can be matched to the page that was
    // asked for.
    ResponseDispatchCallback callback = new ResponseDispatchCallback(taskHolder, page, 3);
    single.subscribe(callback);
    // Adding the callback to the presenter's disposables lets it be disposed together with the
    // presenter's other subscriptions.
    taskHolder.disposables.add(callback);
  }

  public final void setEmptyStateVisible(boolean visible) {
    FormBinding binding = this.binding;
    // Hidden uses GONE, so the empty state takes no space in the layout.
    if (visible) {
      ((ConstraintLayout) ((StatusBinding) binding.emptyState).primary).setVisibility(View.VISIBLE);
      return;
    }
    ((ConstraintLayout) ((StatusBinding) binding.emptyState).primary).setVisibility(View.GONE);
  }

  /** A page's answer came (or failed): the pull-to-refresh and loading rows go away. */
  public final void stopRefreshing() {
    hideLoading();
  }

  /** Without a connection the empty state, with its retry button, stands in the list's place. */
  public final void showNoNetworkLayout(boolean visible) {
    setEmptyStateVisible(visible);
  }

  /** Whether a page is being loaded (the loading flag the list's callbacks read and clear). */
  public final void setLoadingState(boolean loading) {
    refreshing = loading;
  }

  @Override
  public final void hideLoading() {
    ((SwipeRefreshLayout) binding.swipe).setRefreshing(false);
    ((RelativeLayout) binding.loadingLayout).setVisibility(View.GONE);
    ((ProgressBar) binding.progress).setVisibility(View.GONE);
  }

  @Override
  public final void o0(Bundle savedInstanceState) {
    // The base class handles the saved state first; only then is the presenter set up.
    super.o0(savedInstanceState);
    initPresenter();
  }

  @Override
  public final void showLoading() {
    FormBinding binding = this.binding;
    // The full loading layout stays hidden while the swipe indicator is active, so the two never
    // show together.
    if (!((SwipeRefreshLayout) binding.swipe).isRefreshing()) {
      ((RelativeLayout) binding.loadingLayout).setVisibility(View.VISIBLE);
    }
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Clearing the menu means this screen shows no option items, including any the host activity
    // added.
    menu.clear();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_notification, container, false);
    // The inflated root is itself the SwipeRefreshLayout, used both as the binding root and as its
    // swipe field.
    SwipeRefreshLayout swipe = (SwipeRefreshLayout) view;
    // missingId always holds the ID of the next view to look up, so when a lookup returns null the
    // error names the first view that is missing.
    int missingId = R.id.recycler;
    EmptySupportedRecyclerView recycler = (EmptySupportedRecyclerView) ViewLookup.findView(view, R.id.recycler);
    if (recycler != null) {
      missingId = R.id.emptyState;
      View emptyState = ViewLookup.findView(view, R.id.emptyState);
      if (emptyState != null) {
        StatusBinding statusBinding = StatusBinding.bind(emptyState);
        missingId = R.id.progress;
        ProgressBar progress = (ProgressBar) ViewLookup.findView(view, R.id.progress);
        if (progress != null) {
          missingId = R.id.progressLayout;
          ProgressBar progressLayout = (ProgressBar) ViewLookup.findView(view, R.id.progressLayout);
          if (progressLayout != null) {
            missingId = R.id.loadingLayout;
            RelativeLayout loadingLayout = (RelativeLayout) ViewLookup.findView(view, R.id.loadingLayout);
            if (loadingLayout != null) {
              missingId = R.id.layoutCarouselStart;
              View layoutCarouselStart = ViewLookup.findView(view, R.id.layoutCarouselStart);
              if (layoutCarouselStart != null) {
                // The four views inside layoutCarouselStart are searched for within it, and topId
                // tracks the missing one in the same way.
                int topId = R.id.centerPivot;
                Guideline centerPivot = (Guideline) ViewLookup.findView(layoutCarouselStart, R.id.centerPivot);
                if (centerPivot != null) {
                  topId = R.id.leftPivot;
                  Guideline leftPivot = (Guideline) ViewLookup.findView(layoutCarouselStart, R.id.leftPivot);
                  if (leftPivot != null) {
                    topId = R.id.previousBtn;
                    AdjustableImageView previousBtn = (AdjustableImageView) ViewLookup.findView(layoutCarouselStart, R.id.previousBtn);
                    if (previousBtn != null) {
                      topId = R.id.txtCarouselStart;
                      TextView txtCarouselStart = (TextView) ViewLookup.findView(layoutCarouselStart, R.id.txtCarouselStart);
                      if (txtCarouselStart != null) {
                        ContentBinding contentBinding = new ContentBinding((ConstraintLayout) layoutCarouselStart);
                        binding = new FormBinding(swipe, swipe, recycler, statusBinding, progress, loadingLayout, contentBinding);
                        // Binding is complete; the loading flag starts false before any page is
                        // requested.
                        setLoadingState(false);
                        return (SwipeRefreshLayout) binding.root;
                      }
                    }
                  }
                }
                String resourceName = layoutCarouselStart.getResources().getResourceName(topId);
                ErrorLogger.throwNullParameter("Missing required view with ID: ".concat(resourceName));
                return null;
              }
            }
          }
        }
      }
    }
    // Reached when any of the top-level views is missing; the message carries that view's resource
    // name.
    String resourceName = view.getResources().getResourceName(missingId);
    ErrorLogger.throwNullParameter("Missing required view with ID: ".concat(resourceName));
    return null;
  }
}
