package unnamed;

/** Provides the parsers that turn subtitle samples into cues. */
public interface SubtitleParserProvider {
}
