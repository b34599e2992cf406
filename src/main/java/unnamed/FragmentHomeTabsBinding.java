/*
 * Binding for the home tabs layout. inflate builds fragment_home_tabs, and the private constructor
 * finds the tab strip and the pager by id just once.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ist.giloo.android.R;

/** The home tab's binding: its tabs over the pager of their pages. */
public final class FragmentHomeTabsBinding {
    public final View root;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    private FragmentHomeTabsBinding(View root) {
        this.root = root;
        // findViewById gives null when the layout lacks the id, and these fields are not checked.
        this.tabLayout = root.findViewById(R.id.tabLayout);
        this.viewPager = root.findViewById(R.id.viewPager);
    }

    public static FragmentHomeTabsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching and added by hand only when asked, so parent may be
        // null only when attachToParent is false.
        View view = inflater.inflate(R.layout.fragment_home_tabs, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentHomeTabsBinding(view);
    }
}
