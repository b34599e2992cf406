/*
 * Fills the info tab of a film detail screen from the episode page held by the hosting
 * FilmDetailV2Activity: the description, tags, trailer and clip, two preview images, short award
 * and people rows, and the first two episodes of the season. onCreateView inflates the layout and
 * builds the binding by looking up each required view, so it must run before onViewCreated.
 * onViewCreated then reads the activity's episode, fills every preview and the full-list sections,
 * and wires the click handlers. Preview rows show a capped number of items, while the section
 * sheets get the whole list. Clicks start other activities with the matching data as extras, or
 * ask the activity to change tab.
 */
package unnamed

import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayoutManager

import ist.giloo.android.R
import ist.giloo.android.data.model.bean.Tag
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.ui.explore.tag_result.TagResultActivity
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity
import ist.giloo.android.ui.main.film_detail.choiceimage.ChoiceImageActivity
import ist.giloo.android.ui.main.film_detail.choicevideo.ChoiceVideoActivity
import ist.giloo.android.ui.main.film_detail.pager.filmdetail.ChoiceVideoView
import ist.giloo.android.ui.main.film_detail.pager.filmdetail.SeriesVideoView

import java.io.Serializable

/**
 * Acts as listener for its own tag adapter, the video and episode views, and the episode section,
 * so their callbacks arrive in onTagClick and onEpisodeClick.
 */
class FilmDetailInfoFragment : BaseBindingFragment<FilmDetailInfoPresenter>(), BaseView,
    TagAdapterListener, TagClickListener, ViewClickListener, SeasonEpisodeListener {

    /**
     * Set only in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FilmDetailBinding
    /**
     * The four sections stay null when onViewCreated finds no context, so every use of them goes
     * through a safe call.
     */
    private var tagSection: TagSection? = null
    private var awardSection: AwardSection? = null
    private var peopleSection: PeopleSection? = null
    var episodeSection: EpisodeSection? = null

    /**
     * Taken from the host activity in onViewCreated; the click handlers below read it later, so
     * they depend on that step having run.
     */
    private var episodePage: EpisodePageResponse? = null

    /**
     * Lazy, so getVerticalScrollView is first called from onViewCreated and not while the fragment
     * is being built.
     */
    private val scrollView by lazy {
        getVerticalScrollView()
    }

    private val viewPager by lazy {
        getViewPage()
    }

    // shares the fragment's tag list, so notifying it is enough after the list changes
    private val tagAdapter by lazy {
        TagAdapter().apply {
            tags = this@FilmDetailInfoFragment.tags
            listener = this@FilmDetailInfoFragment
        }
    }

    private val awardsAdapter by lazy {
        AwardAdapter()
    }

    private val peopleAdapter by lazy {
        PeopleAdapter()
    }

    /**
     * Declared after tagAdapter, but that adapter is lazy, so it reads this list on first use,
     * when the list already exists; an eager adapter would get null here because initializers run
     * in declaration order.
     */
    private val tags = arrayListOf<Tag>()

    override fun getLayoutId(): Int {
        return R.layout.fragment_info_v2
    }

    override fun createPresenter(): BasePresenter {
        return FilmDetailInfoPresenter(this)
    }

    override fun onEmptyAction() {

    }

    override fun onViewCreated(view: View?) {
        // With no view there is nothing to fill, so all setup below is skipped.
        view ?: return
        // Registers the root view as page 0 with the pager returned by getViewPage.
        viewPager.registerPageView(view, 0)

        // A hard cast, so a host other than FilmDetailV2Activity throws here, while the later
        // click handlers use as? and do nothing in that case.
        episodePage = (activity as FilmDetailV2Activity).episode
        binding.descriptionText.text = episodePage?.description

        // All four sections are built from the same context, so they are either all present or all
        // null.
        context?.let {
            tagSection = TagSection(it)
            awardSection = AwardSection(it)
            peopleSection = PeopleSection(it)
            episodeSection = EpisodeSection(it)
        }

        binding.tagsList.apply {
            adapter = tagAdapter
            layoutManager = FlexboxLayoutManager(context).apply {
                flexDirection = 0
            }
            addItemDecoration(EdgeSpacingDecoration(DensityUtil.dp(8f)))
            addItemDecoration(
                GridSpacingDecoration(DensityUtil.dp(8f))
            )
            itemAnimator = ListItemAnimator()

            // Posting defers fadeIn to a later message on the view's queue, after the list has
            // been attached and laid out.
            post {
                fadeIn()
            }
        }

        // Clearing and refilling keeps the same list instance that tagAdapter holds, so its notify
        // call sees the new tags; toList copies the source and orEmpty turns a null tag array into
        // no tags.
        tags.clear()
        tags.addAll(episodePage?.tags?.toList().orEmpty())
        // The tag section's adapter gets the same list object, not a copy.
        tagSection?.apply {
            adapter.listener = this@FilmDetailInfoFragment
            adapter.tags = tags
            adapter.notifyDataSetChanged()
        }
        this@FilmDetailInfoFragment.tagAdapter.notifyDataSetChanged()

        //video
        binding.videosTitle.visibility = if (episodePage?.videos?.firstOrNull() == null) View.GONE else View.VISIBLE
        binding.videosMoreButton.visibility = if (episodePage?.videos?.firstOrNull() == null) View.GONE else View.VISIBLE

        //trailer
        val trailers = episodePage?.videos?.filter { it?.type == "trailer" }
        binding.trailerView.visibility = if (trailers.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.trailerView.listener = this
        binding.trailerView.video = trailers?.firstOrNull()

        //clip
        val clip = episodePage?.videos?.filter { it?.type == "clip" }
        // With no videos at all the clip slot collapses; with videos but no clip it stays
        // INVISIBLE and keeps its space. Example: videos = [trailer] gives a visible trailer and
        // an invisible clip, while an empty list hides both.
        binding.clipView.visibility = when {
            episodePage?.videos.isNullOrEmpty() -> View.GONE
            clip.isNullOrEmpty() -> View.INVISIBLE
            else -> View.VISIBLE
        }
        binding.clipView.listener = this
        binding.clipView.video = clip?.firstOrNull()

        //images
        binding.imagesTitle.visibility = if (episodePage?.images?.firstOrNull() == null) View.GONE else View.VISIBLE
        binding.imagesMoreButton.visibility = if (episodePage?.images?.firstOrNull() == null) View.GONE else View.VISIBLE

        // Glide loads a half-size thumbnail first, then the full image, with corners rounded by
        // 10dp; with no image the URL is null and the view is already GONE.
        binding.firstImage.visibility = if (episodePage?.images?.firstOrNull() == null) View.GONE else View.VISIBLE
        binding.firstImage.context?.let { context ->
            Glide.with(context)
                .load(episodePage?.images?.firstOrNull()?.imageUrl)
                .thumbnail(0.5f)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransform(DensityUtil.dp(10f))))
                .into(binding.firstImage)
        }

        // Same rule as the clip: one image leaves the second slot INVISIBLE so the first keeps its
        // place, and no images hide both.
        binding.secondImage.visibility = when {
            episodePage?.images?.firstOrNull() == null -> View.GONE
            episodePage?.images?.getOrNull(1) == null -> View.INVISIBLE
            else -> View.VISIBLE
        }
        binding.secondImage.context?.let { context ->
            Glide.with(context)
                .load(episodePage?.images?.getOrNull(1)?.imageUrl)
                .thumbnail(0.5f)
                .apply(RequestOptions.bitmapTransform(RoundedCornersTransform(DensityUtil.dp(10f))))
                .into(binding.secondImage)
        }

        //award
        binding.awardsTitle.visibility =
            if (episodePage?.awards.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.awardsMoreButton.visibility =
            if (episodePage?.awards.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.awardsList.visibility =
            if (episodePage?.awards.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The preview row holds at most two awards. Example: 5 awards show the first 2 here, while
        // awardSection gets all 5; subList is a view over the copy made by toList.
        awardsAdapter.apply {
            awards = episodePage?.awards?.toList().orEmpty().let {
                if (it.size > 2) {
                    it.subList(0, 2)
                } else {
                    it
                }
            }
            notifyDataSetChanged()
            // The adapter is attached only after its data is set and notified.
            binding.awardsList.adapter = this
        }
        awardSection?.apply {
            adapter.awards = episodePage?.awards?.toList().orEmpty()
            adapter.notifyDataSetChanged()
        }

        //people
        binding.peopleTitle.visibility =
            if (episodePage?.people.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.peopleMoreButton.visibility =
            if (episodePage?.people.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.peopleList.visibility =
            if (episodePage?.people.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The people row is capped at three entries; peopleSection below receives the full list.
        peopleAdapter.apply {
            people = episodePage?.people?.toList().orEmpty().let {
                if (it.size > 3) {
                    it.subList(0, 3)
                } else {
                    it
                }
            }
            notifyDataSetChanged()
            binding.peopleList.adapter = this
            // People get 16dp grid spacing, against 8dp for the tag list.
            binding.peopleList.addItemDecoration(
                GridSpacingDecoration(DensityUtil.dp(16f))
            )
        }
        peopleSection?.apply {
            adapter.people = episodePage?.people?.toList().orEmpty()
            adapter.notifyDataSetChanged()
        }

        //season
        binding.episodesTitle.visibility =
            if (episodePage?.season?.episodes.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.episodesMoreButton.visibility =
            if (episodePage?.season?.episodes.isNullOrEmpty()) View.GONE else View.VISIBLE

        binding.firstEpisodeView.visibility =
            if (episodePage?.season?.episodes.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.firstEpisodeView.listener = this
        binding.firstEpisodeView.video = episodePage?.season?.episodes?.firstOrNull()

        // The second episode slot uses INVISIBLE, not GONE. Example: one episode shows the first
        // and keeps the second's space; zero episodes hide the first and leave the second
        // invisible.
        binding.secondEpisodeView.visibility =
            if ((episodePage?.season?.episodes?.size ?: 0) > 1) View.VISIBLE else View.INVISIBLE
        binding.secondEpisodeView.listener = this
        binding.secondEpisodeView.video = episodePage?.season?.episodes?.getOrNull(1)

        // The episode sheet gets the whole season, and its clicks come back to onEpisodeClick.
        episodeSection?.apply {
            adapter.episodes = episodePage?.season?.episodes.orEmpty()
            adapter.notifyDataSetChanged()
            adapter.listener = this@FilmDetailInfoFragment
        }

        // Raising maxLines to Int.MAX_VALUE shows the whole description; the link is hidden and
        // there is no path back to the short text.
        binding.moreText.setOnClickListener {
            binding.descriptionText.maxLines = Int.MAX_VALUE
            binding.moreText.visibility = View.GONE
        }

        //videos
        binding.videosMoreButton.setOnClickListener {
            openVideos()
        }

        //trailer
        binding.trailerView.setOnClickListener {
            openVideos()
        }

        //clip
        binding.clipView.setOnClickListener {
            openVideos()
        }

        //image
        binding.imagesMoreButton.setOnClickListener {
            openImages()
        }

        //image 1
        binding.firstImage.setOnClickListener {
            openImages()
        }

        //image 2
        binding.secondImage.setOnClickListener {
            openImages()
        }

        //award
        binding.awardsMoreButton.setOnClickListener {
            (activity as? FilmDetailV2Activity)?.changeTab(Tab.AWARDS)
        }

        //people
        binding.peopleMoreButton.setOnClickListener {
            (activity as? FilmDetailV2Activity)?.changeTab(Tab.PEOPLE)
        }

        // Like the awards and people buttons above, this asks the host to switch tab; the as? cast
        // skips the call when the host is another activity.
        binding.episodesMoreButton.setOnClickListener {
            (activity as? FilmDetailV2Activity)?.changeTab(Tab.EPISODES)
        }

        // The scroll listener is attached only if the pager shows page 0 at this moment, and it
        // forwards scrollY to the host activity.
        if (viewPager.currentItem == 0) {
            scrollView.setOnScrollChangeListener(
                NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                    (activity as? FilmDetailV2Activity)?.onInfoScrollChanged(scrollY)
                }
            )
        }
    }

    /**
     * Public, unlike openImages. The videos must be non-null: casting null to the non-null
     * Serializable type throws before the intent is sent.
     */
    fun openVideos() {
        Intent(context, ChoiceVideoActivity::class.java).apply {
            putExtra("filmVideos", episodePage?.videos as Serializable)
            // No options bundle is passed, so the default activity transition applies.
            startActivity(this, null)
        }
    }

    /**
     * The image list must be non-null for the same reason as in openVideos.
     */
    private fun openImages() {
        Intent(context, ChoiceImageActivity::class.java).apply {
            putExtra("filmImages", episodePage?.images as Serializable)
            startActivity(this, null)
        }
    }

    /** A "more" of the page (FilmDetailV2Activity.changeTab): the sheet with that section's whole list. */
    fun showSection(tab: Tab) {
        // A section that was never built, because no context was present, shows nothing.
        when (tab) {
            Tab.AWARDS -> awardSection?.show()
            Tab.PEOPLE -> peopleSection?.show()
            Tab.EPISODES -> episodeSection?.show()
        }
    }

    override fun onTagClick(tag: Tag) {
        // Logs the tap with the episode's title and id and the tag's id and title; the !!
        // operators throw if the episode page was never loaded.
        AnalyticsTracker.getInstance(AppContextProvider.getAppContext()).logClickVideoTag(episodePage!!.titleZhTw, episodePage!!.id, tag.id, tag.title)
        Intent(context, TagResultActivity::class.java).apply {
            putExtra("selectedTagExplore", tag)
            // The tag goes out both whole and as an int id; a null tag id throws here.
            putExtra("tagId", tag.id!!.toInt())
            startActivity(this, null)
        }
    }

    /**
     * Opens a new detail screen for the chosen episode and finishes the current one, so Back does
     * not return to the previous episode.
     */
    override fun onEpisodeClick(episode: EpisodePageResponse.Season.Episode) {
        Intent(activity, FilmDetailV2Activity::class.java).apply {
            val bundle = Bundle().apply {
                // An episode without an id is sent as -1.
                putInt("episodeId", episode.id ?: -1)
            }
            putExtras(bundle)
            // The scene transition bundle is built from the current activity before finish is
            // called on it.
            startActivity(this, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
            activity?.finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The do/while(false) runs once and serves only as a block that break can leave; id always
        // holds the last looked-up id, so the error message names the view that was missing.
        // Example: if clip_view is absent, the break happens with id set to clip_view.
        val view = inflater.inflate(R.layout.fragment_info_v2, container, false)
        var id = R.id.awards_more_button
        do {
            val awardsMoreButton = ViewLookup.findChildViewById(view, id) as Button? ?: break
            id = R.id.images_more_button
            val imagesMoreButton = ViewLookup.findChildViewById(view, id) as Button? ?: break
            id = R.id.people_more_button
            val peopleMoreButton = ViewLookup.findChildViewById(view, id) as Button? ?: break
            id = R.id.episodes_more_button
            val episodesMoreButton = ViewLookup.findChildViewById(view, id) as Button? ?: break
            id = R.id.videos_more_button
            val videosMoreButton = ViewLookup.findChildViewById(view, id) as Button? ?: break
            id = R.id.trailer_view
            val trailerView = ViewLookup.findChildViewById(view, id) as ChoiceVideoView? ?: break
            id = R.id.clip_view
            val clipView = ViewLookup.findChildViewById(view, id) as ChoiceVideoView? ?: break
            id = R.id.fragment_info_v2_guideline
            // The guidelines and the extra recycler view are checked for presence but not kept in
            // the binding.
            ViewLookup.findChildViewById(view, id) as Guideline? ?: break
            id = R.id.fragment_info_v2_guideline_2
            ViewLookup.findChildViewById(view, id) as Guideline? ?: break
            id = R.id.first_image
            val firstImage = ViewLookup.findChildViewById(view, id) as ImageView? ?: break
            id = R.id.second_image
            val secondImage = ViewLookup.findChildViewById(view, id) as ImageView? ?: break
            id = R.id.awards_list
            val awardsList = ViewLookup.findChildViewById(view, id) as RecyclerView? ?: break
            id = R.id.people_list
            val peopleList = ViewLookup.findChildViewById(view, id) as RecyclerView? ?: break
            id = R.id.tags_list
            val tagsList = ViewLookup.findChildViewById(view, id) as RecyclerView? ?: break
            id = R.id.fragment_info_v2_recycler_view
            ViewLookup.findChildViewById(view, id) as RecyclerView? ?: break
            id = R.id.first_episode_view
            val firstEpisodeView = ViewLookup.findChildViewById(view, id) as SeriesVideoView? ?: break
            id = R.id.second_episode_view
            val secondEpisodeView = ViewLookup.findChildViewById(view, id) as SeriesVideoView? ?: break
            id = R.id.description
            val awardsTitle = ViewLookup.findChildViewById(view, id) as TextView? ?: break
            id = R.id.videos_title
            val videosTitle = ViewLookup.findChildViewById(view, id) as TextView? ?: break
            id = R.id.images_title
            val imagesTitle = ViewLookup.findChildViewById(view, id) as TextView? ?: break
            id = R.id.people_title
            val peopleTitle = ViewLookup.findChildViewById(view, id) as TextView? ?: break
            id = R.id.episodes_title
            val episodesTitle = ViewLookup.findChildViewById(view, id) as TextView? ?: break
            id = R.id.more_text
            val moreText = ViewLookup.findChildViewById(view, id) as TextView? ?: break
            id = R.id.description_text
            val descriptionText = ViewLookup.findChildViewById(view, id) as AppCompatTextView? ?: break

            // The root must be a ConstraintLayout, or this cast throws.
            binding = FilmDetailBinding(
                view as ConstraintLayout, awardsMoreButton,
                imagesMoreButton, peopleMoreButton, episodesMoreButton, videosMoreButton,
                trailerView, clipView, firstImage, secondImage, awardsList,
                peopleList, tagsList, firstEpisodeView, secondEpisodeView, awardsTitle,
                videosTitle, imagesTitle, peopleTitle, episodesTitle, moreText,
                descriptionText
            )
            O0(true)
            // Returning here skips the error path below, which runs only after a break.
            return binding.root
        } while (false)
        // The message joins the text with the resource name of the id that failed the lookup.
        ThrowHelpers.throwNullParameter("Missing required view with ID: " + view.resources.getResourceName(id))
        // Reached only if throwNullParameter returns instead of throwing.
        return null
    }
}
