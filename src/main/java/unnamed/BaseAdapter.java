package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The app's list adapter: a RecyclerView adapter whose rows are BaseViewHolders. */
public abstract class BaseAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
