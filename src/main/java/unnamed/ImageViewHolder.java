package unnamed;

import android.view.View;
import android.widget.ImageView;

/** An image view with the placeholder shown until its image loads, and the observer of that load. */
public final class ImageViewHolder {
    public final ImageView imageView;
    public final View placeholder;
    public ImageLoadObserver observer;

    public ImageViewHolder(ImageView imageView, View placeholder) {
        this.imageView = imageView;
        this.placeholder = placeholder;
    }
}
