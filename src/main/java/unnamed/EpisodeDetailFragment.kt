/*
 * Shows an episode's readings and playlists as one page of the host film detail screen's view
 * pager, and opens a new detail screen when an episode is clicked. onCreateView inflates the
 * layout and binds its required child views into binding, so setupViews, which reads binding,
 * depends on it having run first. setupViews borrows the host activity's scroll view, pager and
 * episode and builds both adapters. Then, only while the pager shows page 2, it wires a scroll
 * listener and asks the presenter for the first page of readings and of the episode's playlist.
 */
package unnamed

import ist.giloo.android.R
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.google.android.material.tabs.TabLayout

import ist.giloo.android.data.model.bean.Episode
import ist.giloo.android.data.model.request.GetReadingsRequest
import ist.giloo.android.data.model.response.GetPlayListByEpisodeRequest
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity
import ist.giloo.android.util.WrapContentHeightViewPager

class EpisodeDetailFragment : MvpFragment<EpisodePresenter>(), EpisodeView, OnEpisodeClickListener, EpisodeClickListener {
  /**
   * Assigned only in onCreateView; as a lateinit property, reading it before then throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: EpisodeBinding

  /**
   * This field, viewPager and episode are copied from the host activity in setupViews and stay
   * null when the host is not FilmDetailV2Activity.
   */
  var scrollView: NestedScrollView? = null

  var viewPager: WrapContentHeightViewPager? = null

  var episode: EpisodePageResponse? = null

  /**
   * Both adapters are created only when context is non-null; otherwise they stay null and the
   * recycler gets a null adapter.
   */
  var pagerAdapter: ReadingPagerAdapter? = null

  var readingsAdapter: ReadingListAdapter? = null

  override fun getLayoutId(): Int {
    return R.layout.episode
  }

  override fun createPresenter(): EpisodePresenter {
    return EpisodePresenter(this)
  }

  override fun setupViews(view: View?) {
    // A null view returns before any field is set.
    if (view == null) return
    // The safe cast yields null for any other host, so every later ?. call on these fields is
    // skipped.
    val filmDetailV2 = activity as? FilmDetailV2Activity

    /**
     * view pager + scroll view
     */
    scrollView = filmDetailV2?.binding?.scrollView
    viewPager = filmDetailV2?.binding?.viewPager
    episode = filmDetailV2?.episode

    context?.let { context ->
      pagerAdapter = ReadingPagerAdapter().also {
        it.inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        it.context = context
        it.fragment = this
      }
      // The list starts with no items.
      readingsAdapter = ReadingListAdapter(1).also {
        it.items = emptyList()
        it.fragment = this
      }
    }

    (binding.recyclerView as RecyclerView).also { episodeListView ->
      episodeListView.adapter = readingsAdapter
      episodeListView.addItemDecoration(SpaceItemDecoration(15))
      episodeListView.itemAnimator = ListItemAnimator()
    }

    // Registers this view as page 2 of the pager.
    viewPager?.registerPageView(view, 2)
    // Loading and scroll wiring happen only if page 2 is current right now, so a setup done while
    // another page shows requests nothing here.
    if (viewPager?.currentItem == 2) {
      val scrollListener = ScrollListener(24, this)
      // Adapts the five-argument NestedScrollView callback so the listener gets only the view and
      // the new vertical offset.
      scrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, y, _, _ -> scrollListener.onScrollChanged(v, y) })
      (presenter as EpisodePresenter).apply {

        //getReadings
        val request = GetReadingsRequest().apply {
          // Asks for page 1 with 10 items, published readings only, newest published_date first.
          page = 1
          limit = 10
          episodeId = episode?.id
          filter = GetReadingsRequest.Filter().apply {
            isPublished = 1
          }
          sorts = listOf(GetReadingsRequest.Sort().apply {
            sort = "DESC"
            column = "published_date"
          })
        }
        getReadings(request)

        //getPlaylistByEpisode
        episode?.id?.toInt()?.let { episodeId ->
          val request = GetPlayListByEpisodeRequest(episodeId).apply {
            // Reached only when both episode and its id are non-null; otherwise no playlist
            // request is made.
            page = 1
            limit = 10
          }
          getPlaylistByEpisode(request)
        }
      }
    }
  }

  /**
   * Empty, so onError, which delegates here, also changes nothing.
   */
  override fun onLoadingFinished() {}

  override fun onEpisode(episode: Episode) {
    // An episode without an id returns without navigating.
    val episodeId = episode.id?.toInt() ?: return
    Bundle().also { bundle ->
      bundle.putInt("episodeId", episodeId)
      // Starts a fresh detail screen that receives the clicked episode's id as the Int extra
      // "episodeId".
      val intent = Intent(activity, FilmDetailV2Activity::class.java).apply {
        putExtras(bundle)
      }
      this.startActivity(intent, null)
    }
  }

  override fun onError() {
    // A failed load ends as a finished one does: the tab keeps what it shows.
    onLoadingFinished()
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view: View = inflater.inflate(R.layout.episode, container, false)
    // i always holds the id being looked up, so a failed lookup can be named; for example, if
    // divider and topic_view_pager are found but videos is missing, i is R.id.videos when the
    // throw is reached.
    var i = R.id.divider
    val divider = ViewBindings.findChildViewById<View>(view, R.id.divider)
    if (divider != null) {
      i = R.id.topic_view_pager
      val topicViewPager = ViewBindings.findChildViewById(view, R.id.topic_view_pager) as ist.giloo.android.ui.topic.detail.WrapContentHeightViewPager?
      if (topicViewPager != null) {
        i = R.id.videos
        val videos = ViewBindings.findChildViewById(view, R.id.videos) as RecyclerView?
        if (videos != null) {
          i = R.id.video_tab
          val videoTab = ViewBindings.findChildViewById(view, R.id.video_tab) as TabLayout?
          if (videoTab != null) {
            i = R.id.reading_text
            val readingText = ViewBindings.findChildViewById(view, R.id.reading_text) as AppCompatTextView?
            if (readingText != null) {
              i = R.id.supporter_title
              val supporterTitle = ViewBindings.findChildViewById(view, R.id.supporter_title) as AppCompatTextView?
              if (supporterTitle != null) {
                i = R.id.supporter_view
                val supporterView = ViewBindings.findChildViewById(view, R.id.supporter_view) as AppCompatTextView?
                if (supporterView != null) {
                  // Built only after all seven child views were found.
                  this.binding = EpisodeBinding(
                    view as ConstraintLayout,
                    divider,
                    topicViewPager,
                    videos,
                    videoTab,
                    readingText,
                    supporterTitle,
                    supporterView,
                    3
                  )
                  setHasOptionsMenu(true)
                  return this.binding.root as ConstraintLayout
                }
              }
            }
          }
        }
      }
    }

    // Reached when any single lookup returned null, naming that view's resource.
    throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(i)}")
  }
}
