/*
 * Shows a profile's readings as a paged list, drawing loved or saved readings depending on which
 * of the parent ProfileContentFragment's two radios is checked. onViewCreated copies the user,
 * sort option and grid mode from that parent and sets up the RecyclerView. When the pager is on
 * page 4, it clears the list, loads page 1 and installs a scroll listener that requests the next
 * page near the bottom. Both loaders turn items.size into a page number, post a request, subscribe
 * a LoadReadingsCallback and register it with the presenter's disposables. isLoading, items and
 * totalCount hold the paging state that the loaders read.
 */
package unnamed

import ist.giloo.android.R
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton

import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import ist.giloo.android.data.model.bean.Reading
import ist.giloo.android.data.model.request.GetLovedRequest
import ist.giloo.android.data.model.request.GetSavedReadingRequest
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse
import ist.giloo.android.ui.main.readings.readingdetail.ReadingDetailActivity

class ReadingListFragment :
    MvpFragment<ReadingListPresenter>(), FragmentBase, ReadingSelectListener {

    /**
     * Assigned in onCreateView, so any access before that, including showProgress, throws for an
     * uninitialized lateinit.
     */
    lateinit var binding: ScreenBinding

    var profileUser: GetProfileByUsernameResponse.User? = null
    var sortState: NotesFilter? = null

    /**
     * Set to true when a load starts; the scroll listener checks it so a fast scroll does not fire
     * a second request for the same page.
     */
    @JvmField var isLoading = false

    /**
     * These lazy properties resolve on first access and cast parentFragment, so they fail if this
     * fragment is not hosted inside a ProfileContentFragment.
     */
    private val scrollView by lazy { (parentFragment as ProfileContentFragment).scrollView }
    val lovedRadio by lazy { (parentFragment as ProfileContentFragment).getBinding().secondRadio }
    val savedRadio by lazy { (parentFragment as ProfileContentFragment).getBinding().firstRadio }
    private val viewPager by lazy { (parentFragment as ProfileContentFragment).viewPager }
    private val gridLayout by lazy { (parentFragment as ProfileContentFragment).gridMode }

    val adapter by lazy {
        ReadingsAdapter(
            this,
            true
        )
    }
    /**
     * Readings loaded so far; its size drives the next page number in both loaders.
     */
    @JvmField val items = ArrayList<Reading>()
    /**
     * -1 means the total is not yet known, which lets a load proceed even though items.size cannot
     * be compared with it.
     */
    @JvmField var totalCount = -1

    override fun createPresenter(): ReadingListPresenter = ReadingListPresenter(this)

    override fun getLayoutId(): Int = R.layout.screen

    override fun onViewCreated(view: View?) {
        if (view == null) return
        // Registers this view as pager page 4, the same index checked before loading below.
        viewPager.registerPageView(view, 4)
        profileUser = (parentFragment as ProfileContentFragment).user
        sortState = (parentFragment as ProfileContentFragment).sortOption
        with(binding) {
            val recyclerView = recyclerView
            val spacing = 16f.dpToPx()
            // Grid mode shows two columns and uses the same 16dp spacing with different decoration
            // arguments than the vertical list.
            if (gridLayout) {
                recyclerView.layoutManager = GridLayoutManager(
                    recyclerView.context,
                    2
                )
                recyclerView.addItemDecoration(SpaceItemDecoration(spacing, 0, false))
            } else {
                recyclerView.layoutManager = LinearLayoutManager(
                    recyclerView.context,
                    LinearLayoutManager.VERTICAL, false
                )
                recyclerView.addItemDecoration(SpaceItemDecoration(spacing))
            }
            recyclerView.adapter = adapter
        }
        // Loading and the scroll listener are set up only when the pager is already showing page
        // 4.
        if (viewPager.currentItem == 4) {
            items.clear()
            // Resetting to -1 makes the first load unconditional.
            totalCount = -1
            if (savedRadio.isChecked) {
                binding.titleView.text = resources.getString(R.string.loved_readings_label)
                binding.actionButton.let {
                    it.visibility = View.VISIBLE
                    it.setOnClickListener { presenter.sensitivityLevel() }
                }
                loadSavedReadings(true)
            } else if (lovedRadio.isChecked) {
                // If profileUser is null and there is no current user, null equals null, so the
                // own-profile label and a visible button are chosen.
                binding.titleView.text =
                    if (profileUser?.id == presenter.dataSource.getCurrentUser()?.id) {
                        binding.titleView.resources.getString(R.string.saved_readings_label)
                    } else {
                        binding.titleView.resources.getString(R.string.saved_readings_other_label)
                    }
                binding.actionButton.let {
                    it.visibility =
                        if (profileUser?.id == presenter.dataSource.getCurrentUser()?.id) View.VISIBLE else View.GONE
                    it.setOnClickListener { presenter.sensitivityLevel() }
                }
                loadLovedReadings(true)
            }
            scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, oldScrollY ->
                    if (scrollY > oldScrollY) {
                        // Distance past the furthest scroll position, so 0 means the bottom; with
                        // content 2000px and viewport 800px, scrollY 1150 gives 1150 - 1200 = -50.
                        val scrollOverEnd = scrollY - (view.getChildAt(0).measuredHeight - view.measuredHeight)
                        // -50 is above -100, so the next page is requested within 100px of the
                        // end, and only while scrolling down.
                        if (scrollOverEnd > -100 && !isLoading) {
                            if (lovedRadio.isChecked) {
                                loadLovedReadings(false)
                            } else {
                                loadSavedReadings(false)
                            }
                        }
                    }
                })
        }
    }

    override fun showProgress() {
        with(binding) {
            progressBar.visibility = View.VISIBLE
        }
    }

    override fun hideProgress() {
        with(binding) {
            progressBar.visibility = View.GONE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(layoutId, container, false)
        this.binding = ScreenBinding.bind(view)
        attachPresenter(true)
        return binding.rootLayout

    }

    fun loadLovedReadings(refresh: Boolean) {
        // A non-refresh load is skipped once items.size reaches a known totalCount; refresh always
        // loads.
        if (refresh || totalCount == -1 || items.size < totalCount) {
            isLoading = true
            // grid layout loads 12 per page, list layout 6
            val limit: Int = if (gridLayout) 12 else 6
            val page: Int = if (refresh) {
                1
            } else {
                // Integer division gives the next page: with grid limit 12 and 24 items, 24 / 12 +
                // 1 = 3; with list limit 6 and 7 items, 7 / 6 + 1 = 2.
                items.size / limit + 1
            }

            val username = profileUser?.username
            val filter = sortState
            // Without a username or sort option nothing is sent, yet isLoading has already been
            // set to true above.
            if (username != null && filter != null) {
                // listOfNotNull drops a null column or direction, so the list holds zero to two
                // entries.
                val sortList = listOfNotNull(filter.sort.column, filter.sort.sort)
                (presenter.view as ReadingListFragment).showProgress()
                // The third argument is 0 here and 1 in loadSavedReadings.
                val callback = LoadReadingsCallback(
                    presenter,
                    refresh,
                    0
                )
                presenter.dataSource.api.getLovedReadings(GetLovedRequest(username, sortList).also { req ->
                    req.page = page
                    req.limit = limit
                }).subscribeOn(SchedulerProvider.background()).observeOn(SchedulerProvider.mainThread()).subscribe(callback)
                // Adding the callback to the presenter's disposables lets the presenter dispose
                // the subscription.
                presenter.disposables.add(callback)
            }
        }
    }

    fun loadSavedReadings(refresh: Boolean) {
        if (refresh || totalCount == -1 || items.size < totalCount) {
            isLoading = true
            // grid layout loads 12 per page, list layout 6
            val limit: Int = if (gridLayout) 12 else 6
            val page: Int = if (refresh) {
                1
            } else {
                // Same page arithmetic as loadLovedReadings.
                items.size / limit + 1
            }
            val filter = sortState
            if (filter != null) {
                val sortList = listOfNotNull(filter.sort.column, filter.sort.sort)
                (presenter.view as ReadingListFragment).showProgress()
                val callback = LoadReadingsCallback(
                    presenter,
                    refresh,
                    1
                )
                // Unlike the loved request, no username is sent here; only sort, page and limit
                // are set.
                presenter.dataSource.api.getSavedReadings(GetSavedReadingRequest(null, sortList).also { req ->
                    req.page = page
                    req.limit = limit
                }).subscribeOn(SchedulerProvider.background()).observeOn(SchedulerProvider.mainThread()).subscribe(callback)
                presenter.disposables.add(callback)
            }
        }
    }

    override fun onReadingClick(reading: Reading) {
        val intent = Intent(context, ReadingDetailActivity::class.java)
        // The detail screen receives the reading's id under the "readingId" extra.
        intent.putExtra("readingId", reading.id)
        startActivity(intent, null)
    }
}
