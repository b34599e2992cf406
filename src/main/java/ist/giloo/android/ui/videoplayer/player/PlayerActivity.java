/*
 * Full-screen video player screen built on the custom playback activity base with a
 * PlayerPresenter. initViews inflates the layout, checks that the progress bar exists, stores a
 * binding and places a VideoPlayerFragment in FULLSCREEN mode into the uiVideoPlayer container.
 * onStart then picks what to play from the launching intent, unless a video is already current. On
 * back, it tallies watched videos by progress from the presenter's data source and, once a
 * threshold is reached, requests a push message through a handler.
 */
package ist.giloo.android.ui.videoplayer.player;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import ist.giloo.android.R;
import ist.giloo.android.ui.videoplayer.player.v2.CustomPlaybackActivity;

import unnamed.PlayerBinding;
import androidx.fragment.app.FragmentManager;
import unnamed.ThrowHelpers;
import unnamed.VideoPlayerFragment;
import unnamed.ActivityRef;
import unnamed.ViewFinder;
import unnamed.PlayerMode;
import unnamed.BasePresenter;
import unnamed.PlayerRunnable;
import unnamed.PushMessageHandler;
import unnamed.PushTask;
import unnamed.PlayerPresenter;
import unnamed.FragmentTransactionCompat;
import unnamed.VideoProgress;
import unnamed.OfflineItem;
import unnamed.CoroutineLauncher;

public class PlayerActivity extends CustomPlaybackActivity<PlayerPresenter> implements ActivityRef {

    public static final int NO_MODE = 0;

    /**
     * Assigned in initViews; onCastStateChanged posts on its root view, so initViews must have run
     * before a cast state change arrives.
     */
    public PlayerBinding binding;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_player;
    }

    /**
     * Creates the presenter on the first call and returns the stored instance on later calls; the
     * presenter field is inherited from the base activity.
     */
    @Override
    public final BasePresenter createPresenter() {
        if (presenter == null) {
            presenter = new PlayerPresenter(this);
        }
        return presenter;
    }

    @Override
    public final void initViews() {
        // Inflated without a parent, so the returned root RelativeLayout becomes the whole content
        // view through setContentView below.
        View view = getLayoutInflater().inflate(R.layout.activity_player, null, false);
        RelativeLayout layout = (RelativeLayout) view;
        // The progress bar is the required-view check: only when it is found are the binding built
        // and the fragment attached; otherwise control falls through to the throw at the end.
        if ((ProgressBar) ViewFinder.findChildViewById(view, R.id.progress_bar) != null) {
            binding = new PlayerBinding(3, layout);
            setContentView(layout);
            VideoPlayerFragment fragment = new VideoPlayerFragment();

            Bundle bundle = new Bundle();
            bundle.putSerializable("mode", PlayerMode.FULLSCREEN);
            fragment.setArguments(bundle);
            // Stored in the inherited playerFragment field, which onStart uses to start playback.
            playerFragment = fragment;

            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransactionCompat transaction = new FragmentTransactionCompat(supportFragmentManager);
            transaction.replace(R.id.uiVideoPlayer, playerFragment, null);
            transaction.commit(false);
            return;
        }
        // Reached only when the progress bar is missing; the message names that view's resource.
        ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.progress_bar)));
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        BasePresenter presenter = this.presenter;
        // Count watched videos by how far they were played
        int highProgressCount = 0;
        int midProgressCount = 0;
        int lowProgressCount = 0;
        // Each entry lands in exactly one bucket: 75 and up is high, 50 to 74 is mid, below 50 is
        // low; e.g. progress values 80, 60 and 10 give one of each.
        for (VideoProgress videoProgress : presenter.dataSource.getProgressMap().values()) {
            int progress = videoProgress.progress;
            if (progress >= 75) {
                highProgressCount++;
            }
            if (progress >= 50 && progress < 75) {
                midProgressCount++;
            }
            if (progress < 50) {
                lowProgressCount++;
            }
        }
        // Returns without a request unless there is at least one high, three mid or five low
        // entries; e.g. 0 high, 2 mid and 4 low returns here, while a single entry at 75 goes on.
        if (highProgressCount < 1 && midProgressCount < 3 && lowProgressCount < 5) {
            return;
        }
        // Relies on the presenter's view being this activity type, as createPresenter builds the
        // presenter with this activity.
        PlayerActivity activity = (PlayerActivity) presenter.view;
        PushMessageHandler handler = new PushMessageHandler(activity);
        handler.request().addListener(new PushTask(activity, 3, handler));
    }


    @Override
    public final void onCastStateChanged(int newState) {
        super.onCastStateChanged(newState);
        // Only state 4 schedules work: a PlayerRunnable is posted on the root view to run 500 ms
        // later.
        if (newState == 4) {
            ((RelativeLayout) binding.root).postDelayed(new PlayerRunnable(10, this), 500L);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Playback starts only when no video is current, so an activity that comes back to the
        // foreground with a video keeps it instead of reloading.
        if (getCurrentVideo() == null) {
            // -1 marks a missing extra for both the video id and the glossary time.
            int videoId = getIntent().getIntExtra("videoId", -1);
            int glossaryTime = getIntent().getIntExtra("KEY_GLOSSARY_TIME_SECOND", -1);
            String url = getIntent().getStringExtra("videoUrl");
            OfflineItem downloads = (OfflineItem) getIntent().getSerializableExtra("downloads");
            // A valid id or an offline item takes precedence over a URL; the glossary time is
            // passed as is, including -1 when absent.
            if (videoId != -1 || downloads != null) {
                playerFragment.playEpisode(videoId, downloads, glossaryTime);
            } else if (url != null) {
                getPlayerUi().setShowShareButton(false);
                playerFragment.playOfflineContent(url);
            }
        }
    }

    public final void onSetupComplete() {

    }

    @Override
    public final void onFullscreenChanged(boolean isFullScreen) {
    }
}
