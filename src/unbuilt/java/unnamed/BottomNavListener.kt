package unnamed

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView
import ist.giloo.android.ui.home.v2.HomeActivity

/**
 * Home's bottom navigation: a selected item becomes the view model's tab position (its place in
 * the menu), which the home screen's navigation events follow.
 */
class BottomNavListener(private val activity: HomeActivity) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val menu = activity.binding.bottomNavigation.menu
        for (position in 0 until menu.size()) {
            if (menu.getItem(position).itemId == item.itemId) activity.viewModel.queryState.value = position
        }
        return true
    }
}
