package unnamed;

import android.net.Uri;

import java.util.List;
import java.util.Map;

/**
 * Factory for {@link ChunkExtractor} instances.
 */
public interface SubtitleExtractorFactory {

  /** A default factory instance. */
  DefaultSubtitleExtractorFactory DEFAULT_FACTORY = new DefaultSubtitleExtractorFactory();

  /**
   * Creates a {@link ChunkExtractor} for the data at the given {@link Uri}.
   */
  ChunkExtractor createExtractor(Uri uri, TrackFormat format, List list,
          TimestampCorrector output, Map responseHeadersMap, ExtractorSource drmInitData,
          PlaybackSessionId memoryAllocator);

  /**
   * Sets whether subtitles are parsed during extraction.
   *
   * @param parseSubtitlesDuringExtraction Whether to parse during extraction.
   */
  SubtitleExtractorFactory experimentalParseSubtitlesDuringExtraction(
      boolean parseSubtitlesDuringExtraction);

  /**
   * Sets the factory used for subtitle parsing.
   *
   * @param subtitleParserFactory The subtitle parser factory.
   */
  SubtitleExtractorFactory setSubtitleParserFactory(SubtitleParserProvider subtitleParserFactory);

  /**
   * Returns the output text format for the given input format.
   */
  TrackFormat getOutputTextFormat(TrackFormat inputFormat);
}
