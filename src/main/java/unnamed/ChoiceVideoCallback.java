package unnamed;

/** The video picker screen, as its list hears of it: told when there is no video to pick. */
public interface ChoiceVideoCallback extends ActivityRef {
    void onEmptyVideoList();
}
