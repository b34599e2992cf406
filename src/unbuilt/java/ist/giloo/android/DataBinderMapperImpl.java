/*
 * Supplies the data binding mapper list, which here holds only the base adapters mapper from the
 * data binding library.
 */
package ist.giloo.android;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

import unnamed.ItemListSource;

public class DataBinderMapperImpl extends ItemListSource {
    static {
        new SparseIntArray(0);
    }

    public DataBinderMapperImpl() {
    }

    @Override
    public final List getItems() {
        // The capacity of 1 matches the single mapper added.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }
}
