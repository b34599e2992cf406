/*
 * Packages the arguments for PlaylistDetailActivity.screenContent into a two-argument function
 * that can be invoked later with a Composer. The constructor only stores the activity, three
 * display flags and four callbacks. invoke casts its first argument to Composer, forwards
 * everything to screenContent and returns the Unit singleton that the Kotlin function type
 * expects.
 */
package unnamed;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import ist.giloo.android.ui.playlist.detail.v2.PlaylistDetailActivity;

public final class PlaylistDetailInvoker implements Function2 {

    public final PlaylistDetailActivity activity;
    public final boolean showBanner;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    public final Function0 onFourthAction;

    public PlaylistDetailInvoker(PlaylistDetailActivity instance,
                             boolean showBanner,
                             boolean showHeader,
                             boolean showFooter,
                             Function0 onFirstAction,
                             Function0 onSecondAction,
                             Function0 onThirdAction,
                             Function0 onFourthAction,
                             int flags) {
        super();

        this.activity = instance;
        this.showBanner = showBanner;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.onFourthAction = onFourthAction;
    }

    @Override
    public Object invoke(Object context, Object changed) {
        // The second argument must be an Integer, or the cast fails. Its value is unboxed but not
        // passed on; screenContent gets RandomUtils.nextValue(1) as its last argument instead.
        Composer actionContext = (Composer) context;
        ((Integer) changed).intValue();

        activity.screenContent(
            this.showBanner,
            this.showHeader,
            this.showFooter,
            this.onFirstAction,
            this.onSecondAction,
            this.onThirdAction,
            this.onFourthAction,
            actionContext,
            RandomUtils.nextValue(1)
        );

        return UnitObject.INSTANCE;
    }
}
