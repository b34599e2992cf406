package unnamed;

/** The image picker screen, told by its presenter when there are no images; its rows report clicks to it. */
public interface ChoiceImageCallback extends ActivityRef {
    void onEmptyImageList();
}
