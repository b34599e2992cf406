/*
 * Runs the film detail screen: it loads one episode page through the presenter, shows its tabs in
 * a pager, and keeps an embedded video player fragment inside whichever container fits the current
 * scroll position. Every network call goes through presenter.dataSource.api, is observed on the
 * main scheduler, and has its observer added to presenter.disposables. Actions that need an
 * account (playing, adding to the watchlist) open the login screen with request code 16 instead,
 * and that result reloads the episode. Download state arrives by local broadcast while the screen
 * is resumed, and also from presenter.getOfflineItem on each resume.
 */
package ist.giloo.android.ui.main.film_detail;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bitmovin.player.api.offline.options.OfflineOptionEntryState;

import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.bean.v2.User;
import ist.giloo.android.data.model.request.AddNoteRequest;
import ist.giloo.android.data.model.response.GetUserPlaylistsByEpisodeResponse;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.data.model.response.v2.GetVideoResponse;
import ist.giloo.android.ui.login.v2.LoginActivity;
import ist.giloo.android.ui.setting.SettingActivity;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import androidx.appcompat.app.ActionBar;
import unnamed.AlertDialogBuilder;
import unnamed.Analytics;
import unnamed.AnalyticsTracker;
import io.reactivex.Observable;
import unnamed.AppDataSource;
import unnamed.BasePresenter;
import unnamed.BundleUtil;
import com.google.android.gms.cast.framework.CastButtonFactory;
import unnamed.ContextUtils;
import unnamed.DialogClickAction;
import unnamed.DialogDismissAction;
import unnamed.ErrorModel;
import unnamed.FilmDetailInfoFragment;
import unnamed.Tab;
import unnamed.TaggedWrapper;
import unnamed.ReceiverCallback;
import unnamed.EpisodeInfo;
import unnamed.EpisodePageObserver;
import unnamed.FilmDetailBinding;
import unnamed.FilmDetailClickListener;
import unnamed.FilmDetailPlaylistListener;
import unnamed.FilmDetailPageListener;
import unnamed.FilmDetailPagerAdapter;
import unnamed.FilmDetailPresenter;
import unnamed.FilmDetailView;
import androidx.fragment.app.FragmentManager;
import unnamed.FragmentTransactionCompat;
import unnamed.LoadingDialog2;
import unnamed.LocalBroadcasts;
import unnamed.NetworkType;
import unnamed.NoteListener;
import unnamed.NoteObserver;
import unnamed.NoteViewModel;
import unnamed.NotesFilter;
import unnamed.OfflineItem;
import unnamed.ParallaxStyles;
import unnamed.PlayerMode;
import unnamed.FilmDetailObserver;
import unnamed.PushMessageHandler;
import unnamed.PushTask;
import unnamed.BottomSheetDialogController;
import unnamed.RefreshListener;
import unnamed.SchedulerProvider;
import unnamed.SortChangeListener;
import unnamed.VideoPlayerFragment;
import unnamed.VideoProgress;

/**
 * Besides the presenter's view callbacks, the activity takes pull-to-refresh (onRefresh), the note
 * sort sheet's choice (onSortChanged) and new notes (addNote).
 */
public class FilmDetailV2Activity extends CustomPlaybackActivity<FilmDetailPresenter> implements FilmDetailView, RefreshListener, SortChangeListener, NoteListener {
    public static final int DEFAULT_SORT_INDEX = 0;
    private static final int NOTE_LOGIN_REQUEST_CODE = 16;
    private static final int RC_SETTING = 103;
    /**
     * Taken from the "episodeId" extra in initViews, with 1 when the extra is missing; loadEpisode
     * requests this id.
     */
    public int episodeId = 1;
    public boolean autoPlay = false;
    public NotesFilter sortMode = NotesFilter.SORT_BY_TIME;
    public boolean isPlayable = false;
    public int selectedTab = -1;
    /**
     * Null until the episode page has loaded; share, showAboutDialog and updateDownloadStatus
     * check for null, while setFavoriteState, playVideo and onSortChanged read it directly.
     */
    public EpisodePageResponse episode;
    public GetVideoResponse videoResponse;
    public FilmDetailBinding binding;
    public BottomSheetDialogController sortDialog;
    public NoteViewModel notePopup;
    public FilmDetailPagerAdapter pagerAdapter;
    /**
     * Kept in one final field so that onPause unregisters the same instance that onResume
     * registered.
     */
    public final ReceiverCallback downloadReceiver = new ReceiverCallback(5, this);

    public final void openLoginActivity() {
        Intent intent = new Intent(FilmDetailV2Activity.this, LoginActivity.class);
        intent.putExtra("isFromFilmDetail", true);
        // The result comes back in onActivityResult under NOTE_LOGIN_REQUEST_CODE, which reloads
        // the episode so the page reflects the new login.
        startActivityForResult(intent, NOTE_LOGIN_REQUEST_CODE);
    }

    public final void unsaveFromPlaylist(int playlistId) {
        // Works on the note popup adapter's own list, so the flag change is visible to the adapter
        // before it redraws the row.
        List<GetUserPlaylistsByEpisodeResponse.Data> data = notePopup.getAdapter().items;
        for (GetUserPlaylistsByEpisodeResponse.Data d : data) {
            // The null check comes before the comparison because unboxing a null id would throw;
            // only the first matching playlist is updated.
            if (d.getId() != null && d.getId() == playlistId) {
                d.setSaved(false);
                // Adapter positions run one ahead of list indexes here: list index 0 is redrawn at
                // adapter position 1, index 3 at position 4.
                notePopup.getAdapter().notifyItemChanged(data.indexOf(d) + 1);
                break;
            }
        }
    }

    public final void saveToPlaylist(int playlistId) {
        List<GetUserPlaylistsByEpisodeResponse.Data> data = notePopup.getAdapter().items;
        for (GetUserPlaylistsByEpisodeResponse.Data d : data) {
            if (d.getId() != null && d.getId() == playlistId) {
                d.setSaved(true);
                // Same position offset as unsaveFromPlaylist: the list index plus one.
                notePopup.getAdapter().notifyItemChanged(data.indexOf(d) + 1);
                break;
            }
        }
    }

    @Override
    public final void share() {
        // Before the episode page has loaded there is nothing to share, so the click does nothing.
        if (episode != null) {
            AnalyticsTracker.getInstance(getApplicationContext()).logVideoShared(EpisodeInfo.fromResponse(episode));
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Giloo film");
            // The shared text is built from a string resource filled with the title, the story and
            // the episode's share link.
            sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_message, episode.getTitleZhTw(), episode.getStoryZhTw(), episode.getShareLink()));
            startActivity(Intent.createChooser(sendIntent, "Share Giloo via"));
        }
    }

    @Override
    public final void hideLoading() {
        // Clears both indicators, because showLoading may have shown the spinner or the
        // pull-to-refresh may still be running.
        binding.pageRefreshContainer.setRefreshing(false);
        binding.loading.setVisibility(View.GONE);
    }

    @Override
    public final void addNote(Episode episode, String noteText) {
        // Notes need an episode id; without one no request is sent.
        if (episode.getId() == null) return;
        AppDataSource dataSource = presenter.dataSource;
        User user = dataSource.getUser();
        // A missing user counts as id -1, and no note is sent for id -1.
        if ((user == null ? -1 : dataSource.getUser().getId()) != -1) {
            AddNoteRequest request = new AddNoteRequest(dataSource.getUser() != null ? dataSource.getUser().getId() : -1, noteText, episode.getId());
            Observable single = dataSource.api.addNote(request).observeOn(SchedulerProvider.main());
            // The observer gets the presenter and the episode, so the response is handled by the
            // presenter.
            NoteObserver observer = new NoteObserver(presenter, episode, 0);
            single.subscribe(observer);
            presenter.disposables.add(observer);
        }
    }

    public final void addToWatchlist() {
        AppDataSource dataSource = presenter.dataSource;
        // Without a login, the login screen opens instead; no request is sent.
        if (!dataSource.isLoggedIn()) {
            openLoginActivity();
        } else {
            Observable single = dataSource.api.addToWatchlist(episode.getId()).observeOn(SchedulerProvider.main());
            FilmDetailObserver callback = new FilmDetailObserver(presenter, 2);
            single.subscribe(callback);
            presenter.disposables.add(callback);
            // The buttons switch to the added state right after subscribing, without waiting for
            // the response.
            setFavoriteState(true);
        }
    }

    public final void playVideo(int previewId, boolean isFullOpen) {
        AppDataSource dataSource = presenter.dataSource;
        // Login comes first, so a logged-out user never reaches the network or license checks.
        if (!dataSource.isLoggedIn()) {
            openLoginActivity();
            return;
        }
        // The wifi-only check applies only when isFullOpen is false. It blocks playback when the
        // stored network type is WIFI and the device is not on wifi.
        if (!isFullOpen) {
            NetworkType networkType = dataSource.getNetworkType();
            if (NetworkType.WIFI == networkType && !ContextUtils.isWifiConnected(this)) {
                showWifiOnlyDialog();
                return;
            }
        }
        // The license end date is checked only when isFullOpen is true, so the other calls play
        // even after that date.
        if (isFullOpen) {
            // 判斷 日期是否過期
            String licenseEndDate = episode.getLicenseEndDate();
            if (!TextUtils.isEmpty(licenseEndDate)) {
                try {
                    // The 'Z' is a quoted literal, so the pattern reads the date in the device's
                    // default time zone rather than as UTC.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    Date targetDate = sdf.parse(licenseEndDate);
                    Date today = Calendar.getInstance().getTime();
                    // For example, a license ending 2020-01-01T00:00:00.000Z read on any later day
                    // shows the expired message and returns before the player is touched.
                    if (today.after(targetDate)) {
                        Toast.makeText(this, getString(R.string.expired_play_message), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // A stored offline copy is looked up by the episode's video id and passed to the player
        // together with the preview id.
        OfflineItem offlineItem = presenter.getOfflineItem(episode.getPositiveVideoId());
        playerFragment.playEpisode(episode.getPositiveVideoId(), offlineItem, previewId);
        // The overlay is hidden once playback starts; onBackPressed shows it again when the cast
        // layout is gone.
        binding.overlay.setVisibility(View.GONE);
    }

    public final void updateDownloadButton(OfflineOptionEntryState state, int completionRate) {
        switch (state) {
            // Suspended and Downloading look the same: the pause icon and a visible progress ring
            // set to completionRate.
            case Suspended:
                binding.startDownload.setBackgroundResource(R.drawable.download_pause);
                binding.downloadLoader.setVisibility(View.VISIBLE);
                binding.downloadLoader.setProgress(completionRate);
                break;
            case Downloading:
                binding.startDownload.setBackgroundResource(R.drawable.download_pause);
                binding.downloadLoader.setVisibility(View.VISIBLE);
                binding.downloadLoader.setProgress(completionRate);
                break;
            case Downloaded:
                binding.startDownload.setBackgroundResource(R.drawable.download_finish);
                // The progress is set to 100 before the ring is hidden, so it will not show a
                // stale value if it becomes visible again.
                binding.downloadLoader.setProgress(100);
                binding.downloadLoader.setVisibility(View.GONE);
                break;
            // Every other state, including NotDownloaded, goes back to the start icon with the
            // ring hidden at 0.
            default:
                binding.downloadLoader.setProgress(0);
                binding.downloadLoader.setVisibility(View.GONE);
                binding.startDownload.setBackgroundResource(R.drawable.download_start);
                break;
        }
    }

    /** The action row's share button: shares the episode (see share). */
    public final void handleClickAction() {
        share();
    }

    /** A dialog about the film: its title and its story; nothing shows before the episode loads. */
    public final void showAboutDialog() {
        if (episode == null) {
            return;
        }
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.params.title = episode.getTitleZhTw();
        builder.params.message = episode.getStoryZhTw();
        builder.setPositiveButton(android.R.string.ok, null);
        builder.create().show();
    }

    public final void showSortDialog() {
        // The dialog offers adding a note or cancelling; the sort options themselves are in
        // sortDialog, not here.
        AlertDialogBuilder builder = new AlertDialogBuilder(this);

        builder.params.title = getString(R.string.note);

        builder.setPositiveButton(getString(R.string.add_note), new DialogClickAction(this, 2));
        builder.setNegativeButton(getString(R.string.dialog_cancel), new DialogDismissAction(8));

        builder.create().show();
    }

    public final void setFavoriteState(boolean state) {

        // Reads the count from the loaded episode, so the episode must be loaded before this is
        // called.
        int requestCount = episode.getRequestCount();
        // A US-locale DecimalFormat with "#,###" groups thousands with commas regardless of the
        // device locale.
        DecimalFormat formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
        formatter.applyPattern("#,###");

        binding.addWatchList.setSelected(state);
        // Both buttons are disabled once selected, so the item cannot be added twice from this
        // screen.
        binding.addWatchList.setEnabled(!state);
        binding.favoriteText.setText(state ? R.string.favorite_added : R.string.favorite_add);
        binding.favorite.setSelected(state);
        binding.favorite.setEnabled(!state);
        binding.favorite.setText(state ? R.string.favorite_added : R.string.favorite);
        // The shown count is one above or one below the episode's count: with requestCount 1234,
        // true shows "1,235" and false shows "1,233".
        binding.watchListCount.setText(state ? formatter.format(requestCount + 1) : formatter.format(requestCount - 1));
    }

    public final void updatePlayButtonVisibility() {
        // 如果 已 登入狀態 才顯示播放鍵
        if (isPlayable && presenter.dataSource.isLoggedIn()) {
            // INVISIBLE keeps the button's space in the layout. The episode must be loaded
            // whenever isPlayable is true and the user is logged in, because getCanPlay is read
            // from it.
            binding.startDownload.setVisibility(episode.getCanPlay() ? View.VISIBLE : View.INVISIBLE);
        } else {
            binding.startDownload.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final BasePresenter createPresenter() {
        // Created once and reused, so every later call returns the same presenter.
        if (presenter == null) {
            presenter = new FilmDetailPresenter(this);
        }
        return presenter;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_film_detail_v2;
    }

    @Override
    public final void initViews() {
        // The view comes from the binding, and every view reference below goes through it.
        binding = FilmDetailBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        episodeId = getIntent().getIntExtra("episodeId", 1);
        // autoPlay defaults to false when the "episodeAutoPlay" extra is missing.
        autoPlay = getIntent().getBooleanExtra("episodeAutoPlay", false);
        new ArrayList<>();

        binding.pageRefreshContainer.setColorSchemeResources(android.R.color.holo_red_light, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_blue_bright);
        binding.pageRefreshContainer.setOnRefreshListener(this);

        CastButtonFactory.setUpMediaRouteButton(getApplicationContext(), binding.cast);

        // The sort sheet reports the chosen filter back to this activity's onSortChanged; it
        // offers the two filters listed in this order.
        sortDialog = new BottomSheetDialogController(this, this);
        sortDialog.setItems(Arrays.asList(NotesFilter.SORT_BY_TIME, NotesFilter.SORT_BY_PUSH));
        notePopup = new NoteViewModel(this);
        // The popup's playlist listener calls back into this activity.
        notePopup.listener = new FilmDetailPlaylistListener(this);

        pagerAdapter = new FilmDetailPagerAdapter(this, getSupportFragmentManager());
        binding.linkPager.setAdapter(pagerAdapter);
        // Swiping is turned off, so pages change only through the tab layout and the tab click
        // listeners.
        binding.linkPager.setPagingEnabled(false);
        binding.linkPager.addOnPageChangeListener(new FilmDetailPageListener(0, this));
        binding.context.setupWithViewPager(binding.linkPager, false);
        binding.back.setVisibility(View.INVISIBLE);
        // The first episode load starts here; pull-to-refresh and some activity results run it
        // again.
        loadEpisode();

        ParallaxStyles parallaxStyle = new ParallaxStyles();
        binding.backdrop.setEnableScrollParallax(true);
        binding.backdrop.setParallaxStyles(parallaxStyle);
        initCallbacks();
    }

    private void initCallbacks() {
        // Each view gets the activity and its own integer code; no code is reused among these
        // listeners.
        binding.clickCommentView.setOnClickListener(new FilmDetailClickListener(this, 15));
        binding.layoutNoteSort.setOnClickListener(new FilmDetailClickListener(this, 4));
        binding.layoutNoteMore.setOnClickListener(new FilmDetailClickListener(this, 5));
        binding.layoutNoteList.setOnClickListener(new FilmDetailClickListener(this, 6));

        binding.layoutBackView.setOnClickListener(new FilmDetailClickListener(this, 7));
        binding.layoutShareView.setOnClickListener(new FilmDetailClickListener(this, 8));
        binding.layoutSearchView.setOnClickListener(new FilmDetailClickListener(this, 9));

        binding.addWatchList.setOnClickListener(new FilmDetailClickListener(this, 10));
        binding.favorite.setOnClickListener(new FilmDetailClickListener(this, 11));
        binding.layoutDownloadView.setOnClickListener(new FilmDetailClickListener(this, 12));

        binding.cast.setOnClickListener(new FilmDetailClickListener(this, 16));
        binding.more.setOnClickListener(new FilmDetailClickListener(this, 17));
        binding.startDownload.setOnClickListener(new FilmDetailClickListener(this, 18));
        binding.back.setOnClickListener(new FilmDetailClickListener(this, 19));
        binding.commentBtn.setOnClickListener(new FilmDetailClickListener(this, 20));

        binding.mTabInfo.setOnClickListener(new FilmDetailClickListener(this, 3));
        binding.mTabNote.setOnClickListener(new FilmDetailClickListener(this, 0));
        binding.mTabList.setOnClickListener(new FilmDetailClickListener(this, 1));
        binding.mTabChart.setOnClickListener(new FilmDetailClickListener(this, 2));
    }

    public final void updatePlayerLayout() {
        // First case: with the cast layout showing and the player embedded, the player container
        // moves into the cast output until castContent scrolls below the cast layout.
        if (binding.castLayout.getVisibility() == View.VISIBLE && getPlayerFragment().getPlayerMode() == PlayerMode.EMBED
                && !isViewBelow(binding.castContent, binding.castLayout)) {
            moveViewToGroup(binding.castOutput, binding.playerContainer);
        } else if (!isViewBelow(binding.castContent, binding.videoLayout)) {
            binding.videoLayout.setBackgroundColor(getColor(R.color.transparent50));
            moveViewToGroup(binding.playerOutput, binding.playerContainer);
        } else {
            binding.videoLayout.setBackgroundColor(Color.TRANSPARENT);
            moveViewToGroup(binding.castContent, binding.playerContainer);
        }
    }

    public final boolean isViewBelow(View view1, View view2) {
        Rect scrollBounds = new Rect();
        // The clipping view's drawing rect gives its current scroll offset in scrollBounds.top.
        binding.clipIt.getDrawingRect(scrollBounds);

        float top1 = view1.getY();
        // True when view1's bottom edge is lower than the scroll offset plus view2's height, minus
        // a 2px margin. For example, scroll top 300, view2 height 200, view1 y 400 and height 150
        // gives 498 < 550, so true.
        return scrollBounds.top + view2.getHeight() - 2 < top1 + view1.getHeight();
    }

    /**
     * Changes the view to different parent view. Note: The child view must have an ID
     */
    public static void moveViewToGroup(ViewGroup parent, View child) {
        // Parents are compared by id, so the target and the child's current parent need different
        // ids. The child must already have a ViewGroup parent, or the cast fails; when the child
        // is already in place nothing moves, so repeated scroll calls cost little.
        if (((ViewGroup) child.getParent()).getId() != parent.getId()) {
            ((ViewGroup) child.getParent()).removeView(child);
            parent.addView(child);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A login started from this screen reloads the episode whatever the result was.
        if (requestCode == NOTE_LOGIN_REQUEST_CODE) {
            loadEpisode();
        } else if (requestCode == RC_SETTING && resultCode == RESULT_OK) {
            Intent intent = new Intent(this, SettingActivity.class);
            intent.putExtra("title", getString(R.string.title_settings));
            // "whichFragment" passes 123 to SettingActivity.
            intent.putExtra("whichFragment", 123);     // 開啟Fragment設定 以及 藉由whichFragment傳值進Activity 此為任意代號
            this.startActivity(intent);
        } else if (requestCode == 19) {
            // Only a successful result closes the note popup's dialog, and only if it is still
            // showing.
            if (resultCode == RESULT_OK && notePopup != null) {
                if (notePopup.dialog.getValue().isShowing()) {
                    notePopup.dialog.getValue().dismiss();
                }
            }
        } else if (requestCode == 26) {
            loadEpisode();
        }
    }

    @Override
    public final void onBackPressed() {
        // super runs first; the overlay and the prompt check below still run afterwards.
        super.onBackPressed();
        int finishedCount = 0;
        if (binding.castLayout.getVisibility() == View.GONE) binding.overlay.setVisibility(View.VISIBLE);
        // Counts entries in the progress map whose progress is 100 or more.
        for (VideoProgress record : presenter.dataSource.getProgressMap().values()) {
            if (record.progress >= 100) {
                finishedCount++;
            }
        }
        // prompt only after at least five finished entries
        if (finishedCount < 5) {
            return;
        }
        // The presenter's view is this activity, so the cast gets back the same instance for the
        // prompt handler.
        FilmDetailV2Activity view = (FilmDetailV2Activity) presenter.view;
        PushMessageHandler promptManager = new PushMessageHandler(view);
        promptManager.request().addListener(new PushTask(view, 3, promptManager));
    }

    @Override
    public final void onRefresh() {
        binding.pageRefreshContainer.setRefreshing(true);
        loadEpisode();
    }

    @Override
    public final void onSortChanged(NotesFilter notesFilter) {
        // Ordinals 0 and 1 each log their own event with the episode id and title; any other
        // ordinal logs nothing but is still applied.
        if (notesFilter.ordinal() == 0) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
            Integer id = episode.getId();
            String titleZhTw = episode.getTitleZhTw();
            Bundle bundle = Analytics.createBundle(tracker);
            BundleUtil.putVideoInfo(id, bundle, "video_id", "video_title", titleZhTw);
            tracker.firebaseAnalytics.logEvent("click_note_sort_by_time", bundle);
        } else if (notesFilter.ordinal() == 1) {
            AnalyticsTracker tracker = AnalyticsTracker.getInstance(this);
            Integer id = episode.getId();
            String titleZhTw = episode.getTitleZhTw();
            Bundle bundle = Analytics.createBundle(tracker);
            BundleUtil.putVideoInfo(id, bundle, "video_id", "video_title", titleZhTw);
            tracker.firebaseAnalytics.logEvent("click_note_sort_by_push", bundle);
        }
        ((LoadingDialog2) sortDialog.dialogLazy.getValue()).dismiss();
        this.sortMode = notesFilter;
        // Notifying the pager adapter lets its pages redraw with the new sortMode.
        pagerAdapter.notifyDataSetChanged();
    }

    public final void loadEpisode() {
        FilmDetailPresenter presenter = this.presenter;
        ((FilmDetailView) presenter.view).showLoading();
        Observable single = presenter.dataSource.api.getEpisodePage(episodeId).observeOn(SchedulerProvider.main());
        EpisodePageObserver observer = new EpisodePageObserver(presenter);
        single.subscribe(observer);
        // The subscription is kept in the presenter's disposables, so it goes away with the
        // presenter rather than outliving the screen.
        presenter.disposables.add(observer);
    }

    @Override
    public final void showLoading() {
        // During a pull-to-refresh the refresh spinner is already shown, so the full-page loader
        // stays hidden.
        if (!binding.pageRefreshContainer.isRefreshing()) {
            binding.loading.setVisibility(View.VISIBLE);
        }
    }

    ///////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The screen draws its own header, so any action bar is hidden.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        playerFragment = new VideoPlayerFragment();
        Bundle args = new Bundle();
        // The player fragment starts in EMBED mode; updatePlayerLayout checks for this mode.
        args.putSerializable("mode", PlayerMode.EMBED);
        playerFragment.setArguments(args);

        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransactionCompat transaction = new FragmentTransactionCompat(supportFragmentManager);
        // The fragment goes into R.id.video, replacing any fragment already there.
        transaction.replace(R.id.video, playerFragment, null);
        transaction.commit(false);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reads the stored offline state first, so progress made while paused shows at once,
        // before the next broadcast arrives.
        updateDownloadStatus();
        IntentFilter intentFilter = new IntentFilter("GILOO_APP_DOWNLOADING_DATA_STATUS");
        // Registered here and unregistered in onPause, so broadcasts are received only while the
        // screen is in the foreground.
        LocalBroadcasts.getInstance(this).register(downloadReceiver, intentFilter);
    }

    @Override
    public final void onPause() {
        super.onPause();
        LocalBroadcasts.getInstance(this).unregister(downloadReceiver);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // cast state 1: no devices available
        binding.cast.setVisibility(castContext.getCastState() == 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onFullscreenChanged(boolean isFullscreen) {
        // Pull-to-refresh is turned off in fullscreen, so a swipe on the video cannot reload the
        // page.
        binding.pageRefreshContainer.setEnabled(!isFullscreen);
    }

    @Override
    public final void onCastStateChanged(int newState) {
        super.onCastStateChanged(newState);
        // cast state 1: no devices available
        binding.cast.setVisibility(castContext.getCastState() == 1 ? View.GONE : View.VISIBLE);
    }

    ///////////////////////////////////////////////////////////////////
    // Download Service
    ///////////////////////////////////////////////////////////////////

    public final void updateDownloadStatus() {
        // Before the episode loads, or when it has no video id, the button is left as it is.
        if (episode == null || episode.getPositiveVideoId() == null) {
            return;
        }
        OfflineItem offlineItem = presenter.getOfflineItem(episode.getPositiveVideoId());
        if (offlineItem != null) {
            // The stored progress is narrowed to int for the ring.
            updateDownloadButton(offlineItem.state, (int) offlineItem.progress);
        } else {
            // No offline item counts as NotDownloaded, which resets the button to the start icon.
            updateDownloadButton(OfflineOptionEntryState.NotDownloaded, 0);
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** The presenter's player is bound: the player and the cast output take their places for the page's scroll. */
    @Override
    public void bindPlayer(TaggedWrapper taggedWrapper) {
        updatePlayerLayout();
    }

    /** The presenter closes the page. */
    @Override
    public void dismiss() {
        finish();
    }

    @Override
    public void showError(ErrorModel errorModel) {
        // Errors without a message show nothing.
        if (errorModel != null && errorModel.message != null) {
            showMessage(errorModel.message);
        }
    }

    /** Playback is set to wifi only and the device is on another network: says so, and plays nothing. */
    public final void showWifiOnlyDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.params.title = getString(R.string.wifi_only_title);
        builder.params.message = getString(R.string.wifi_only_message);
        builder.setPositiveButton(getString(R.string.Confirm), new DialogDismissAction(8));
        builder.create().show();
    }

    /** The info page was scrolled (to scrollY): the player and the cast output follow the page. */
    public final void onInfoScrollChanged(int scrollY) {
        updatePlayerLayout();
    }

    /** The episode page (EpisodeDetailFragment) was scrolled: the player and the cast output follow it. */
    public final void onContentScrolled() {
        updatePlayerLayout();
    }

    /** A "more" of the info page: the sheet with the whole list of that section. */
    public final void changeTab(Tab tab) {
        for (androidx.fragment.app.Fragment fragment : getSupportFragmentManager().getFragments()) {
            // Only FilmDetailInfoFragment instances among the attached fragments are asked to show
            // the section.
            if (fragment instanceof FilmDetailInfoFragment) {
                ((FilmDetailInfoFragment) fragment).showSection(tab);
            }
        }
    }
}
