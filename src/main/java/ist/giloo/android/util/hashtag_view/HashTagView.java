package ist.giloo.android.util.hashtag_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DensityUtil;
import unnamed.HashTagItem;
import unnamed.OverflowState;
import unnamed.ShadowParams;

/**
 * Lays tags out in rows, widest first: the row count comes from the tags' total width over the
 * view's width (measureRows), then each row takes one tag in turn while it has room (fillRows).
 * A positive fixedRowCount fixes the number of rows; tags that fit no row stay hidden.
 */
public class HashTagView extends LinearLayout {
    public final ArrayList<HashTagItem> pendingTags = new ArrayList<>();
    public final ArrayList<Float> tagWidths = new ArrayList<>();
    public final OverflowState overflowState = new OverflowState();
    public final Rows rowContainer = new Rows();
    public int fixedRowCount;
    public float totalWidth;
    private final List<String> tags = new ArrayList<>();

    public HashTagView(Context context) {
        this(context, null);
    }

    public HashTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static int getAvailableWidth(HashTagView view) {
        return view.getWidth() - view.getPaddingLeft() - view.getPaddingRight();
    }

    public void setTags(List<String> newTags) {
        tags.clear();
        tags.addAll(newTags);
        if (getAvailableWidth(this) > 0) {
            layoutTags();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw && !tags.isEmpty()) {
            post(this::layoutTags);
        }
    }

    private void layoutTags() {
        removeAllViews();
        rowContainer.rows.clear();
        pendingTags.clear();
        tagWidths.clear();
        totalWidth = 0f;
        int margin = DensityUtil.dpToPx(4f);
        for (String tag : tags) {
            TextView view = new TextView(getContext());
            view.setText(tag);
            view.setPadding(margin * 2, margin, margin * 2, margin);
            view.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            float width = view.getMeasuredWidth() + margin * 2;
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            view.setLayoutParams(params);
            pendingTags.add(new HashTagItem(view, width));
            tagWidths.add(width);
            totalWidth += width;
        }
        ShadowParams callbacks = new ShadowParams(HASH_TAGS, this);
        callbacks.sortTags();
        callbacks.measureRows();
        int rowCount = fixedRowCount > 0 ? fixedRowCount : overflowState.rowCount;
        for (int i = 0; i < rowCount; i++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            addView(row);
            rowContainer.rows.add(row);
        }
        callbacks.fillRows(0, rowCount, new int[rowCount], true);
    }

    /** ShadowParams' kind for this view's callbacks. */
    private static final int HASH_TAGS = 30;

    /** The rows of the view; a tag is added at the end of its row. */
    public static final class Rows {
        final ArrayList<LinearLayout> rows = new ArrayList<>();

        public void addTag(int row, HashTagItem item) {
            View view = item.view;
            rows.get(row).addView(view);
        }
    }
}
