/*
 * Parses an Ogg page header. populate peeks the 27-byte fixed header, checks the capture pattern
 * and revision, then peeks the segment table and sums its lace sizes into payloadSize.
 * skipToCapturePattern moves the input forward to the next capture pattern or to a limit. In quiet
 * mode end of input and an unsupported revision give false instead of an exception.
 */
package unnamed;

import java.io.EOFException;

public final class OggPageHeader {
    /**
     * The segment count is one unsigned byte, so at most 255 lace sizes are stored.
     */
    public final int[] laceSizes = new int[255];
    public final ParsableByteArray scratch;
    public int headerSize;
    public long granulePosition;
    public int payloadSize;
    public int segmentCount;
    public int type;

    public OggPageHeader() {
        // Capacity 255 is enough for both the 27-byte fixed header and the largest segment table,
        // so reset reuses the array for both.
        this.scratch = new ParsableByteArray(255);
    }

    /**
     * The unchecked generic cast lets populate rethrow any checked exception as it is, without
     * wrapping it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final boolean populate(FormatHolder input, boolean quiet) throws ParseFailure {
        try {
            // Fields are zeroed first, so a failure before the segment count is read leaves zeros
            // instead of the previous page's values.
            this.type = 0;
            this.granulePosition = 0L;
            this.segmentCount = 0;
            this.headerSize = 0;
            this.payloadSize = 0;
            ParsableByteArray scratch = this.scratch;
            scratch.reset(27);
            byte[] data = scratch.data;
            boolean headerRead;
            try {
                // keeps the EOFException catch legal
                if (false) {
                    throw (EOFException) null;
                }
                headerRead = input.peek(data, 0, 27, quiet);
            } catch (EOFException e) {
                // Non-quiet callers get the EOFException itself; quiet callers get a false read.
                if (!quiet) {
                    throw e;
                }
                headerRead = false;
            }

            boolean result;
            // 1332176723 is the "OggS" capture pattern
            if (headerRead && scratch.readUnsignedInt() == 1332176723L) {
                // A nonzero stream structure version throws unless quiet, in which case populate
                // returns false.
                if (scratch.readUnsignedByte() != 0) {
                    if (!quiet) {
                        throw ParseFailure.of("unsupported bit stream revision");
                    }
                } else {
                    this.type = scratch.readUnsignedByte();
                    this.granulePosition = scratch.readLittleEndianLong();
                    // These reads pass over the bitstream serial number, the page sequence number
                    // and the checksum, none of which are kept.
                    scratch.readInt();
                    scratch.readInt();
                    scratch.readInt();
                    int count = scratch.readUnsignedByte();
                    this.segmentCount = count;
                    // Example: 3 segments give a header size of 27 + 3 = 30 bytes.
                    this.headerSize = count + 27;
                    scratch.reset(count);
                    byte[] laceData = scratch.data;
                    count = this.segmentCount;

                    boolean lacesRead;
                    try {
                        if (false) {
                            throw (EOFException) null;
                        }
                        lacesRead = input.peek(laceData, 0, count, quiet);
                    } catch (EOFException e) {
                        if (!quiet) {
                            throw e;
                        }
                        lacesRead = false;
                    }

                    if (!lacesRead) {
                        return false;
                    }

                    // Example: laces 255, 255 and 10 give a payloadSize of 520.
                    for (int i = 0; i < this.segmentCount; ++i) {
                        int laceSize = scratch.readUnsignedByte();
                        this.laceSizes[i] = laceSize;
                        this.payloadSize += laceSize;
                    }

                    return true;
                }
            }

            result = false;
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final boolean skipToCapturePattern(FormatHolder input, long limit) {
        boolean atPeekPosition;
        // The scan requires the read position and the peek position to match; checkState fails
        // otherwise.
        if (input.getPosition() == input.getPeekPosition()) {
            atPeekPosition = true;
        } else {
            atPeekPosition = false;
        }

        Assertions.checkState(atPeekPosition);
        ParsableByteArray scratch = this.scratch;
        scratch.reset(4);

        while (true) {
            // A limit of -1 means no limit. Example: limit 100 and position 96 give 96 + 4 >= 100,
            // so peeking stops and the fallback loop runs.
            if (limit != -1L && input.getPosition() + 4L >= limit) {
                break;
            }

            boolean peeked = false;
            byte[] data = scratch.data;

            try {
                if (false) {
                    throw (EOFException) null;
                }
                peeked = input.peek(data, 0, 4, true);
            } catch (EOFException e) {
            }

            if (!peeked) {
                break;
            }

            scratch.setPosition(0);
            if (scratch.readUnsignedInt() == 1332176723L) {
                // On a match the peek is reset, so the capture pattern is next at the current
                // position.
                input.resetPeek();
                return true;
            }

            // Moving by one byte after a miss makes the next window overlap the last, so a pattern
            // starting at any offset is found.
            input.advance(1);
        }

        while (true) {
            // Without a match, single bytes are skipped until the limit or until skip returns -1
            // at end of input, and false is returned.
            if ((limit == -1L || input.getPosition() < limit) && input.skip(1) != -1) {
                continue;
            }

            return false;
        }
    }
}
