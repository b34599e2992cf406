/*
 * Shows the detail page of one topic, identified by playListId: a header plus curator and episode
 * items in one grid list, with follow, share and back controls. initViews checks and binds the
 * layout and registers this activity as every adapter listener. It then calls loadTopicDetail,
 * which asks the presenter's data source for the topic detail and for interests; consumers tied to
 * the presenter handle the results. Follow and unfollow actions, for the topic and for curators,
 * change local state and redraw the list first and only then send the request, so the screen
 * changes before the server answers. The follow state is handed back to the caller on back, and a
 * download-finished receiver is registered only between onResume and onPause.
 */
package ist.giloo.android.ui.topic.detail;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.data.model.bean.Curator;
import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.Link;
import ist.giloo.android.data.model.response.TopicDetailPageResponse;
import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.ui.main.film_detail.download.DownloadFinishBroadCastReceiver;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity;


import java.util.List;

import unnamed.ActionClickListener;
import unnamed.Analytics;
import unnamed.AnalyticsParams;
import unnamed.AnalyticsTracker;
import io.reactivex.Observable;
import unnamed.AppDataSource;
import unnamed.BasePresenter;
import unnamed.LocalBroadcasts;
import unnamed.CuratorAdapter;
import unnamed.CuratorFollowConsumer;
import unnamed.CuratorIdPredicate;
import unnamed.CuratorListener;
import unnamed.DataListener;
import unnamed.EpisodeListener;
import unnamed.FlaggedContinuation;
import unnamed.FollowListener;
import unnamed.FollowingMatcher;
import unnamed.GridSpanLookup;
import unnamed.ItemListener;
import unnamed.LoadMoreListener;
import unnamed.PresenterConsumer;
import unnamed.DensityUtil;
import unnamed.SchedulerProvider;
import unnamed.SpaceItemDecoration;
import unnamed.StateListener;
import unnamed.ThrowHelpers;
import unnamed.TopicDetailBinding;
import unnamed.TopicDetailConsumer;
import unnamed.TopicDetailsView;
import unnamed.TopicInfo;
import unnamed.UrlUtil;
import unnamed.ViewFinder;

public class TopicDetailsActivity extends BaseActivity<FlaggedContinuation> implements TopicDetailsView, EpisodeListener, CuratorListener, FollowListener, ItemListener, DataListener, StateListener {
   public static final int DEFAULT_PLAYLIST_ID = 0;

   /**
    * Topic id sent with every detail, follow and unfollow request. initViews replaces it with the
    * "playListId" intent extra, which also defaults to 1.
    */
   public int playListId = 1;

   /**
    * Local follow state of the topic. followTopic and unfollowTopic set it before their requests,
    * updateFollowingState recomputes it, and onBackPressed returns it to the caller as
    * "isFollowing".
    */
   public boolean following = false;

   public String title;

   public String url;

   public CuratorAdapter curatorAdapter;

   /**
    * Source of the topic title and id that onLinkSelected and followTopic log. It is separate from
    * the adapter's own pageResponse, which refreshFollowState uses.
    */
   public TopicDetailPageResponse pageResponse;

   /**
    * Registered in onResume and unregistered in onPause, so it only receives download-finished
    * broadcasts while the screen is in the foreground.
    */
   public final DownloadFinishBroadCastReceiver downloadReceiver = new DownloadFinishBroadCastReceiver();

   public TopicDetailBinding viewHolder;

   @Override
   public final void onLinkSelected(Link link) {
      // The click is logged with the topic title and id before the link is handled, so every
      // selection is counted even when no app can open it.
      AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(this);
      String topicZhTw = pageResponse.getTitleZhTw();
      Integer topicId = pageResponse.getId();
      Bundle bundle = UrlUtil.createBundle(analyticsTracker, "topics_title", topicZhTw);
      bundle.putInt("topics_id", topicId);
      analyticsTracker.firebaseAnalytics.logEvent("click_organizer_link", bundle);

      // A link is treated as email only when its type string equals the EMAIL type's post value; a
      // null type falls through to the generic view branch.
      if (link.getType() != null && link.getType().equals(Link.LinkType.EMAIL.getPostValue())) {
         String emailAddress = link.getPath();
         if (emailAddress != null) {
            // ACTION_SENDTO with a bare "mailto:" uri limits the handlers to email apps, and the
            // address travels in EXTRA_EMAIL. resolveActivity skips the launch when no such app is
            // installed.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { emailAddress });
            if (intent.resolveActivity(getPackageManager()) != null) {
               startActivity(intent);
            }
         }
      } else {
         // Non-email links are opened when a path is present; if no app can handle it, nothing
         // happens.
         String path = link.getPath();
         if (path != null) {
            try {
               startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(path)));
            } catch (ActivityNotFoundException e) {
            }
         }
      }
   }

   @Override
   public final void onCuratorSelected(Curator curator) {
      // Without a username there is no profile to open, so the tap is ignored.
      if (curator.getUsername() == null) return;
      String userName = curator.getUsername();
      Intent intent = new Intent(this, OtherMemberActivity.class);
      intent.putExtra("userName", userName);
      startActivity(intent);
   }

   @Override
   public final void onEpisodeClick(Episode film) {
      // The detail screen is opened by episodeId, so an episode without an id is ignored.
      if (film.getId() == null) return;
      Bundle extras = new Bundle();
      extras.putInt("episodeId", film.getId());
      Intent intent = new Intent(this, FilmDetailActivity.class);
      intent.putExtras(extras);
      startActivity(intent);
   }

   @Override
   public final void onCuratorFollowed(Curator curator) {
      // Signed-out users are sent to login instead, and the curator's follow state stays as it
      // was.
      if (!presenter.dataSource.isLoggedIn()) {
         Intent intent = new Intent(this, LoginActivity.class);
         intent.putExtra("isFromFilmDetail", true);
         startActivity(intent);
         return;
      }

      if (curator.getUserId() == null) return;
      // Boolean.TRUE.equals treats a null followed flag as not followed, so tapping such a curator
      // follows them.
      if (Boolean.TRUE.equals(curator.isFollowed())) {
         // The curator is flipped in the list first, then the unfollow request is sent. The
         // subscribed consumer is kept in the presenter's disposables.
         setCuratorFollowed(curator.getUserId(), false);

         FlaggedContinuation curatorPresenter = presenter;
         int userId = curator.getUserId();
         String username = curator.getUsername();
         Observable request = curatorPresenter.dataSource.api.unfollowCurator(userId).compose(SchedulerProvider.applySchedulers());
         CuratorFollowConsumer consumer = new CuratorFollowConsumer(curatorPresenter, username, userId, 1);
         request.subscribe(consumer);
         curatorPresenter.disposables.add(consumer);
      } else {
         // The same order applies when following: update the list first, then send followCurator.
         setCuratorFollowed(curator.getUserId(), true);

         FlaggedContinuation curatorPresenter = presenter;
         int userId = curator.getUserId();
         String username = curator.getUsername();
         Observable request = curatorPresenter.dataSource.api.followCurator(userId).compose(SchedulerProvider.applySchedulers());
         CuratorFollowConsumer consumer = new CuratorFollowConsumer(curatorPresenter, username, userId, 0);
         request.subscribe(consumer);
         curatorPresenter.disposables.add(consumer);
      }
   }

   @Override
   public final int getLayoutId() {
      return R.layout.activity_topic_detail;
   }

   @Override
   public final BasePresenter createPresenter() {
      // The presenter is created once with its flag cleared and reused afterwards. That flag is
      // later passed to fetchTopicDetail and to the adapter's setData.
      if (presenter == null) {
         FlaggedContinuation p = new FlaggedContinuation(this);
         p.flag = false;
         presenter = p;
      }
      return presenter;
   }

   @Override
   public final void initViews() {
      // Inflated without a parent and then used as the content view. missingId is updated before
      // each lookup, so if a lookup returns null the thrown message names that view. progress_bar
      // and the inner linear layout only have to exist; they are not kept in the binding.
      View view = getLayoutInflater().inflate(R.layout.activity_topic_detail, null, false);
      int missingId = R.id.back_button;
      ImageView backImage = (ImageView) ViewFinder.findChildViewById(view, R.id.back_button);
      if (backImage != null) {
         missingId = R.id.follow_button;
         AppCompatButton followButton = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.follow_button);
         if (followButton != null) {
            missingId = R.id.following_button;
            AppCompatButton followingButton = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.following_button);
            if (followingButton != null) {
               missingId = R.id.header_view;
               View headerView = ViewFinder.findChildViewById(view, R.id.header_view);
               if (headerView != null) {
                  missingId = R.id.share_image;
                  ImageView shareImage = (ImageView) ViewFinder.findChildViewById(view, R.id.share_image);
                  if (shareImage != null) {
                     missingId = R.id.buttons_layout;
                     LinearLayout buttonsLayout = (LinearLayout) ViewFinder.findChildViewById(view, R.id.buttons_layout);
                     if (buttonsLayout != null) {
                        missingId = R.id.progress_bar;
                        if ((ProgressBar) ViewFinder.findChildViewById(view, R.id.progress_bar) != null) {
                           missingId = R.id.loading_layout;
                           RelativeLayout loadingLayout = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.loading_layout);
                           if (loadingLayout != null) {
                              missingId = R.id.recycler_view;
                              RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recycler_view);
                              if (recyclerView != null) {
                                 missingId = R.id.title_text;
                                 TextView titleText = (TextView) ViewFinder.findChildViewById(view, R.id.title_text);
                                 if (titleText != null) {
                                    missingId = R.id.activity_topic_detail_linear_layout;
                                    if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.activity_topic_detail_linear_layout) != null) {
                                       ConstraintLayout root = (ConstraintLayout) view;
                                       TopicDetailBinding binding = new TopicDetailBinding();
                                       binding.backImage = backImage;
                                       binding.followButton = followButton;
                                       binding.followingButton = followingButton;
                                       binding.headerView = headerView;
                                       binding.shareImage = shareImage;
                                       binding.buttonsLayout = buttonsLayout;
                                       binding.loadingLayout = loadingLayout;
                                       binding.recyclerView = recyclerView;
                                       binding.titleText = titleText;
                                       viewHolder = binding;
                                       setContentView(root);

                                       // For example, an intent without "playListId" leaves the id
                                       // at 1.
                                       playListId = getIntent().getIntExtra("playListId", 1);

                                       CuratorAdapter adapter = new CuratorAdapter(this);
                                       curatorAdapter = adapter;
                                       adapter.episodeListener = this;
                                       adapter.curatorListener = this;
                                       adapter.followListener = this;
                                       adapter.itemListener = this;
                                       adapter.dataListener = this;
                                       adapter.stateListener = this;

                                       // Two columns on wide screens
                                       int spanCount;
                                       // screenWidthDp is the current width in dp. A 720dp-wide
                                       // screen gets 2 columns and a 411dp screen gets 1.
                                       if (getResources().getConfiguration().screenWidthDp >= 600) {
                                          spanCount = 2;
                                       } else {
                                          spanCount = 1;
                                       }
                                       GridLayoutManager layoutManager = new GridLayoutManager(this, spanCount);
                                       layoutManager.setSpanSizeLookup(new GridSpanLookup(this, spanCount));
                                       ((RecyclerView) viewHolder.recyclerView).setLayoutManager(layoutManager);
                                       ((RecyclerView) viewHolder.recyclerView).setAdapter(curatorAdapter);
                                       RecyclerView list = (RecyclerView) viewHolder.recyclerView;
                                       int spacing = DensityUtil.dpToPx(8.0F);
                                       list.addItemDecoration(new SpaceItemDecoration(spacing));
                                       ((RecyclerView) viewHolder.recyclerView).addOnScrollListener(new LoadMoreListener(3, this));

                                       // The requests start before the click listeners are
                                       // attached and before the adapter is reset below.
                                       loadTopicDetail();

                                       ((AppCompatButton) viewHolder.followButton).setOnClickListener(new ActionClickListener(this, 0));
                                       ((AppCompatButton) viewHolder.followingButton).setOnClickListener(new ActionClickListener(this, 1));
                                       ((ImageView) viewHolder.backImage).setOnClickListener(new ActionClickListener(this, 2));
                                       ((ImageView) viewHolder.shareImage).setOnClickListener(new ActionClickListener(this, 3));

                                       // Goes through the presenter's view back to this activity
                                       // and resets the adapter with no page data and the
                                       // presenter's flag, which createPresenter set to false.
                                       FlaggedContinuation topicPresenter = presenter;
                                       TopicDetailsView topicView = (TopicDetailsView) topicPresenter.view;
                                       boolean flag = topicPresenter.flag;
                                       ((TopicDetailsActivity) topicView).curatorAdapter.setData(null, flag);
                                       return;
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
      // Reached only when a required child view is missing from the layout
      ThrowHelpers.throwException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
   }

   @Override
   public final void hideLoading() {
      ((RelativeLayout) viewHolder.loadingLayout).setVisibility(View.GONE);
   }

   /**
    * Shows the loading layout, then sends two independent requests: the topic detail for
    * playListId with the presenter's flag, and the interests list. Neither request waits for the
    * other, and both consumers are kept in the presenter's disposables.
    */
   public final void loadTopicDetail() {
      FlaggedContinuation topicPresenter = presenter;
      int playListId = this.playListId;
      ((TopicDetailsActivity) (TopicDetailsView) topicPresenter.view).showLoading();
      AppDataSource dataSource = topicPresenter.dataSource;
      boolean flag = topicPresenter.flag;
      Observable detailRequest = dataSource.api.fetchTopicDetail(playListId, flag).compose(SchedulerProvider.applySchedulers());
      TopicDetailConsumer detailConsumer = new TopicDetailConsumer(topicPresenter);
      detailRequest.subscribe(detailConsumer);
      topicPresenter.disposables.add(detailConsumer);

      FlaggedContinuation interestsPresenter = presenter;
      Observable interestsRequest = interestsPresenter.dataSource.api.fetchInterests().compose(SchedulerProvider.applySchedulers());
      PresenterConsumer interestsConsumer = new PresenterConsumer(interestsPresenter, 2);
      interestsRequest.subscribe(interestsConsumer);
      interestsPresenter.disposables.add(interestsConsumer);
   }

   public final void followTopic() {
      // Logs topics_followed and topic_saved using the title and id from pageResponse, so the
      // detail page must be loaded first. following is then set and the header and buttons are
      // redrawn before the follow request goes out, so the screen shows the new state without
      // waiting for the response.
      AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance(getApplicationContext());
      TopicInfo topicInfo = TopicInfo.from(pageResponse);
      Bundle bundle = Analytics.createBundle(analyticsTracker);
      bundle.putString("topics_title", topicInfo.title);
      bundle.putInt("topics_id", topicInfo.id);
      analyticsTracker.firebaseAnalytics.logEvent("topics_followed", bundle);
      AnalyticsParams params = AnalyticsTracker.paramsForTopic(topicInfo);
      analyticsTracker.cloudTracker.core.logEvent("topic_saved", params, null);
      following = true;
      refreshFollowState();

      FlaggedContinuation presenter = this.presenter;
      int playListId = this.playListId;
      Observable request = presenter.dataSource.api.followTopic(playListId).compose(SchedulerProvider.applySchedulers());
      PresenterConsumer consumer = new PresenterConsumer(presenter, 0);
      request.subscribe(consumer);
      presenter.disposables.add(consumer);
   }

   @Override
   public final void onBackPressed() {
      // The result has to be set before super.onBackPressed finishes the activity; otherwise the
      // caller would not receive "isFollowing".
      Intent intent = new Intent();
      intent.putExtra("isFollowing", following);
      setResult(RESULT_OK, intent);
      super.onBackPressed();
   }

   @Override
   public final void onPause() {
      super.onPause();
      // Paired with the registration in onResume, so the receiver is never left registered while
      // paused.
      LocalBroadcasts.getInstance(this).unregister(downloadReceiver);
   }

   @Override
   public final void onResume() {
      super.onResume();
      IntentFilter downloadFilter = new IntentFilter("GILOO_APP_DOWNLOAD_FINISH");
      LocalBroadcasts.getInstance(this).register(downloadReceiver, downloadFilter);
   }

   @Override
   public final void showLoading() {
      ((RelativeLayout) viewHolder.loadingLayout).setVisibility(View.VISIBLE);
   }

   public final void unfollowTopic() {
      // Works like followTopic but logs nothing: clear following, redraw, then send unfollowTopic.
      following = false;
      refreshFollowState();

      FlaggedContinuation presenter = this.presenter;
      int playListId = this.playListId;
      Observable request = presenter.dataSource.api.unfollowTopic(playListId).compose(SchedulerProvider.applySchedulers());
      PresenterConsumer consumer = new PresenterConsumer(presenter, 1);
      request.subscribe(consumer);
      presenter.disposables.add(consumer);
   }

   public final void updateFollowingState(List followers) {
      // following becomes true if any entry matches. An empty list gives false, so a header shown
      // as followed switches back to the follow button.
      following = followers.stream().anyMatch(new FollowingMatcher(1, this));
      refreshFollowState();
   }

   public final void setCuratorFollowed(int userId, boolean followed) {
      // Takes the first curator with this user id; if none is loaded, nothing changes. Adapter
      // positions run one ahead of list indices, in line with refreshFollowState redrawing
      // position 0 for the page response. For example, a curator at index 2 is redrawn at position
      // 3.
      Curator item = this.curatorAdapter.curators.stream().filter(new CuratorIdPredicate(userId)).findFirst().orElse(null);
      if (item != null) {
         item.setFollowed(followed);
         CuratorAdapter adapter = this.curatorAdapter;
         int i = adapter.curators.indexOf(item);
         adapter.notifyItemChanged(i + 1);
      }
   }

   public final void refreshFollowState() {
      // Uses the adapter's pageResponse, not this activity's field. Until the adapter has one, the
      // following field still changes but nothing is redrawn.
      TopicDetailPageResponse topicPageResponse = this.curatorAdapter.pageResponse;
      if (topicPageResponse != null) {
         topicPageResponse.setIsFollowing(following);
         curatorAdapter.notifyItemChanged(0);

         // The buttons are toggled only while the button row is visible. INVISIBLE keeps their
         // space, so the row does not shift. For example, following true hides follow and shows
         // following.
         if (((LinearLayout) viewHolder.buttonsLayout).getVisibility() == View.VISIBLE) {
            ((AppCompatButton) viewHolder.followButton).setVisibility(following ? View.INVISIBLE : View.VISIBLE);
            ((AppCompatButton) viewHolder.followingButton).setVisibility(following ? View.VISIBLE : View.INVISIBLE);
         }
      }
   }
}
