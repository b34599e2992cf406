/*
 * Shows a profile user's episodes in a RecyclerView and loads them page by page through the
 * presenter's API. onCreateView inflates the layout and binds the progress bar, recycler and text
 * view. onViewCreated then takes the user and sort option from the parent ProfileContentFragment
 * and picks a grid or list layout. It starts loading only when the pager is on page 0.
 * loadEpisodes sends each request and subscribes an EpisodesObserver on the main thread, while
 * showLoading and hideLoading toggle the progress bar.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import ist.giloo.android.R
import ist.giloo.android.data.model.bean.Sort
import ist.giloo.android.data.model.request.GetEpisodesByUsernameRequest
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse
import ist.giloo.android.util.WrapContentHeightViewPager

class UserEpisodesFragment : MvpFragment<EpisodesPresenter>(), LoadingView, EpisodeList {
    lateinit var binding: TimeCodeBinding
    var user: GetProfileByUsernameResponse.User? = null
    var sortHolder: NotesFilter? = null
    var loadRequested = false
    /**
     * Each lazy value is resolved by FragmentValueProvider on first access, keyed by its index;
     * use sites cast it (0 to NestedScrollView, 2 to WrapContentHeightViewPager, 3 to Boolean, 4
     * to EpisodesAdapter).
     */
    val scrollView = lazy(FragmentValueProvider(this, 0))
    val lazyValue = lazy(FragmentValueProvider(this, 1))
    val pager = lazy(FragmentValueProvider(this, 2))
    val gridEnabled = lazy(FragmentValueProvider(this, 3))
    val adapter = lazy(FragmentValueProvider(this, 4))
    val episodes = ArrayList<Any?>()
    /**
     * -1 means the total is still unknown, which lets loadEpisodes request a page even without
     * force.
     */
    var totalCount = -1

    override fun getLayoutId(): Int {
        return R.layout.fragment_user_episodes
    }

    override fun createPresenter(): BasePresenter {
        return EpisodesPresenter(this)
    }

    override fun onViewCreated(v: View?) {
        if (v == null) return
        (pager.value as WrapContentHeightViewPager).registerPageView(v, 0)
        // This cast fails unless the parent fragment is a ProfileContentFragment.
        val fragment = parentFragment as ProfileContentFragment
        user = fragment.user
        sortHolder = fragment.sortOption
        val recycler = binding.secondView as RecyclerView
        val margin = DensityUtil.dpToPx(16.0f)
        // Grid mode uses two columns and needs the three-argument decoration; list mode is a
        // vertical, non-reversed list with a single margin.
        if (gridEnabled.value as Boolean) {
            recycler.layoutManager = GridLayoutManager(recycler.context, 2)
            recycler.addItemDecoration(SpaceItemDecoration(margin, 0, false))
        } else {
            recycler.layoutManager = LinearLayoutManager(recycler.context, RecyclerView.VERTICAL, false)
            recycler.addItemDecoration(SpaceItemDecoration(margin))
        }
        recycler.setAdapter(adapter.value as EpisodesAdapter)
        // State is reset and the first page forced only while the pager shows page 0; the scroll
        // listener is attached only in that case too.
        if ((pager.value as WrapContentHeightViewPager).currentItem == 0) {
            episodes.clear()
            totalCount = -1
            loadEpisodes(true)
            (scrollView.value as NestedScrollView).setOnScrollChangeListener(ScrollChangeListener(17, this))
        }
    }

    fun loadEpisodes(force: Boolean) {
        // Example: with totalCount 20 and 12 episodes held, a request goes out; with 20 held, it
        // is skipped unless force is true.
        if (force || totalCount == -1 || episodes.size < totalCount) {
            loadRequested = true
            val limit = if (gridEnabled.value as Boolean) 12 else 6
            // Integer division sets the next page: in grid mode (limit 12) with 24 episodes the
            // page is 3, and with 13 episodes it is 2.
            val page = if (force) 1 else (episodes.size / limit) + 1
            // If the username or sort option is null, nothing is requested, though loadRequested
            // is already true.
            user?.username?.let { username ->
                sortHolder?.let { sortHolder ->
                    val sort: Sort = sortHolder.sort
                    (presenter.view as LoadingView).showLoading()
                    // listOfNotNull drops a null column or direction, so the request may get one
                    // sort value or none.
                    val request = GetEpisodesByUsernameRequest(listOfNotNull(sort.column, sort.sort), username)
                    request.setLimit(limit)
                    request.setPage(page)
                    val episodesCall = presenter.dataSource.api.getEpisodesByUsername(request)
                        .observeOn(AndroidSchedulers.mainThread())
                    val observer = EpisodesObserver(presenter, force, 1)
                    episodesCall.subscribe(observer)
                    // The observer is kept in the presenter's disposables collection after
                    // subscribing.
                    presenter.disposables.add(observer)
                }
            }
        }
    }

    override fun hideLoading() {
        (binding.firstView as ProgressBar).visibility = View.GONE
    }

    override fun showLoading() {
        (binding.firstView as ProgressBar).visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_user_episodes, container, false)
        // missingId always holds the view ID being looked up, so the exception names the first
        // required view that is absent.
        var missingId = R.id.progress_bar
        val progressBar = ViewLookup.findChildViewById(view, R.id.progress_bar) as ProgressBar?
        if (progressBar != null) {
            missingId = R.id.fragment_user_episodes_recycler_view
            val recyclerView = ViewLookup.findChildViewById(view, R.id.fragment_user_episodes_recycler_view) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.fragment_user_episodes_text_view
                val textView = ViewLookup.findChildViewById(view, R.id.fragment_user_episodes_text_view) as TextView?
                if (textView != null) {
                    binding = TimeCodeBinding(view as ConstraintLayout, progressBar, recyclerView, textView, 26)
                    O0(true)
                    return binding.root as ConstraintLayout
                }
            }
        }
        // Example: if the recycler view is missing, the message gives the resource name of
        // fragment_user_episodes_recycler_view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
