/*
 * Package-private immutable pair of BufferTimeRange values, one for video and one for audio, with
 * value equality. Both ranges must be non-null when constructed. equals compares video first and
 * then audio through CurrentUserKt.areEqual.
 */
package com.bitmovin.player.core.buffer;

import kotlin.jvm.internal.Intrinsics;

import unnamed.CurrentUserKt;

final class BufferRanges {
    private final BufferTimeRange videoRange;
    private final BufferTimeRange audioRange;

    public BufferRanges(final BufferTimeRange videoRange, final BufferTimeRange audioRange) {
        // The null-check messages name the ranges video and audio rather than the field names.
        Intrinsics.checkNotNullParameter(videoRange, "video");
        Intrinsics.checkNotNullParameter(audioRange, "audio");
        this.videoRange = videoRange;
        this.audioRange = audioRange;
    }

    public final BufferTimeRange getAudioRange() {
        return this.audioRange;
    }

    public final BufferTimeRange getVideoRange() {
        return this.videoRange;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BufferRanges)) {
            return false;
        } else if (!CurrentUserKt.areEqual(this.videoRange, ((BufferRanges) other).videoRange)) {
            return false;
        } else if (!CurrentUserKt.areEqual(this.audioRange, ((BufferRanges) other).audioRange)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int videoHash = this.videoRange.hashCode();
        // Computes video*31 + audio, so the video hash weighs more, and swapping the two ranges
        // generally changes the result.
        return this.audioRange.hashCode() + videoHash * 31;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("BufferRanges(video=");
        builder.append(this.videoRange);
        builder.append(", audio=");
        builder.append(this.audioRange);
        builder.append(')');
        return builder.toString();
    }
}
