/*
 * Shows each image of a note as one full-width row, loaded by Glide from the image's address. The
 * images list starts empty; a caller replaces or changes it and then calls refresh so every row is
 * bound again.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ist.giloo.android.data.model.bean.v2.Note;

import java.util.ArrayList;
import java.util.List;

/** The images of a note on its page, one row each, loaded from their addresses. */
public final class NoteImagesAdapter extends BaseAdapter {
    public Note note;
    public List<Note.Image> images = new ArrayList<>();

    /** Draws the rows again after the images changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Adjusting view bounds with a wrap-content height lets each row take the height that its
        // image's aspect ratio gives at full width.
        ImageView view = new ImageView(parent.getContext());
        view.setAdjustViewBounds(true);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new BaseViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        Note.Image image = images.get(position);
        Glide.with(holder.itemView.getContext()).load(image.getImageUrl()).into((ImageView) holder.itemView);
    }
}
