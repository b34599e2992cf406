/*
 * Immutable chart style holding a label, offsets, scales, rotation, elevation and item lists. Its
 * constructor's last int is a bitmask selecting which arguments to replace with defaults.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChartStyle {
    public final float elevation;
    public final float endOffset;
    public final ArrayList itemList;
    public final List items;
    public final String label;
    public final float rotation;
    public final float scaleX;
    public final float scaleY;
    public final float startOffset;
    public final float topOffset;

    public ChartStyle(String str, float f, float f2, float f3, float f4, float f5, float f6, float f7, List list, int i) {
        String str2;
        // Each bit of i replaces one argument in parameter order: 1 label "", 2/4/8 offsets 0,
        // 16/32 scales 1, 64 rotation 0, 128 elevation 0, 256 items empty; e.g. i = 17 sets the
        // label to "" and scaleX to 1.0 and keeps the other given values.
        if ((i & 1) != 0) {
            str2 = "";
        } else {
            str2 = str;
        }
        if ((i & 2) != 0) {
            f = 0.0f;
        }
        if ((i & 4) != 0) {
            f2 = 0.0f;
        }
        if ((i & 8) != 0) {
            f3 = 0.0f;
        }
        if ((i & 16) != 0) {
            f4 = 1.0f;
        }
        if ((i & 32) != 0) {
            f5 = 1.0f;
        }
        if ((i & 64) != 0) {
            f6 = 0.0f;
        }
        if ((i & 128) != 0) {
            f7 = 0.0f;
        }
        if ((i & 256) != 0) {
            int i2 = ChartDefaults.DEFAULT_VALUE;
            list = EmptyListHolder.INSTANCE;
        }
        // itemList is always a new empty ArrayList, independent of the items argument.
        ArrayList arrayList = new ArrayList();
        this.label = str2;
        this.startOffset = f;
        this.topOffset = f2;
        this.endOffset = f3;
        this.scaleX = f4;
        this.scaleY = f5;
        this.rotation = f6;
        this.elevation = f7;
        this.items = list;
        this.itemList = arrayList;
    }
}
