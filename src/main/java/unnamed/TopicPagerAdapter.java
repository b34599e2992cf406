package unnamed;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The topic screen's pages: one topic list a tab, each given the screen's launch extras and its
 * tab position; getFragment answers the page shown at a position (activity results go to it).
 */
public final class TopicPagerAdapter extends FragmentPagerAdapter {
    public Bundle extras;
    public int tabCount;
    private final Fragment[] pages = new Fragment[2];

    public TopicPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @Override
    public Fragment getItem(int position) {
        TopicListFragment fragment = new TopicListFragment();
        Bundle arguments = extras != null ? new Bundle(extras) : new Bundle();
        arguments.putInt("tabPosition", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        pages[position] = fragment;
        return fragment;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    public Fragment getFragment(int position) {
        return pages[position];
    }
}
