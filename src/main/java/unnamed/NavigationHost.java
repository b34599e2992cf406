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
  public NftDetailBinding binding;
  public PageAdapter pageAdapter;
  public ArrayList pageList;
  public RelatedAdapter relatedAdapter;
  public ArrayList relatedList;
  public EpisodeAdapter tagAdapter;
  public ReadingPageResponse readingResponse;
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
    Navigation.findNavController(host.requireView()).navigate(route.withArgument(argument), options.build$navigation_common_release());
  }

  /** Opens the film detail screen for the episodeId query parameter of a link such as "123?episodeId=45". */
  public static void openEpisodeFromUrl(NavigationHost host, String url) {
    try {
      String[] parts = url.split("\\?");
      // the part before the query has to be numeric
      Integer.parseInt(parts[0]);
      String[] params = parts[1].split("&");
      int episodeId = -1;
      for (int index = 0; index < params.length; index++) {
        if (params[index].contains("episodeId")) {
          episodeId = Integer.parseInt(params[index].split("=")[1]);
          break;
        }
      }
      if (episodeId >= 0) {
        Bundle bundle = new Bundle();
        bundle.putInt("episodeId", episodeId);
        Intent intent = new Intent(host.getHostActivity(), FilmDetailActivity.class);
        intent.putExtras(bundle);
        host.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(host.getHostActivity()).toBundle());
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void openHomeTab(int subTab, String tab) {
    Intent intent = new Intent(this.getHostActivity(), HomeActivity.class);
    intent.putExtra("keyBottomNav", 2131362748);
    intent.putExtra("KeyContentTab", tab);
    intent.putExtra("KeyContentSubTab", subTab);
    this.startActivity(intent, null);
  }

  @Override
  public final void showLoading() {
    RelativeLayout loading = (RelativeLayout) this.binding.loadingLayout;
    loading.setVisibility(0);
  }

  @Override
  public final void hideLoading() {
    RelativeLayout loading = (RelativeLayout) this.binding.loadingLayout;
    loading.setVisibility(8);
  }

  @Override
  public final int getLayoutId() {
    return 2131558570;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2131558570, container, false);
    int missingId = 2131361841;
    RelativeLayout headerLayout = (RelativeLayout) ViewLookup.findChildViewById(view, 2131361841);
    if (headerLayout != null) {
      missingId = 2131361950;
      ImageButton actionButton = (ImageButton) ViewLookup.findChildViewById(view, 2131361950);
      if (actionButton != null) {
        missingId = 2131362184;
        View firstView = ViewLookup.findChildViewById(view, 2131362184);
        if (firstView != null) {
          missingId = 2131362185;
          View secondView = ViewLookup.findChildViewById(view, 2131362185);
          if (secondView != null) {
            missingId = 2131362186;
            View thirdView = ViewLookup.findChildViewById(view, 2131362186);
            if (thirdView != null) {
              missingId = 2131362209;
              View fourthView = ViewLookup.findChildViewById(view, 2131362209);
              if (fourthView != null) {
                missingId = 2131362365;
                if ((Guideline) ViewLookup.findChildViewById(view, 2131362365) != null) {
                  missingId = 2131362366;
                  if ((Guideline) ViewLookup.findChildViewById(view, 2131362366) != null) {
                    missingId = 2131362380;
                    if ((Guideline) ViewLookup.findChildViewById(view, 2131362380) != null) {
                      missingId = 2131362386;
                      if ((Guideline) ViewLookup.findChildViewById(view, 2131362386) != null) {
                        missingId = 2131362429;
                        ImageView firstIcon = (ImageView) ViewLookup.findChildViewById(view, 2131362429);
                        if (firstIcon != null) {
                          missingId = 2131362440;
                          ImageView secondIcon = (ImageView) ViewLookup.findChildViewById(view, 2131362440);
                          if (secondIcon != null) {
                            missingId = 2131362442;
                            ImageView thirdIcon = (ImageView) ViewLookup.findChildViewById(view, 2131362442);
                            if (thirdIcon != null) {
                              missingId = 2131362829;
                              if ((ProgressBar) ViewLookup.findChildViewById(view, 2131362829) != null) {
                                missingId = 2131362912;
                                if ((TextView) ViewLookup.findChildViewById(view, 2131362912) != null) {
                                  missingId = 2131362923;
                                  RelativeLayout secondLayout = (RelativeLayout) ViewLookup.findChildViewById(view, 2131362923);
                                  if (secondLayout != null) {
                                    missingId = 2131362944;
                                    RecyclerView firstList = (RecyclerView) ViewLookup.findChildViewById(view, 2131362944);
                                    if (firstList != null) {
                                      missingId = 2131362945;
                                      RecyclerView secondList = (RecyclerView) ViewLookup.findChildViewById(view, 2131362945);
                                      if (secondList != null) {
                                        missingId = 2131362971;
                                        RecyclerView thirdList = (RecyclerView) ViewLookup.findChildViewById(view, 2131362971);
                                        if (thirdList != null) {
                                          missingId = 2131363384;
                                          AppCompatTextView firstLabel = (AppCompatTextView) ViewLookup.findChildViewById(view, 2131363384);
                                          if (firstLabel != null) {
                                            missingId = 2131363390;
                                            TextView firstText = (TextView) ViewLookup.findChildViewById(view, 2131363390);
                                            if (firstText != null) {
                                              missingId = 2131363393;
                                              AppCompatTextView secondLabel = (AppCompatTextView) ViewLookup.findChildViewById(view, 2131363393);
                                              if (secondLabel != null) {
                                                missingId = 2131363498;
                                                AppCompatTextView thirdLabel = (AppCompatTextView) ViewLookup.findChildViewById(view, 2131363498);
                                                if (thirdLabel != null) {
                                                  missingId = 2131363502;
                                                  TextView secondText = (TextView) ViewLookup.findChildViewById(view, 2131363502);
                                                  if (secondText != null) {
                                                    missingId = 2131363540;
                                                    if ((LinearLayout) ViewLookup.findChildViewById(view, 2131363540) != null) {
                                                      missingId = 2131363564;
                                                      WebView webView = (WebView) ViewLookup.findChildViewById(view, 2131363564);
                                                      if (webView != null) {
                                                        this.binding = new NftDetailBinding((RelativeLayout) view, headerLayout,
                                                            actionButton, firstView, secondView, thirdView, fourthView,
                                                            firstIcon, secondIcon, thirdIcon, secondLayout, firstList,
                                                            secondList, thirdList, firstLabel, firstText, secondLabel,
                                                            thirdLabel, secondText, webView);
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
    ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    return null;
  }

  @Override
  public final BasePresenter createPresenter() {
    if (this.presenter == null) {
      this.presenter = new ReadingPresenter(this);
    }
    return (ReadingPresenter) this.presenter;
  }

  @Override
  public final void onViewCreated(View view) {
    this.pageList = new ArrayList();
    this.relatedList = new ArrayList();
    this.readingId = this.getArguments().getString("readingId");

    ((WebView) this.binding.webView).getSettings().setJavaScriptEnabled(true);
    ((WebView) this.binding.webView).setVerticalScrollBarEnabled(false);
    ((WebView) this.binding.webView).setHorizontalScrollBarEnabled(false);
    ((WebView) this.binding.webView).getSettings().setUseWideViewPort(false);
    ((WebView) this.binding.webView).setWebViewClient(new WebViewNavigationClient(this));
    ((WebView) this.binding.webView).setOnKeyListener(new BackKeyListener(0, this));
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
    androidx.recyclerview.widget.PagerSnapHelper snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
    SnapCallback snapCallback = new SnapCallback(14, this);
    SnapScrollListener scrollListener = new SnapScrollListener(snapHelper, snapCallback);
    ((RecyclerView) this.binding.episodeRecycler).addOnScrollListener(scrollListener);
    snapHelper.attachToRecyclerView((RecyclerView) this.binding.episodeRecycler);
    ((ImageView) this.binding.firstIcon).setOnClickListener(new ReadingActionListener(this, 0));
    ((ImageView) this.binding.secondIcon).setOnClickListener(new ReadingActionListener(this, 1));
    ((ImageView) this.binding.thirdIcon).setOnClickListener(new ReadingActionListener(this, 2));
    ((ImageButton) this.binding.actionButton).setOnClickListener(new ReadingActionListener(this, 3));
    BasePresenter readingPresenter = (ReadingPresenter) this.presenter;
    String id = this.readingId;
    ((ReadingView) readingPresenter.view).showLoading();
    Observable request = ((AppDataSource) readingPresenter.dataSource).apiService.getReadingPage(id).subscribeOn(SchedulerProvider.scheduler());
    PresenterObserver observer = new PresenterObserver(readingPresenter, id, 1);
    request.subscribe(observer);
    readingPresenter.disposables.add(observer);
  }

  @Override
  public final void onEpisode(Episode episode) {
    if (episode.getId() == null) {
      return;
    }
    Bundle bundle = new Bundle();
    bundle.putInt("episodeId", episode.getId());
    Intent intent = new Intent(this.getHostActivity(), FilmDetailActivity.class);
    intent.putExtras(bundle);
    this.startActivity(intent, null);
  }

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
    bundle.putInt("tag_id", tagId);
    tracker.firebaseAnalytics.logEvent("click_reading_tag", bundle);
    Intent intent = new Intent(this.getHostActivity(), TagResultActivity.class);
    intent.putExtra("selectedTagExplore", tag);
    intent.putExtra("tagId", tag.getId());
    this.getHostActivity().startActivity(intent);
  }
}
