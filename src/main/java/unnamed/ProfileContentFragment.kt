/*
 * Shows a member's profile screen and the tabs of content under it. The username comes from the
 * fragment arguments, and the starting tab comes from the host activity's intent. Once a context
 * exists, the fragment builds the pager adapter, the follow-list sheets, the member list sheet and
 * the dialogs, then asks the presenter to load the profile. The two radio buttons under the tabs
 * act as sub-tab switches: bindTabState sets their labels, visibility and default choice for a
 * pager index, and setSortOption stores the chosen NotesFilter, refills the sort sheet's choices
 * and redraws the pager adapter. On destroy, the intent is reset so a later creation opens on the
 * notes tab.
 */
package unnamed

import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ist.giloo.android.R
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse
import ist.giloo.android.ui.login.v2.LoginActivity
import ist.giloo.android.ui.main.member.v2.block.MemberBlockActivity
import ist.giloo.android.util.WrapContentHeightViewPager

import java.util.Objects

/**
 * The class implements the view, sort, refresh, tab and link callbacks itself, so the presenter,
 * sort sheet, swipe layout and link text all call back into this one instance.
 */
class ProfileContentFragment : BaseBindingFragment<ProfileContentPresenter>(), ProfileContentView,
                               SortChangeListener, SwipeRefreshLayout.OnRefreshListener, ProfileTabCallback, LinkClickListener {

    override fun getLayoutId(): Int = R.layout.fragment_profile_content

    override fun createPresenter(): Presenter<*> = ProfileContentPresenter(this)

    /**
     * Assigned in onCreateView. Any getter or method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProfileContentBinding

    /** The views that the profile's tabs read from their parent. */
    val scrollView: NestedScrollView
        get() = binding.scrollView
    val viewPager: WrapContentHeightViewPager
        get() = binding.viewPager
    val lovedRadioButton: RadioButton
        get() = binding.firstRadio
    val watchedRadioButton: RadioButton
        get() = binding.secondRadio
    /**
     * True when the current configuration is at least 600dp wide: 600 gives true and 599 gives
     * false. It is read from resources on every access, so it follows configuration changes.
     */
    val gridMode: Boolean
        get() = resources.configuration.screenWidthDp >= 600


    /**
     * Created in onViewCreated only when a context is available. It stays null before that, which
     * is why every use here is null-safe.
     */
    @JvmField var pagerAdapter: ProfilePagerAdapter? = null
    /**
     * Both follow sheets get this fragment as their owner, and dismissSheets reloads the profile
     * through that owner.
     */
    var followerSheet: FollowListSheet? = null
    var followingSheet: FollowListSheet? = null
    @JvmField var sortController: BottomSheetDialogController? = null
    @JvmField var memberListSheet: MemberListSheet? = null

    @JvmField var popupMenu: ProfileRoleBinding? = null
    /** The sheet listing the member's roles; a profile load fills its list. */
    @JvmField var roleSelector: RoleSelectorHolder? = null
    @JvmField var noteDialog: NoteDialog? = null
    @JvmField var shareDialog: ShareDialog? = null
    var user: GetProfileByUsernameResponse.User? = null
    /**
     * The most recent filter, written by setSortOption or onSortChanged. Each write is followed by
     * notifyDataSetChanged on the pager adapter.
     */
    @JvmField var sortOption: NotesFilter? = null
    var username: String? = null
    /**
     * Pager index picked in onCreate from the intent's tab key. It falls back to 0.
     */
    @JvmField var contentTab: Int = 0
    /**
     * A one-shot hint that bindTabState uses to choose between the two radios. bindTabState resets
     * it to 0 at its end, so it only affects the first bind after creation.
     */
    var contentSubTab: Int = 0

    companion object {
        /**
         * Reparents layoutToMove under targetLayout unless its current parent already has the
         * target's id. Because ids are compared rather than references, two containers that share
         * an id (including both having no id) count as the same and nothing moves. layoutToMove
         * must already have a ViewGroup parent, or the cast throws.
         */
        fun moveLayout(layoutToMove: ConstraintLayout, targetLayout: LinearLayout) {
            val originalParent = layoutToMove.parent as ViewGroup

            if (originalParent.id != targetLayout.id) {
                (layoutToMove.parent as ViewGroup).removeView(layoutToMove)
                targetLayout.addView(layoutToMove)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, username stays null and loadProfile does nothing.
        arguments?.let { bundle ->
            username = bundle.getString("username")
        }
        // The extra holds the simple class name of a tab fragment. For example, UserNotesFragment
        // maps to index 1; a missing or unknown name, or no activity, gives 0.
        val defaultIntentKey = activity?.intent?.getStringExtra("KeyContentTab")
        contentTab = when (defaultIntentKey) {
            UserEpisodesFragment::class.java.simpleName -> 0
            UserNotesFragment::class.java.simpleName -> 1
            UserPlaylistsFragment2::class.java.simpleName -> 2
            ContentTabFragment::class.java.simpleName -> 3
            ReadingListFragment::class.java.simpleName -> 4
            UserPlaylistsFragment::class.java.simpleName -> 5
            ProfileNftsFragment::class.java.simpleName -> 6
            else -> 0
        }

        // Falls back to 0 when the extra is absent or the activity is null.
        contentSubTab = activity?.intent?.getIntExtra("KeyContentSubTab",0) ?: 0
    }

    /**
     * Result launchers are registered as property initializers, so registration happens at
     * construction, before the fragment is created, as the Activity Result API requires. The
     * integers 0 to 3 passed to the callbacks tell the four launchers apart. Of these, only
     * blockLauncher is launched from this class.
     */
    @JvmField val loginLauncher = registerForActivityResult(
        IntentResultContract(1), ProfileResultCallback(this, 0)
    )

    @JvmField val followLauncher = registerForActivityResult(
        IntentResultContract(1), ProfileResultCallback(this, 1)
    )

    val blockLauncher = registerForActivityResult(
        IntentResultContract(1), ProfileResultCallback(this, 2)
    )

    @JvmField val profileLauncher = registerForActivityResult(
        IntentResultContract(1), ResultCallback2(this, 3)
    )

    /**
     * attachToParent is false because the fragment manager attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ProfileContentBinding.inflate(inflater, container, false)
        O0(true)
        return binding.root
    }

    /**
     * View setup runs before the load request, so the pager adapter and sheets exist before any
     * profile result is handled.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        onViewCreated(view)
        loadProfile()
    }

    /**
     * If view is null, nothing is set up. If only context is null, the sheets and dialogs stay
     * null, but the listeners are still wired and the pager gets a null adapter.
     */
    override fun onViewCreated(view: View?) {
        view?.let {
            context?.let { ctx ->
                pagerAdapter = ProfilePagerAdapter(ctx, user, Objects.requireNonNull(arguments))
                followerSheet = FollowListSheet(ctx, FollowSheetType.FOLLOWER).apply {
                    owner = this@ProfileContentFragment
                    listAdapter().listener = FollowItemCallback(3, this@ProfileContentFragment)
                }
                followingSheet = FollowListSheet(ctx, FollowSheetType.FOLLOWING).apply {
                    owner = this@ProfileContentFragment
                    listAdapter().listener = FollowItemCallback(3, this@ProfileContentFragment)
                }
                sortController = BottomSheetDialogController(ctx, this@ProfileContentFragment)

                // Both lazies are stored on the sheet before their values are read, so the sheet
                // and this code share the same dialog and adapter instances. The adapter reports
                // to the sheet, and the sheet reports to this fragment.
                val memberSheet = MemberListSheet()
                memberSheet.context = ctx
                memberSheet.listener = this@ProfileContentFragment
                val sheetBinding = DialogMemberListBinding.inflate(LayoutInflater.from(ctx))
                val dialogLazy = lazy(SheetDialogFactory(13, memberSheet))
                memberSheet.dialogLazy = dialogLazy
                val adapterLazy = lazy(MemberAdapterFactory(9))
                memberSheet.adapterLazy = adapterLazy
                val sheetList = sheetBinding.recyclerView
                val sheetAdapter = adapterLazy.value
                sheetAdapter.listener = memberSheet
                sheetList.adapter = sheetAdapter
                sheetList.addItemDecoration(ListDividerDecoration(sheetList.context))
                // Reading value here creates the dialog immediately, so the show listener, content
                // view and window background below can be applied to it before it is shown.
                val sheetDialog = dialogLazy.value
                sheetDialog.setOnShowListener(SheetShowListener(memberSheet, 3, sheetDialog))
                sheetDialog.setContentView(sheetBinding.root)
                // A transparent window background leaves only the sheet layout's own background
                // visible.
                sheetDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                memberListSheet = memberSheet

                popupMenu = ProfileRoleBinding(ctx, 4)
                roleSelector = RoleSelectorHolder(ctx)
                noteDialog = NoteDialog(ctx)
                shareDialog = ShareDialog(ctx)
            }


            // The refresh spinner cycles through these four colors.
            binding.swipeRefresh.setColorSchemeResources(
                android.R.color.holo_red_light,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_blue_bright
            )
            binding.swipeRefresh.setOnRefreshListener(this)

            // Converts 24dp to pixels before passing the spacing to the decoration.
            binding.recyclerView.addItemDecoration(
                EdgeSpacingDecoration(DensityUtil.dpToPx(24f))
            )

            binding.viewPager.adapter = pagerAdapter
            binding.viewPager.setPagingEnabled(false)
            binding.viewPager.addOnPageChangeListener(PageChangeListener(this))
            // With autoRefresh false, the tabs are not rebuilt when the adapter reports a data
            // change, so the notifyDataSetChanged calls from the sort methods leave the tab strip
            // as it is.
            binding.tabLayout.setupWithViewPager(binding.viewPager, false)

            // Each of these seventeen views gets its own code, from 0 to 16, each used once.
            // ProfileClickListener dispatches on that code.
            binding.backButton.setOnClickListener(ProfileClickListener(this, 0))
            binding.shareButton.setOnClickListener(ProfileClickListener(this, 15))
            binding.followButton.setOnClickListener(ProfileClickListener(this, 16))
            binding.descriptionText.setOnClickListener(ProfileClickListener(this, 1))
            binding.expandButton.setOnClickListener(ProfileClickListener(this, 2))
            binding.followersCountText.setOnClickListener(ProfileClickListener(this, 3))
            binding.followingCountText.setOnClickListener(ProfileClickListener(this, 4))
            binding.playlistsCountText.setOnClickListener(ProfileClickListener(this, 5))
            binding.notesCountText.setOnClickListener(ProfileClickListener(this, 6))
            binding.firstRadio.setOnClickListener(ProfileClickListener(this, 7))
            binding.secondRadio.setOnClickListener(ProfileClickListener(this, 8))
            binding.noteButton.setOnClickListener(ProfileClickListener(this, 9))

            binding.moreButton.setOnClickListener(ProfileClickListener(this, 10))
            binding.roleBinding.secondary.setOnClickListener(ProfileClickListener(this, 11))
            binding.tabTitleText.setOnClickListener(ProfileClickListener(this, 12))
            binding.tabSubtitleText.setOnClickListener(ProfileClickListener(this, 13))
            binding.overlapView.setOnClickListener(ProfileClickListener(this, 14))
        }
    }

    /**
     * Does nothing when username is null. Otherwise the presenter loads the profile by that
     * username.
     */
    fun loadProfile() {
        username?.let { name ->
            presenter.loadProfileByUsername(name)
        }
    }

    /**
     * Each sheet that reports ready triggers a reload through its owner and is then dismissed.
     * Both sheets have this fragment as owner, so if both are ready the profile loads twice.
     */
    fun dismissSheets() {
        followerSheet?.let { drawer ->
            if (drawer.isReady()) {
                drawer.owner?.loadProfile()
                drawer.dialogLazy.value.dismiss()
            }
        }
        followingSheet?.let { drawer ->
            if (drawer.isReady()) {
                drawer.owner?.loadProfile()
                drawer.dialogLazy.value.dismiss()
            }
        }
    }

    fun getBinding(): ProfileContentBinding = binding

    /**
     * index is the pager position. Only 0 and 6 show the name, divider and username headers; every
     * other index hides them and clears their text. Both radios are hidden at 0 and 6.
     */
    fun bindTabState(index: Int) {
        val isUserTab = index == 0 || index == 6

        binding.nameText.visibility = if (isUserTab) View.VISIBLE else View.GONE
        binding.nameText.text = when (index) {
            0 -> getString(R.string.profile_tab_episodes_self)
            6 -> getString(R.string.profile_tab_nfts_self)
            else -> null
        }

        binding.dividerView.visibility = if (isUserTab) View.VISIBLE else View.GONE

        binding.usernameText.visibility = if (isUserTab) View.VISIBLE else View.GONE
        binding.usernameText.text = when (index) {
            0 -> getString(R.string.profile_tab_episodes)
            6 -> getString(R.string.profile_tab_nfts)
            else -> null
        }

        // The first radio is conditional at two indices. At 2 it shows only for a verified user;
        // at 4 it shows only when the logged-in user is viewing their own profile. Indices 1, 3
        // and 5 always show it.
        binding.firstRadio.apply {
            val isShown = when (index) {
                1 -> true
                2 -> user?.isVerified == true
                3 -> true
                5 -> true
                4 -> presenter.dataManager.isLoggedIn() && user?.id == presenter.dataManager.getCurrentUser()?.id

                else -> false
            }
            visibility = if (isShown) View.VISIBLE else View.GONE

            text = when (index) {
                1 -> if (presenter.dataManager.isLoggedIn() && user?.id == presenter.dataManager.getCurrentUser()?.id) {
                    resources.getString(R.string.profile_my_notes)
                } else {
                    resources.getString(R.string.profile_member_notes)
                }
                2 -> if (user?.id == presenter.dataManager.getCurrentUser()?.id) {
                    resources.getString(R.string.profile_my_playlists)
                } else {
                    resources.getString(R.string.profile_member_playlists)
                }
                3 -> resources.getString(R.string.profile_loved, user?.lovedEpisodes)
                5 -> if (user?.id == presenter.dataManager.getCurrentUser()?.id) {
                    resources.getString(R.string.profile_created_playlists_self, user?.createdPlaylists)
                } else {
                    resources.getString(R.string.profile_created_playlists, user?.createdPlaylists)
                }
                4 -> resources.getString(R.string.profile_saved_readings, user?.savedReadings)
                else -> null
            }

            // Both typefaces are reset to normal first. Any setSortOption call below then makes
            // one of them bold and checked. The checks in the two blocks never both fire for the
            // same index, so at most one radio ends up selected. At indices 0 and 6, neither block
            // fires, and sortOption keeps its previous value.
            setTypeface(null, Typeface.NORMAL)
            when (index) {
                1 -> setSortOption(this, NotesFilter.SORT_BY_CREATE_TIME_DESC)
                // At index 2, a verified user with sub-tab 0 gets the first radio. Otherwise the
                // second block picks the follow-time sort.
                2 -> if (user?.isVerified == true && contentSubTab == 0) {
                    setSortOption(this, NotesFilter.SORT_BY_CREATE_TIME_DESC)
                }
                3 -> setSortOption(this, NotesFilter.SORT_BY_JOIN_TIME_DESC)
                4 -> if (presenter.dataManager.isLoggedIn() && user?.id == presenter.dataManager.getCurrentUser()?.id) {
                    setSortOption(this, NotesFilter.SORT_BY_JOIN_TIME_DESC)
                }

                5 -> setSortOption(this, NotesFilter.SORT_BY_CREATE_TIME_DESC)
            }

        }

        binding.secondRadio.apply {
            val isShown = when (index) {
                1 -> true
                2 -> true
                3 -> true
                4 -> true
                5 -> true
                else -> false
            }
            visibility = if (isShown) View.VISIBLE else View.GONE

            text = when (index) {
                1 -> resources.getString(R.string.profile_saved_notes)
                2 -> resources.getString(R.string.profile_saved_playlists)
                3 -> resources.getString(R.string.profile_watched_episodes, user?.watchedEpisodes)
                4 -> resources.getString(R.string.profile_loved, user?.lovedReadings)
                5 -> resources.getString(R.string.profile_loved, user?.likedPlaylists)
                else -> null
            }

            setTypeface(null, Typeface.NORMAL)
            when (index) {
                // Index 1 starts on the first radio unless the sub-tab hint is 1. In that case
                // this call moves the selection to the saved-notes radio.
                1 -> if (contentSubTab == 1) {
                    setSortOption(this, NotesFilter.SORT_BY_SAVE_TIME_DESC)
                }
                2 -> if (user?.isVerified != true || contentSubTab == 1) {
                    setSortOption(this, NotesFilter.SORT_BY_FOLLOW_TIME_DESC)
                }
                // At index 4, a visitor gets the second radio because the first is hidden for
                // them. Index 3 has no case here, so it keeps the first radio's join-time sort.
                4 -> if (!presenter.dataManager.isLoggedIn() || user?.id != presenter.dataManager.getCurrentUser()?.id) {
                    setSortOption(this, NotesFilter.SORT_BY_JOIN_TIME_DESC)
                }
            }
        }

        // The more button hides only at index 6. The note button shows only at index 5 on the
        // logged-in user's own profile.
        binding.moreButton.visibility = if (index != 6) View.VISIBLE else View.GONE
        binding.noteButton.visibility =
            if (index == 5 && presenter.dataManager.isLoggedIn() && user?.id == presenter.dataManager.getCurrentUser()?.id) View.VISIBLE else View.GONE
        contentSubTab = 0
    }

    fun isLoggedIn(): Boolean = presenter.dataManager.isLoggedIn()

    // A tapped profile link opens in the viewer's browser.
    override fun onLinkClicked(title: String?, url: String?) {
        // A null url is ignored. Any other value is handed to whatever activity handles
        // ACTION_VIEW.
        if (url != null) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
    }

    fun openLogin() {
        // Started directly rather than through loginLauncher, so no result comes back to this
        // fragment.
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("isFromMember", true)
        startActivity(intent, null)
    }

    /**
     * Does nothing until a profile is loaded. The result of the block screen comes back to
     * ProfileResultCallback with code 2.
     */
    fun openMemberBlock(isBlocked: Boolean) {
        user?.let {
            val intent = Intent(activity, MemberBlockActivity::class.java)
            intent.putExtra("userId", it.id)
            intent.putExtra("userName", it.name)
            intent.putExtra("userBlock", isBlocked)
            blockLauncher.launch(intent)
        }
    }

    fun toggleDescription() {
        // Descriptions under 4 lines have nothing to expand. Otherwise the button's selected state
        // is the toggle: a 6-line text shows 4 lines collapsed and all 6 once selected.
        if (binding.descriptionText.lineCount < 4) return
        binding.expandButton.isSelected = !binding.expandButton.isSelected
        binding.descriptionText.maxLines =
            if (binding.expandButton.isSelected) Integer.MAX_VALUE else 4
    }

    fun onFollowClicked() {
        // Returns early when no profile is loaded. The steps below run only while the fragment is
        // attached.
        val authorId = user?.id ?: return
        if (isAdded) {
            context?.let {
                AnalyticsTracker.getInstance(it).trackFollowerClicked(authorId, user?.name)
            }
            followerSheet?.let {
                // The follower sheet is shown only when isReady is false. After that, the follow
                // request goes to the presenter with the argument 1.
                if (!it.isReady()) it.dialogLazy.value.show()
            }
            presenter.followMember(authorId, 1)
        }
    }

    fun setRoleVisible(visible: Boolean) {
        binding.roleBinding.primary.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun onNoteClicked() {
        val current = user
        // Analytics fire only when a profile is loaded and the fragment is attached. The note
        // dialog opens either way, unless it is already showing.
        if (current != null && isAdded) {
            context?.let { ctx -> AnalyticsTracker.getInstance(ctx).trackNotesNumberClicked(current.id, current.name) }
        }
        noteDialog?.let {
            if (!it.dialogLazy.value.isShowing) it.dialogLazy.value.show()
        }
    }

    fun onTabClicked(view: View) {
        // Views that are not radio buttons are ignored, and other ids return without changing the
        // sort. The filter comes from the current pager index. For example, the second radio at
        // index 2 gives FOLLOW_TIME_DESC, while index 0 or 6 gives null, which empties the sort
        // choices. Analytics need a loaded profile, but the sort change happens regardless.
        if (view is RadioButton) {
            val sortOption = when (view.id) {
                R.id.firstRadio -> {
                    user?.let { u ->
                        when (binding.viewPager.currentItem) {
                            1 -> context?.let { ctx -> AnalyticsTracker.getInstance(ctx).trackMyNoteTabClicked(u.id, u.name) }
                            2 -> context?.let { ctx -> AnalyticsTracker.getInstance(ctx).trackMyTopicTabClicked(u.id, u.name) }
                            3 -> context?.let { ctx -> AnalyticsTracker.getInstance(ctx).trackLoveVideoClicked(u.id, u.name) }
                            4 -> context?.let { ctx -> AnalyticsTracker.getInstance(ctx).trackLoveReadingClicked(u.id, u.name) }
                            5 -> context?.let { ctx -> AnalyticsTracker.getInstance(ctx).trackMyListTabClicked(u.id, u.name) }
                        }
                    }
                    when (binding.viewPager.currentItem) {
                        1, 2 -> NotesFilter.SORT_BY_CREATE_TIME_DESC
                        3, 4 -> NotesFilter.SORT_BY_JOIN_TIME_DESC
                        5 -> NotesFilter.SORT_BY_CREATE_TIME_DESC
                        else -> null
                    }
                }
                R.id.secondRadio -> {
                    user?.let { u ->
                        when (binding.viewPager.currentItem) {
                            1 -> context?.let { ctx -> AnalyticsTracker.getInstance(ctx).trackSaveNoteTabClicked(u.id, u.name) }
                            2 -> context?.let { ctx -> AnalyticsTracker.getInstance(ctx).trackFollowTopicTabClicked(u.id, u.name) }
                            3 -> context?.let { ctx -> AnalyticsTracker.getInstance(ctx).trackWatchedVideoClicked(u.id, u.name) }
                            4 -> context?.let { ctx -> AnalyticsTracker.getInstance(ctx).trackSaveReadingTabClicked(u.id, u.name) }
                            5 -> context?.let { ctx -> AnalyticsTracker.getInstance(ctx).trackLoveListTabClicked(u.id, u.name) }
                        }
                    }
                    when (binding.viewPager.currentItem) {
                        1 -> NotesFilter.SORT_BY_SAVE_TIME_DESC
                        2 -> NotesFilter.SORT_BY_FOLLOW_TIME_DESC
                        3, 4, 5 -> NotesFilter.SORT_BY_JOIN_TIME_DESC
                        else -> null
                    }
                }
                else -> return
            }

            setSortOption(view, sortOption)
        }
    }

    /**
     * Checks and bolds only the button passed in, and unchecks the other. The sort sheet receives
     * the descending and ascending pair of the filter's family. For example, SAVE_TIME_ASC yields
     * [SAVE_TIME_DESC, SAVE_TIME_ASC], while null or any other filter yields an empty list. The
     * filter is then stored and the pager adapter redrawn.
     */
    fun setSortOption(button: RadioButton, filter: NotesFilter?) {
        binding.firstRadio.apply {
            isChecked = this == button
            setTypeface(null, if (this == button) Typeface.BOLD else Typeface.NORMAL)
        }
        binding.secondRadio.apply {
            isChecked = this == button
            setTypeface(null, if (this == button) Typeface.BOLD else Typeface.NORMAL)
        }

        sortController?.setItems(
            when (filter) {
                NotesFilter.SORT_BY_CREATE_TIME_DESC, NotesFilter.SORT_BY_CREATE_TIME_ASC -> listOf(
                    NotesFilter.SORT_BY_CREATE_TIME_DESC,
                    NotesFilter.SORT_BY_CREATE_TIME_ASC
                )
                NotesFilter.SORT_BY_JOIN_TIME_DESC, NotesFilter.SORT_BY_JOIN_TIME_ASC -> listOf(
                    NotesFilter.SORT_BY_JOIN_TIME_DESC,
                    NotesFilter.SORT_BY_JOIN_TIME_ASC
                )
                NotesFilter.SORT_BY_SAVE_TIME_DESC, NotesFilter.SORT_BY_SAVE_TIME_ASC -> listOf(
                    NotesFilter.SORT_BY_SAVE_TIME_DESC,
                    NotesFilter.SORT_BY_SAVE_TIME_ASC
                )
                NotesFilter.SORT_BY_FOLLOW_TIME_DESC, NotesFilter.SORT_BY_FOLLOW_TIME_ASC -> listOf(
                    NotesFilter.SORT_BY_FOLLOW_TIME_DESC,
                    NotesFilter.SORT_BY_FOLLOW_TIME_ASC
                )
                else -> listOf()
            }
        )

        sortOption = filter
        pagerAdapter?.notifyDataSetChanged()
    }

    // Moves the header into the sticky container once it has been scrolled past
    fun updateStickyHeader() {
        val rect = Rect()
        val stickyHeader = binding.stickyHeader
        // The drawing rect's top is the scroll view's current vertical scroll offset.
        binding.scrollView.getDrawingRect(rect)

        // Compares that offset minus 2 with the sticky header's bottom edge. With the header at y
        // 300 and height 50 (bottom 350), an offset of 340 gives 338 < 350, so the header goes
        // into stickyHeader. An offset of 360 gives 358 ≥ 350, so it goes into collapsedHeader.
        if (rect.top-2 < stickyHeader.y + stickyHeader.height) {
            moveLayout(binding.headerContainer, binding.stickyHeader)
        } else {
            moveLayout(binding.headerContainer, binding.collapsedHeader)
        }
    }

    // SwipeRefreshLayout.OnRefreshListener
    override fun onRefresh() {
        // The refreshing flag is set before loading so that showLoading sees it and keeps the
        // full-screen loading view hidden.
        binding.swipeRefresh.isRefreshing = true
        loadProfile()
    }

    override fun showLoading() {
        // During a pull-to-refresh, only the swipe spinner shows.
        if (!binding.swipeRefresh.isRefreshing) {
            binding.loadingView.visibility = View.VISIBLE
        }
    }

    override fun hideLoading() {
        // Clears both indicators, whichever one was showing.
        binding.swipeRefresh.isRefreshing = false
        binding.loadingView.visibility = View.GONE
    }

    // SortChangeListener
    override fun onSortChanged(filter: NotesFilter?) {
        (sortController?.dialogLazy?.value as? LoadingDialog2)?.dismiss()
        this.sortOption = filter
        pagerAdapter?.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Overwrites the host intent so that a fragment created again from the same activity
        // starts at index 1 with sub-tab 0. Nothing happens when the activity is gone.
        val intent = activity?.intent
        intent?.putExtra("KeyContentTab", UserNotesFragment::class.java.simpleName)
        intent?.putExtra("KeyContentSubTab",0)
    }
}
