package unnamed

import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import com.google.android.material.navigation.NavigationBarView
import ist.giloo.android.ui.home.v2.HomeActivity
import kotlinx.coroutines.launch

/**
 * Home's bottom navigation: a selected item becomes the view model's tab position (its place in
 * the menu), which the home screen's navigation events follow. The search item, and the member
 * item while signed out, open a screen of their own (search, login) and stay unselected. With no
 * reselect listener, a tap on the current item comes here again: its position goes to queryFlow
 * (HomeEventCollector mode 2), from a coroutine, as queryFlow holds no value for its collector.
 */
class BottomNavListener(private val activity: HomeActivity) : NavigationBarView.OnItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val viewModel = activity.viewModel
        val menu = activity.binding.bottomNavigation.menu
        for (position in 0 until menu.size()) {
            if (menu.getItem(position).itemId != item.itemId) continue
            val screen: SearchNavEvent? = when {
                position == SEARCH -> EmptyOption.instance
                position == MEMBER && !viewModel.repository.isLoggedIn -> MemberLoginEvent
                else -> null
            }
            if (screen != null) {
                viewModel.refreshChannel.trySend(screen)
                return false
            }
            if (viewModel.queryState.value == position) viewModel.viewModelScope.launch { viewModel.queryFlow.emit(position) }
            viewModel.queryState.value = position
        }
        return true
    }

    private companion object {
        const val SEARCH = 1
        const val MEMBER = 2
    }
}
