/*
 * Keeps one selected track index and changes it only when that track is excluded at the current
 * elapsed time. It then scans from the last index downward and picks the first track that is not
 * excluded. With length 3, selected track 0 excluded and track 2 excluded, the scan skips 2 and
 * picks 1.
 */
package unnamed;

import android.os.SystemClock;

import java.util.List;

public final class ExclusionAwareTrackSelection extends q40 {
    public int selectedIndex;

    @Override
    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    @Override
    public final Object getSelectionData() {
        return null;
    }

    @Override
    public final int getSelectionReason() {
        return 0;
    }

    @Override
    public final void updateSelectedTrack(long position, long buffered, long available, List queue, tp4[] iterators) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (isTrackExcluded(this.selectedIndex, elapsedRealtime)) {
            int i = this.length;
            // If every track is excluded, i reaches -1 and ErrorLogger.throwIllegalState is
            // called, and selectedIndex is not updated.
            do {
                i--;
                if (i >= 0) {
                } else {
                    ErrorLogger.throwIllegalState();
                    return;
                }
            } while (isTrackExcluded(i, elapsedRealtime));
            this.selectedIndex = i;
        }
    }

    public ExclusionAwareTrackSelection(int type, w18 group, int[] tracks) {
        super(type, group, tracks);
    }
}
