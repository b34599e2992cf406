/*
 * Handles the result of a profile-by-username request for the profile screen's presenter. Each
 * callback first returns early if the presenter is detached, then hides the loading indicator. On
 * success the response's user is pushed into the fragment's bindings: analytics, avatar, roles,
 * links, counters, title, intro, wallet, tab state, then the follow and block controls. When the
 * user has an id, is not blocked and is not the signed-in user, loading is shown again and a
 * second request by id is started on the io scheduler and observed on the main thread. An offline
 * error shows the role view and skips the base error handling, while failures and successes hide
 * it.
 */
package unnamed;

import io.reactivex.Observable;

import ist.giloo.android.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;

import ist.giloo.android.data.model.bean.Link;
import ist.giloo.android.data.model.bean.Role;
import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.util.FollowMemberButton;
import ist.giloo.android.util.OverlapRoleView;

import kotlin.text.StringsKt;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class ProfileLoadObserver extends ApiCallback {
   /**
    * Presenter whose attach state, view and data source every callback reads; the same object is
    * also handed to the ApiCallback constructor.
    */
   public final ProfileContentPresenter wrapper;

   public ProfileLoadObserver(ProfileContentPresenter wrapper) {
      super(wrapper);
      this.wrapper = wrapper;
   }

   @Override
   public final void onFailure(HttpError error) {
      BasePresenter pres = this.wrapper;
      // The view may be gone once the request finishes, so no view call is made on a detached
      // presenter.
      if(!pres.isAttached()) {
         return;
      }

      ((ProfileContentFragment)pres.view).hideLoading();
      ((ProfileContentFragment)pres.view).setRoleVisible(false);
      // Runs after the loading and role views are reset, so the base handling sees the screen
      // already out of its loading state.
      super.onFailure(error);
   }

   @Override
   public final void onSuccess(HttpResult result) {
      BasePresenter pres = this.wrapper;
      if(!pres.isAttached()) {
         return;
      }

      ((ProfileContentFragment)pres.view).hideLoading();
      ((ProfileContentFragment)pres.view).setRoleVisible(false);
      ProfileContentView view = (ProfileContentView)pres.view;
      // Stays null when the result is null, which skips the whole view update below but not the
      // check further down, which also guards on result.
      GetProfileByUsernameResponse response = null;
      if(result != null){
         response = (GetProfileByUsernameResponse) result.getData();
      }

      /* Updating User Info in view UI */
      ProfileContentFragment contentFragment = (ProfileContentFragment)view;
      if (response != null) {
         // Called before the user null check, so a response without a user still sets the
         // fragment's user to that null value.
         contentFragment.setUser(response.getUser());
         GetProfileByUsernameResponse.User user = response.getUser();
         // Every view update needs a user, a fragment still added to its host, and a non-null
         // context; if any is missing, control moves on to the follow and block step.
         if (user != null && contentFragment.isAdded()) {
            Context context = contentFragment.getContext();
            if (context != null) {
               AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
               Integer id = user.getId();
               String name = user.getName();
               String owner = user.getOwnerType();
               Bundle bundle = Analytics.createBundle(tracker);
               // Logs an enter_profile_page event carrying the author id and name from
               // putAuthorInfo plus the owner type.
               BundleUtil.putAuthorInfo(id, bundle, "author_id", "author_name", name);
               bundle.putString("owner_type", owner);
               tracker.firebaseAnalytics.logEvent("enter_profile_page", bundle);

               // The action button is hidden on the signed-in user's own profile
               View actionButton = contentFragment.getBinding().actionButton;
               Integer userId = user.getId();
               User currentUser = contentFragment.presenter.dataSource.getCurrentUser();
               // 4 is INVISIBLE and 0 is VISIBLE. When no one is signed in the comparison is
               // against null, so a profile whose id is also null hides the button too.
               actionButton.setVisibility(Intrinsics.areEqual(userId, currentUser != null ? Integer.valueOf(currentUser.getId()) : null) ? 4 : 0);

               RequestBuilder request = Glide.with(context).load(user.getAvatarUrl());
               // Glide first shows a copy at half size while the full avatar loads, with the
               // default avatar drawable as placeholder.
               request.thumbnail(0.5F);
               request.apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.ic_avatar)).into(contentFragment.getBinding().avatarView);

               OverlapRoleView roleView = (OverlapRoleView) contentFragment.getBinding().roleView;
               List<Role> roleList = user.getRoleList();
               ArrayList<String> iconUrls;
               // A missing role list passes null to the role view, while null roles and roles
               // without an icon are skipped. Example: [A with icon "x", null, B with no icon]
               // gives ["x"].
               if (roleList != null) {
                  iconUrls = new ArrayList<>();
                  for (Role role : roleList) {
                     String icon;
                     if (role != null) {
                        icon = role.getIcon();
                     } else {
                        icon = null;
                     }

                     if (icon != null) {
                        iconUrls.add(icon);
                     }
                  }
               } else {
                  iconUrls = null;
               }

               roleView.setImgUrlList(iconUrls);
               RoleSelectorHolder roleSelector = contentFragment.roleSelector;
               // Shared empty fallback for both the role adapter and the links adapter when the
               // user's lists are null.
               List emptyList = EmptyList.INSTANCE;
               if (roleSelector != null) {
                  List<Role> roles = user.getRoleList();
                  List roleItems = roles != null ? CollectionsKt.toList(roles) : emptyList;
                  // Uses the lazily built role adapter in the selector; the user's roles are
                  // copied into a new list before the adapter is refreshed.
                  RoleListAdapter roleAdapter = (RoleListAdapter)((LazyField)roleSelector.tertiary).getValue();
                  roleAdapter.roles = roleItems;
                  roleAdapter.refresh();
               }

               List<Link> linkList = user.getLinks();
               List links = linkList != null ? CollectionsKt.toList(linkList) : emptyList;
               RecyclerView linksView = contentFragment.getBinding().linksView;
               // A fresh adapter is built on every success and replaces the old one; its click
               // listener is the fragment.
               LinksAdapter linksAdapter = new LinksAdapter();
               linksAdapter.links = links;
               linksAdapter.notifyDataSetChanged();
               linksAdapter.listener = contentFragment;
               linksView.setAdapter(linksAdapter);
               contentFragment.getBinding().nameView.setText(user.getName());
               TextView followersView = contentFragment.getBinding().followersView;
               Integer followedUsers = user.getFollowedUsers();
               // Missing counts are shown as 0, here and in each counter below.
               followersView.setText(String.valueOf(followedUsers != null ? followedUsers.intValue() : 0));
               TextView followingView = contentFragment.getBinding().followingView;
               Integer followingUsers = user.getFollowingUsers();
               followingView.setText(String.valueOf(followingUsers != null ? followingUsers.intValue() : 0));
               TextView noteCountView = contentFragment.getBinding().noteCountView;
               Integer noteCount = user.getNoteCount();
               // The note count and its icon become INVISIBLE, still holding their space, when the
               // count is null or zero, while the text is still set to "0".
               noteCountView.setVisibility((noteCount != null ? noteCount.intValue() : 0) == 0 ? 4 : 0);
               Integer noteCountForText = user.getNoteCount();
               noteCountView.setText(String.valueOf(noteCountForText != null ? noteCountForText.intValue() : 0));
               View noteCountIcon = contentFragment.getBinding().noteCountIcon;
               Integer noteCountForIcon = user.getNoteCount();
               noteCountIcon.setVisibility((noteCountForIcon != null ? noteCountForIcon.intValue() : 0) == 0 ? 4 : 0);
               NoteDialog noteDialog = contentFragment.noteDialog;
               // The note dialog's three counters are refreshed only if the dialog has been
               // created.
               if (noteDialog != null) {
                  TimeCodeBinding timeCodeBinding = noteDialog.timeCodeBinding;
                  TextView noteCountText = (TextView)timeCodeBinding.noteCountText;
                  Integer dialogNoteCount = user.getNoteCount();
                  noteCountText.setText(String.valueOf(dialogNoteCount != null ? dialogNoteCount.intValue() : 0));
                  TextView likedCountText = (TextView)timeCodeBinding.likedCountText;
                  Integer likedCount = user.getNoteBeenLikedCount();
                  likedCountText.setText(String.valueOf(likedCount != null ? likedCount.intValue() : 0));
                  TextView savedCountText = (TextView)timeCodeBinding.savedCountText;
                  Integer savedCount = user.getNoteBeenSavedCount();
                  savedCountText.setText(String.valueOf(savedCount != null ? savedCount.intValue() : 0));
               }

               TextView playlistCountView = contentFragment.getBinding().playlistCountView;
               Integer playlistCount = user.getPlaylistCount();
               playlistCountView.setVisibility((playlistCount != null ? playlistCount.intValue() : 0) == 0 ? 4 : 0);
               Integer playlistCountForText = user.getPlaylistCount();
               playlistCountView.setText(String.valueOf(playlistCountForText != null ? playlistCountForText.intValue() : 0));
               View playlistIcon = contentFragment.getBinding().playlistIcon;
               Integer playlistCountForIcon = user.getPlaylistCount();
               playlistIcon.setVisibility((playlistCountForIcon != null ? playlistCountForIcon.intValue() : 0) == 0 ? 4 : 0);
               // Only an explicit TRUE shows the verified icon; null or false hides it.
               contentFragment.getBinding().verifiedIcon.setVisibility(Intrinsics.areEqual(user.isVerified(), Boolean.TRUE) ? 0 : 4);
               TextView titleView = contentFragment.getBinding().titleView;
               String title = user.getTitle();
               // 8 is GONE: a null, empty or whitespace-only title takes no space.
               titleView.setVisibility(title != null && !StringsKt.isBlank(title) ? 0 : 8);
               titleView.setText(user.getTitle());
               TextView introView = contentFragment.getBinding().introView;
               String intro = user.getIntro();
               introView.setVisibility(intro != null && !StringsKt.isBlank(intro) ? 0 : 8);
               introView.setText(user.getIntro());
               // Shows the expand button only when the intro view reports four or more lines right
               // after its text is set.
               contentFragment.getBinding().introExpandButton.setVisibility(contentFragment.getBinding().introView.getLineCount() >= 4 ? 0 : 8);
               contentFragment.getBinding().createdAtView.setText(contentFragment.getString(R.string.profile_joined_on, ContextUtils.formatDate(user.getCreatedAt())));
               TextView profileViewsView = contentFragment.getBinding().profileViewsView;
               NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
               DecimalFormat format = (DecimalFormat) numberFormat;
               // US locale with pattern "#,###" groups thousands with commas, e.g. 1234567 becomes
               // "1,234,567".
               format.applyPattern("#,###");
               profileViewsView.setText(contentFragment.getString(R.string.profile_views_format, format.format(user.getProfileViewedCount())));
               contentFragment.getBinding().usernameView.setText(contentFragment.getString(R.string.profile_username_format, user.getUsername()));
               // The wallet icon and address view are both GONE when there is no address.
               contentFragment.getBinding().walletIcon.setVisibility(user.getBlockChainWalletAddress() != null ? 0 : 8);
               TextView walletAddressView = contentFragment.getBinding().walletAddressView;
               walletAddressView.setVisibility(user.getBlockChainWalletAddress() != null ? 0 : 8);
               // Shortens the address to its first six and last four characters, e.g.
               // "abcdefghijklmnop" (16 chars) gives subSequence(0, 6) "abcdef" and
               // subSequence(12, 16) "mnop", shown as "abcdef...mnop".
               if (user.getBlockChainWalletAddress() != null) {
                  // Shortened form: first six and last four characters of the address
                  String walletAddress = user.getBlockChainWalletAddress();
                  CharSequence head;
                  if (walletAddress != null) {
                     head = walletAddress.subSequence(0, 6);
                  } else {
                     head = null;
                  }

                  CharSequence tail = user.getBlockChainWalletAddress().subSequence(user.getBlockChainWalletAddress()
                     .length() - 4, user.getBlockChainWalletAddress().length());
                  walletAddressView.setText(head + "..." + tail);
               }

               if (user.getBlockChainWalletAddressUrl() != null) {
                  // The click handler is attached only when an address URL exists; the handler
                  // receives the user and the fragment.
                  walletAddressView.setOnClickListener(new ClickDispatcher2(user, 10, contentFragment));
               }

               ProfilePagerAdapter headerHolder = contentFragment.pagerAdapter;
               if (headerHolder != null) {
                  // Hands the pager adapter the user stored by setUser above.
                  headerHolder.user = contentFragment.getUser();
               }

               // On tab 0 the sort sheet is reset to the two creation-time orders, descending is
               // made the default, the tab state is rebound and the pager is refreshed.
               if (contentFragment.contentTab == 0) {
                  BottomSheetDialogController sortController = contentFragment.sortController;
                  if (sortController != null) {
                     sortController.setItems(ArrayUtilsKt.listOf(new NotesFilter[]{NotesFilter.SORT_BY_CREATE_TIME_DESC, NotesFilter.SORT_BY_CREATE_TIME_ASC}));
                  }

                  contentFragment.sortOption = NotesFilter.SORT_BY_CREATE_TIME_DESC;
                  contentFragment.bindTabState(0);
                  ProfilePagerAdapter adapter = (ProfilePagerAdapter)contentFragment.getBinding().viewPager.getAdapter();
                  if (adapter != null) {
                     adapter.refresh();
                  }
               } else {
                  // For any other tab, an already selected tab only refreshes the pager; otherwise
                  // the tab is selected instead.
                  TabLayout.Tab tab = contentFragment.getBinding().tabLayout.getTabAt(contentFragment.contentTab);
                  boolean exists;

                  if (tab != null) {
                     TabLayout parent = tab.parent;
                     if (parent == null) {
                        android.util.Log.w("ProfileLoadObserver", "Tab not attached to a TabLayout");
                        // Returns from onSuccess itself, so the follow and block update and the
                        // second request below are skipped as well.
                        return;
                     }

                     if (parent.getSelectedTabPosition() == tab.getPosition()) {
                        exists = true;
                     } else {
                        exists = false;
                     }
                  } else {
                     exists = false;
                  }

                  if (exists) {
                     ProfilePagerAdapter adapter = (ProfilePagerAdapter) contentFragment.getBinding().viewPager.getAdapter();
                     if(adapter!=null){
                        adapter.refresh();}
                  } else {
                     TabLayout.Tab targetTab = contentFragment.getBinding().tabLayout.getTabAt(contentFragment.contentTab);
                     if(targetTab!=null){
                     targetTab.select();}
                  }
               }
            }
         }
      }
      /* Updation Complete */

      if (result != null) {
         final GetProfileByUsernameResponse getProfileByUsernameResponse = (GetProfileByUsernameResponse) result.getData();
         if (getProfileByUsernameResponse != null) {
            final GetProfileByUsernameResponse.User profileUser = getProfileByUsernameResponse.getUser();
            if (profileUser != null) {
               final Integer id = profileUser.getId();
               if (id != null) {
                  final int intValue = id;
                  final ActivityRef activityRef = pres.view;
                  final AppDataSource dataSource = pres.dataSource;
                  final ProfileContentView profileView = (ProfileContentView) activityRef;
                  // Stays false when no one is signed in, so signed-out viewers always see the
                  // follow button.
                  boolean isSelf = false;
                  if (dataSource.isLoggedIn()) {
                     final User currentUser = dataSource.getCurrentUser();
                     isSelf = currentUser != null && intValue == currentUser.getId();
                  }
                  final GetProfileByUsernameResponse blockStateResponse = (GetProfileByUsernameResponse) result.getData();
                  final Boolean blockedValue;
                  boolean blocked;
                  // Any missing level (response, user or flag) counts as not blocked.
                  if (blockStateResponse != null) {
                     final GetProfileByUsernameResponse.User user = blockStateResponse.getUser();
                     if (user != null) {
                        blockedValue = user.isBlocked();
                        if (blockedValue != null) {
                           blocked = blockedValue;
                        }
                        else {
                           blocked = false;
                        }
                     }
                     else {
                        blocked = false;
                     }
                  }
                  else {
                     blocked = false;
                  }
                  final ProfileContentFragment profileContentFragment = (ProfileContentFragment)profileView;
                  final FollowMemberButton followButton = profileContentFragment.getBinding().followButton;
                  followButton.setBlock(blocked);
                  // For the signed-in user's own profile, follow is hidden and edit is shown; on
                  // other profiles the self badge and view count are GONE.
                  followButton.setVisibility(isSelf ? 4 : 0);
                  profileContentFragment.getBinding().editProfileButton.setVisibility(isSelf ? 0 : 4);
                  profileContentFragment.getBinding().selfBadge.setVisibility(isSelf ? 0 : 8);
                  profileContentFragment.getBinding().profileViewsView.setVisibility(isSelf ? 0 : 8);
                  final MemberListSheet memberListSheet = profileContentFragment.memberListSheet;
                  if (memberListSheet != null) {
                     // The member sheet's lazily created adapter gets the same block flag and is
                     // told that position 1 changed.
                     final BlockState blockState = (BlockState) ((kotlin.Lazy)memberListSheet.adapterLazy).getValue();
                     if (blockState != null) {
                        blockState.blocked = blocked;
                        blockState.notifyChanged(1);
                     }
                  }
                  // Computes the same value as blocked above: true only when the user's flag is
                  // exactly TRUE.
                  final GetProfileByUsernameResponse blockCheckResponse = (GetProfileByUsernameResponse) result.getData();
                  boolean isBlocked = false;
                  if (blockCheckResponse != null) {
                     final GetProfileByUsernameResponse.User blockCheckUser = blockCheckResponse.getUser();
                     if (blockCheckUser != null) {
                        isBlocked = Intrinsics.areEqual(blockCheckUser.isBlocked(), Boolean.TRUE);
                     }
                  }
                  // Blocked profiles stop here with loading already hidden, and no second request
                  // is made.
                  if (!isBlocked) {
                     // The signed-in user's own profile needs no further loading
                     if (dataSource.isLoggedIn()) {
                        final User loggedInUser = dataSource.getCurrentUser();
                        if (loggedInUser != null && intValue == loggedInUser.getId()) {
                           return;
                        }
                     }
                     ((ProfileContentFragment) (ProfileContentView) pres.view).showLoading();

                     // Network work runs on the io scheduler and results come back on the main
                     // thread, where the view may be touched.
                     final Observable request = dataSource.api.getProfileById(intValue).subscribeOn(SchedulerProvider.io()).observeOn(SchedulerProvider.mainThread());
                     final ApiResultCallback callback = new ApiResultCallback(pres, 2);
                     request.subscribe(callback);
                     // The callback is kept in the presenter's disposables along with the
                     // presenter's other subscriptions.
                     pres.disposables.add(callback);
                  }
               }
            }
         }
      }
   }

   @Override
   public final void onError(Throwable error) {
      BasePresenter pres = this.wrapper;
      if(!pres.isAttached()) {
         return;
      }

      ((ProfileContentFragment)pres.view).hideLoading();
      // With no connection, the role view is shown and the base error handling is skipped; any
      // other error goes to ApiCallback.
      if(error instanceof NoInternetException) {
         ((ProfileContentFragment)pres.view).setRoleVisible(true);
         return;
      }

      super.onError(error);
   }
}
