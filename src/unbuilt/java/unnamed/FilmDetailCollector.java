/*
 * Composable content lambda for FilmDetailActivity that, given the Composer, draws either a people
 * list or an awards list with a completion callback. Kind 0 calls drawPeople and any other kind
 * calls drawAwards, both with the same list and handler.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

import java.util.List;

public final class FilmDetailCollector implements TwoArgFunction {
    public final int kind;
    public final FilmDetailActivity activity;
    public final List list;
    public final Function0 handler;

    public FilmDetailCollector(FilmDetailActivity filmDetailActivity, List list, Function0 completionCallback, int i, int i2) {
        this.kind = i2;
        this.activity = filmDetailActivity;
        this.list = list;
        this.handler = completionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer is the first argument; the second arrives as an Integer that is
        // null-checked and otherwise unused.
        Composer actionContext = (Composer) obj;
        ((Integer) obj2).getClass();
        int i = FilmDetailActivity.DEFAULT_VALUE;
        switch (this.kind) {
            case 0:
                // updateChangedFlags(1) is computed afresh on each call and passed as the
                // changed-flags argument.
                this.activity.drawPeople(this.list, this.handler, actionContext, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitObject.INSTANCE;
            default:
                this.activity.drawAwards(this.list, this.handler, actionContext, RecomposeScopeImplKt.updateChangedFlags(1));
                return UnitObject.INSTANCE;
        }
    }
}
