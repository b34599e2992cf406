package unnamed;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** A row of the image picker (item_episode_image): the image and its selection marker. */
public final class EpisodeImageItemBinding {
    public final ConstraintLayout root;
    public final ImageView imageView;
    public final ImageView selectedView;

    public EpisodeImageItemBinding(ConstraintLayout root, ImageView imageView, ImageView selectedView) {
        this.root = root;
        this.imageView = imageView;
        this.selectedView = selectedView;
    }
}
