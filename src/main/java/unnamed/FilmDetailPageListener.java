package unnamed;

import androidx.viewpager.widget.ViewPager;

import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;

/** The film page's tab pager (kind 0): the page shown becomes the page's selected tab. */
public final class FilmDetailPageListener extends ViewPager.SimpleOnPageChangeListener {
    public final int kind;
    public final FilmDetailV2Activity activity;

    public FilmDetailPageListener(int kind, FilmDetailV2Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 0) {
            activity.selectedTab = position;
        }
    }
}
