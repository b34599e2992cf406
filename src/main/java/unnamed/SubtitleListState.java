package unnamed;

/** The list of subtitles. */
public final class SubtitleListState extends OptionListState {
}
