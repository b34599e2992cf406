/*
 * Splits an MPEG-2 video stream into samples for one track. Each consume call passes its bytes
 * straight to the track output and then scans them for start codes. Until a format is known, a
 * header begun by a type 179 start code is collected in nalBuffer and finished at the next start
 * code; width, height, pixel aspect ratio and frame duration are read from it and sent as the
 * track format. Start codes of type 0 or 179 close the open frame by writing sample metadata with
 * its time, keyframe flag and byte size, counted through totalBytes and lastFrameEndBytes. When a
 * consumer is given, user data units are collected and handed to it with the current frame time.
 * createTracks must run before consume or flush.
 */
package unnamed;

import android.util.Pair;

import java.util.Arrays;
import java.util.Collections;

public final class H264Reader implements VideoStreamReader {
    /**
     * Indexed by the 4-bit frame rate code minus one; codes outside 1 to 8 give a frame duration
     * of 0.
     */
    public static final double[] FRAME_RATES = {23.976023976023978d, 24.0d, 25.0d, 29.97002997002997d, 30.0d, 50.0d, 59.94005994005994d, 60.0d};
    public String mimeType;
    public TrackOutput output;
    /**
     * Running count of bytes passed to consume since the last reset; the difference from
     * lastFrameEndBytes is the size of the frame in progress.
     */
    public long totalBytes;
    public boolean foundSequenceHeader;
    public boolean hasOutputFormat;
    public long frameDurationUs;
    /**
     * Value of totalBytes at the start code where the current frame began.
     */
    public long lastFrameEndBytes;
    public boolean isKeyframe;
    /**
     * True when the last type 0 or 179 start code was type 0, so a frame is open and the next such
     * start code must write its metadata.
     */
    public boolean hasPendingSlice;
    public final UserDataConsumer sei;
    /**
     * Start-code search state kept across consume calls and cleared by reset.
     */
    public final boolean[] prefixFlags;
    public final NalUnitBuffer nalBuffer;
    public final AnchorInfo userDataReader;
    public final ParsableByteArray userDataBuffer;
    /**
     * Time set by seek for the next frame; once used it returns to unset.
     */
    public long pendingTimeUs;
    public long frameTimeUs;

    public H264Reader(UserDataConsumer sei) {
        this.sei = sei;
        this.prefixFlags = new boolean[4];
        NalUnitBuffer nalBuffer = new NalUnitBuffer();
        nalBuffer.data = new byte[128];
        this.nalBuffer = nalBuffer;
        // User data collection is only set up when a consumer is given; otherwise both fields stay
        // null and consume skips that work.
        if (sei != null) {
            this.userDataReader = new AnchorInfo(178);
            this.userDataBuffer = new ParsableByteArray();
        } else {
            this.userDataReader = null;
            this.userDataBuffer = null;
        }
        // -9223372036854775807L marks an unset time
        this.pendingTimeUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableByteArray data) {
        NalStreamUtil.checkInitialized(this.output);
        int offset = data.position;
        int limit = data.limit;
        byte[] bytes = data.data;
        // All bytes reach the sample stream at once; frame boundaries are set later only through
        // the size and offset passed with sample metadata.
        this.totalBytes += (long) data.bytesLeft();
        this.output.sampleData(data.bytesLeft(), data);
        while (true) {
            int startCodeOffset = NalStreamUtil.findNalStart(bytes, offset, limit, this.prefixFlags);
            NalUnitBuffer currentUnit = this.nalBuffer;
            AnchorInfo userDataReader = this.userDataReader;
            // No more start codes in this chunk, so the remaining bytes are kept for the header or
            // user data still being collected.
            if (startCodeOffset == limit) {
                if (!this.hasOutputFormat) {
                    currentUnit.appendBytes(bytes, offset, limit);
                }
                if (userDataReader != null) {
                    userDataReader.appendBytes(bytes, offset, limit);
                    return;
                }
                return;
            }
            byte[] currentData = data.data;
            // The byte after the three-byte start code holds the unit type.
            int nalPosition = startCodeOffset + 3;
            int nalType = currentData[nalPosition] & 0xFF;
            int lengthToNalStartCodeOffset = startCodeOffset - offset;
            if (!this.hasOutputFormat) {
                if (lengthToNalStartCodeOffset > 0) {
                    currentUnit.appendBytes(bytes, offset, startCodeOffset);
                }
                // A negative distance means this start code began in bytes already appended during
                // an earlier call, so those bytes are trimmed from the buffer.
                int bytesWrittenPastPosition = lengthToNalStartCodeOffset < 0 ? -lengthToNalStartCodeOffset : 0;
                boolean readySetup = false;
                if (currentUnit.started) {
                    currentUnit.length -= bytesWrittenPastPosition;
                    // One type 181 unit straight after the header is kept inside the buffer; any
                    // other unit, or a second 181, ends the header.
                    if (currentUnit.offset != 0 || nalType != 181) {
                        currentUnit.started = false;
                        String mimeType = this.mimeType;
                        int length = currentUnit.length;
                        byte[] unitData = currentUnit.data;
                        byte[] seqHeaderData = Arrays.copyOf(unitData, length);
                        // Width is 12 bits, made of byte 4 and the high nibble of byte 5, and
                        // height is the low nibble of byte 5 plus byte 6; for bytes 0x2D, 0x02,
                        // 0x40 this gives width 720 and height 576.
                        int horizontalSize = (seqHeaderData[4] & 0xFF) << 4;
                        byte b0 = seqHeaderData[5];
                        int width = horizontalSize | ((b0 & 0xFF) >> 4);
                        int height = ((seqHeaderData[5] & 0xF) << 8) | (seqHeaderData[6] & 0xFF);
                        float height2 = height;
                        int aspectRatioType = (seqHeaderData[7] & 0xF0) >> 4;
                        float pixelWidthHeightRatio;
                        float width2;
                        // Codes 2 to 4 give a display ratio, so the pixel ratio is that ratio
                        // times height over width; code 3 at 720x576 gives (576*16)/(720*9) =
                        // 1.42.
                        switch (aspectRatioType) {
                            case 1:
                                pixelWidthHeightRatio = 1.0f;
                                break;
                            case 2:
                                width2 = (float) width;
                                pixelWidthHeightRatio = (height2 * 4.0f) / (width2 * 3.0f);
                                break;
                            case 3:
                                width2 = (float) width;
                                pixelWidthHeightRatio = (height2 * 16.0f) / (width2 * 9.0f);
                                break;
                            case 4:
                                width2 = (float) width;
                                pixelWidthHeightRatio = (height2 * 121.0f) / (width2 * 100.0f);
                                break;
                            default:
                                pixelWidthHeightRatio = 1.0f;
                                break;
                        }
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.id = mimeType;
                        formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType("video/mpeg2");
                        formatBuilder.width = width;
                        formatBuilder.height = height;
                        formatBuilder.pixelWidthHeightRatio = pixelWidthHeightRatio;
                        formatBuilder.initializationData = Collections.singletonList(seqHeaderData);
                        Format format = new Format(formatBuilder);
                        // Frame duration is 1,000,000 microseconds over the frame rate, scaled by
                        // (n+1)/(d+1) from the two extension fields when they differ; code 4 gives
                        // 29.97 fps and 33366 microseconds.
                        int frameRateCodeIndex = (seqHeaderData[7] & 0xF) - 1;
                        long frameRateScale;
                        if (frameRateCodeIndex < 0 || frameRateCodeIndex >= 8) {
                            frameRateScale = 0;
                        } else {
                            double frameRate = FRAME_RATES[frameRateCodeIndex];
                            int frameRateExtFlag = (seqHeaderData[currentUnit.offset + 9] & 0x60) >> 5;
                            int frameRateExt = seqHeaderData[currentUnit.offset + 9] & 0x1F;
                            if (frameRateExtFlag != frameRateExt) {
                                frameRate *= (frameRateExtFlag + 1) / (1.0d * (frameRateExt + 1));
                            }
                            frameRateScale = (long) (1000000 / frameRate);
                        }
                        Pair formatAndFrameDuration = Pair.create(format, frameRateScale);
                        this.output.format((Format) formatAndFrameDuration.first);
                        this.frameDurationUs = (Long) formatAndFrameDuration.second;
                        // hasOutputFormat is never cleared, not even by reset, so the format is
                        // sent and header collection stops only once per reader.
                        this.hasOutputFormat = true;
                    } else {
                        // Marks where the extension begins so that a further 181 ends the header
                        // instead of being absorbed.
                        currentUnit.offset = currentUnit.length;
                        currentUnit.appendBytes(NalUnitBuffer.START_CODE, 0, 3);
                    }
                } else {
                    // Only a type 179 start code begins header collection.
                    if (nalType == 179) {
                        readySetup = true;
                    }
                    currentUnit.started = readySetup;
                    currentUnit.appendBytes(NalUnitBuffer.START_CODE, 0, 3);
                }
            }
            if (userDataReader != null) {
                // Bytes before this start code complete the user data unit in progress; a negative
                // distance is instead passed on as the count of already appended bytes that belong
                // to this start code.
                int offsetToSearch = lengthToNalStartCodeOffset > 0 ? 0 : -lengthToNalStartCodeOffset;
                if (lengthToNalStartCodeOffset > 0) {
                    userDataReader.appendBytes(bytes, offset, startCodeOffset);
                }
                if (userDataReader.consumeScroll(offsetToSearch)) {
                    // The unescaped length bounds the buffer handed to the consumer together with
                    // frameTimeUs.
                    int unescapedDataLength = NalStreamUtil.findUnescapedLength((byte[]) userDataReader.helper, userDataReader.coordinate);
                    int unusedPrefixOffset = ClockUtil.clockUs;
                    byte[] userData = (byte[]) userDataReader.helper;
                    ParsableByteArray userDataBuffer = this.userDataBuffer;
                    userDataBuffer.reset(userData, unescapedDataLength);
                    this.sei.parseEmsg(this.frameTimeUs, userDataBuffer);
                }
                // Capture begins only when the start code's final byte equals 1.
                if (nalType == 178 && data.data[startCodeOffset + 2] == 1) {
                    userDataReader.assignFromPosition(nalType);
                }
            }
            // Type 184 marks the next written frame as a keyframe; types other than 0 and 179
            // never end a frame.
            if (nalType != 0 && nalType != 179) {
                if (nalType == 184) {
                    this.isKeyframe = true;
                }
            } else {
                // Bytes from this start code to the chunk end belong to the next frame, so size
                // and offset are measured back from the limit.
                int bytesUntilLimit = limit - startCodeOffset;
                if (this.hasPendingSlice && this.hasOutputFormat) {
                    long pts = this.frameTimeUs;
                    if (pts != -9223372036854775807L) {
                        int keyframeFlag = this.isKeyframe ? 1 : 0;
                        // E.g. totalBytes 5000, lastFrameEndBytes 3000 and 200 bytes after the
                        // start code give size 1800 and offset 200, meaning the frame ends 200
                        // bytes before the end of the written data.
                        int bytesUntilSlice = (int) (this.totalBytes - this.lastFrameEndBytes) - bytesUntilLimit;
                        this.output.sampleMetadata(pts, keyframeFlag, bytesUntilSlice, bytesUntilLimit, null);
                    }
                }
                // A new frame begins at the first such start code ever seen and after each type 0
                // unit; a 179 that follows another 179 does not restart it.
                if (!this.foundSequenceHeader || this.hasPendingSlice) {
                    this.lastFrameEndBytes = this.totalBytes - bytesUntilLimit;
                    long pendingTimeUs = this.pendingTimeUs;
                    // Without a seek time, the time advances one frame duration from the previous
                    // frame; if neither is known it stays unset and that frame gets no metadata.
                    if (pendingTimeUs == -9223372036854775807L) {
                        if (frameTimeUs != -9223372036854775807L) {
                            pendingTimeUs = frameTimeUs + frameDurationUs;
                        } else {
                            pendingTimeUs = -9223372036854775807L;
                        }
                    }
                    frameTimeUs = pendingTimeUs;
                    isKeyframe = false;
                    this.pendingTimeUs = -9223372036854775807L;
                    this.foundSequenceHeader = true;
                }
                this.hasPendingSlice = nalType == 0;
            }
            offset = nalPosition;
        }
    }

    @Override
    public final void reset() {
        // Clears stream position state but keeps the format and frame duration, so headers are not
        // parsed again after a reset.
        NalStreamUtil.clearPrefixFlags(this.prefixFlags);
        NalUnitBuffer currentUnit = this.nalBuffer;
        currentUnit.started = false;
        currentUnit.length = 0;
        currentUnit.offset = 0;
        AnchorInfo userDataReader = this.userDataReader;
        if (userDataReader != null) {
            userDataReader.reset();
        }
        this.totalBytes = 0L;
        this.foundSequenceHeader = false;
        this.pendingTimeUs = -9223372036854775807L;
        this.frameTimeUs = -9223372036854775807L;
    }

    @Override
    public final void flush(boolean finishWrite) {
        // With finishWrite, the open frame is written with every byte since lastFrameEndBytes and
        // offset 0, since no start code follows it.
        NalStreamUtil.checkInitialized(this.output);
        if (finishWrite) {
            int keyframeFlag = this.isKeyframe ? 1 : 0;
            int currentUnitSize = (int) (this.totalBytes - this.lastFrameEndBytes);
            this.output.sampleMetadata(this.frameTimeUs, keyframeFlag, currentUnitSize, 0, null);
        }
    }

    @Override
    public final void seek(int unused, long pts) {
        // Only stores the time; consume applies it at the next frame start, and the first
        // parameter is ignored.
        this.pendingTimeUs = pts;
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        // A new id is generated first, then the format id and track id are read from the
        // generator; the user data consumer creates its caption tracks from the same generator.
        trackIdGenerator.generateNewId();
        trackIdGenerator.maybeThrowUninitializedError();
        this.mimeType = (String) trackIdGenerator.formatId;
        trackIdGenerator.maybeThrowUninitializedError();
        this.output = extractorOutput.track(trackIdGenerator.trackId, 2);
        UserDataConsumer sei = this.sei;
        if (sei != null) {
            sei.initCaptionTracks(extractorOutput, trackIdGenerator);
        }
    }
}
