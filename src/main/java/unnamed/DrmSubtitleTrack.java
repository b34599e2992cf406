/*
 * Wraps a TrackSink and, when the factory can parse the incoming format, turns raw subtitle
 * samples into cue samples before they reach the wrapped sink. format must be called first: it
 * decides whether a CueParser exists, and with none every call is forwarded unchanged. With a
 * parser, sampleData and sampleInput append bytes to a growing buffer. sampleMetadata later parses
 * one sample's bytes out of that buffer and hands the cues to a SampleWriter bound to this track.
 */
package unnamed;

public final class DrmSubtitleTrack implements TrackSink {
    public final TrackSink output;
    public final CueParserFactory decoderFactory;
    public final ParsableBytes scratch;
    /**
     * Holds bytes that are written but not yet parsed, in the range from start up to end.
     */
    public byte[] buffer;
    public int start;
    public int end;
    /**
     * Null means passthrough mode; only format sets it.
     */
    public CueParser drm;
    public TrackFormat format;

    public DrmSubtitleTrack(TrackSink output, CueParserFactory decoderFactory) {
        this.output = output;
        this.decoderFactory = decoderFactory;
        start = 0;
        end = 0;
        buffer = ClockUtil.EMPTY_BYTE_ARRAY;
        scratch = new ParsableBytes();
    }

    @Override
    public final void sampleMetadata(long timeUs, int flags, int size, int offset, SampleCrypto cryptoInfo) {
        if (drm == null) {
            output.sampleMetadata(timeUs, flags, size, offset, cryptoInfo);
        } else {
            // A sample that carries crypto info fails this state check before any parsing.
            Validation.checkState("DRM on subtitles is not supported", cryptoInfo == null);
            SampleWriter sampleWriter = new SampleWriter(this, timeUs, flags);
            // offset counts the bytes written after this sample, so the sample ends offset bytes
            // before end. With end 100, size 30 and offset 0, the sample starts at 70.
            int offsetInDataBuffer = end - offset - size;
            drm.parse(buffer, offsetInDataBuffer, size, CueOutputOptions.ALL, sampleWriter);
            start = offsetInDataBuffer + size;
            // Once every buffered byte is consumed, both indices rewind to 0, so later writes
            // start at the front without copying.
            if (start == end) {
                start = 0;
                end = 0;
            }
        }
    }

    @Override
    public final void sampleData(ParsableBytes data, int length, int part) {
        if (drm == null) {
            output.sampleData(data, length, part);
            return;
        }
        ensureCapacity(length);
        data.readBytes(buffer, end, length);
        end += length;
    }

    @Override
    public final int sampleInput(InputReader input, int length, boolean allowEndOfInput) throws java.io.IOException {
        if (drm == null) {
            return output.sampleInput(input, length, allowEndOfInput);
        }
        ensureCapacity(length);
        int read = input.read(buffer, end, length);
        if (read != -1) {
            end += read;
            return read;
        }
        // At end of input, -1 is returned only if the caller allows it; otherwise the unexpected
        // end throws an EOFException.
        if (allowEndOfInput) {
            return -1;
        }
        throw new java.io.EOFException();
    }

    @Override
    public final void sampleDataDefault(int length, ParsableBytes data) {
        UrlUtil.forwardSampleData(this, data, length);
    }

    @Override
    public final int sampleInputDefault(InputReader input, int length, boolean allowEndOfInput) throws java.io.IOException {
        return sampleInput(input, length, allowEndOfInput);
    }

    @Override
    public final void format(TrackFormat format) {
        format.sampleMimeType.getClass();
        String str = format.sampleMimeType;
        Validation.checkArgument(MimeTypeUtil.trackTypeOf(str) == 3);
        // The parser is rebuilt only when the format differs from the last one, so repeated
        // identical format calls keep the current parser.
        boolean equals = format.equals(this.format);
        CueParserFactory factory = decoderFactory;
        if (!equals) {
            this.format = format;
            this.drm = factory.supportsFormat(format) ? factory.create(format) : null;
        }
        CueParser drm = this.drm;
        TrackSink target = output;
        if (drm == null) {
            target.format(format);
            return;
        }
        FormatBuilder builder = format.buildUpon();
        builder.sampleMimeType = MimeTypeUtil.normalize("application/x-media3-cues");
        // The original MIME type is kept in codecs, because sampleMimeType is replaced by the cue
        // type.
        builder.codecs = str;
        builder.subsampleOffsetUs = Long.MAX_VALUE;
        builder.cueReplacementBehavior = factory.getCueReplacementBehavior(format);
        TrackFormats.emit(builder, target);
    }

    /**
     * Makes room for length more bytes after end. If the tail is too short, the pending bytes move
     * to index 0, into the same array when max fits or into a new max-sized array. Example: array
     * length 10, start 4, end 9 and length 6 leave 1 free byte; pending is 5 and max is max(10,
     * 11) = 11, so a new 11-byte array receives the 5 bytes and end becomes 5.
     */
    public final void ensureCapacity(int length) {
        byte[] current = buffer;
        int arrayLength = current.length;
        int endPos = end;
        if (arrayLength - endPos < length) {
            int pending = endPos - start;
            int max = Math.max(pending * 2, pending + length);
            byte[] source = buffer;
            byte[] target = max <= source.length ? source : new byte[max];
            System.arraycopy(source, start, target, 0, pending);
            start = 0;
            end = pending;
            buffer = target;
        }
    }

}
