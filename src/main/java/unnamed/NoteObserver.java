/*
 * Reacts to the result of adding a note on the film page. For kind 0, when the presenter's view is
 * still attached and the result holds a note, it shows a banner on the film page's root. The
 * banner's action is a ReplyClickAction of kind 2, built from the new note and its episode.
 */
package unnamed;

import android.view.View;

import io.reactivex.observers.DisposableObserver;
import ist.giloo.android.R;
import ist.giloo.android.data.model.bean.Episode;
import ist.giloo.android.data.model.response.AddNoteResponse;
import ist.giloo.android.data.model.response.HttpResult;
import ist.giloo.android.ui.main.film_detail.FilmDetailV2Activity;

/**
 * The result of a note added on the older film page (kind 0): a short banner says so, and its
 * action opens the new note.
 */
public final class NoteObserver extends DisposableObserver<HttpResult<AddNoteResponse>> {
    public final FilmDetailPresenter presenter;
    public final Episode episode;
    public final int kind;

    public NoteObserver(FilmDetailPresenter presenter, Episode episode, int kind) {
        this.presenter = presenter;
        this.episode = episode;
        this.kind = kind;
    }

    @Override
    public void onNext(HttpResult<AddNoteResponse> result) {
        // Any other kind, a detached view or a result without data shows nothing.
        if (kind != 0 || !presenter.isViewAttached() || result.getData() == null) return;
        FilmDetailV2Activity activity = (FilmDetailV2Activity) presenter.view;
        new ToastDialog(activity, activity.binding.getRoot(), activity.getString(R.string.note_added),
                DisplayUtils.dpToPx(62.0f), new ReplyClickAction(activity, result.getData(), episode, 2)).show();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
