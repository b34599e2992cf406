/*
 * Composable lambda that renders one part of a FilmDetailActivity for a film id: kind 0 calls
 * renderPrimary and any other kind calls renderSecondary.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

import kotlin.Unit;

public final class FilmDetailCallback implements Function2 {
    public final int kind;
    public final FilmDetailActivity activity;
    public final String filmId;

    public FilmDetailCallback(FilmDetailActivity filmDetailActivity, String str, int i, int kind) {
        this.kind = kind;
        this.activity = filmDetailActivity;
        this.filmId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = kind;
        Unit obj3 = Unit.INSTANCE;
        String str = this.filmId;
        FilmDetailActivity filmDetailActivity = this.activity;
        // The incoming changed flags are unboxed but not forwarded, so a null second argument
        // throws NullPointerException; each render call receives updateChangedFlags(1) instead.
        Composer actionContext = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                filmDetailActivity.renderPrimary(str, actionContext, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                filmDetailActivity.renderSecondary(str, actionContext, RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return obj3;
    }
}
