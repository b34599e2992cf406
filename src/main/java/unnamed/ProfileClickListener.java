/*
 * Handles clicks on the profile screen. The int action chosen when the listener is built decides
 * what a click does to the shared ProfileContentFragment. Most branches call a fragment method or
 * show a lazily created dialog. Others read the fragment's user, binding and presenter to log
 * Firebase Analytics events, launch activities, or send follow and unfollow requests. Follow and
 * unfollow change the follow button at once, then subscribe an RxJava request. That request's
 * observer is kept in the presenter's disposables.
 */
package unnamed;

import io.reactivex.Observable;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse;
import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileV2Activity;
import ist.giloo.android.ui.playlist.CreatePlaylistActivity;
import ist.giloo.android.ui.setting.SettingActivity;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Cases 0 to 15 are handled explicitly. Any other value, such as 16 or -1, falls through to
     * the default follow/unfollow toggle.
     */
    public final int action;
    /**
     * Every branch reads or calls this one fragment, so each clickable view gets its own listener
     * built from the same fragment and a different action.
     */
    public final ProfileContentFragment fragment;

    public ProfileClickListener(ProfileContentFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int action = this.action;
        ProfileContentFragment target = this.fragment;
        switch (action) {
            // Shows the member list dialog only when it is not already showing, so a repeated tap
            // does not show it twice. If the sheet is null, nothing happens.
            case 0: {
                MemberListSheet memberListSheet = target.memberListSheet;
                if (memberListSheet != null) {
                    // The Lazy creates the dialog on its first getValue call. Later calls reuse
                    // the same instance.
                    kotlin.Lazy dialogLazy = (kotlin.Lazy) memberListSheet.dialogLazy;
                    if (!((LoadingDialog2) dialogLazy.getValue()).isShowing()) {
                        ((LoadingDialog2) dialogLazy.getValue()).show();
                    }
                }
                return;
            }
            // Actions 1 and 2 do the same thing, so two different views can toggle the
            // description.
            case 1:
                target.toggleDescription();
                return;
            case 2:
                target.toggleDescription();
                return;
            // Actions 3, 4 and 6 all go to the same follow handler.
            case 3:
                target.onFollowClicked();
                return;
            case 4:
                target.onFollowClicked();
                return;
            // Nothing happens unless there is a user with a non-null id and isLoggedIn is true. Of
            // the steps after that, only the analytics event depends on a context being present.
            case 5: {
                GetProfileByUsernameResponse.User user = target.getUser();
                if (user != null) {
                    Number id = user.getId();
                    if (id != null) {
                        // intValue converts whatever Number type getId returns into the int that
                        // the bundle and the presenter need.
                        int userId = id.intValue();
                        if (target.isLoggedIn()) {
                            Context context = target.getContext();
                            if (context != null) {
                                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                GetProfileByUsernameResponse.User currentUser = target.getUser();
                                // The name can be null, and it is then stored in the bundle as a
                                // null string.
                                String name = currentUser != null ? currentUser.getName() : null;
                                Bundle bundle = new Bundle();
                                bundle.putInt("author_id", userId);
                                bundle.putString("author_name", name);
                                tracker.firebaseAnalytics.logEvent("profile_following_clicked", bundle);
                            }
                            FollowListSheet followingSheet = target.getFollowingSheet();
                            // The following dialog is shown only when the sheet exists and isReady
                            // returns false.
                            if (followingSheet != null && !followingSheet.isReady()) {
                                followingSheet.getDialogLazy().getValue().show();
                            }
                            // The presenter request is sent even when no context was available for
                            // analytics.
                            target.presenter.onFollowRequested(userId, 1);
                        }
                    }
                }
                return;
            }
            case 6:
                target.onFollowClicked();
                return;
            // Actions 7 and 8 pass the clicked view along, so the fragment can tell which tab was
            // tapped.
            case 7:
                target.onTabClicked(v);
                return;
            case 8:
                target.onTabClicked(v);
                return;
            // The analytics event is skipped when there is no context, but the playlist screen
            // still launches. requireActivity throws IllegalStateException if the fragment is not
            // attached.
            case 9: {
                Context context = target.getContext();
                if (context != null) {
                    Analytics.logEvent(AnalyticsTracker.getInstance(context).firebaseAnalytics, "list_add_button_clicked");
                }
                target.profileLauncher.launch(new Intent(target.requireActivity(), CreatePlaylistActivity.class), null);
                return;
            }
            case 10: {
                GetProfileByUsernameResponse.User user = target.getUser();
                if (user != null) {
                    // The current tab decides which "sorted" event is logged
                    int currentItem = target.getBinding().viewPager.getCurrentItem();
                    // Tabs 1 to 5 map to note, topics, video, reading and list events. For
                    // example, currentItem 3 passes the first two checks, fails the third and logs
                    // profile_video_tab_sorted. Tab 0, or any value above 5, logs nothing.
                    if (currentItem != 1) {
                        if (currentItem != 2) {
                            if (currentItem != 3) {
                                if (currentItem != 4) {
                                    if (currentItem == 5) {
                                        Context context = target.getContext();
                                        if (context != null) {
                                            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                            Integer id = user.getId();
                                            String name = user.getName();
                                            Bundle bundle = Analytics.createBundle(tracker);
                                            BundleUtil.putIdAndName(id, bundle, "author_id", "author_name", name);
                                            tracker.firebaseAnalytics.logEvent("profile_list_tab_sorted", bundle);
                                        }
                                    }
                                } else {
                                    Context context = target.getContext();
                                    if (context != null) {
                                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                        Integer id = user.getId();
                                        String name = user.getName();
                                        Bundle bundle = Analytics.createBundle(tracker);
                                        BundleUtil.putIdAndName(id, bundle, "author_id", "author_name", name);
                                        tracker.firebaseAnalytics.logEvent("profile_reading_tab_sorted", bundle);
                                    }
                                }
                            } else {
                                Context context = target.getContext();
                                if (context != null) {
                                    AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                    Integer id = user.getId();
                                    String name = user.getName();
                                    Bundle bundle = Analytics.createBundle(tracker);
                                    BundleUtil.putIdAndName(id, bundle, "author_id", "author_name", name);
                                    tracker.firebaseAnalytics.logEvent("profile_video_tab_sorted", bundle);
                                }
                            }
                        } else {
                            Context context = target.getContext();
                            if (context != null) {
                                AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                Integer id = user.getId();
                                String name = user.getName();
                                Bundle bundle = Analytics.createBundle(tracker);
                                BundleUtil.putIdAndName(id, bundle, "author_id", "author_name", name);
                                tracker.firebaseAnalytics.logEvent("profile_topics_tab_sorted", bundle);
                            }
                        }
                    } else {
                        Context context = target.getContext();
                        if (context != null) {
                            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                            Integer id = user.getId();
                            String name = user.getName();
                            Bundle bundle = Analytics.createBundle(tracker);
                            BundleUtil.putIdAndName(id, bundle, "author_id", "author_name", name);
                            tracker.firebaseAnalytics.logEvent("profile_note_tab_sorted", bundle);
                        }
                    }
                }
                // Runs even when there is no user. The fragment's sortOption is copied to the
                // controller first, then from the controller to the adapter. The adapter is
                // refreshed before the dialog is shown.
                BottomSheetDialogController sortController = target.sortController;
                if (sortController != null) {
                    sortController.sortOption = target.sortOption;
                    ItemAdapter adapter = (ItemAdapter) sortController.adapterLazy.getValue();
                    adapter.sortOption = sortController.sortOption;
                    adapter.refresh();
                }
                // The field is read and null-checked again before the dialog is shown.
                BottomSheetDialogController sortController2 = target.sortController;
                if (sortController2 != null) {
                    ((LoadingDialog2) sortController2.dialogLazy.getValue()).show();
                }
                return;
            }
            // Opens the settings screen titled with the privacy settings string, passing
            // whichFragment 119 as given.
            case 11: {
                Intent intent = new Intent(target.requireActivity(), SettingActivity.class);
                intent.putExtra("title", target.getString(R.string.privacy_settings));
                intent.putExtra("whichFragment", 119);
                target.startActivity(intent, null);
                return;
            }
            // Actions 12 and 13 both open the note handler.
            case 12:
                target.onNoteClicked();
                return;
            case 13:
                target.onNoteClicked();
                return;
            // Same guard as case 0: the share dialog is shown only when the sheet exists and its
            // dialog is not already showing.
            case 14: {
                ShareDialog shareDialog = target.shareDialog;
                if (shareDialog != null) {
                    LazyField dialogLazy = shareDialog.dialogLazy;
                    if (!((LoadingDialog2) dialogLazy.getValue()).isShowing()) {
                        ((LoadingDialog2) dialogLazy.getValue()).show();
                    }
                }
                return;
            }
            // Requires a login and a context. The analytics event also needs a user, but the edit
            // profile screen launches through loginLauncher even when getUser returns null.
            case 15:
                if (target.isLoggedIn()) {
                    Context context = target.getContext();
                    if (context != null) {
                        GetProfileByUsernameResponse.User user = target.getUser();
                        if (user != null) {
                            AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                            Integer id = user.getId();
                            String name = user.getName();
                            Bundle bundle = Analytics.createBundle(tracker);
                            BundleUtil.putIdAndName(id, bundle, "author_id", "author_name", name);
                            tracker.firebaseAnalytics.logEvent("profile_edit_clicked", bundle);
                        }
                        target.loginLauncher.launch(new Intent(context, EditProfileV2Activity.class), null);
                    }
                }
                return;
            default:
                // This gate checks the data source's isAuthenticated. The analytics branch further
                // down checks the fragment's isLoggedIn instead.
                if (!target.presenter.dataSource.isAuthenticated()) {
                    target.openLogin();
                } else {
                    GetProfileByUsernameResponse.User user = target.getUser();
                    if (user != null) {
                        Number id = user.getId();
                        if (id != null) {
                            int userId = id.intValue();
                            // A blocked state takes priority. It opens the block screen and sends
                            // no request.
                            if (target.getBinding().followButton.getBlock()) {
                                target.openMemberBlock(true);
                            } else if (target.getBinding().followButton.getFollow()) {
                                // The button is set to not-following before the request is sent,
                                // so the UI changes without waiting for the server.
                                target.getBinding().followButton.setFollow(false);
                                ProfileContentPresenter presenter = target.presenter;
                                GetProfileByUsernameResponse.User currentUser = target.getUser();
                                String name = currentUser != null ? currentUser.getName() : null;
                                // The request is subscribed on SchedulerProvider.ioScheduler() and
                                // its result is delivered on SchedulerProvider.mainThread().
                                Observable request = presenter.dataSource.api.unfollowUser(userId).subscribeOn(SchedulerProvider.ioScheduler()).observeOn(SchedulerProvider.mainThread());
                                // The unfollow observer is built with 1 as its last argument; the
                                // follow observer below uses 0.
                                FollowObserver callback = new FollowObserver(presenter, name, userId, 1);
                                request.subscribe(callback);
                                // Adding the observer to presenter.disposables lets the presenter
                                // dispose the pending request along with its other subscriptions.
                                presenter.disposables.add(callback);
                            } else {
                                // The followed event is logged only when isLoggedIn is true. The
                                // follow request itself goes out regardless.
                                if (target.isLoggedIn()) {
                                    Context context = target.getContext();
                                    if (context != null) {
                                        AnalyticsTracker tracker = AnalyticsTracker.getInstance(context);
                                        GetProfileByUsernameResponse.User currentUser = target.getUser();
                                        String name = currentUser != null ? currentUser.getName() : null;
                                        Bundle bundle = new Bundle();
                                        bundle.putInt("author_id", userId);
                                        bundle.putString("author_name", name);
                                        tracker.firebaseAnalytics.logEvent("profile_author_followed", bundle);
                                    }
                                }
                                target.getBinding().followButton.setFollow(true);
                                ProfileContentPresenter presenter = target.presenter;
                                GetProfileByUsernameResponse.User currentUser = target.getUser();
                                String name = currentUser != null ? currentUser.getName() : null;
                                Observable request = presenter.dataSource.api.followUser(userId).subscribeOn(SchedulerProvider.ioScheduler()).observeOn(SchedulerProvider.mainThread());
                                FollowObserver callback = new FollowObserver(presenter, name, userId, 0);
                                request.subscribe(callback);
                                presenter.disposables.add(callback);
                            }
                        }
                    }
                }
                return;
        }
    }
}
