/*
 * Draws through ParallaxStyles.transform on a saved canvas only while parallax is enabled, styles
 * are set and a drawable is present; otherwise it draws as a plain image view. A scroll listener
 * is added on attach and removed on detach, and it asks for a redraw whenever something in the
 * view tree scrolls. The setters invalidate so that a change shows on the next draw.
 */
package ist.giloo.android.ui.customized.parallax;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatImageView;

import unnamed.ParallaxStyles;

/**
 * An image view that moves its image as the page around it scrolls (the film page's backdrop),
 * by its ParallaxStyles, while scroll parallax is on.
 */
public class ScrollParallaxImageView extends AppCompatImageView implements ViewTreeObserver.OnScrollChangedListener {
    /**
     * A buffer reused by getLocationInWindow, so onDraw allocates nothing per frame; index 0 holds
     * x and index 1 holds y.
     */
    private final int[] location = new int[2];
    private boolean parallaxEnabled;
    private ParallaxStyles parallaxStyles;

    public ScrollParallaxImageView(Context context) {
        this(context, null);
    }

    public ScrollParallaxImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableScrollParallax(boolean enabled) {
        parallaxEnabled = enabled;
        invalidate();
    }

    public void setParallaxStyles(ParallaxStyles styles) {
        parallaxStyles = styles;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Unregistered on detach, so a detached view no longer gets scroll callbacks from the
        // window.
        getViewTreeObserver().removeOnScrollChangedListener(this);
        super.onDetachedFromWindow();
    }

    @Override
    public void onScrollChanged() {
        if (parallaxEnabled) {
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!parallaxEnabled || parallaxStyles == null || getDrawable() == null) {
            super.onDraw(canvas);
            return;
        }
        getLocationInWindow(location);
        // restoreToCount below undoes whatever transform did to the canvas, so the shift does not
        // carry into later drawing.
        int save = canvas.save();
        parallaxStyles.transform(this, canvas, location[0], location[1]);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
