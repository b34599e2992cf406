/*
 * Responds to tab selection in one of four ways, chosen by the mode fixed at construction. Mode 0
 * swaps the search results list adapter to match the tab and reloads the current query. Mode 1
 * pages the owner, used directly as a ViewPager. Mode 2 pages a tag result screen's pager, and any
 * other mode pages a topic screen's pager. Unselect and reselect events are ignored.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ist.giloo.android.ui.customized.NonSwipeableViewPager;
import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity;
import ist.giloo.android.ui.explore.tag_result.TagResultActivity;
import ist.giloo.android.ui.topic.TopicActivity;

public final class TabSelectedDispatcher implements TabLayout.OnTabSelectedListener {
    /**
     * mode decides which type owner is cast to, so a mode paired with a different owner type
     * throws a ClassCastException on the first tab selection.
     */
    public final int mode;
    public final KeyEvent.Callback owner;

    public TabSelectedDispatcher(KeyEvent.Callback callback, int mode) {
        this.mode = mode;
        this.owner = callback;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        RecyclerView.Adapter adapter;
        int i = this.mode;
        KeyEvent.Callback callback = this.owner;
        switch (i) {
            case 0:
                SearchResultActivity searchResultActivity = (SearchResultActivity) callback;
                FragmentUserPlaylistsBinding binding = searchResultActivity.binding;
                // A null binding means the screen has not finished setup; the helper reports the
                // uninitialized binding and the throw ends the method.
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                RecyclerView recyclerView = ((ListContainerBinding) binding.container).recyclerView;
                Integer position;
                if (tab != null) {
                    position = tab.getPosition();
                } else {
                    position = null;
                }
                // Tab positions 0 to 3 map to the user, video, reading and followable-user
                // adapters. Any other position, or a null tab, sets a null adapter, which empties
                // the list.
                if (position != null && position.intValue() == 0) {
                    adapter = searchResultActivity.getUserAdapter();
                } else if (position != null && position.intValue() == 1) {
                    adapter = searchResultActivity.getVideoAdapter();
                } else if (position != null && position.intValue() == 2) {
                    adapter = searchResultActivity.getReadingAdapter();
                } else {
                    if (position == null || position.intValue() != 3) {
                        adapter = null;
                    } else {
                        adapter = searchResultActivity.getFollowableUsers();
                    }
                }
                recyclerView.setAdapter(adapter);
                SearchView searchView = searchResultActivity.searchView;
                // The reload runs only after the search view exists, and it reuses whatever query
                // text it currently shows.
                if (searchView != null) {
                    searchResultActivity.loadSearchPage(searchView.getQuery().toString(), true);
                }
                return;
            // Unlike mode 0, the other modes read the position without a null check, so a null tab throws
            // a NullPointerException.
            case 1:
                ((ViewPager) callback).setCurrentItem(tab.getPosition());
                return;
            case 2:
                ((NonSwipeableViewPager) ((TagResultActivity) callback).binding.viewPager).setCurrentItem(tab.getPosition());
                return;
            // Covers mode 3 and every other value besides 0, 1 and 2.
            default:
                ((ViewPager) ((TopicActivity) callback).binding.pager).setCurrentItem(tab.getPosition());
                return;
        }
    }

    /**
     * Only selection changes the screen; unselecting or reselecting a tab does nothing.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
