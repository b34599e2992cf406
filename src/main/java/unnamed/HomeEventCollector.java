/*
 * Turns values from several home-screen flows into UI changes on one HomeActivity, with the mode
 * given at construction choosing which kind of value emit expects. Mode 0 redraws the bottom
 * navigation icons, avatar and notification badge. Mode 1 rearranges the toolbar and shows a tab's
 * fragment in the container. Mode 2 scrolls a reselected tab back to its top, mode 3 starts the
 * search or login activity, and any other mode shows one of two lazily built confirmation dialogs.
 * Branches that touch views first read the activity's binding, so those modes must only emit after
 * the activity has set it.
 */
package unnamed;




import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.cast.framework.CastButtonFactory;
import ist.giloo.android.R;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.RequestManager;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.mediarouter.app.MediaRouteButton;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ist.giloo.android.base.v2.BaseActivity;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;
import ist.giloo.android.ui.home.v2.HomeActivity;
import ist.giloo.android.ui.login.v2.LoginActivity;

/**
 * Implements the raw FlowCollector, so emit receives a plain Object and each case's cast supplies
 * the type.
 */
public final class HomeEventCollector implements FlowCollector {
    /**
     * Activity whose binding, fragment manager and view model the branches read or change.
     */
    public final HomeActivity activity;
    /**
     * Picks the switch case in emit: 0, 1, 2 or 3, with any other value falling to the dialog
     * case.
     */
    public final int mode;

    public HomeEventCollector(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object emit(Object input, Continuation continuation) {
        int mode = this.mode;
        // Raw values of View.INVISIBLE and View.VISIBLE, used for the badge below.
        int invisible = 4;
        int visible = 0;
        HomeActivity homeActivity = this.activity;
        // Every case returns this shared instance, whatever the input.
        UnitObject unit = UnitObject.INSTANCE;
        // Cases follow the mode field rather than the input's type, so a collector attached to a
        // flow of another event type fails with ClassCastException at the case's first cast.
        switch (mode) {
            case 0:
                {
        // Bottom bar icons, avatar tab and notification badge
        BottomBarState bottomBarState = (BottomBarState) input;
        // Any other bottom bar state leaves the bar unchanged.
        if (!(bottomBarState instanceof Update)) {
            return unit;
        }
        Update update = (Update) bottomBarState;
        int position = update.position;
        FragmentUserPlaylistsBinding binding = homeActivity.binding;
        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached; each later binding read repeats the same check.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The BottomNavigationView's first child is its menu view, whose children are the item
        // views in menu order; getClass() throws NullPointerException if a child is missing.
        View childAt = ((BottomNavigationView) binding.mainView).getChildAt(0);
        childAt.getClass();
        ViewGroup bottomNavigationMenuView = (BottomNavigationMenuView) childAt;
        int childCount = bottomNavigationMenuView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt2 = bottomNavigationMenuView.getChildAt(i);
            childAt2.getClass();
            ImageView imageView = (ImageView) ((BottomNavigationItemView) childAt2).findViewById(R.id.icon);
            // Chooses each item's icon from its index and the selected position: items 0, 3 and 4
            // switch to a selected drawable only when position equals their index, item 1 always
            // shows search, item 2 gets the placeholder and any other index gets -1. With position
            // 3, item 0 shows ic_home and item 3 shows ic_profile_selected.
            imageView.setImageResource(i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? -1 : position == 4 ? R.drawable.ic_selected_notification : R.drawable.ic_notification : position == 3 ? R.drawable.ic_profile_selected : R.drawable.ic_profile : R.drawable.ic_user_placeholder : R.drawable.ic_search : position == 0 ? R.drawable.ic_selected_home : R.drawable.ic_home);
        }
        Object avatarUrl = update.avatarUrl;
        FragmentUserPlaylistsBinding binding2 = homeActivity.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View childAt3 = ((BottomNavigationView) binding2.mainView).getChildAt(0);
        childAt3.getClass();
        // Item 2 is the avatar slot, so the placeholder set for it in the loop is replaced here by
        // the loaded picture.
        View childAt4 = ((BottomNavigationMenuView) childAt3).getChildAt(2);
        childAt4.getClass();
        ImageView imageView2 = (ImageView) ((BottomNavigationItemView) childAt4).findViewById(R.id.icon);
        RequestManager requestManager = Glide.with(imageView2.getContext());
        // A null URL loads the placeholder resource itself, so the slot still gets an image.
        Object model = avatarUrl == null ? Integer.valueOf(R.drawable.ic_user_placeholder) : avatarUrl;
        RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class);
        requestBuilder = requestBuilder.load(model);
        // Glide first shows a copy loaded at half the target size while the full image loads;
        // placeholder and error share one drawable, and circleCrop trims the result to a circle.
        requestBuilder = requestBuilder.thumbnail(0.5f);
        requestBuilder.placeholder(R.drawable.ic_user_placeholder).error(R.drawable.ic_user_placeholder).circleCrop().into(imageView2);
        int notificationCount = update.notificationCount;
        FragmentUserPlaylistsBinding binding3 = homeActivity.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View childAt5 = ((BottomNavigationView) binding3.mainView).getChildAt(visible);
        childAt5.getClass();
        // The badge text view sits inside item 3.
        View childAt6 = ((BottomNavigationMenuView) childAt5).getChildAt(3);
        childAt6.getClass();
        TextView textView = (TextView) ((BottomNavigationItemView) childAt6).findViewById(R.id.badge_tv);
        // A count of zero or below hides the badge but keeps its space, since INVISIBLE, unlike
        // GONE, still takes layout room.
        textView.setVisibility(notificationCount > 0 ? visible : invisible);
        // Counts of two or more digits collapse to a fixed label: 7 shows "7", while 10 or 25 show
        // "9+".
        textView.setText(notificationCount < 10 ? String.valueOf(notificationCount) : "9+");
        return unit;
                }
            case 1:
                {
        // Four navigation events are handled; any other HomeNavEvent returns with no change.
        HomeNavEvent homeNavEvent = (HomeNavEvent) input;
        boolean isHomeEvent = homeNavEvent instanceof OpenHomeEvent;
        HomeActivity homeActivity2 = this.activity;
        if (isHomeEvent) {
            Analytics.logEvent(AnalyticsTracker.getInstance(homeActivity2.getApplicationContext()).firebaseAnalytics, "click_home");
            // Fragments are looked up by their Kotlin simple class name, so an instance already in
            // the fragment manager is reused with its state instead of being recreated.
            String homeTag = Reflection.getOrCreateKotlinClass(HomeTabsFragment.class).getSimpleName();
            HomeTabsFragment homeTabsFragment = (HomeTabsFragment) homeActivity2.getSupportFragmentManager().findFragmentByTag(homeTag);
            if (homeTabsFragment == null) {
                homeTabsFragment = new HomeTabsFragment();
            }
            boolean showCastButton = ((OpenHomeEvent) homeNavEvent).showCastButton;
            FragmentUserPlaylistsBinding binding4 = homeActivity2.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The header field holds the nested toolbar binding; the home tab shows its bar and
            // image view and hides the title text.
            FragmentUserPlaylistsBinding toolbar = (FragmentUserPlaylistsBinding) binding4.header;
            ((RelativeLayout) toolbar.barView).setVisibility(View.VISIBLE);
            ((ImageView) toolbar.mainView).setVisibility(View.VISIBLE);
            ((TextView) toolbar.header).setVisibility(View.GONE);
            MediaRouteButton mediaRouteButton = (MediaRouteButton) toolbar.castButton;
            // 0 is View.VISIBLE and 8 is View.GONE, so the cast button appears only when the event
            // asks for it.
            mediaRouteButton.setVisibility(showCastButton ? 0 : 8);
            // Wires the button to the Cast framework's route selection each time the home tab
            // opens.
            CastButtonFactory.setUpMediaRouteButton(homeActivity2.getApplicationContext(), mediaRouteButton);
            FragmentUserPlaylistsBinding binding5 = homeActivity2.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((View) binding5.barView).setVisibility(View.INVISIBLE);
            FragmentUserPlaylistsBinding binding6 = homeActivity2.binding;
            if (binding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // showFragment places the fragment in the container view, off the back stack, the
            // same way for every screen.
            homeActivity2.showFragment(((FrameLayout) binding6.container).getId(), homeTabsFragment, false, null);
        } else if (homeNavEvent instanceof OpenMemberEvent) {
            Analytics.logEvent(AnalyticsTracker.getInstance(homeActivity2.getApplicationContext()).firebaseAnalytics, "click_member");
            String memberTag = Reflection.getOrCreateKotlinClass(ProfileContentFragment.class).getSimpleName();
            ProfileContentFragment profileContentFragment = (ProfileContentFragment) homeActivity2.getSupportFragmentManager().findFragmentByTag(memberTag);
            if (profileContentFragment == null) {
                // The username matters only when no member fragment exists yet: a reused fragment
                // keeps the arguments it was built with, and a null username with no existing
                // fragment throws NullPointerException.
                String str = ((OpenMemberEvent) homeNavEvent).username;
                if (str == null) {
                    throw new NullPointerException();
                }
                ProfileContentFragment profileContentFragment2 = new ProfileContentFragment();
                Bundle bundle = new Bundle();
                // The new fragment gets its user from the "username" argument.
                bundle.putString("username", str);
                profileContentFragment2.setArguments(bundle);
                profileContentFragment = profileContentFragment2;
            }
            FragmentUserPlaylistsBinding binding7 = homeActivity2.binding;
            if (binding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The member tab hides the bar, image view and cast button and shows only the title
            // text.
            FragmentUserPlaylistsBinding toolbar2 = (FragmentUserPlaylistsBinding) binding7.header;
            ((RelativeLayout) toolbar2.barView).setVisibility(View.GONE);
            ((ImageView) toolbar2.mainView).setVisibility(View.GONE);
            ((MediaRouteButton) toolbar2.castButton).setVisibility(View.GONE);
            ((TextView) toolbar2.header).setVisibility(View.VISIBLE);
            FragmentUserPlaylistsBinding binding8 = homeActivity2.binding;
            if (binding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((View) binding8.barView).setVisibility(View.INVISIBLE);
            FragmentUserPlaylistsBinding binding9 = homeActivity2.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeActivity2.showFragment(((FrameLayout) binding9.container).getId(), profileContentFragment, false, null);
        } else if (homeNavEvent instanceof OpenNotificationEvent) {
            // Unlike the home and member cases, this event is logged directly on the Firebase
            // instance with an empty bundle.
            AnalyticsTracker.getInstance(homeActivity2.getApplicationContext()).firebaseAnalytics.logEvent("click_notification", new Bundle());
            // A new fragment is built on every notification event rather than being looked up by
            // tag.
            NotificationFragment notificationFragment = new NotificationFragment();
            FragmentUserPlaylistsBinding binding10 = homeActivity2.binding;
            if (binding10 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FragmentUserPlaylistsBinding toolbar3 = (FragmentUserPlaylistsBinding) binding10.header;
            ((RelativeLayout) toolbar3.barView).setVisibility(View.VISIBLE);
            ((ImageView) toolbar3.mainView).setVisibility(View.GONE);
            ((MediaRouteButton) toolbar3.castButton).setVisibility(View.GONE);
            TextView textView2 = (TextView) toolbar3.header;
            textView2.setVisibility(View.VISIBLE);
            // The title is set from a string resource here, whereas the member case shows the
            // title view without setting its text.
            textView2.setText(homeActivity2.getString(R.string.notifications));
            FragmentUserPlaylistsBinding binding11 = homeActivity2.binding;
            if (binding11 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((View) binding11.barView).setVisibility(View.VISIBLE);
            FragmentUserPlaylistsBinding binding12 = homeActivity2.binding;
            if (binding12 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeActivity2.showFragment(((FrameLayout) binding12.container).getId(), notificationFragment, false, null);
        } else if (homeNavEvent instanceof OpenSettingsEvent) {
            AnalyticsTracker.getInstance(homeActivity2.getApplicationContext()).firebaseAnalytics.logEvent("click_setting", new Bundle());
            // The settings event shows SubscriptionFragment under the settings title.
            SubscriptionFragment subscriptionFragment = new SubscriptionFragment();
            FragmentUserPlaylistsBinding binding13 = homeActivity2.binding;
            if (binding13 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            FragmentUserPlaylistsBinding toolbar4 = (FragmentUserPlaylistsBinding) binding13.header;
            ((RelativeLayout) toolbar4.barView).setVisibility(View.VISIBLE);
            ((ImageView) toolbar4.mainView).setVisibility(View.GONE);
            ((MediaRouteButton) toolbar4.castButton).setVisibility(View.GONE);
            TextView textView3 = (TextView) toolbar4.header;
            textView3.setVisibility(View.VISIBLE);
            textView3.setText(homeActivity2.getString(R.string.settings));
            FragmentUserPlaylistsBinding binding14 = homeActivity2.binding;
            if (binding14 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((View) binding14.barView).setVisibility(View.VISIBLE);
            FragmentUserPlaylistsBinding binding15 = homeActivity2.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            homeActivity2.showFragment(((FrameLayout) binding15.container).getId(), subscriptionFragment, false, null);
        }
        return unit;
                }
            case 2:
                {
        // Reselected tab: scroll its content back to the top
        int tabPosition = ((Number) input).intValue();
        // Only positions 0 and 2 react; reselecting any other tab does nothing.
        if (tabPosition != 0) {
            if (tabPosition == 2) {
                String memberTag = Reflection.getOrCreateKotlinClass(ProfileContentFragment.class).getSimpleName();
                int stable = HomeActivity.defaultTab;
                ProfileContentFragment profileContentFragment2 = (ProfileContentFragment) homeActivity.getSupportFragmentManager().findFragmentByTag(memberTag);
                // With no profile fragment in the manager there is nothing to scroll, so the step
                // is skipped.
                if (profileContentFragment2 != null) {
                    NestedScrollView nestedScrollView = profileContentFragment2.getBinding().scrollView;
                    // Scrolling by the negated current offsets ends at the origin: at scrollY 480
                    // the call is smoothScrollBy(0 - scrollX, -480), animating back to the top.
                    nestedScrollView.smoothScrollBy(0 - nestedScrollView.getScrollX(), 0 - nestedScrollView.getScrollY());
                }
            }
        } else {
            String homeTag = Reflection.getOrCreateKotlinClass(HomeTabsFragment.class).getSimpleName();
            int stable = HomeActivity.defaultTab;
            HomeTabsFragment homeTabsFragment2 = (HomeTabsFragment) homeActivity.getSupportFragmentManager().findFragmentByTag(homeTag);
            if (homeTabsFragment2 != null) {
                // The view-model block is launched in the view model's scope only while the first
                // tab's fragment is attached.
                if (homeTabsFragment2.getFirstTabHolder().getValue().isAdded()) {
                    HomeActivityViewModel homeViewModel = homeActivity.getHomeViewModel();
                    homeViewModel.getClass();
                    CoroutineLauncher.launch(LifecycleScopes2.scope(homeViewModel), null, new SuspendBlock(homeViewModel, null, 12), 3);
                }
                NoteListFragment noteListFragment = homeTabsFragment2.getSecondTabHolder().getValue();
                // The list scroll is skipped when the note fragment is not attached.
                if (noteListFragment.isAdded()) {
                    NoteListBinding fragmentBinding = noteListFragment.binding;
                    if (fragmentBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Jumps straight to the first item without animation, unlike the profile
                    // scroll above.
                    fragmentBinding.rvNotes.scrollToPosition(0);
                }
            }
        }
        return unit;
                }
            case 3:
                {
        SearchNavEvent searchNavEvent = (SearchNavEvent) input;
        // Both events start a new activity with a scene transition built from this activity; other
        // SearchNavEvent values do nothing.
        if (searchNavEvent instanceof EmptyOption) {
            AnalyticsTracker.getInstance(homeActivity.getApplicationContext()).firebaseAnalytics.logEvent("click_search", new Bundle());
            homeActivity.startActivity(new Intent(homeActivity, (Class<?>) SearchResultActivity.class), ActivityOptions.makeSceneTransitionAnimation(homeActivity).toBundle());
        } else if (searchNavEvent instanceof MemberLoginEvent) {
            int stable = HomeActivity.defaultTab;
            Intent intent = new Intent(homeActivity, (Class<?>) LoginActivity.class);
            intent.putExtra("isFromMember", true);
            homeActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(homeActivity).toBundle());
        }
        return unit;
                }
            default:
                {
        // DialogEvent types other than the two checked below return without showing anything.
        DialogEvent dialogEvent = (DialogEvent) input;
        // Each lazy builds its dialog fragment on the first getValue, so a dialog that is never
        // requested is never created; ShowDialogEvent uses the second and ShowPrimaryDialogEvent
        // the first.
        kotlin.Lazy lazyField = homeActivity.getFirstDeferred();
        kotlin.Lazy lazyField2 = homeActivity.getSecondDeferred();
        if (dialogEvent instanceof ShowDialogEvent) {
            Dialog dialog = ((ConfirmDialogFragment) lazyField2.getValue()).Y0;
            // A repeat event while the dialog is already on screen is ignored, so the same
            // fragment is not shown twice; a null dialog counts as not showing, and the fragment's
            // simple class name is passed as the tag.
            if (dialog == null || !dialog.isShowing()) {
                ((ConfirmDialogFragment) lazyField2.getValue()).V0(homeActivity.getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
            }
        } else if (dialogEvent instanceof ShowPrimaryDialogEvent) {
            Dialog dialog2 = ((ConfirmDialogFragment) lazyField.getValue()).Y0;
            if (dialog2 == null || !dialog2.isShowing()) {
                ((ConfirmDialogFragment) lazyField.getValue()).V0(homeActivity.getSupportFragmentManager(), ConfirmDialogFragment.class.getSimpleName());
            }
        }
        return unit;
                }
        }
    }
}
