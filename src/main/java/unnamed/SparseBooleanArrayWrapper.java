/*
 * Gives a SparseBooleanArray value-based equals and hashCode. On API 24 and later both delegate to
 * the array itself; on older releases they fall back to comparing sizes and keys in index order.
 */
package unnamed;

import android.util.SparseBooleanArray;
import androidx.media3.common.util.Assertions;

public final class SparseBooleanArrayWrapper {
    public final SparseBooleanArray array;

    public SparseBooleanArrayWrapper(SparseBooleanArray array) {
        this.array = array;
    }

    public final int keyAt(int i) {
        SparseBooleanArray sparseBooleanArray = this.array;
        // Checks i against the range 0 to size before reading, so an out-of-range index fails in
        // Assertions.
        Assertions.checkIndex(i, 0, sparseBooleanArray.size());
        return sparseBooleanArray.keyAt(i);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SparseBooleanArrayWrapper)) {
            return false;
        }
        SparseBooleanArray sparseBooleanArray = ((SparseBooleanArrayWrapper) obj).array;
        int i = ClockUtil.SDK_INT;
        SparseBooleanArray sparseBooleanArray2 = this.array;
        if (i >= 24) {
            return sparseBooleanArray2.equals(sparseBooleanArray);
        }
        // Below API level 24 the keys are compared one by one
        if (sparseBooleanArray2.size() != sparseBooleanArray.size()) {
            return false;
        }
        // Only the keys at matching indices are compared. Sparse arrays keep their keys sorted, so
        // equal key sets line up index by index.
        for (int i2 = 0; i2 < sparseBooleanArray2.size(); i2++) {
            if (keyAt(i2) != ((SparseBooleanArrayWrapper) obj).keyAt(i2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ClockUtil.SDK_INT;
        SparseBooleanArray sparseBooleanArray = this.array;
        if (i >= 24) {
            return sparseBooleanArray.hashCode();
        }
        int size = sparseBooleanArray.size();
        for (int i2 = 0; i2 < sparseBooleanArray.size(); i2++) {
            // Seeds the hash with the size and folds in each key with factor 31: size 2 with keys
            // 3 and 7 gives 2·31+3=65, then 65·31+7=2022.
            size = (size * 31) + keyAt(i2);
        }
        return size;
    }
}
