package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import ist.giloo.android.ui.nfts.NTFsDetailActivity;

/**
 * Starts an NFT's animation once its player is prepared: the video view takes its place on the
 * NFT page, over the picture, and plays.
 */
public final class NftVideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final NTFsDetailActivity activity;

    public NftVideoPreparedListener(NTFsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        activity.binding.videoView.setVisibility(View.VISIBLE);
        player.start();
    }
}
