package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity

/** Gets the episode page's view model (kind 4) from the activity's view model store, made on the app's data source. */
class ViewModelLazyInit(private val kind: Int, private val activity: FilmDetailActivity) : () -> Any {
    override fun invoke(): Any {
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = FilmDetailViewModel(AppDataSource.getInstance()) as T
        }
        return ViewModelProvider(activity, factory)[FilmDetailViewModel::class.java]
    }
}
