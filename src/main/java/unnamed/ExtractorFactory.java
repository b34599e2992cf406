package unnamed;

/**
 * The subtitle side of a media source factory: the factory of cue parsers that decides, per
 * subtitle format, whether a side-loaded subtitle is parsed into cues or passed on unknown.
 */
public final class ExtractorFactory {
	public final CueParserFactory parserFactory;

	public ExtractorFactory(CueParserFactory parserFactory) {
		this.parserFactory = parserFactory;
	}
}
