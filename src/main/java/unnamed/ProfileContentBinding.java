/*
 * Inflates the member profile layout and looks up each of its views once, so the screen reads them
 * as fields instead of searching the tree again. The static inflate is the only way in; the
 * private constructor then resolves every id through find, which fails at once on a missing view.
 * Many fields are second names for a view already found, assigned from that field rather than
 * looked up again, so a change made through either name affects the one view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.tabs.TabLayout;

import ist.giloo.android.R;
import ist.giloo.android.util.FollowMemberButton;
import ist.giloo.android.util.WrapContentHeightViewPager;

/**
 * The member profile's views (ProfileContentFragment, its profile load and its clicks). The
 * screen's code reads some views under two names: the intro as descriptionText and introView, its
 * expand button as expandButton and introExpandButton, the counts as *CountText and *View, the
 * links list as recyclerView and linksView, the tab radios as firstRadio/secondRadio and
 * leftTab/rightTab, the root as swipeRefresh.
 */
public final class ProfileContentBinding {
    /** The row shown when the profile could not load (primary), with its retry button (secondary). */
    public static final class RoleRow {
        public final View primary;
        public final View secondary;

        RoleRow(View primary, View secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }
    }

    public final SwipeRefreshLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final NestedScrollView scrollView;
    public final ImageButton backButton;
    /** The edit-profile button: the screen binds its click as shareButton and shows it as editProfileButton. */
    public final Button shareButton;
    public final ImageButton actionButton;
    public final ImageButton moreButton;
    public final ImageView avatarView;
    public final ImageView verifiedIcon;
    public final ImageView selfBadge;
    public final View roleView;
    public final TextView nameView;
    public final TextView usernameView;
    public final TextView titleView;
    public final TextView introView;
    public final TextView descriptionText;
    public final ImageButton introExpandButton;
    public final ImageButton expandButton;
    public final TextView createdAtView;
    public final TextView profileViewsView;
    public final ImageView walletIcon;
    public final TextView walletAddressView;
    public final TextView followersView;
    public final TextView followersCountText;
    public final TextView followingView;
    public final TextView followingCountText;
    public final View noteCountIcon;
    public final TextView noteCountView;
    public final TextView notesCountText;
    public final View playlistIcon;
    public final TextView playlistCountView;
    public final TextView playlistsCountText;
    public final FollowMemberButton followButton;
    public final Button editProfileButton;
    public final RoleRow roleBinding;
    public final RecyclerView linksView;
    public final RecyclerView recyclerView;
    public final LinearLayout collapsedHeader;
    public final ConstraintLayout headerContainer;
    public final TabLayout tabLayout;
    public final TextView tabTitleText;
    public final TextView tabSubtitleText;
    public final View overlapView;
    public final TextView nameText;
    public final View dividerView;
    public final TextView usernameText;
    public final RadioButton firstRadio;
    public final RadioButton leftTab;
    public final RadioButton secondRadio;
    public final RadioButton rightTab;
    public final ImageButton noteButton;
    public final WrapContentHeightViewPager viewPager;
    public final LinearLayout stickyHeader;
    public final ProgressBar loadingView;

    /**
     * Runs each lookup in order; any id absent from the layout aborts construction with that id's
     * resource name, so removing a view from the layout breaks every screen that inflates it, not
     * only the code that reads it.
     */
    private ProfileContentBinding(View view) {
        // The layout's root must be a SwipeRefreshLayout, or this cast throws ClassCastException.
        root = (SwipeRefreshLayout) view;
        // A second name for root, the same object rather than a second view.
        swipeRefresh = root;
        scrollView = find(view, R.id.scrollView);
        backButton = find(view, R.id.backButton);
        // Looked up by the edit-profile id, so this field and editProfileButton below hold the
        // same Button.
        shareButton = find(view, R.id.editProfileButton);
        actionButton = find(view, R.id.actionButton);
        moreButton = find(view, R.id.moreButton);
        avatarView = find(view, R.id.avatarView);
        verifiedIcon = find(view, R.id.verifiedIcon);
        selfBadge = find(view, R.id.selfBadge);
        roleView = find(view, R.id.roleView);
        nameView = find(view, R.id.nameView);
        usernameView = find(view, R.id.usernameView);
        titleView = find(view, R.id.titleView);
        introView = find(view, R.id.introView);
        // Alias assignments like this one must follow the lookup of the field they copy; Java
        // rejects reading a final field before it is assigned. The same holds for the count, links
        // and tab aliases below.
        descriptionText = introView;
        introExpandButton = find(view, R.id.introExpandButton);
        expandButton = introExpandButton;
        createdAtView = find(view, R.id.createdAtView);
        profileViewsView = find(view, R.id.profileViewsView);
        walletIcon = find(view, R.id.walletIcon);
        walletAddressView = find(view, R.id.walletAddressView);
        followersView = find(view, R.id.followersView);
        followersCountText = followersView;
        followingView = find(view, R.id.followingView);
        followingCountText = followingView;
        noteCountIcon = find(view, R.id.noteCountIcon);
        noteCountView = find(view, R.id.noteCountView);
        notesCountText = noteCountView;
        playlistIcon = find(view, R.id.playlistIcon);
        playlistCountView = find(view, R.id.playlistCountView);
        playlistsCountText = playlistCountView;
        followButton = find(view, R.id.followButton);
        // The same view as shareButton, found again by the same id.
        editProfileButton = find(view, R.id.editProfileButton);
        // Both views of the role row are required; either one missing throws like any other
        // lookup.
        roleBinding = new RoleRow(find(view, R.id.roleRow), find(view, R.id.roleRetryButton));
        linksView = find(view, R.id.linksView);
        recyclerView = linksView;
        collapsedHeader = find(view, R.id.collapsedHeader);
        headerContainer = find(view, R.id.headerContainer);
        tabLayout = find(view, R.id.tabLayout);
        tabTitleText = find(view, R.id.tabTitleText);
        tabSubtitleText = find(view, R.id.tabSubtitleText);
        overlapView = find(view, R.id.overlapView);
        nameText = find(view, R.id.nameText);
        dividerView = find(view, R.id.dividerView);
        usernameText = find(view, R.id.usernameText);
        firstRadio = find(view, R.id.firstRadio);
        // leftTab and rightTab are the radios already found, so a click listener set through one
        // name replaces one set through the other.
        leftTab = firstRadio;
        secondRadio = find(view, R.id.secondRadio);
        rightTab = secondRadio;
        noteButton = find(view, R.id.noteButton);
        viewPager = find(view, R.id.viewPager);
        stickyHeader = find(view, R.id.stickyHeader);
        loadingView = find(view, R.id.loadingView);
    }

    /**
     * Always inflates without attaching, so the layout params come from parent, then adds the view
     * itself when asked; parent may be null only when attachToParent is false, since addView is
     * called on it.
     */
    public static ProfileContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_profile_content, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new ProfileContentBinding(view);
    }

    /** Finds a view by id; a missing one throws, naming its id. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // Searches the whole tree under root, root included.
        View view = root.findViewById(id);
        if (view == null) {
            // getResourceName itself throws if the id is not a resource at all.
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked and erased here, so a view of the wrong class fails with
        // ClassCastException at the field assignment in the constructor, not in this method.
        return (T) view;
    }
}
