/*
 * Image view that, when adjust-view-bounds is on and exactly one of the two measure specs is
 * EXACTLY, sizes the free side from the drawable's intrinsic aspect ratio. setAdjustViewBounds
 * records the flag in adjustToBounds as well as passing it to the parent, and onMeasure reads that
 * field. Every other case, including a missing drawable, falls back to the standard image-view
 * measure.
 */
package ist.giloo.android.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;

public class AdjustableImageView extends AppCompatImageView {

    /**
     * Mirrors the last value passed to setAdjustViewBounds; onMeasure reads it on each pass.
     */
    public boolean adjustToBounds;

    public AdjustableImageView(Context context) {
        super(context);
    }

    public AdjustableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdjustableImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable drawable = getDrawable();
        if (drawable == null)
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        else {
            if (adjustToBounds) {
                int dw = drawable.getIntrinsicWidth();
                int dh = drawable.getIntrinsicHeight();

                int heightSize = MeasureSpec.getSize(heightMeasureSpec);
                int widthSize = MeasureSpec.getSize(widthMeasureSpec);
                int heightMode = MeasureSpec.getMode(heightMeasureSpec);
                int widthMode = MeasureSpec.getMode(widthMeasureSpec);

                // Height fixed, width free: the width follows the drawable's ratio; e.g. a 400x200
                // drawable in a 100 px height gives a width of 100*400/200 = 200.
                if ((heightMode == MeasureSpec.EXACTLY) && (widthMode != MeasureSpec.EXACTLY)) {
                    // Fixed Height & Adjustable Width
                    int width = (heightSize * dw) / dh;
                    // Walks up the ancestors; if any ViewGroup returns true from
                    // shouldDelayChildPressedState, the computed width is used without the cap
                    // below.
                    ViewParent p = getParent();
                    while ((p != null) && p instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) p;
                        if (vg.shouldDelayChildPressedState()) {
                            setMeasuredDimension(width, heightSize);
                            return;
                        }
                        p = p.getParent();
                    }

                    // With no such ancestor, the width is capped at the spec size, e.g. 200 within
                    // a 150 spec gives 150, and the height stays the exact spec size.
                    int measuredWidth = Math.min(width, widthSize);
                    int measuredHeight = Math.min(heightSize, heightSize);
                    setMeasuredDimension(measuredWidth, measuredHeight);
                } else if ((widthMode == MeasureSpec.EXACTLY) && (heightMode != MeasureSpec.EXACTLY)) {
                    // Fixed Width & Adjustable Height
                    int height = (widthSize * dh) / dw;
                    // The height is widthSize*dh/dw, e.g. a 300 px width and a 400x200 drawable
                    // give 150; the same ancestor walk leaves it uncapped when any ancestor
                    // returns true.
                    ViewParent p = getParent();
                    while ((p != null) && p instanceof ViewGroup) {
                        ViewGroup vg = (ViewGroup) p;
                        if (vg.shouldDelayChildPressedState()) {
                            setMeasuredDimension(widthSize, height);
                            return;
                        }
                        p = p.getParent();
                    }

                    // Without such an ancestor, the height is capped at the height spec size, e.g.
                    // 150 within a 100 spec gives 100.
                    int measuredWidth = Math.min(widthSize, widthSize);
                    int measuredHeight = Math.min(height, heightSize);
                    setMeasuredDimension(measuredWidth, measuredHeight);
                } else {
                    // Both sides exact or neither exact: the standard measure applies.
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }

            } else
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setAdjustViewBounds(boolean adjustViewBounds) {
        // Stored before the parent call so the next onMeasure sees the new value.
        this.adjustToBounds = adjustViewBounds;
        super.setAdjustViewBounds(adjustViewBounds);
    }
}
