/*
 * Wraps the library media-route (cast) button: the three constructors forward to the parent
 * unchanged, and the setRemoteIndicatorDrawable override only calls the parent, so the button
 * behaves exactly as the library one.
 */
package ist.giloo.android.ui.videoplayer.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.mediarouter.app.MediaRouteButton;

public class ColorableMediaRouteButton extends MediaRouteButton {
    public ColorableMediaRouteButton(Context context) {
        super(context);
    }

    public ColorableMediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ColorableMediaRouteButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setRemoteIndicatorDrawable(Drawable drawable) {
        super.setRemoteIndicatorDrawable(drawable);
    }
}
