package unnamed;

/** Told that an image view shows its loaded image. */
public interface ImageLoadListener {
    void onImageLoaded();
}
