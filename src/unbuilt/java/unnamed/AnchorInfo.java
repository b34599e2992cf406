/*
 * Carries a position, a coordinate and two flags whose use depends on the constructor. The int
 * constructor stores a 131-byte buffer as helper, the AnchorSource constructor stores that source,
 * and the no-arg constructor starts reset. The layout methods cast helper to OrientationHelper and
 * appendBytes casts it to byte[], so each needs helper to hold that type.
 */
package unnamed;

import android.view.View;

import java.util.Arrays;

public final class AnchorInfo {
    public int coordinate;
    public boolean layoutFromEnd;
    public final int mode;
    public Object helper;
    public int position;
    public boolean valid;

    public void appendBytes(byte[] bArr, int i, int i2) {
        // Copies only while layoutFromEnd is set; coordinate serves as the buffer's write offset.
        if (!this.layoutFromEnd) {
            return;
        }
        int i3 = i2 - i;
        byte[] bArr2 = (byte[]) this.helper;
        int length = bArr2.length;
        int i4 = this.coordinate;
        int i5 = i3 + i4;
        // Grows the buffer to twice the needed length. For example, length 131, coordinate 130 and
        // 5 new bytes need 135, so the buffer becomes 270.
        if (length < i5) {
            this.helper = Arrays.copyOf(bArr2, i5 * 2);
        }
        System.arraycopy(bArr, i, (byte[]) this.helper, this.coordinate, i3);
        this.coordinate += i3;
    }

    public void assignCoordinate() {
        int coordinate;
        boolean z = this.layoutFromEnd;
        OrientationHelper orientationHelper2 = (OrientationHelper) this.helper;
        if (z) {
            coordinate = orientationHelper2.getEndAfterPadding();
        } else {
            coordinate = orientationHelper2.getStartAfterPadding();
        }
        this.coordinate = coordinate;
    }

    public void assignFromView(View view, int i) {
        int i2 = ((OrientationHelper) this.helper).getTotalSpaceChange();
        // With a non-negative total space change, the coordinate is the view's decorated start.
        // When laying out from the end, it is instead the decorated end plus that change.
        if (i2 >= 0) {
            if (this.layoutFromEnd) {
                this.coordinate = ((OrientationHelper) this.helper).getDecoratedEnd(view) + ((OrientationHelper) this.helper).getTotalSpaceChange();
            } else {
                this.coordinate = ((OrientationHelper) this.helper).getDecoratedStart(view);
            }
            this.position = i;
            return;
        }
        this.position = i;
        boolean z = this.layoutFromEnd;
        OrientationHelper orientationHelper = (OrientationHelper) this.helper;
        if (z) {
            // Negative change, from the end: g is the end limit minus the change minus the view's
            // end. The coordinate is the end limit minus g, then moves back up to g if the view's
            // start would cross the start limit. For example, end 1000, change -50 and view end
            // 900 give g 150 and coordinate 850; a 900-tall view starting at start 0 then lifts it
            // to 900.
            int g = (orientationHelper.getEndAfterPadding() - i2) - ((OrientationHelper) this.helper).getDecoratedEnd(view);
            this.coordinate = ((OrientationHelper) this.helper).getEndAfterPadding() - g;
            if (g > 0) {
                int c = this.coordinate - ((OrientationHelper) this.helper).getDecoratedMeasurement(view);
                int k = ((OrientationHelper) this.helper).getStartAfterPadding();
                int min = Math.min(((OrientationHelper) this.helper).getDecoratedStart(view) - k, 0) + k;
                int i3 = c - min;
                if (i3 < 0) {
                    this.coordinate = Math.min(g, -i3) + this.coordinate;
                    return;
                }
                return;
            }
            return;
        }
        // From the start: the coordinate is the view's decorated start. It is reduced by up to the
        // view's distance from the start limit when the view's end would run past the end limit.
        int e = orientationHelper.getDecoratedStart(view);
        int k2 = e - ((OrientationHelper) this.helper).getStartAfterPadding();
        this.coordinate = e;
        if (k2 > 0) {
            int c2 = ((OrientationHelper) this.helper).getDecoratedMeasurement(view) + e;
            int g2 = (((OrientationHelper) this.helper).getEndAfterPadding() - i2) - ((OrientationHelper) this.helper).getDecoratedEnd(view);
            int min2 = ((OrientationHelper) this.helper).getEndAfterPadding() - Math.min(0, g2);
            int i4 = min2 - c2;
            if (i4 < 0) {
                this.coordinate -= Math.min(k2, -i4);
            }
        }
    }

    public boolean consumeScroll(int i) {
        if (!this.layoutFromEnd) {
            return false;
        }
        // Applies the scroll once: clearing the flag makes any further call return false until the
        // flag is raised again.
        this.coordinate -= i;
        this.layoutFromEnd = false;
        this.valid = true;
        return true;
    }

    public void shiftPosition(int i) {
        // Only a positive shift raises the flag, and the flag stays raised. The position moves by
        // any amount, including a negative one.
        this.layoutFromEnd |= i > 0;
        this.position += i;
    }

    @Override
    public String toString() {
        switch (this.mode) {
            case 1:
                StringBuilder sb = new StringBuilder("AnchorInfo{mPosition=");
                sb.append(this.position);
                sb.append(", mCoordinate=");
                sb.append(this.coordinate);
                sb.append(", mLayoutFromEnd=");
                sb.append(this.layoutFromEnd);
                sb.append(", mValid=");
                return TextUtil.appendWithSuffix(sb, this.valid, '}');
            default:
                return super.toString();
        }
    }

    public void assignFromPosition(int i) {
        boolean z = true;
        // The flag must be clear on entry. It is raised only when i equals the current position,
        // and only then are the coordinate reset and valid cleared.
        Assertions.checkState(!this.layoutFromEnd);
        if (i != this.position) {
            z = false;
        }
        this.layoutFromEnd = z;
        if (z) {
            this.coordinate = 3;
            this.valid = false;
        }
    }

    public void reset() {
        // Mode 1 resets position to -1 and coordinate to Integer.MIN_VALUE. The other modes keep
        // both values and only clear the two flags.
        switch (this.mode) {
            case 1:
                this.position = -1;
                this.coordinate = Integer.MIN_VALUE;
                this.layoutFromEnd = false;
                this.valid = false;
                return;
            default:
                this.layoutFromEnd = false;
                this.valid = false;
                return;
        }
    }

    public AnchorInfo(int i) {
        this.mode = 2;
        this.position = i;
        byte[] bArr = new byte[131];
        this.helper = bArr;
        bArr[2] = 1;
    }

    public AnchorInfo(AnchorSource anchorSource) {
        this.mode = 0;
        this.helper = anchorSource;
    }

    public AnchorInfo() {
        this.mode = 1;
        reset();
    }
}
