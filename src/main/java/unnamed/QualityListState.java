package unnamed;

/** The list of video qualities. */
public final class QualityListState extends OptionListState {
}
