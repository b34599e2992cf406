/*
 * Requests home-page notes with a descending like-count sort and sends user actions on a note to
 * the presenter or to another screen. Loading moves in pages of ten. setupViews and onRefresh
 * start it, the scroll listener asks for the next page, and loadNotes works out the page number
 * from the adapter's row count and the refresh state. The isLoading flag and the refresh spinner
 * together keep a second load from starting until hideLoading clears them. Actions that need an
 * account check presenter.isLogin() first and open the login screen otherwise; the like toggle
 * changes the row on screen before the presenter call.
 */
package unnamed

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ist.giloo.android.R
import ist.giloo.android.data.model.bean.Author
import ist.giloo.android.data.model.bean.Sort
import ist.giloo.android.data.model.bean.v2.Note
import ist.giloo.android.data.model.request.GetNotesForClientRequest
import ist.giloo.android.ui.login.v2.LoginActivity
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity
import ist.giloo.android.ui.note.NoteDetailActivity
import ist.giloo.android.ui.note.report.NoteReportActivity
import ist.giloo.android.ui.setting.qrscanner.WebViewActivity

class NoteListFragment :
        MvpFragment<NoteListPresenter>(),
        NoteListView,
        SwipeRefreshLayout.OnRefreshListener,
        UserActionListener,
        ReplyListener,
        NoteActions {

    /**
     * Assigned in onCreateView; as a lateinit property, any access before that throws.
     */
    lateinit var binding: NoteListBinding
    @JvmField var authorPopup: OptionsDialog? = null
    private var dialogHelper: ReportDialog? = null
    @JvmField var pager: LoadingDialog? = null
    @JvmField var noteAdapter: NotesAdapter? = null
    /**
     * True from the start of loadNotes until hideLoading. The scroll listener reads it together
     * with the refresh spinner, so only one page request is in flight at a time.
     */
    @JvmField var isLoading = false

    /**
     * Cleared before each fresh load; the page number in loadNotes comes from the adapter's data,
     * not from this list.
     */
    val noteList by lazy { mutableListOf<Note>() }
    @JvmField var selectedPosition = RecyclerView.NO_POSITION
    /**
     * Results from the share chooser and the note detail screen are not acted on; these launchers
     * only start them.
     */
    private val shareLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    private val noteDetailLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    /**
     * The toast runs on each return from the report screen, whatever result code comes back.
     */
    private val reportLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                toast("舉報笔記成功")
            }

    override fun getLayoutId() = R.layout.note_list

    override fun createPresenter() = NoteListPresenter(this)

    /**
     * Makes the empty container visible unless the pull-to-refresh spinner is already up;
     * hideLoading hides it again.
     */
    override fun scrollToTop() {
        if (!binding.srl.isRefreshing) {
            binding.rlEmptyContainer.visibility = View.VISIBLE
        }
        binding.rvNotes.scrollToPosition(0)
    }

    /**
     * Opens the loading dialog when it is not already loading, then asks for page 1 of the note's
     * likes; onLoadMore fetches later pages. A null pager shows nothing but the request still goes
     * out.
     */
    override fun onNoteChanged(note: Note) {
        if (pager?.isLoading() == false) {
            pager?.dialog?.show()
        }
        presenter.loadLikedNotes(note.id, 1)
    }

    /**
     * A null id does nothing. If the note is found in the adapter, it goes to the tracker's
     * logNoteSaved first. The delete request is sent even when no row matches.
     */
    override fun onNoteDeleted(noteId: Int?) {
        if (noteId != null) {
            val note = noteAdapter?.getData()?.firstOrNull { it.id == noteId }
            note?.let {
                context?.let { context -> AnalyticsTracker.getInstance(context).logNoteSaved(it) }
            }
            presenter.deleteNote(noteId)
        }
    }

    override fun onHideNote(noteId: Int?) {
        if (noteId != null) {
            presenter.hideNote(noteId)
        }
    }

    /**
     * When logged in, authorId must be non-null or the !! throws. The loading dialog is closed
     * first if it is open.
     */
    override fun onFollowClicked(authorId: Int?, authorName: String?) {
        if (presenter.isLogin()) {
            if (pager?.isLoading() == true) {
                pager?.dismiss()
            }
            presenter.followAuthor(authorId!!, authorName)
        } else {
            openLogin()
        }
    }

    /**
     * Same flow as onFollowClicked, but sends an unfollow.
     */
    override fun onUnfollowClicked(authorId: Int?, authorName: String?) {
        if (presenter.isLogin()) {
            if (pager?.isLoading() == true) {
                pager?.dismiss()
            }
            presenter.unfollowAuthor(authorId!!, authorName)
        } else {
            openLogin()
        }
    }

    override fun onAuthorClicked(authorId: Int?, authorName: String?) {
        if (pager?.isLoading() == true) {
            pager?.dismiss()
        }
        openMemberProfile(authorId, authorName)
    }

    /**
     * Requests the author's detail and likes the passed author when present. It then shows the
     * options dialog with the current user's id, or -1 when there is none.
     */
    override fun onSettingsClicked(authorId: Int?, likes: Author?) {
        if (presenter.isLogin()) {
            presenter.getAuthorDetail(authorId!!)
            if (likes != null) {
                presenter.likeAuthor(likes.id)
            }
            authorPopup?.showOptionsDialog(authorId, likes, presenter.getCurrentUser()?.id ?: -1)
        } else {
            openLogin()
        }
    }

    /**
     * Unfollows the given author. Unlike onUnfollowClicked, it skips the login check, and a null
     * author is ignored.
     */
    override fun onAuthorFollowClicked(authorFollow: Author?) {
        if (authorFollow != null) {
            if (pager?.isLoading() == true) {
                pager?.dismiss()
            }
            presenter.unfollowAuthor(authorFollow.id, authorFollow.name)
        }
    }

    /**
     * Needs both values. The follow is logged only when the author has a name, but the follow
     * request is sent either way.
     */
    override fun onLikerFollowClicked(noteId: Int?, author: Author?) {
        if (noteId != null && author != null) {
            if (author.name != null) {
                context?.let {
                    AnalyticsTracker.getInstance(it).logFollowAuthor(noteId, author.id, author.name)
                }
            }
            if (pager?.isLoading() == true) {
                pager?.dismiss()
            }
            presenter.followAuthor(author.id, author.name)
        }
    }

    /**
     * Opens the receiver's profile; a null receiver is ignored.
     */
    override fun addReceiver(receiver: Note.Receiver?) {
        if (receiver != null) {
            val userId = receiver.id
            val userName = receiver.username
            openMemberProfile(userId, userName)
        }
    }

    override fun onAuthorClicked(note: Note) {
        val author = note.author
        if (author != null) {
            openMemberProfile(author.id, author.username)
        }
    }

    /**
     * A missing episode or start timecode becomes -1 in the extras, so the detail screen always
     * gets an int for each key.
     */
    override fun onTimecodeClicked(note: Note) {
        if (presenter.isLogin()) {
            val noteId = note.id
            val arguments = Bundle().apply {
                putInt("noteId", noteId)
                putInt("episodeId", note.episode?.id ?: -1)
                putInt("timeCode", note.startTimecode ?: -1)
                putSerializable("likes", note.likes)
            }
            val intent = Intent(activity, NoteDetailActivity::class.java)
            intent.putExtras(arguments)
            noteDetailLauncher.launch(intent, null)
        } else {
            openLogin()
        }
    }

    /**
     * Same extras as onTimecodeClicked, without timeCode and with messageFocus set to true.
     */
    override fun onReplyClicked(note: Note) {
        if (presenter.isLogin()) {
            val noteId = note.id
            val arguments = Bundle().apply {
                putInt("noteId", noteId)
                putInt("episodeId", note.episode?.id ?: -1)
                putSerializable("likes", note.likes)
                putBoolean("messageFocus", true)
            }
            val intent = Intent(activity, NoteDetailActivity::class.java)
            intent.putExtras(arguments)
            noteDetailLauncher.launch(intent, null)
        } else {
            openLogin()
        }
    }

    override fun onMoreClicked(note: Note) {
    }

    /**
     * Null ids are ignored; the toast after reporting comes from reportLauncher.
     */
    override fun onNoteReportClicked(noteId: Int?) {
        if (noteId != null) {
            val intent = Intent(activity, NoteReportActivity::class.java)
            intent.putExtra("noteId", noteId)
            reportLauncher.launch(intent, null)
        }
    }

    /**
     * With no title, the text carries the author name and link; with a title it also quotes it. A
     * null author name goes into the format as null.
     */
    override fun onShared(note: Note, title: String?, link: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        val text = if (title == null) {
            getString(R.string.share_note_link, note.author?.name, link)
        } else {
            getString(R.string.share_note_with_quote, note.author?.name, title, link)
        }
        intent.putExtra(Intent.EXTRA_TEXT, text)
        // The chooser gets an empty title.
        shareLauncher.launch(Intent.createChooser(intent, ""), null)
    }

    /**
     * The row is toggled first, so the count and liked state change without waiting for the like
     * request.
     */
    override fun onPushed(note: Note) {
        if (presenter.isLogin()) {
            val noteId = note.id
            updateNote(noteId)
            presenter.like(noteId)
        } else {
            openLogin()
        }
    }

    /**
     * Setting the spinner before loadNotes makes it pick page 1, whatever rows are already shown.
     */
    override fun onRefresh() {
        binding.srl.isRefreshing = true
        noteList.clear()
        loadNotes(
                GetNotesForClientRequest.Filter.ShowType.HOME_PAGE,
                Sort(Sort.COLUMN.LIKE_COUNT.postValue, Sort.SORT.DESC.postValue)
        )
    }

    override fun setupViews(view: View) {
        // The dialogs and adapter are created only when a context is attached. Otherwise they stay
        // null, and the safe calls through them do nothing.
        context?.let { context ->
            authorPopup = OptionsDialog(context)
            authorPopup?.setOnClickListener(this)
            dialogHelper = ReportDialog(context)
            pager = LoadingDialog(context)
            pager?.setPager(this)
            noteAdapter = NotesAdapter(true, true)
            noteAdapter?.setNoteActions(NoteMenuListener(context, this))
        }

        // Widths of 600dp or more count as a tablet and get a two-column staggered grid with its
        // own spacing. Narrower screens only get the spacing here.
        val isTabletDevice = resources.configuration.screenWidthDp >= 600
        val bottomSpace = DisplayUtils.dpToPx(16f)

        binding.rvNotes.apply {
            if (isTabletDevice) {
                layoutManager =
                        StaggeredGridLayoutManager(
                                2,
                                androidx.recyclerview.widget.StaggeredGridLayoutManager.VERTICAL
                        )
                addItemDecoration(SpaceItemDecoration(bottomSpace, 1, true))
            } else {
                addItemDecoration(SpaceItemDecoration(bottomSpace))
            }
            adapter = noteAdapter
            addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                            super.onScrollStateChanged(recyclerView, newState)
                            val isLoading = binding.srl.isRefreshing || this@NoteListFragment.isLoading
                            val layoutManager = recyclerView.layoutManager
                            val lastVisibleItemPositions =
                                    (layoutManager as? StaggeredGridLayoutManager)
                                            ?.findLastVisibleItemPositions(null)
                            // Loads more only when scrolling has stopped, no refresh or page
                            // load is running and the last visible slot equals the final adapter
                            // index. The positions come only from a staggered grid, so with any
                            // other layout manager the list is null and this never fires.
                            if (!isLoading &&
                                            newState == RecyclerView.SCROLL_STATE_IDLE &&
                                            lastVisibleItemPositions?.last() ==
                                                    noteAdapter?.getData()?.size?.minus(1)
                            ) {
                                loadNotes(
                                        GetNotesForClientRequest.Filter.ShowType.HOME_PAGE,
                                        Sort(Sort.COLUMN.LIKE_COUNT.postValue, Sort.SORT.DESC.postValue)
                                )
                            }
                        }
                    }
            )
        }

        binding.srl.apply {
            setColorSchemeResources(
                    android.R.color.holo_red_light,
                    android.R.color.holo_green_light,
                    android.R.color.holo_orange_light,
                    android.R.color.holo_blue_bright
            )
            setOnRefreshListener(this@NoteListFragment)
        }

        // Starts the first load once the views and listeners are in place.
        noteList.clear()
        loadNotes(
                GetNotesForClientRequest.Filter.ShowType.HOME_PAGE,
                Sort(Sort.COLUMN.LIKE_COUNT.postValue, Sort.SORT.DESC.postValue)
        )

        // Only switches tabs when the host is a BottomNavigationActivity; otherwise the click does
        // nothing.
        binding.emptyLayout.actionButton.setOnClickListener {
            val bottomNavigationActivity =
                    activity?.let { (it as? BottomNavigationActivity)?.navigationView }
            bottomNavigationActivity?.selectedItemId = R.id.news
        }
    }

    /**
     * Proceeds when pager is null or has a current note. For example, with 45 members loaded the
     * page is 45 / 30 + 1 = 2. A null pager sends no request, because the safe call on
     * getCurrentNote() gives null.
     */
    override fun onLoadMore() {
        if (pager == null || pager?.getCurrentNote() != RecyclerView.NO_POSITION) {
            // Pages of the likes list hold 30 members.
            val page = (pager?.members?.size ?: 0) / 30 + 1
            pager?.getCurrentNote()?.let { noteId ->
                presenter.loadLikedNotes(noteId, page)
            }
        }
    }

    fun loadNotes(showType: GetNotesForClientRequest.Filter.ShowType?, sort: Sort) {
        isLoading = true
        // Notes load ten per page, so the next page follows from the rows already shown: 0 rows
        // gives page 1, 10 gives page 2, and 15 gives page 2 again. A refresh always asks for page 1.
        val page = if (binding.srl.isRefreshing) 1 else (noteAdapter?.getData()?.size ?: 0) / 10 + 1

        // Only pages after the first are logged.
        if (page > 1) {
            context?.let { AnalyticsTracker.getInstance(it).logLoadNoteList(page) }
        }

        // Page 1 scrolls to the top and may show the empty container. Later pages show the bottom
        // progress bar unless the refresh spinner is up.
        if (page == 1) {
            scrollToTop()
        } else {
            if (!binding.srl.isRefreshing) {
                binding.loadProgress.visibility = View.VISIBLE
            }
        }

        // The filter sets only the show type, and a null showType sends null. The request asks for
        // ten notes per page with the single given sort.
        presenter.getNotes(
                GetNotesForClientRequest(
                        GetNotesForClientRequest.Filter(
                                null,
                                null,
                                showType?.postValue,
                                null
                        ),
                        10,
                        page,
                        listOf(sort)
                )
        )
    }

    /**
     * Clears the flag and each indicator that loadNotes or scrollToTop may have shown, which lets
     * the scroll listener request the next page again.
     */
    override fun hideLoading() {
        isLoading = false
        binding.srl.isRefreshing = false
        binding.rlEmptyContainer.visibility = View.GONE
        binding.loadProgress.visibility = View.GONE
    }

    /**
     * Inflates note_list and binds it; this is where binding gets its value.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.note_list, container, false)
        binding = NoteListBinding.bind(rootView)
        setHasOptionsMenu(true)
        return binding.root
    }

    fun showEmptyView(isEmpty: Boolean) {
        binding.emptyLayout.primary.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    fun openLogin() {
        val intent = Intent(activity, LoginActivity::class.java)
        intent.putExtra("isFromHotNote", true)
        startActivity(intent)
    }

    fun openMemberProfile(authorId: Int?, authorName: String?) {
        val intent = Intent(activity, OtherMemberActivity::class.java)
        intent.putExtra("userId", authorId)
        intent.putExtra("userName", authorName)
        startActivity(intent)
    }

    /**
     * Toggles the like on the note held in the adapter. A liked note becomes unliked, has the
     * default member string removed and its count lowered. An unliked note gets that string at the
     * front and its count raised, so count 5 and not liked becomes 6 and liked. A null isLiked
     * changes nothing, but the row is still refreshed.
     */
    fun updateNote(noteId: Int) {
        val note = noteAdapter?.getData()?.find { it.id == noteId }
        note?.likes?.let { like ->
            val members = like.users?.toMutableList()
            when (like.isLiked) {
                true -> {
                    members?.remove(getString(R.string.note_default_member))
                    note.likes?.isLiked = false
                    note.likes?.count = note.likes?.count?.minus(1)
                    note.likes?.users = members
                }
                false -> {
                    members?.add(0, getString(R.string.note_default_member))
                    note.likes?.isLiked = true
                    note.likes?.count = note.likes?.count?.plus(1)
                    note.likes?.users = members
                }
                null -> {}
            }
            val index = noteAdapter?.getData()?.indexOf(note) ?: -1
            noteAdapter?.updateItem(index)
        }
    }

    /**
     * A null url does nothing, and a null title becomes an empty string. The transition bundle
     * comes from the hosting activity.
     */
    override fun onEvent(title: String?, url: String?) {
        url?.let {
            val intent = Intent(activity, WebViewActivity::class.java)

            intent.putExtra("WEBVIEW_TITLE", title ?: "")
            intent.putExtra("WEBVIEW_URL", it)

            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity).toBundle())
        }
    }

    /**
     * Only episodeId reaches the film detail screen, and it must be non-null or the !! throws. It
     * is put on a bare intent whose extras are then copied over.
     */
    override fun onPlayerEvent(img: String?, position: Int?, index: Int?, episodeId: Int?) {
        val intent = Intent()
        intent.putExtra("episodeId", episodeId!!)
        val filmDetailIntent = Intent(activity, FilmDetailActivity::class.java)
        filmDetailIntent.putExtras(intent)
        startActivity(filmDetailIntent)
    }
}
