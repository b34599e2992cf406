/*
 * Single-argument function whose kind picks one of four uses of the stored callback. It can build
 * a media route button that runs the callback on click, push the callback's float result into a
 * FloatSetter, start an arc animation from its value, or simply return its result.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.mediarouter.app.MediaRouteButton;

import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

public final class MediaRouteLambda implements Function1 {
    public final int kind;
    public final Function0 callback;

    public MediaRouteLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.kind) {
            case 1: {
                Context context = (Context) receiver;
                int stable = FilmDetailActivity.stable;
                // Throws NullPointerException for a null context before any view is created.
                context.getClass();
                ContextThemeWrapper themeWrapper = new ContextThemeWrapper(context, 2131951882);
                MediaRouteButton mediaRouteButton = new MediaRouteButton(themeWrapper);
                // The button is attached through MediaRouteHelper with the raw context, while the
                // button itself is built on the themed wrapper.
                MediaRouteHelper.attach(context, mediaRouteButton);
                mediaRouteButton.setOnClickListener(new ClickDispatcher(11, this.callback));
                return mediaRouteButton;
            }
            case 0: {
                FloatSetter floatSetter = (FloatSetter) receiver;
                // The callback must return a Number, or the cast throws ClassCastException.
                float value = ((Number) this.callback.invoke()).floatValue();
                floatSetter.setValue(value);
                return UnitObject.INSTANCE;
            }
            case 2: {
                ArcScope arcScope = (ArcScope) receiver;
                Object result = this.callback.invoke();
                // A NaN result is treated as absent and the start value becomes 0. For example, a
                // callback returning 0.4 passes 0.4 with the 0-to-1 range to ArcAnimator.
                Float fromValue = (Float) (Float.isNaN(((Number) result).floatValue()) ? null : result);
                float fromAngle = fromValue != null ? fromValue.floatValue() : 0.0f;
                Range range = new Range(0.0f, 1.0f);
                ArcUpdate arcUpdate = new ArcUpdate(fromAngle, range);
                ArcAnimator.animate(arcScope, arcUpdate);
                return UnitObject.INSTANCE;
            }
            default: {
                // Only checks that the receiver is non-null; the result comes from the callback
                // alone.
                receiver.getClass();
                return this.callback.invoke();
            }
        }
    }
}
