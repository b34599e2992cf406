/*
 * Shows, inside a parent profile screen's pager, either the notes a profile user wrote or the
 * notes they saved, picked by which of the parent's two radio buttons is checked. setupViews reads
 * the user and sort option from the parent, builds the list and, when this is the visible page,
 * resets paging state and asks the presenter for page one. Later pages are requested when the
 * parent's scroll view reaches its bottom. Adapter, dialog and reply callbacks become presenter
 * calls or activity launches. The detail, report and share screens report back through
 * onActivityResult, routed by request code.
 */
package unnamed

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import ist.giloo.android.R
import ist.giloo.android.data.model.bean.Author
import ist.giloo.android.data.model.bean.Likes
import ist.giloo.android.data.model.bean.v2.Note
import ist.giloo.android.data.model.request.GetNotesForClientRequest
import ist.giloo.android.data.model.response.GetProfileByUsernameResponse
import ist.giloo.android.ui.login.v2.LoginActivity
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import ist.giloo.android.ui.note.NoteDetailActivity
import ist.giloo.android.ui.note.report.NoteReportActivity
import ist.giloo.android.ui.setting.qrscanner.WebViewActivity
import ist.giloo.android.util.WrapContentHeightViewPager
import java.util.ArrayList

/**
 * Must be a child of ProfileContentFragment whose view holds the scroll view, radio buttons and
 * pager looked up below; the casts and requireView calls throw otherwise.
 */
internal class UserNotesFragment : MvpFragment<NotesPresenter>(), NoteActionListener, UserActionListener, ReplyListener, NoteActions {

    lateinit var binding: ScreenBinding

    /**
     * The three dialogs are created in setupViews only when a context is available, so every use
     * goes through a null-safe call.
     */
    @JvmField var optionsDialog: OptionsDialog? = null
    private var reportHelper: ReportDialog? = null
    @JvmField var loadingHelper: LoadingDialog? = null

    private var profileUser: GetProfileByUsernameResponse.User? = null
    private var notesConfig: NotesFilter? = null

    /**
     * Set to true before each notes request; together with loadedNotes and totalNotes it gates the
     * scroll-triggered paging.
     */
    @JvmField var isLoading: Boolean = false
    /**
     * These views belong to the parent fragment and are found on first use, then cached; touching
     * them before the parent's view exists throws.
     */
    private val scrollView by lazy { requireParentFragment().requireView().findViewById<NestedScrollView>(R.id.scrollView)!! }

    private val myNotesRadio by lazy { requireParentFragment().requireView().findViewById<RadioButton>(R.id.firstRadio)!! }
    private val savedNotesRadio by lazy { requireParentFragment().requireView().findViewById<RadioButton>(R.id.secondRadio)!! }
    private val viewPager by lazy { requireParentFragment().requireView().findViewById<WrapContentHeightViewPager>(R.id.viewPager)!! }
    /**
     * Picks both the layout manager and the page size used by loadNotes.
     */
    private val isGridLayout by lazy { resources.getBoolean(R.bool.isGridLayout) }

    val adapter by lazy { NotesAdapter(true, true) }

    /**
     * Sent with every notes request; setupViews switches it to match the checked radio button.
     */
    private var showType = GetNotesForClientRequest.Filter.ShowType.MY_NOTES
    @JvmField val loadedNotes = ArrayList<Note>()
    /**
     * -1 means the total is not known yet; setupViews resets it together with clearing
     * loadedNotes.
     */
    @JvmField var totalNotes = -1

    override fun createPresenter() = NotesPresenter(this)

    override fun getLayoutId() = R.layout.screen_user_profile_notes

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ScreenBinding.inflate(inflater, container, false)
        setHasOptionsMenu(true)
        return binding.root
    }

    override fun setupViews(view: View?) {
        if (view == null) {
            return
        }

        // The page is registered with the pager whatever page is current, so the pager knows this
        // view even when off-screen.
        viewPager.registerPageView(view, PAGE_NOTES)

        // Both values are read once per setupViews; loadNotes sends nothing while either is null.
        profileUser = (parentFragment as ProfileContentFragment).user
        notesConfig = (parentFragment as ProfileContentFragment).sortOption

        context?.let { ctx ->
            optionsDialog = OptionsDialog(ctx).apply { setListener(this@UserNotesFragment) }
            reportHelper = ReportDialog(ctx)
            loadingHelper = LoadingDialog(ctx).apply { setListener(this@UserNotesFragment) }
        }

        binding.recyclerView.run {
            val itemSpacing = 16f.dpToPx()
            // Grid mode uses a two-column staggered grid with a different spacing decoration; list
            // mode uses one vertical column.
            if (isGridLayout) {
                layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
                addItemDecoration(SpaceItemDecoration(itemSpacing, 0, false))
            } else {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(SpaceItemDecoration(itemSpacing))
            }
            adapter = this@UserNotesFragment.adapter
        }
        // Without a context the adapter gets no menu listener, so note menus have nowhere to
        // report.
        context?.let { adapter.menuListener = NoteMenuListener(it, this) }

        // Off-screen, only the list is prepared; clearing and loading happen only when this is the
        // showing page.
        if (viewPager.currentItem != PAGE_NOTES) {
            return
        }

        loadedNotes.clear()
        totalNotes = -1

        // If neither radio button is checked, no title is set and nothing is loaded.
        if (myNotesRadio.isChecked) {
            // Logged-out viewers and other users both get the "other" title; the "self" title
            // needs a login whose id matches the profile's. A missing dataSource leaves the title
            // null.
            binding.titleView.text = presenter?.dataSource?.run {
                if (!isLoggedIn()) {
                    resources.getString(R.string.notes_other)
                } else if (profileUser?.id == currentUser()?.id) {
                    resources.getString(R.string.notes_self)
                } else {
                    resources.getString(R.string.notes_other)
                }
            }

            binding.actionButton.visibility = View.GONE

            showType = GetNotesForClientRequest.Filter.ShowType.MY_NOTES
            loadNotes(true)
        } else if (savedNotesRadio.isChecked) {
            binding.titleView.text = presenter?.dataSource?.run {
                if (!isLoggedIn()) {
                    resources.getString(R.string.saved_notes_other)
                } else if (profileUser?.id == currentUser()?.id) {
                    resources.getString(R.string.saved_notes_self)
                } else {
                    resources.getString(R.string.saved_notes_other)
                }
            }

            // The button shows only on one's own saved notes; any other case, including a missing
            // dataSource, hides it.
            binding.actionButton.run {
                visibility = presenter?.dataSource?.run {
                    if (!isLoggedIn()) View.GONE
                    else if (profileUser?.id == currentUser()?.id) View.VISIBLE
                    else View.GONE
                } ?: View.GONE

                setOnClickListener { openTrack() }
            }

            showType = GetNotesForClientRequest.Filter.ShowType.SAVED_NOTES
            loadNotes(true)
        }

        // Only downward scrolls (y greater than oldY) can trigger paging.
        scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, y, _, oldY ->
            if (y > oldY) {
                val vh: View = scrollView.getChildAt(scrollView.childCount - 1)
                // The distance from the viewport's bottom to the last child's bottom, e.g. child
                // bottom 2000, height 800, scrollY 1200 gives 0, meaning the end is reached.
                val diff: Int = vh.bottom - (scrollView.height + scrollView.scrollY)
                if (diff == 0) {
                    // While totalNotes is still -1 the size check fails, so no extra page is
                    // requested before the first response sets a total.
                    if (!isLoading && loadedNotes.size < totalNotes) {
                        loadNotes(false)
                    }

                }
            }
        })
    }

    override fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    fun loadNotes(clear: Boolean) {

        // A clear always loads; otherwise loading continues while the total is unknown or more
        // notes remain.
        if (clear || totalNotes == -1 || loadedNotes.size < totalNotes) {
            isLoading = true

            // Grid pages hold 12 notes and list pages 6. With 12 notes loaded in list mode, 1 + 12
            // / 6 asks for page 3. Integer division makes a partial page repeat: 7 loaded gives
            // page 2.
            val pageSize = if (isGridLayout) 12 else 6
            val pageNumber = if (clear) 1 else 1 + loadedNotes.size / pageSize

            // The request goes out only when both the profile username and the sort config are
            // present.
            profileUser?.username?.let { username ->
                notesConfig?.let { notesConfig ->
                    presenter?.loadNotes(username, showType, toSortParam(notesConfig.sort), clear, pageNumber, pageSize)
                }
            }
        }
    }

    private fun openLogin() {
        startActivity(Intent(requireContext(), LoginActivity::class.java).apply {
            putExtra("isFromMember", true)
        })
    }

    /**
     * Shared by note authors, reply receivers and user clicks to open another member's profile by
     * id and name.
     */
    private fun openMemberProfile(memberId: Int, memberName: String?) {
        startActivity(Intent(requireContext(), OtherMemberActivity::class.java).apply {
            putExtra("userId", memberId)
            putExtra("userName", memberName)
        })
    }

    private fun openTrack() {
        startActivity(Intent(requireContext(), TrackActivity::class.java))
    }

    /**
     * Logged-out users are sent to login. Otherwise followNote and followNoteAuthor are called
     * before the options dialog shows. episodeId must be non-null here or the !! throws.
     */
    override fun onSettingsClicked(episodeId: Int?, author: Author?) {
        if (!(presenter?.dataSource?.isLoggedIn() == true)) {
            openLogin()
            return
        }

        presenter?.followNote(episodeId!!)

        author?.let { presenter?.followNoteAuthor(it.id) }

        optionsDialog?.showFor(episodeId, author, presenter?.dataSource?.currentUser()?.id)
    }

    override fun onAuthorFollowClick(author: Author?) {
        if (author == null) {
            return
        }

        // Any open loading dialog is dismissed before the presenter call.
        loadingHelper?.takeIf {
            it.isShowing
        }?.dismiss()

        presenter?.unfollowAuthor(author.id, author.name)
    }

    override fun onAuthorFavorite(userId: Int?, author: Author?) {
        val ctx = context
        if (ctx == null || userId == null || author == null) {
            return
        }

        // Analytics is logged only when the author has a name; the follow request is sent either
        // way.
        author.name?.let {
            AnalyticsTracker.getInstance(ctx).logFollowAuthor(userId, author.id, it)
        }

        loadingHelper?.takeIf {
            it.isShowing
        }?.dismiss()

        presenter?.followAuthor(author.id, author.name)
    }

    override fun onTimecodeClicked(note: Note) {
        if (!(presenter?.dataSource?.isLoggedIn() == true)) {
            openLogin()
            return
        }

        // Missing episode or timecode becomes -1; the timecode is truncated to an Int. The result
        // returns under NOTE_DETAILS_CODE.
        val bundle = Bundle()
        bundle.putInt("noteId", note.id)
        bundle.putInt("episodeId", note.episode?.id ?: -1)
        bundle.putInt("timeCode", note.startTimecode?.toInt() ?: -1)
        bundle.putSerializable("likes", note.likes)
        val intent = Intent(requireContext(), NoteDetailActivity::class.java).apply {
            putExtras(bundle)
        }
        startActivityForResult(intent, NOTE_DETAILS_CODE)
    }

    /**
     * Opens the loading dialog if it is closed, then reloads the note's replies from page 1.
     */
    override fun onNoteChanged(note: Note) {
        loadingHelper?.takeIf {
            !it.isShowing
        }?.show()

        presenter?.loadReplies(note.id, 1)
    }

    override fun onReplyClicked(note: Note) {
        if (!(presenter?.dataSource?.isLoggedIn() == true)) {
            openLogin()
            return
        }

        val bundle = Bundle()
        bundle.putInt("noteId", note.id)
        bundle.putInt("episodeId", note.episode?.id ?: -1)
        bundle.putSerializable("likes", note.likes)
        bundle.putBoolean("messageFocus", true)
        startActivityForResult(Intent(requireContext(), NoteDetailActivity::class.java).apply {
            putExtras(bundle)
        }, NOTE_DETAILS_CODE)
    }

    override fun onPushed(note: Note) {
        if (!(presenter?.dataSource?.isLoggedIn() == true)) {
            openLogin()
            return
        }

        // The like is toggled locally first, so the list updates before the presenter request
        // completes.
        updateLikeState(note.id)

        presenter?.likeNote(note.id)
    }

    override fun onNoteUnlikeClick(id: Int?) {
        // A null id returns without calling the presenter.
        presenter?.unlikeNote(id ?: return)
    }

    override fun onNoteDeleted(id: Int?) {
        if (id == null) {
            return
        }

        // The matching adapter item is logged before deletion; with no match only the delete
        // request is sent.
        adapter.items.firstOrNull {
            it.id == id
        }?.let {
            AnalyticsTracker.getInstance(context).logNoteSaved(it)
        }

        presenter?.deleteNote(id)
    }

    override fun onNoteSelected(note: Note) = Unit

    /**
     * Opens a profile only when the receiver has both an id and a username.
     */
    override fun addReceiver(receiver: Note.Receiver?) {
        receiver?.takeIf {
            it.id != null && it.username != null
        }?.let {
            openMemberProfile(it.id ?: return, it.username ?: return)
        }
    }

    /**
     * Builds a temporary intent only to carry episodeId, then copies its extras into the film
     * detail intent. episodeId must be non-null.
     */
    override fun onPlayerEvent(filmTitle: String?, filmId: Int?, episodeNumber: Int?, episodeId: Int?) {
        startActivity(Intent().apply {
            putExtra("episodeId", episodeId!!)
        }.let {
            Intent(requireContext(), FilmDetailActivity::class.java).apply {
                putExtras(it)
            }
        })
    }

    override fun onEvent(title: String?, url: String?) {
        // A null url does nothing; a null title becomes an empty string.
        url?.let {
            startActivity(Intent(requireContext(), WebViewActivity::class.java).apply {
                putExtra("WEBVIEW_TITLE", title.orEmpty())
                putExtra("WEBVIEW_URL", url)
            }, ActivityOptions.makeSceneTransitionAnimation(requireActivity()).toBundle())
        }
    }

    override fun onAuthorClicked(note: Note) {
        // own notes do not open a member profile
        if (presenter?.dataSource?.isLoggedIn() == true && note.author?.id == presenter?.dataSource?.currentUser()?.id) {
            return
        }

        note.author?.let {
            // An author without a username opens no profile.
            openMemberProfile(it.id, it.username ?: return)
        }
    }

    override fun onReportNoteClick(id: Int?) {
        val intent = Intent(requireContext(), NoteReportActivity::class.java).apply {
            // A null id returns from the method before any activity starts.
            putExtra("noteId", id ?: return)
        }
        startActivityForResult(intent, NOTE_REPORT_CODE)
    }

    override fun onShared(note: Note, track: String?, album: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // Without a track the text names only author and album; the chooser result comes back
        // under NOTE_SHARE_CODE.
        val bodyText = if (track == null) {
            getString(R.string.share_note_text, note.author?.name, album)
        } else {
            getString(R.string.share_note_track_text, note.author?.name, track, album)
        }
        intent.putExtra(Intent.EXTRA_TEXT, bodyText)
        startActivityForResult(Intent.createChooser(intent, ""), NOTE_SHARE_CODE)
    }

    override fun onUserClicked(userId: Int?, userName: String?) {
        loadingHelper?.takeIf {
            it.isShowing
        }?.dismiss()

        // Navigation happens only when userName is present, and then userId must be non-null.
        userName?.let { openMemberProfile(userId!!, it) }
    }

    /**
     * Follow and unfollow both send logged-out users to login instead of calling the presenter.
     */
    override fun onFollowUser(userId: Int?, userName: String?) {
        if (presenter?.dataSource?.isLoggedIn() == true) {
            loadingHelper?.takeIf {
                it.isShowing
            }?.dismiss()

            presenter?.followAuthor(userId!!, userName)
        } else {
            openLogin()
        }
    }

    override fun onUnfollowUser(userId: Int?, userName: String?) {
        if (presenter?.dataSource?.isLoggedIn() == true) {
            loadingHelper?.takeIf {
                it.isShowing
            }?.dismiss()

            presenter?.unfollowAuthor(userId!!, userName)
        } else {
            openLogin()
        }
    }

    /**
     * Flips the like on the adapter's copy of the note and redraws that row; with no matching note
     * or no likes, nothing happens.
     */
    fun updateLikeState(noteId: Int) {
        val note = adapter.items.firstOrNull {
            it.id == noteId
        } ?: return
        val likes = note.likes ?: return

        // The users list is copied, so the note receives a new list rather than having its old one
        // changed in place.
        val users = likes.users?.let { ArrayList(it) }
        // When isLiked is null neither branch runs but the row is still redrawn. A null count
        // stays null. E.g. liked with count 5 becomes unliked with 4, and the "me" label is
        // removed from the users.
        if (likes.isLiked == true) {
            users?.remove(resources.getString(R.string.string_me))
            likes.isLiked = false
            likes.count = likes.count?.minus(1)
            likes.users = users
        } else if (likes.isLiked == false) {
            users?.add(0, resources.getString(R.string.string_me))
            likes.isLiked = true
            likes.count = likes.count?.plus(1)
            likes.users = users
        }

        adapter.notifyItemChanged(adapter.items.indexOf(note))
    }

    /**
     * Results are handled only while both a context and a view exist.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        context?.let { ctx ->
            view?.let { vw ->
                when (requestCode) {
                    NOTE_DETAILS_CODE -> {
                        if (resultCode == Activity.RESULT_OK) {
                            // When data is null the id is null, no note matches, and nothing
                            // changes.
                            val updatedNoteId: Int? = data?.getIntExtra("noteId", -1)
                            val updatedLikes: Likes? = data?.getSerializableExtra("likes") as Likes?
                            val updatedComments: Int? = data?.getIntExtra("messageCount", -1)
                            // Returned likes overwrite the fields of the note's existing likes
                            // object, so a note whose likes is null keeps it null. The row is
                            // redrawn only when likes came back.
                            adapter.items.firstOrNull { updatedNoteId != null && it.id == updatedNoteId }?.let { note ->
                                updatedLikes?.let {
                                    note.likes?.isLiked = it.isLiked
                                    note.likes?.count = it.count
                                    note.likes?.users = it.users
                                    adapter.notifyItemChanged(adapter.items.indexOf(note))
                                }

                                // -1 is the default when no count was returned, so only a real
                                // count replaces totalReplies.
                                if (updatedComments != -1) {
                                    note.totalReplies = updatedComments
                                }
                            }
                        }
                    }

                    NOTE_REPORT_CODE -> {
                        if (resultCode == Activity.RESULT_OK) {
                            // A confirmed report shows the report dialog.
                            reportHelper?.show2()
                        }
                    }

                    NOTE_SHARE_CODE -> {
                        if (resultCode == Activity.RESULT_OK) {
                            // A completed share shows a toast anchored to this fragment's view.
                            getString(R.string.referral_activations).let {
                                ToastDialog(ctx, vw, it, BundleUtil.measureText(it, 62f), null).show()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun loadMore() {
        // replies are paged 30 at a time
        loadingHelper?.takeIf {
            // noteId -1 marks no open note. E.g. 45 loaded replies request page 45 / 30 + 1 = 2.
            it.noteId != -1
        }?.let {
            presenter?.loadReplies(it.noteId, (it.replies.size / 30) + 1)
        }
    }

    companion object {
        /**
         * PAGE_NOTES is this page's pager index. The request codes differ so onActivityResult can
         * tell the detail, report and share results apart.
         */
        private const val PAGE_NOTES = 1
        private const val NOTE_SHARE_CODE = 15
        private const val NOTE_DETAILS_CODE = 16
        private const val NOTE_REPORT_CODE = 18
    }
}
