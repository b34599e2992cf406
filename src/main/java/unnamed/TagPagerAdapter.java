package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * The tag result screen's pages (TagResultActivity): one readings list a tab, each given the
 * screen's launch extras ("selectedTagExplore", "isFromMember"), which ReadingsFragment reads,
 * and its tab position.
 */
public final class TagPagerAdapter extends FragmentPagerAdapter {
    public Bundle extras;
    public int tabCount;

    public TagPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    @Override
    public Fragment getItem(int position) {
        ReadingsFragment fragment = new ReadingsFragment();
        Bundle arguments = extras != null ? new Bundle(extras) : new Bundle();
        arguments.putInt("tabPosition", position);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * ReadingsFragment loads its list when marked visible, from the views it makes in
     * onViewCreated: the page just added is committed before it is marked.
     */
    @Override
    public void setPrimaryItem(android.view.ViewGroup container, int position, Object object) {
        finishUpdate(container);
        super.setPrimaryItem(container, position, object);
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
