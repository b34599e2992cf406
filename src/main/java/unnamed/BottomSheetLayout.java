package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ist.giloo.android.R;

/** Binding of a sheet that shows one list (layout sheet_list): its root and its list. */
public final class BottomSheetLayout {
    public final View root;
    public final RecyclerView recyclerView;

    private BottomSheetLayout(View root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

    public static BottomSheetLayout inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.sheet_list, null, false);
        return new BottomSheetLayout(root, (RecyclerView) root.findViewById(R.id.recyclerView));
    }
}
