/*
 * Image view that forces its measured size to a fixed height-to-width ratio, read from its styled
 * attributes in the constructors that take attributes and defaulting to 1. onMeasure lets the
 * parent measure first, then overwrites the result from the spec sizes and aspectRatio.
 */
package ist.giloo.android.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import ist.giloo.android.R;

public class AspectRatioImageView extends AppCompatImageView {

    /**
     * Height divided by width; the one-argument constructor keeps 1, so such views come out
     * square.
     */
    public float aspectRatio = 1.0f;

    public AspectRatioImageView(Context context) {
        super(context);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.AspectRatioImageView, 0, 0);
        // Reads index 0 of the AspectRatioImageView styleable, falling back to 1 when unset.
        aspectRatio = a.getFloat(0, 1.0f);
    }

    public AspectRatioImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(
                attrs, R.styleable.AspectRatioImageView, 0, 0);
        aspectRatio = a.getFloat(0, 1.0f);
    }


    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measurement is computed first and then replaced by the setMeasuredDimension
        // call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Only the specs' sizes are used, without their mode bits.
        widthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
        heightMeasureSpec = MeasureSpec.getSize(heightMeasureSpec);
        // With both sizes zero, the parent's measurement stands.
        if (widthMeasureSpec == 0 && heightMeasureSpec == 0) {
            return;
        }
        float ratio = aspectRatio;
        // With a positive width, height = width * ratio; for example, 200 * 1.5 = 300.
        // Otherwise width = height / ratio.
        if (widthMeasureSpec > 0) {
            heightMeasureSpec = (int) (widthMeasureSpec * ratio);
        } else {
            widthMeasureSpec = (int) (heightMeasureSpec / ratio);
        }
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
