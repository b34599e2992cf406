/*
 * Seek map for audio stored as fixed-size blocks of blockSize frames, so times map to byte
 * positions only at block boundaries. A seek clamps the requested time to an existing block,
 * returns that block's start, and adds the next block when the time falls between the two.
 */
package unnamed;

import java.math.RoundingMode;

public final class ChunkedSeekMap implements Seeker {
    public final long blockCount;
    public final int blockSize;
    public final long durationUs;
    public final AudioBlockFormat format;
    public final long startTimeUs;

    public ChunkedSeekMap(AudioBlockFormat format, int blockSize, long startTimeUs, long inputLength) {
        this.format = format;
        this.blockSize = blockSize;
        this.startTimeUs = startTimeUs;

        // startTimeUs is used as the byte offset where the blocks begin, and a partial trailing
        // block is dropped by the division; e.g. input length 10044, offset 44 and blockAlign 1000
        // give 10 blocks.
        blockCount = (inputLength - startTimeUs) / format.blockAlign;

        durationUs = blockToTimeUs(blockCount);
    }

    /**
     * Start time of a block, rounded down; e.g. 10 blocks of 1024 frames at 44100 Hz give 232199
     * microseconds.
     */
    public final long blockToTimeUs(long blocks) {
        return ClockUtil.scale(
                blocks * blockSize,
                1000000L,
                format.sampleRate,
                RoundingMode.FLOOR);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }

    @Override
    public final SeekPointPair getSeekPoints(long timeUs) {
        // Integer division rounds down, and the clamp keeps the index between 0 and blockCount -
        // 1.
        long fblockIndex = format.sampleRate * timeUs / (blockSize * 1000000L);
        long blockIndex = ClockUtil.clamp(fblockIndex, 0L, blockCount - 1);

        long seekPosition = startTimeUs + blockIndex * format.blockAlign;
        long seekTimeUs = blockToTimeUs(blockIndex);
        SeekTarget seekPoint = new SeekTarget(seekTimeUs, seekPosition);
        // When the target lies after this block's start and a next block exists, the pair brackets
        // the target; otherwise both points are the same.
        if (seekTimeUs < timeUs && blockIndex != blockCount - 1) {
            blockIndex += 1;
            seekPosition = startTimeUs + blockIndex * format.blockAlign;
            seekTimeUs = blockToTimeUs(blockIndex);
            return new SeekPointPair(seekPoint, new SeekTarget(seekTimeUs, seekPosition));
        }

        return new SeekPointPair(seekPoint, seekPoint);
    }

    @Override
    public final long getDurationUs() {
        return durationUs;
    }
}
