package unnamed;

import android.view.View;

/** One tag of a HashTagView: its view and the width (pixels, margins included) that it takes in a row. Wider tags sort first. */
public final class HashTagItem implements Comparable<HashTagItem> {
    public final View view;
    public final float width;

    public HashTagItem(View view, float width) {
        this.view = view;
        this.width = width;
    }

    @Override
    public int compareTo(HashTagItem other) {
        return Float.compare(other.width, width);
    }
}
