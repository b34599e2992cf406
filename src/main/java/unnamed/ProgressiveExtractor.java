package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CueEncoder;
import androidx.media3.extractor.text.CuesWithTiming;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The extractor of a side-loaded subtitle that a cue parser supports (media3's subtitle
 * extractor): it reads the whole file, parses it into timed cues and writes each cue group, in
 * time order, as one key sample of encoded cues on its text track.
 */
public final class ProgressiveExtractor implements SampleReader {
	public final CueParser parser;
	public final TrackFormat format;
	private final List<CuesWithTiming> cues = new ArrayList<>();
	private TrackSink track;
	private byte[] buffer = new byte[1024];
	private int length;
	private boolean parsed;
	/** Whether the cues from seekTimeUs on are written (again after each seek). */
	private boolean written;
	/** Samples before this time are not written (after a seek); 0 writes all. */
	private long seekTimeUs;

	public ProgressiveExtractor(CueParser parser, TrackFormat format) {
		this.parser = parser;
		this.format = format;
	}

	/** Reads the input to its end, then writes the cues; -1 once all is written. */
	@Override
	public int readSample(FormatHolder input, DecoderInput seekPosition) {
		if (!this.parsed) {
			byte[] one = new byte[1];
			while (input.peek(one, 0, 1, true)) {
				if (this.length == this.buffer.length) {
					byte[] grown = new byte[this.buffer.length * 2];
					System.arraycopy(this.buffer, 0, grown, 0, this.length);
					this.buffer = grown;
				}
				this.buffer[this.length++] = one[0];
			}
			input.finish();
			this.parser.parse(this.buffer, 0, this.length, CueOutputOptions.ALL, (Consumer<CuesWithTiming>) this.cues::add);
			Collections.sort(this.cues, (a, b) -> Long.compare(a.startTimeUs, b.startTimeUs));
			this.parsed = true;
		}
		if (this.written) {
			return -1;
		}
		for (CuesWithTiming group : this.cues) {
			if (group.startTimeUs >= this.seekTimeUs || group.endTimeUs > this.seekTimeUs) {
				byte[] data = new CueEncoder().encode(group.cues, group.durationUs);
				ParsableBytes bytes = new ParsableBytes();
				bytes.resetWith(data, data.length);
				this.track.sampleDataDefault(data.length, bytes);
				this.track.sampleMetadata(group.startTimeUs, 1, data.length, 0, null);
			}
		}
		this.written = true;
		return -1;
	}

	/** Opens the text track: its samples are encoded cues, its codecs name the subtitle's type. */
	@Override
	public void setListener(ExtractorOutput output) {
		this.track = output.track(0, 3);
		FormatBuilder builder = this.format.buildUpon();
		builder.sampleMimeType = "application/x-media3-cues";
		builder.codecs = this.format.sampleMimeType;
		this.track.format(new TrackFormat(builder));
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
		this.seekTimeUs = timeUs;
		this.written = false;
	}

	@Override
	public List getFormats() {
		return Collections.emptyList();
	}

	@Override
	public void release() {
		this.cues.clear();
	}
}
