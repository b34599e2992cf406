/*
 * Immutable value holder for five playback facts: whether the timeline is multi-period, a buffered
 * position, a window start time, a period's position in its window, and whether the stream is a
 * DASH live stream. Every field is final and has no setter, so one instance can be passed to
 * several calculations without coordination. Equality, hashing and the string form cover all five
 * fields, which gives the class value semantics.
 */
package com.bitmovin.player.core.buffer;

public final class ExoPlayerInfo {
    private final boolean isMultiPeriod;
    /**
     * BufferRangeCalculator reads this as milliseconds and converts it with
     * TimeConverter.millisToMicros.
     */
    private final long bufferedPosition;
    /**
     * Read as milliseconds by BufferRangeCalculator, which adds it to the buffered position on
     * multi-period timelines and, for DASH live streams, to loader positions.
     */
    private final long windowStartTime;
    /**
     * Read as milliseconds and added, with the window start, only for DASH live streams.
     */
    private final long periodPositionInWindow;
    private final boolean isDashLiveStream;

    public ExoPlayerInfo(
            boolean isMultiPeriod,
            long bufferedPosition,
            long windowStartTime,
            long periodPositionInWindow,
            boolean isDashLiveStream) {
        this.isMultiPeriod = isMultiPeriod;
        this.bufferedPosition = bufferedPosition;
        this.windowStartTime = windowStartTime;
        this.periodPositionInWindow = periodPositionInWindow;
        this.isDashLiveStream = isDashLiveStream;
    }

    public final long getBufferedPosition() {
        return this.bufferedPosition;
    }

    public final long getPeriodPositionInWindow() {
        return this.periodPositionInWindow;
    }

    public final long getWindowStartTime() {
        return this.windowStartTime;
    }

    public final boolean isDashLiveStreamFlag() {
        return this.isDashLiveStream;
    }

    public final boolean isMultiPeriodFlag() {
        return this.isMultiPeriod;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in declaration order, and the first mismatch returns false. The
        // longs and booleans use primitive != comparisons, so no boxing takes place.
        if (this == other) {
            return true;
        } else if (!(other instanceof ExoPlayerInfo)) {
            return false;
        } else if (this.isMultiPeriod
                != ((ExoPlayerInfo) other).isMultiPeriod) {
            return false;
        } else if (this.bufferedPosition
                != ((ExoPlayerInfo) other).bufferedPosition) {
            return false;
        } else if (this.windowStartTime
                != ((ExoPlayerInfo) other).windowStartTime) {
            return false;
        } else if (this.periodPositionInWindow
                != ((ExoPlayerInfo) other).periodPositionInWindow) {
            return false;
        } else if (this.isDashLiveStream
                != ((ExoPlayerInfo) other).isDashLiveStream) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so each
        // boolean contributes what a boxed Boolean would.
        int multiPeriodHash = this.isMultiPeriod ? 1231 : 1237;
        int bufferedPositionHash = Long.hashCode(this.bufferedPosition);
        int windowStartTimeHash = Long.hashCode(this.windowStartTime);
        // Folds the five field hashes in field order with the multiplier 31, so two infos that
        // equals accepts always get the same hash.
        return (((multiPeriodHash * 31 + bufferedPositionHash) * 31 + windowStartTimeHash) * 31
                       + Long.hashCode(this.periodPositionInWindow))
                        * 31
                + (this.isDashLiveStream ? 1231 : 1237);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(
                "ExoPlayerInfo(isMultiPeriod=" + this.isMultiPeriod
                + ", bufferedPosition=" + this.bufferedPosition
                + ", windowStartTime=" + this.windowStartTime
                + ", periodPositionInWindow=" + this.periodPositionInWindow
                + ", isDashLiveStream=");
        builder.append(this.isDashLiveStream);
        builder.append(')');
        return builder.toString();
    }
}
