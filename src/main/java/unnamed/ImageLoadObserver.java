package unnamed;

/** Observes the image of an ImageViewHolder: its listener is told once the image shows. */
public final class ImageLoadObserver {
    public final ImageLoadListener listener;

    public ImageLoadObserver(ImageLoadListener listener) {
        this.listener = listener;
    }
}
