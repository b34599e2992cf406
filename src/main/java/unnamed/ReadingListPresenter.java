package unnamed;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import ist.giloo.android.R;

/** The presenter of the profile's readings tab: its screen, the app's data source and the running requests. */
public final class ReadingListPresenter extends BasePresenter {
    public ReadingListPresenter(FragmentBase view) {
        super(view);
    }

    /**
     * The tab's action button: opens the home page on its readings tab, where readings are found
     * to love and save (the extras the home page reads, as the reading page's own buttons send them).
     */
    public final void sensitivityLevel() {
        Fragment fragment = (Fragment) view;
        Intent intent = new Intent().setClassName(fragment.requireContext(), "ist.giloo.android.ui.home.v2.HomeActivity");
        intent.putExtra("keyBottomNav", R.id.nav_user_playlist);
        intent.putExtra("KeyContentTab", "ReadingListFragment");
        intent.putExtra("KeyContentSubTab", 0);
        fragment.startActivity(intent);
    }
}
