/*
 * Handles the results of several film-detail network calls for FilmDetailPresenter, with kind
 * choosing the reaction in each callback. Most branches first check that the presenter's view is
 * attached and then act on FilmDetailV2Activity. They hide loading, show toast banners, open the
 * subscription intro screen, reset the favorite state or start playback. The one-argument
 * constructor sets kind to 1. Kinds 0 to 3 have their own branches, and any other value takes the
 * default branches.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import ist.giloo.android.R;
import ist.giloo.android.data.model.response.HttpError;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.v2.GetVideoResponse;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;
import ist.giloo.android.ui.main.film_detail.SubscribeIntroActivity;

public final class FilmDetailObserver extends ApiCallback {
    public final int kind;
    public final FilmDetailPresenter presenter;

    public FilmDetailObserver(FilmDetailPresenter filmDetailPresenter) {
        super(filmDetailPresenter);
        this.kind = 1;
        this.presenter = filmDetailPresenter;
    }

    public FilmDetailObserver(FilmDetailPresenter filmDetailPresenter, int kind) {
        super(filmDetailPresenter);
        this.kind = kind;
        this.presenter = filmDetailPresenter;
    }

    private void handleResult(HttpResult httpResult) {
    }

    @Override
    public final void onFailure(HttpError httpError) {
        int i = this.kind;
        FilmDetailPresenter filmDetailPresenter = this.presenter;
        // For kinds other than 1 and 2, a failure goes to the base handler only while the view is
        // attached; otherwise it is dropped.
        switch (i) {
            case 0:
                if (filmDetailPresenter.isViewAttached()) {
                    super.onFailure(httpError);
                    break;
                }
                break;
            case 1:
                // Loading is hidden before either path, so it does not stay visible after a
                // failure while attached.
                if (filmDetailPresenter.isViewAttached()) {
                    ((FilmDetailV2Activity) filmDetailPresenter.view).hideLoading();
                    // Either the exact message "Timeout not found" or error code 11002 opens
                    // SubscribeIntroActivity with showTitle set and request code 103, instead of
                    // the generic failure handling.
                    if (!"Timeout not found".equals(httpError.getMessage()) && httpError.getCode() != 11002) {
                        super.onFailure(httpError);
                        break;
                    } else {
                        FilmDetailV2Activity filmDetailV2Activity = (FilmDetailV2Activity) filmDetailPresenter.view;
                        filmDetailV2Activity.getClass();
                        Intent intent = new Intent(filmDetailV2Activity, SubscribeIntroActivity.class);
                        intent.putExtra("showTitle", true);
                        filmDetailV2Activity.startActivityForResult(intent, 103);
                        break;
                    }
                }
                break;
            case 2:
                if (filmDetailPresenter.isViewAttached()) {
                    // After the base handling, the favorite state is reset to false.
                    super.onFailure(httpError);
                    ((FilmDetailV2Activity) filmDetailPresenter.view).setFavoriteState(false);
                    break;
                }
                break;
            case 3:
                if (filmDetailPresenter.isViewAttached()) {
                    super.onFailure(httpError);
                    break;
                }
                break;
            default:
                if (filmDetailPresenter.isViewAttached()) {
                    super.onFailure(httpError);
                    break;
                }
                break;
        }
    }

    @Override
    public final void onSuccess(HttpResult httpResult) {
        int i = this.kind;
        FilmDetailPresenter filmDetailPresenter = this.presenter;
        String str = null;
        switch (i) {
            case 0:
                if (filmDetailPresenter.isViewAttached()) {
                    FilmDetailV2Activity activity = (FilmDetailV2Activity) filmDetailPresenter.view;
                    // The banner offset is 62 dp converted to pixels, the same for every banner in
                    // this class.
                    new ToastBanner(activity, activity.binding.root, activity.getString(R.string.removed_from_playlist), Integer.valueOf(DisplayUtils.dpToPx(62.0F)), null).show();
                }
                break;
            case 1:
                if (filmDetailPresenter.isViewAttached()) {
                    FilmDetailV2Activity player = (FilmDetailV2Activity) filmDetailPresenter.view;
                    // The response is stored on the activity even when null, replacing any earlier
                    // one.
                    GetVideoResponse data = (GetVideoResponse) httpResult.getData();
                    player.videoResponse = data;
                    if (data != null) {
                        // Prefers the DASH URL and falls back to HLS only when DASH is empty. The
                        // HLS value itself may still be empty.
                        str = TextUtils.isEmpty(data.getDashUrl()) ? player.videoResponse.getHlsUrl() : player.videoResponse.getDashUrl();
                    }
                    if (str == null || TextUtils.isEmpty(str)) {
                        // A null response or empty links lead only to an alert; no offline item or
                        // playback is created.
                        player.showAlertDialog(R.string.alert_dialog_permission_info_title, R.string.cast_error_video_link);
                    } else {
                        // Integer.parseInt throws NumberFormatException if the episode year is not
                        // a plain integer.
                        OfflineItem offlineItem = new OfflineItem(player.episode.getPositiveVideoId(), str, player.episode.getCoverUrl(), Integer.parseInt(player.episode.getYear()), player.episode.getDuration(), player.episode.getTitleEnUs(), player.episode.getTitleZhTw(), player.episode.getLicenseEndDate(), player.episode.getReleaseEndDate(), player.videoResponse.isDrm(), player.videoResponse.getKksPlaybackToken());
                        // Playback starts through a PlaybackStarter posted 200 ms later on a
                        // Handler bound to the calling thread's Looper.
                        new Handler().postDelayed(new PlaybackStarter(player, offlineItem, 0), 200L);
                    }
                }
                break;
            // A successful kind 2 call has no visible effect.
            case 2:
                break;
            case 3:
                if (filmDetailPresenter.isViewAttached()) {
                    FilmDetailV2Activity activity = (FilmDetailV2Activity) filmDetailPresenter.view;
                    new ToastBanner(activity, activity.binding.root, activity.getString(R.string.added_to_playlist), Integer.valueOf(DisplayUtils.dpToPx(62.0F)), null).show();
                }
                break;
            default:
                if (filmDetailPresenter.isViewAttached()) {
                    FilmDetailV2Activity activity = (FilmDetailV2Activity) filmDetailPresenter.view;
                    // Unlike kind 3, this banner carries a FilmDetailClickListener for the
                    // activity, built with the argument 14.
                    new ToastBanner(activity, activity.binding.root, activity.getString(R.string.added_to_playlist_see), Integer.valueOf(DisplayUtils.dpToPx(62.0F)), new FilmDetailClickListener(activity, 14)).show();
                }
                break;
        }
    }

    @Override
    public void onError(Throwable th) {
        FilmDetailPresenter filmDetailPresenter;
        // Only kind 2 checks attachment and resets the favorite state. Every other kind passes the
        // error to the base handler even when the view is detached.
        switch (this.kind) {
            case 2:
                filmDetailPresenter = this.presenter;
                if (filmDetailPresenter.isViewAttached()) {
                    super.onError(th);
                    ((FilmDetailV2Activity) filmDetailPresenter.view).setFavoriteState(false);
                    break;
                }
                break;
            default:
                super.onError(th);
                break;
        }
    }
}
