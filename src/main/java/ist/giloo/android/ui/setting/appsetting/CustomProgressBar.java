package ist.giloo.android.ui.setting.appsetting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.ProgressSegment;

/**
 * The storage settings page's usage bar: a bar split into coloured segments, each as wide as its
 * percentage of the whole, drawn from the left in list order.
 */
public class CustomProgressBar extends AppCompatSeekBar {
    public List<ProgressSegment> segments = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        int left = getPaddingLeft();
        int width = getWidth() - left - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float x = left;
        for (ProgressSegment segment : segments) {
            float segmentWidth = width * segment.percent / 100f;
            paint.setColor(getContext().getColor(segment.colorResId));
            canvas.drawRect(x, top, x + segmentWidth, bottom, paint);
            x += segmentWidth;
        }
    }
}
