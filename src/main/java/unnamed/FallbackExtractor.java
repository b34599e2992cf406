package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The extractor of a side-loaded subtitle that no cue parser supports (media3's unknown subtitles
 * extractor): it opens one text track whose format says the subtitle is unknown (its codecs name
 * the original type), and skips the input without writing samples.
 */
public final class FallbackExtractor implements SampleReader {
	public final TrackFormat format;

	public FallbackExtractor(TrackFormat format) {
		this.format = format;
	}

	/** Skips the input; 0 while there is more of it, -1 at its end. */
	@Override
	public int readSample(FormatHolder input, DecoderInput seekPosition) {
		return input.skip(Integer.MAX_VALUE) == -1 ? -1 : 0;
	}

	@Override
	public void setListener(ExtractorOutput output) {
		TrackSink track = output.track(0, 3);
		output.seekMap(new SeekTable() {
			@Override
			public boolean isSeekable() {
				return false;
			}

			@Override
			public long getDurationUs() {
				return -9223372036854775807L;
			}
		});
		output.endTracks();
		FormatBuilder builder = this.format.buildUpon();
		builder.sampleMimeType = "text/x-unknown";
		builder.codecs = this.format.sampleMimeType;
		track.format(new TrackFormat(builder));
	}

	@Override
	public SampleReader fork() {
		return this;
	}

	/** A side-loaded subtitle is taken as it is. */
	@Override
	public boolean canAccept(FormatHolder input) {
		return true;
	}

	@Override
	public void discardTo(long position, long timeUs) {
	}

	@Override
	public List getFormats() {
		return Collections.emptyList();
	}

	@Override
	public void release() {
	}
}
