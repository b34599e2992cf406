package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The app's list row holder: RecyclerView's holder of one item view. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
