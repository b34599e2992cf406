package ist.giloo.android.ui.note;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;
import ist.giloo.android.data.model.bean.Author;
import ist.giloo.android.data.model.bean.Likes;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.data.model.response.NoteReplyResponse;
import ist.giloo.android.data.model.response.v2.GetEpisodeResponse;
import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.main.member.other_member_profile.OtherMemberActivity;
import ist.giloo.android.ui.note.report.NoteReportActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppDataSource;
import unnamed.AuthorClickListener;
import unnamed.BasePresenter;
import unnamed.LazyField;
import unnamed.NoteDetailBinding;
import unnamed.NoteDetailClickListener;
import unnamed.NoteImagesAdapter;
import unnamed.NoteListPresenter;
import unnamed.NoteReplyAdapter;
import unnamed.NoteReplyListener;
import unnamed.NoteView;
import unnamed.OptionsDialog;
import unnamed.UserActionListener;
import unnamed.LoadingDialog;
import unnamed.ReplyActionHandler;
import unnamed.ReplyClickAction;
import unnamed.RequestUsersDialog;
import unnamed.ScrollListener;

/**
 * The page of one note: its text and likes, the episode it was written on (with the ways to watch
 * it), its replies, and the bar to write a reply or push (like) the note.
 *
 * Started with the note's id ("noteId"), its episode ("episodeId", -1 for none), the time code to
 * start the episode at ("timeCode", -1 for none), the likes the list already showed ("likes") and
 * "messageFocus" to open on the reply input.
 */
public final class NoteDetailActivity extends BaseActivity<NoteListPresenter> implements NoteView, NoteReplyListener, UserActionListener {
    public static final int REQUEST_CODE = 16;
    public static final int startMode = 0;
    /** Replies asked for per page. */
    public static final int PAGE_SIZE = 20;

    public NoteDetailBinding binding;
    public GetEpisodeResponse episode;
    public Note note;
    /** The reply that the reply being written answers; cleared when it is sent. */
    public Integer replyTargetId;
    /** The reply being edited. */
    public Integer modifyReplyId;
    public final ArrayList<NoteReplyResponse> replies = new ArrayList<>();
    public boolean isLoading;
    public int replyTotal;
    public int replyPage;
    public boolean messageFocus;
    /** Shown likes before the user's own toggle, to put back when the push fails. */
    private Likes likesBeforeToggle;
    private Likes likes;
    /** The likes and reply count shown, handed back to the list that opened the page for its row. */
    private final Intent result = new Intent();

    public final LazyField startTimecode = new LazyField(() -> getIntent().getIntExtra("timeCode", -1));
    public final LazyField emptyLikes = new LazyField(() -> new Likes(0, false, new ArrayList<>()));
    public final LazyField imagesAdapter = new LazyField(NoteImagesAdapter::new);
    public final LazyField optionsDialog = new LazyField(() -> new OptionsDialog(this));
    public final LazyField optionsDialogLazy = optionsDialog;
    public final LazyField replyActionHandler = new LazyField(() -> new ReplyActionHandler(this));
    public final NoteReplyAdapter replyAdapter = new NoteReplyAdapter();
    private RequestUsersDialog dialogController;
    private LoadingDialog playerController;

    @Override
    public int getLayoutId() {
        return R.layout.activity_note_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        return new NoteListPresenter(this);
    }

    @Override
    public void initViews() {
        // BaseActivity has set the layout as content; its root is the content frame's child.
        binding = NoteDetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        messageFocus = getIntent().getBooleanExtra("messageFocus", false);
        Likes given = (Likes) getIntent().getSerializableExtra("likes");
        showLikes(given != null ? given : (Likes) emptyLikes.getValue());

        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationIcon(R.drawable.ic_back);
        binding.toolbar.setNavigationOnClickListener(new NoteDetailClickListener(this, 0));

        binding.imageList.setLayoutManager(new LinearLayoutManager(this));
        binding.imageList.setAdapter((NoteImagesAdapter) imagesAdapter.getValue());
        binding.moreButton.setOnClickListener(v -> openOptions());
        ((OptionsDialog) optionsDialog.getValue()).setListener(this);

        replyAdapter.items = replies;
        replyAdapter.listener = this;
        binding.replyList.setLayoutManager(new LinearLayoutManager(this));
        binding.replyList.setAdapter(replyAdapter);
        // The page's scroll shows the push button while the likes are out of view and loads the
        // next replies at the end (ScrollListener, kind 6).
        ScrollListener scrollListener = new ScrollListener(6, this);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (view, scrollX, scrollY, oldScrollX, oldScrollY) -> scrollListener.onScrollChanged(view, scrollY));

        binding.pushButton.setOnClickListener(new NoteDetailClickListener(this, 7));
        binding.likeView.setOnClickListener(new NoteDetailClickListener(this, 8));
        binding.textTitle.setOnClickListener(new NoteDetailClickListener(this, 16));
        binding.timeCodeButton.setOnClickListener(new NoteDetailClickListener(this, 13));
        binding.avatarRequestedUsers.setOnClickListener(new NoteDetailClickListener(this, 6));
        binding.textRequestCount.setOnClickListener(new NoteDetailClickListener(this, 5));
        binding.textReplyCount.setOnClickListener(new NoteDetailClickListener(this, 14));
        binding.sendButton.setOnClickListener(new NoteDetailClickListener(this, 15));
        binding.replyInput.setHint(getString(R.string.reply_hint));

        showLoading();
        presenter.loadNote(getNoteId());
        if (getMessageId() != -1) {
            presenter.loadEpisode(getMessageId());
        }
        loadReplies(true);
        if (messageFocus) {
            showReplyInput(null);
        }
    }

    public int getNoteId() {
        return getIntent().getIntExtra("noteId", -1);
    }

    /** The id of the episode the note was written on, -1 when it has none. */
    public int getMessageId() {
        return getIntent().getIntExtra("episodeId", -1);
    }

    public NoteReplyAdapter getReplyAdapter() {
        return replyAdapter;
    }

    public RequestUsersDialog getDialogController() {
        if (dialogController == null) {
            dialogController = new RequestUsersDialog(this);
        }
        return dialogController;
    }

    /** The sheet of the members who liked the note. */
    public LoadingDialog getPlayerController() {
        if (playerController == null) {
            playerController = new LoadingDialog(this);
        }
        return playerController;
    }

    /** Loads the first page of top-level replies (fresh) or the next one. */
    public void loadReplies(boolean fresh) {
        if (fresh) {
            replies.clear();
            replyPage = 0;
        }
        isLoading = true;
        replyPage++;
        presenter.loadReplies(getNoteId(), replyPage, PAGE_SIZE);
    }

    public void openLoginPage() {
        startActivity(new Intent(this, LoginActivity.class).putExtra("isFromNoteDetail", true));
    }

    public void openMemberProfile(Integer userId, String username) {
        Intent intent = new Intent(this, OtherMemberActivity.class);
        intent.putExtra("userId", userId);
        intent.putExtra("userName", username);
        startActivity(intent);
    }

    public void onAuthorClicked(Author author) {
        if (author != null) {
            openMemberProfile(author.getId(), author.getUsername());
        }
    }

    public void onReplyUserClicked(NoteReplyResponse.User user) {
        if (user != null) {
            openMemberProfile(user.getId(), user.getUsername());
        }
    }

    /** Answers a reply: the input names its author, and the send goes to that reply. */
    public void onReplyClicked(NoteReplyResponse reply) {
        if (!((AppDataSource) presenter.dataSource).isLoggedIn()) {
            openLoginPage();
            return;
        }
        Integer target = reply.getParentId() != null ? reply.getParentId() : reply.getId();
        NoteReplyResponse.User user = reply.getUser();
        binding.replyInput.setHint(getString(R.string.reply_to_target_hint, user != null ? user.getName() : ""));
        showReplyInput(target);
    }

    /** Likes or takes back the like of a reply, as its row's like button does. */
    public void likeReply(NoteReplyResponse reply) {
        new ReplyClickAction(binding.pushButton, this, reply, 5).onClick(binding.pushButton);
    }

    /** Opens the reply bar's input with the keyboard; target is the reply it answers, or null. */
    public void showReplyInput(Integer target) {
        replyTargetId = target;
        binding.replyInput.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.replyInput, InputMethodManager.SHOW_IMPLICIT);
    }

    public void showRequestedUsers(boolean show) {
        binding.layoutRequest.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Shows the likes and pushes of the note (the pushed state on the push button). */
    public void showLikes(Likes likes) {
        this.likes = likes;
        Integer count = likes.getCount();
        binding.textLikes.setText(getString(R.string.note_likes_count, count != null ? count : 0));
        binding.pushButton.setSelected(Boolean.TRUE.equals(likes.isLiked()));
        setResult(RESULT_OK, result.putExtra("noteId", getNoteId()).putExtra("likes", likes));
    }

    /** Pushes or takes back the push of the note on screen, before the backend answers. */
    public void toggleNoteLike() {
        likesBeforeToggle = likes;
        showLikes(likes.toggle(String.valueOf(((AppDataSource) presenter.dataSource).getCurrentUser().getId())));
    }

    /** The backend refused the push: the likes shown before it come back. */
    public void revertLikeState() {
        if (likesBeforeToggle != null) {
            showLikes(likesBeforeToggle);
            likesBeforeToggle = null;
        }
    }

    public void showReplyCount(Note note) {
        binding.textContent.setText(note.getContent());
        Integer total = note.getTotalReplies();
        binding.textReplyCount.setText(getString(R.string.note_replies_count, total != null ? total : 0));
    }

    public void showContent(int total) {
        binding.textReplyCount.setText(getString(R.string.note_replies_count, total));
        setResult(RESULT_OK, result.putExtra("messageCount", total));
    }

    /** A like of a reply, shown before the backend answers. */
    public void updateReplyLike(Integer replyId, boolean liked) {
        for (int i = 0; i < replies.size(); i++) {
            NoteReplyResponse reply = replies.get(i);
            if (replyId.equals(reply.getId())) {
                setLiked(reply, liked);
                replyAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /** A like of a reply to a reply, shown before the backend answers. */
    public void updateChildReplyLike(Integer parentId, Integer replyId, boolean liked) {
        for (int i = 0; i < replies.size(); i++) {
            NoteReplyResponse parent = replies.get(i);
            if (parentId != null && parentId.equals(parent.getId())) {
                for (NoteReplyResponse child : parent.getData()) {
                    if (child != null && replyId != null && replyId.equals(child.getId())) {
                        setLiked(child, liked);
                    }
                }
                replyAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    private static void setLiked(NoteReplyResponse reply, boolean liked) {
        boolean was = Boolean.TRUE.equals(reply.isLiked());
        if (was != liked) {
            int count = reply.getLikeCount() != null ? reply.getLikeCount() : 0;
            reply.setLikeCount(Math.max(0, count + (liked ? 1 : -1)));
        }
        reply.setLiked(liked);
    }

    /** The like of a reply failed (or, with reload, the reply changed): its row is drawn again. */
    public void refreshReply(int replyId, boolean reload) {
        for (int i = 0; i < replies.size(); i++) {
            NoteReplyResponse reply = replies.get(i);
            if (reply.getId() != null && reply.getId() == replyId) {
                if (reload) {
                    setLiked(reply, !Boolean.TRUE.equals(reply.isLiked()));
                }
                replyAdapter.notifyItemChanged(i);
                return;
            }
        }
    }

    public void scrollToReply(NoteReplyAdapter adapter, Integer position) {
        int index = position != null ? position : adapter.getItemCount() - 1;
        if (index >= 0 && index < adapter.getItemCount()) {
            View row = binding.replyList.getLayoutManager().findViewByPosition(index);
            if (row != null) {
                binding.scrollView.smoothScrollTo(0, binding.replyList.getTop() + row.getTop());
            }
        }
    }

    public void updateLikeIcon(boolean show) {
        binding.pushButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void startPlayback(int startTimecode) {
        playVideo(startTimecode);
    }

    /** Plays the note's episode from the given time code (from the start when null). */
    public void playVideo(Integer startTimecode) {
        if (episode == null || episode.getId() == null) {
            return;
        }
        Intent intent = new Intent(this, FilmDetailActivity.class);
        intent.putExtra("episodeId", episode.getId());
        if (startTimecode != null) {
            intent.putExtra("timeCode", startTimecode);
        }
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        isLoading = true;
    }

    @Override
    public void hideLoading() {
        isLoading = false;
    }

    @Override
    public void hideProgress() {
        isLoading = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the subscription screen (103): the episode may be playable now.
        if (requestCode == 103 && getMessageId() != -1) {
            presenter.loadEpisode(getMessageId());
        }
    }

    /** The note's options: whether it is saved and its author followed is asked first. */
    public void openOptions() {
        if (note != null) {
            new ReplyClickAction(this, note.getId(), note.getAuthor(), 4).onClick(binding.moreButton);
        }
    }

    /** An option of the note's options sheet (OptionsDialog.SAVE, FOLLOW, REPORT). */
    @Override
    public void onSelected(Integer index) {
        OptionsDialog options = (OptionsDialog) optionsDialog.getValue();
        if (note == null || index == null) {
            return;
        }
        switch (index) {
            case OptionsDialog.SAVE:
                presenter.saveNote(note.getId(), !options.saved);
                return;
            case OptionsDialog.FOLLOW:
                if (note.getAuthor() != null) {
                    presenter.followAuthor(note.getAuthor().getId(), !options.followed);
                }
                return;
            default:
                Intent intent = new Intent(this, NoteReportActivity.class);
                intent.putExtra("noteId", note.getId());
                startActivity(intent);
        }
    }

    public List<NoteReplyResponse> getReplies() {
        return replies;
    }
}
