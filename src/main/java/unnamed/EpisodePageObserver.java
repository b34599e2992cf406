/*
 * Handles one episode-page answer for FilmDetailV2Activity. Only while the presenter's view is
 * attached, it hides loading and stores the episode with its playability. It then loads the cover
 * into the backdrop and refreshes the play button and download status, in that order. An error
 * only hides loading, and completion does nothing.
 */
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

import io.reactivex.observers.DisposableObserver;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;

/**
 * Takes an episode's page to the older film page: the page keeps the episode, shows its backdrop
 * and play button, and reads its stored download again.
 */
public final class EpisodePageObserver extends DisposableObserver<HttpResult<EpisodePageResponse>> {
    public final FilmDetailPresenter presenter;

    public EpisodePageObserver(FilmDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(HttpResult<EpisodePageResponse> result) {
        // The view may be detached by the time the answer arrives; the activity is then left
        // untouched.
        if (!presenter.isViewAttached()) return;
        FilmDetailV2Activity activity = (FilmDetailV2Activity) presenter.view;
        activity.hideLoading();
        EpisodePageResponse episode = result.getData();
        if (episode == null) return;
        activity.episode = episode;
        // Boolean.TRUE.equals counts a null canPlay as not playable.
        activity.isPlayable = Boolean.TRUE.equals(episode.getCanPlay());
        Glide.with(activity).load(episode.getCoverUrl()).into((ImageView) activity.binding.backdrop);
        activity.updatePlayButtonVisibility();
        activity.updateDownloadStatus();
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.isViewAttached()) {
            ((FilmDetailV2Activity) presenter.view).hideLoading();
        }
    }

    @Override
    public void onComplete() {
    }
}
