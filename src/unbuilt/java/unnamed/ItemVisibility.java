/*
 * Finds the first entry in a result list whose id equals the given photo id and returns true
 * unless such an entry exists and is active.
 */
package unnamed;

import java.util.List;

public abstract class ItemVisibility {
    public static final float sizeFraction;

    static {
        sizeFraction = 0.125f / 18;
    }

    public static final boolean isAvailable(ResultList resultList, long photoId) {
        List entries = resultList.entries;
        int size = entries.size();
        Object imageEntry;
        boolean z;
        int index = 0;
        while (true) {
            if (index >= size) {
                imageEntry = null;
                break;
            }
            imageEntry = entries.get(index);
            if (SharedHelpers.longsEqual(((ImageEntry) imageEntry).id, photoId)) {
                break;
            }
            index++;
        }
        ImageEntry photo = (ImageEntry) imageEntry;
        // An id with no entry counts as inactive, so the method returns true for it, the same as
        // for an inactive entry.
        if (photo != null ? photo.active : false) {
            z = true;
        } else {
            z = false;
        }
        return !z;
    }
}
