/*
 * Callback function for the film detail screen, with kind choosing the branch. Kind 0 takes a
 * back-press callback, launches a coroutine in the view model's scope and then finishes the
 * activity. Every other kind takes an episode and shows the loading dialog if it is not already
 * showing. Both branches return the Unit object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

public final class FilmDetailHandler implements Function1 {
    public final FilmDetailActivity activity;
    public final int kind;

    public FilmDetailHandler(FilmDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object response) {
        int stable = this.kind;
        UnitObject result = UnitObject.INSTANCE;
        FilmDetailActivity activity = this.activity;

        switch (stable) {
            case 0:
                BackPressCallback res = (BackPressCallback) response;
                int id = FilmDetailActivity.stable;
                // getClass() makes a null callback throw NullPointerException before any work
                // starts.
                res.getClass();
                EpisodeViewModel fragment = activity.getViewModel();
                fragment.getClass();
                // The job is launched before finish() is called, so it is started while the
                // activity is still open.
                CoroutineLauncher.launch(LifecycleScopes2.scopeOf(fragment), null, 
                    new DispatchingSuspendLambda(fragment, null, 10),
                    3);
                activity.finish();
                return result;

            default:
                EpisodePageResponse.Season.Episode episode = (EpisodePageResponse.Season.Episode) response;
                LazyField field = activity.memberState;
                EpisodeSection holder = (EpisodeSection) field.getValue();
                LoadingDialog2 dialog = (LoadingDialog2) holder.loadingDialog.getValue();
                // The showing check stops a repeated episode selection from showing the dialog a
                // second time.
                if (!dialog.isShowing()) {
                    EpisodeSection holder2 = (EpisodeSection) field.getValue();
                    LoadingDialog2 dialog2 = (LoadingDialog2) holder2.loadingDialog.getValue();
                    dialog2.show();
                }
                return result;
        }
    }
}
