package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import ist.giloo.android.R;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;

/**
 * The older film page's two tabs (FilmDetailV2Activity): the film's info, then its notes. A data
 * change (a new note sort) makes both pages again, so they read the page's current sort.
 */
public final class FilmDetailPagerAdapter extends FragmentStatePagerAdapter {
    public final FilmDetailV2Activity activity;

    public FilmDetailPagerAdapter(FilmDetailV2Activity activity, FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @Override
    public Fragment getItem(int position) {
        return position == 0 ? new FilmDetailInfoFragment() : new FilmDetailNotesFragment();
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return activity.getString(position == 0 ? R.string.tab_info : R.string.note);
    }
}
