/*
 * Fragment for one reading page. onCreateView inflates its layout and checks every required child
 * view, building NftDetailBinding only if all are present. onViewCreated then reads the readingId
 * argument, configures the WebView, wires three horizontal RecyclerViews and the action icons,
 * shows the loading layout and subscribes the presenter's observer to the getReadingPage request.
 * The ReadingPresenter is created once in createPresenter and calls back through the ReadingView
 * methods. Episode and tag callbacks and the static helpers start other activities or navigation
 * routes, and a tag click also logs an analytics event.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import io.reactivex.Observable;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.Navigation;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Tag;
import ist.giloo.android.data.model.response.ReadingPageResponse;
import ist.giloo.android.ui.explore.tag_result.TagResultActivity;
import ist.giloo.android.ui.home.v2.HomeActivity;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

import java.util.ArrayList;

public class NavigationHost
    extends MvpFragment<ReadingPresenter>
    implements ReadingView, TagAdapterListener, OnEpisodeClickListener {
  /**
   * Set in onCreateView only after every required view is found; showLoading, hideLoading and
   * onViewCreated dereference it, so they must run after a successful onCreateView.
   */
  public NftDetailBinding binding;
  /**
   * Its items list is the same object as pageList, so changes made to pageList are what this
   * adapter shows.
   */
  public PageAdapter pageAdapter;
  /**
   * Recreated on every onViewCreated, so contents from an earlier view are dropped.
   */
  public ArrayList pageList;
  public RelatedAdapter relatedAdapter;
  /**
   * Shared by reference with relatedAdapter.items, the same way pageList is shared with
   * pageAdapter.
   */
  public ArrayList relatedList;
  /**
   * Holds the EpisodeAdapter for the episode recycler, which snaps one item at a time.
   */
  public EpisodeAdapter tagAdapter;
  /**
   * onTagClicked reads its title and id, so it has to be set before a tag can be clicked;
   * otherwise that handler throws NullPointerException.
   */
  public ReadingPageResponse readingResponse;
  /**
   * Empty until onViewCreated copies the readingId argument, which is then the id sent to
   * getReadingPage.
   */
  public String readingId = "";
  public boolean pendingLoad = false;
  public boolean hasLoaded = false;
  /** Whether the member loved and saved this reading (its page's answer; the love and save icons toggle them). */
  public boolean isLoved = false;
  public boolean isSaved = false;

  public NavigationHost() {
    super();
  }

  /**
   * Opens route, its placeholder filled with argument, on the navigation controller of the host's
   * view, with the options built so far.
   */
  public static void navigate(NavigationHost host, NavRoute route, String argument, NavOptionsBuilder options) {
    // requireView throws IllegalStateException when the fragment has no view, so this works only
    // while the view exists.
    Navigation.findNavController(host.requireView()).navigate(route.withArgument(argument), options.build$navigation_common_release());
  }

  /** Opens the film detail screen for the episodeId query parameter of a link such as "123?episodeId=45". */
  public static void openEpisodeFromUrl(NavigationHost host, String url) {
    try {
      // Splits on a literal question mark: 123?episodeId=45&lang=en gives 123 and
      // episodeId=45&lang=en.
      String[] parts = url.split("\\?");
      // the part before the query has to be numeric
      Integer.parseInt(parts[0]);
      // Without a question mark parts has one element and this index throws; the catch below
      // swallows it and nothing opens.
      String[] params = parts[1].split("&");
      int episodeId = -1;
      for (int index = 0; index < params.length; index++) {
        // Matches any parameter whose text contains episodeId, and the first match wins; it parses
        // what follows the first equals sign, so episodeId=45 gives 45, and a non-numeric value
        // throws into the catch.
        if (params[index].contains("episodeId")) {
          episodeId = Integer.parseInt(params[index].split("=")[1]);
          break;
        }
      }
      // -1 stays when no parameter matched, so a link without episodeId, or with a negative one,
      // opens nothing.
      if (episodeId >= 0) {
        Bundle bundle = new Bundle();
        bundle.putInt("episodeId", episodeId);
        Intent intent = new Intent(host.getHostActivity(), FilmDetailActivity.class);
        intent.putExtras(bundle);
        // Unlike onEpisode, this start passes a scene transition animation built from the host
        // activity.
        host.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(host.getHostActivity()).toBundle());
      }
    } catch (Exception e) {
      // Any parse or index failure ends here after the stack trace is printed; the caller gets no
      // signal.
      e.printStackTrace();
    }
  }

  /**
   * Opens HomeActivity with the bottom navigation set to nav_user_playlist and the given tab and
   * subTab as extras, with no launch options.
   */
  public final void openHomeTab(int subTab, String tab) {
    Intent intent = new Intent(this.getHostActivity(), HomeActivity.class);
    intent.putExtra("keyBottomNav", R.id.nav_user_playlist);
    intent.putExtra("KeyContentTab", tab);
    intent.putExtra("KeyContentSubTab", subTab);
    this.startActivity(intent, null);
  }

  @Override
  public final void showLoading() {
    // Needs the binding from onCreateView; the cast assumes loading_layout is a RelativeLayout.
    RelativeLayout loading = (RelativeLayout) this.binding.loadingLayout;
    loading.setVisibility(View.VISIBLE);
  }

  @Override
  public final void hideLoading() {
    RelativeLayout loading = (RelativeLayout) this.binding.loadingLayout;
    // Uses GONE rather than INVISIBLE, so the hidden loading layout also takes no space.
    loading.setVisibility(View.GONE);
  }

  @Override
  public final int getLayoutId() {
    // The same layout that onCreateView inflates directly.
    return R.layout.layout_navigation_host;
  }

  /**
   * Inflates without attaching to the container, then checks the required children one at a time
   * in a fixed order. Before each lookup, missingId is set to the id about to be checked. When any
   * lookup returns null, the nested ifs fall through to the throw below with that id. Some views,
   * such as the guidelines, the progress bar and the linear layout, only have to exist and are not
   * kept in the binding.
   */
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.layout_navigation_host, container, false);
    // Starts at the first id so that a missing header is reported by name.
    int missingId = R.id.header_layout;
    RelativeLayout headerLayout = (RelativeLayout) ViewLookup.findChildViewById(view, R.id.header_layout);
    if (headerLayout != null) {
      missingId = R.id.back_button;
      ImageButton actionButton = (ImageButton) ViewLookup.findChildViewById(view, R.id.back_button);
      if (actionButton != null) {
        missingId = R.id.inner_view;
        View firstView = ViewLookup.findChildViewById(view, R.id.inner_view);
        if (firstView != null) {
          missingId = R.id.layout_navigation_host_second_view;
          View secondView = ViewLookup.findChildViewById(view, R.id.layout_navigation_host_second_view);
          if (secondView != null) {
            missingId = R.id.layout_navigation_host_third_view;
            View thirdView = ViewLookup.findChildViewById(view, R.id.layout_navigation_host_third_view);
            if (thirdView != null) {
              missingId = R.id.layout_navigation_host_fourth_view;
              View fourthView = ViewLookup.findChildViewById(view, R.id.layout_navigation_host_fourth_view);
              if (fourthView != null) {
                missingId = R.id.layout_navigation_host_guideline;
                if ((Guideline) ViewLookup.findChildViewById(view, R.id.layout_navigation_host_guideline) != null) {
                  missingId = R.id.attach_url_layout_guideline;
                  if ((Guideline) ViewLookup.findChildViewById(view, R.id.attach_url_layout_guideline) != null) {
                    missingId = R.id.attach_url_layout_guideline_2;
                    if ((Guideline) ViewLookup.findChildViewById(view, R.id.attach_url_layout_guideline_2) != null) {
                      missingId = R.id.fragment_download_list_guideline;
                      if ((Guideline) ViewLookup.findChildViewById(view, R.id.fragment_download_list_guideline) != null) {
                        missingId = R.id.first_icon;
                        ImageView firstIcon = (ImageView) ViewLookup.findChildViewById(view, R.id.first_icon);
                        if (firstIcon != null) {
                          missingId = R.id.second_icon;
                          ImageView secondIcon = (ImageView) ViewLookup.findChildViewById(view, R.id.second_icon);
                          if (secondIcon != null) {
                            missingId = R.id.share_image;
                            ImageView thirdIcon = (ImageView) ViewLookup.findChildViewById(view, R.id.share_image);
                            if (thirdIcon != null) {
                              missingId = R.id.progress_bar;
                              if ((ProgressBar) ViewLookup.findChildViewById(view, R.id.progress_bar) != null) {
                                missingId = R.id.layout_navigation_host_text_view;
                                if ((TextView) ViewLookup.findChildViewById(view, R.id.layout_navigation_host_text_view) != null) {
                                  missingId = R.id.loading_layout;
                                  RelativeLayout secondLayout = (RelativeLayout) ViewLookup.findChildViewById(view, R.id.loading_layout);
                                  if (secondLayout != null) {
                                    missingId = R.id.episode_recycler;
                                    RecyclerView firstList = (RecyclerView) ViewLookup.findChildViewById(view, R.id.episode_recycler);
                                    if (firstList != null) {
                                      missingId = R.id.page_recycler;
                                      RecyclerView secondList = (RecyclerView) ViewLookup.findChildViewById(view, R.id.page_recycler);
                                      if (secondList != null) {
                                        missingId = R.id.related_recycler;
                                        RecyclerView thirdList = (RecyclerView) ViewLookup.findChildViewById(view, R.id.related_recycler);
                                        if (thirdList != null) {
                                          missingId = R.id.layout_navigation_host_first_label;
                                          AppCompatTextView firstLabel = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.layout_navigation_host_first_label);
                                          if (firstLabel != null) {
                                            missingId = R.id.layout_navigation_host_first_text;
                                            TextView firstText = (TextView) ViewLookup.findChildViewById(view, R.id.layout_navigation_host_first_text);
                                            if (firstText != null) {
                                              missingId = R.id.layout_navigation_host_second_label;
                                              AppCompatTextView secondLabel = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.layout_navigation_host_second_label);
                                              if (secondLabel != null) {
                                                missingId = R.id.third_label;
                                                AppCompatTextView thirdLabel = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.third_label);
                                                if (thirdLabel != null) {
                                                  missingId = R.id.activity_subscribe_intro_title_view;
                                                  TextView secondText = (TextView) ViewLookup.findChildViewById(view, R.id.activity_subscribe_intro_title_view);
                                                  if (secondText != null) {
                                                    missingId = R.id.activity_topic_detail_linear_layout;
                                                    if ((LinearLayout) ViewLookup.findChildViewById(view, R.id.activity_topic_detail_linear_layout) != null) {
                                                      missingId = R.id.layout_navigation_host_web_view;
                                                      WebView webView = (WebView) ViewLookup.findChildViewById(view, R.id.layout_navigation_host_web_view);
                                                      if (webView != null) {
                                                        // Reached only when every lookup succeeded; the root
                                                        // cast requires the layout's root to be a
                                                        // RelativeLayout.
                                                        this.binding = new NftDetailBinding((RelativeLayout) view, headerLayout,
                                                            actionButton, firstView, secondView, thirdView, fourthView,
                                                            firstIcon, secondIcon, thirdIcon, secondLayout, firstList,
                                                            secondList, thirdList, firstLabel, firstText, secondLabel,
                                                            thirdLabel, secondText, webView);
                                                        // This fragment adds no items to the options menu.
                                                        this.setHasOptionsMenu(false);
                                                        return (RelativeLayout) this.binding.root;
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // The message names the first missing view, for example ending in id/back_button when the
    // header exists but the button does not.
    ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    return null;
  }

  @Override
  public final BasePresenter createPresenter() {
    // The first call creates one ReadingPresenter bound to this view, and later calls return that
    // same instance.
    if (this.presenter == null) {
      this.presenter = new ReadingPresenter(this);
    }
    return this.presenter;
  }

  @Override
  public final void onViewCreated(View view) {
    // The lists are rebuilt here, before the adapters below are given them.
    this.pageList = new ArrayList();
    this.relatedList = new ArrayList();
    // getArguments() is null if the fragment was created without arguments, which would throw
    // here; a missing key leaves readingId null.
    this.readingId = this.getArguments().getString("readingId");

    ((WebView) this.binding.webView).getSettings().setJavaScriptEnabled(true);
    ((WebView) this.binding.webView).setVerticalScrollBarEnabled(false);
    ((WebView) this.binding.webView).setHorizontalScrollBarEnabled(false);
    ((WebView) this.binding.webView).getSettings().setUseWideViewPort(false);
    ((WebView) this.binding.webView).setWebViewClient(new WebViewNavigationClient(this));
    ((WebView) this.binding.webView).setOnKeyListener(new BackKeyListener(0, this));
    // The page adapter receives pageList itself rather than a copy.
    PageAdapter adapter = new PageAdapter();
    adapter.items = this.pageList;
    this.pageAdapter = adapter;
    ((RecyclerView) this.binding.pageRecycler).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
    ((RecyclerView) this.binding.pageRecycler).setAdapter(this.pageAdapter);
    ((RecyclerView) this.binding.pageRecycler).addItemDecoration(new SpacingItemDecoration(20));
    ((RecyclerView) this.binding.pageRecycler).setItemAnimator(new DefaultItemAnimator());
    RelatedAdapter related = new RelatedAdapter();
    this.relatedAdapter = related;
    related.items = this.relatedList;
    // Notified at once, while relatedList is still empty.
    related.notifyDataSetChanged();
    this.relatedAdapter.listener = this;
    ((RecyclerView) this.binding.relatedRecycler).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
    ((RecyclerView) this.binding.relatedRecycler).setAdapter(this.relatedAdapter);
    ((RecyclerView) this.binding.relatedRecycler).addItemDecoration(new SpacingItemDecoration(20));
    ((RecyclerView) this.binding.relatedRecycler).setItemAnimator(new DefaultItemAnimator());
    FragmentActivity activity = this.getHostActivity();
    this.tagAdapter = new EpisodeAdapter(activity);
    this.tagAdapter.clickListener = this;

    ((RecyclerView) this.binding.episodeRecycler).setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
    ((RecyclerView) this.binding.episodeRecycler).setAdapter(this.tagAdapter);
    ((RecyclerView) this.binding.episodeRecycler).addItemDecoration(new SpacingItemDecoration(30));
    ((RecyclerView) this.binding.episodeRecycler).setItemAnimator(new DefaultItemAnimator());
    ((RecyclerView) this.binding.episodeRecycler).setOnFlingListener(null);
    // The fling listener was cleared just above because SnapHelper.attachToRecyclerView throws
    // IllegalStateException if the RecyclerView already has one.
    androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
    SnapCallback snapCallback = new SnapCallback(14, this);
    SnapScrollListener scrollListener = new SnapScrollListener(snapHelper, snapCallback);
    ((RecyclerView) this.binding.episodeRecycler).addOnScrollListener(scrollListener);
    // PagerSnapHelper makes each fling settle on a single episode item.
    snapHelper.attachToRecyclerView((RecyclerView) this.binding.episodeRecycler);
    ((ImageView) this.binding.firstIcon).setOnClickListener(new ReadingActionListener(this, 0));
    ((ImageView) this.binding.secondIcon).setOnClickListener(new ReadingActionListener(this, 1));
    ((ImageView) this.binding.thirdIcon).setOnClickListener(new ReadingActionListener(this, 2));
    ((ImageButton) this.binding.actionButton).setOnClickListener(new ReadingActionListener(this, 3));
    // The load starts only after the views are set up, because its first step, showLoading on the
    // presenter's view, already uses the binding.
    BasePresenter readingPresenter = this.presenter;
    String id = this.readingId;
    ((ReadingView) readingPresenter.view).showLoading();
    Observable request = readingPresenter.dataSource.apiService.getReadingPage(id).subscribeOn(SchedulerProvider.scheduler());
    PresenterObserver observer = new PresenterObserver(readingPresenter, id, 1);
    request.subscribe(observer);
    // The observer is tracked in the presenter's disposables along with its other subscriptions.
    readingPresenter.disposables.add(observer);
  }

  @Override
  public final void onEpisode(Episode episode) {
    // Episodes with a null id are ignored; otherwise the id is unboxed into the episodeId extra.
    if (episode.getId() == null) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putInt("episodeId", episode.getId());
    Intent intent = new Intent(this.getHostActivity(), FilmDetailActivity.class);
    intent.putExtras(bundle);
    this.startActivity(intent, null);
  }

  /**
   * Records a click_reading_tag event with the reading's title and id and the tag's title and id,
   * then opens TagResultActivity with the tag and its id as extras.
   */
  @Override
  public final void onTagClicked(Tag tag) {
    AnalyticsTracker tracker = AnalyticsTracker.getInstance(this.getAppContext());
    String readingTitle = this.readingResponse.getTitle();
    String pageId = this.readingResponse.getId();
    String tagTitle = tag.getTitle();
    Integer tagId = tag.getId();
    Bundle bundle = new Bundle();
    bundle.putString("reading_title", readingTitle);
    bundle.putString("reading_id", pageId);
    bundle.putString("tag_title", tagTitle);
    // putInt unboxes tagId, so a tag with a null id throws NullPointerException here, before
    // anything is logged or opened.
    bundle.putInt("tag_id", tagId);
    tracker.firebaseAnalytics.logEvent("click_reading_tag", bundle);
    Intent intent = new Intent(this.getHostActivity(), TagResultActivity.class);
    intent.putExtra("selectedTagExplore", tag);
    intent.putExtra("tagId", tag.getId());
    // Started through the host activity rather than the fragment.
    this.getHostActivity().startActivity(intent);
  }
}
