package unnamed;

/** The list of a film's videos to choose from. */
public final class VideoListState extends OptionListState {
}
