/*
 * Decides for each frame whether to release it now, schedule it, drop it, ignore it or retry
 * later. It uses playback position, wall-clock time and a DisplayHelper that estimates frame
 * cadence and snaps release times to display vsync. enable and disable start and stop the timer
 * and the display listener, setPlaybackSpeed and setJoiningAllowed adjust its inputs, and
 * handleFrame runs once per frame and fills in a FrameInfo. Throughout the class,
 * -9223372036854775807 marks a time as unset.
 */
package unnamed;

import android.content.Context;
import android.hardware.display.DisplayManager;
import android.os.SystemClock;

public final class VideoFrameTimer {
    /**
     * Length of the joining window in ms; a value of 0 or less makes setJoiningAllowed leave
     * joiningDeadline unset.
     */
    public final long allowedJoiningTimeMs;
    public SharedDefaults clock;
    public final DisplayHelper displaySync;
    /**
     * handleFrame reads this as a mode from 0 to 3 that picks the forced-release rule; any other
     * value reaches ThrowHelpers.throwIllegalState.
     */
    public int droppedFrameCount;
    /**
     * Captured from the first handleFrame call. While positionUs still equals it, no release time
     * is scheduled, so an unforced frame returns 5.
     */
    public long firstReleaseTime;
    public boolean isStarted;
    public boolean joiningStarted;
    public long lastFrameTime;
    public long joiningDeadline;
    public float playbackSpeed;
    public final ReleaseControl releaseControl;
    public long startRealtime;

    public VideoFrameTimer(Context context, ReleaseControl releaseControl, long allowedJoiningTimeMs) {
        this.releaseControl = releaseControl;
        this.allowedJoiningTimeMs = allowedJoiningTimeMs;
        this.displaySync = new DisplayHelper(context);
        this.droppedFrameCount = 0;
        this.firstReleaseTime = -9223372036854775807L;
        this.lastFrameTime = -9223372036854775807L;
        this.joiningDeadline = -9223372036854775807L;
        this.playbackSpeed = 1.0f;
        this.clock = SharedDefaults.SHARED;
    }

    public final void setJoiningAllowed(boolean allowed) {
        long deadline;
        this.joiningStarted = allowed;
        long joiningTimeMs = this.allowedJoiningTimeMs;
        // A positive window sets the deadline to the current elapsed realtime plus the window, for
        // example 10000 + 500 = 10500 ms; otherwise the deadline is unset. handleFrame treats
        // frames as joining only while a deadline is set and allowed is false, and joining also
        // blocks forced release.
        if (joiningTimeMs > 0) {
            ((SystemClockSource) this.clock).getClass();
            deadline = SystemClock.elapsedRealtime() + joiningTimeMs;
        } else {
            deadline = -9223372036854775807L;
        }
        this.joiningDeadline = deadline;
    }

    public final void limitDroppedFrames(int limit) {
        // Can only lower the mode; for example, 3 capped at 1 becomes 1, while 0 stays 0.
        this.droppedFrameCount = Math.min(this.droppedFrameCount, limit);
    }

    public final void enable() {
        this.isStarted = true;
        ((SystemClockSource) this.clock).getClass();
        // Start time in microseconds; mode 3 subtracts it from the current time to get the elapsed
        // time passed to shouldForceReleaseFrame.
        this.startRealtime = ClockUtil.msToUs(SystemClock.elapsedRealtime());
        DisplayHelper displaySync = this.displaySync;
        displaySync.enabled = true;
        displaySync.vsyncCount = 0L;
        displaySync.sampleBaseCount = -1L;
        displaySync.lastSampleCount = -1L;
        DisplayChangeListener listener = displaySync.displayListener;
        // When a display listener exists, message 2 goes to the vsync thread, the listener is
        // registered for display changes, and the refresh rate of display 0 is read at once.
        if (listener != null) {
            DisplayManager displayManager = listener.displayManager;
            VsyncThread vsyncThread = displaySync.vsyncThread;
            vsyncThread.getClass();
            vsyncThread.handler.sendEmptyMessage(2);
            displayManager.registerDisplayListener(listener, ClockUtil.createHandler(null));
            DisplayHelper.updateRefreshRate(listener.owner, displayManager.getDisplay(0));
        }
        displaySync.setEnabled(false);
    }

    public final void disable() {
        this.isStarted = false;
        this.joiningDeadline = -9223372036854775807L;
        DisplayHelper displaySync = this.displaySync;
        displaySync.enabled = false;
        DisplayChangeListener listener = displaySync.displayListener;
        if (listener != null) {
            listener.displayManager.unregisterDisplayListener(listener);
            VsyncThread vsyncThread = displaySync.vsyncThread;
            vsyncThread.getClass();
            vsyncThread.handler.sendEmptyMessage(3);
        }
        displaySync.reset();
    }

    public final void setPlaybackSpeed(float speed) {
        this.playbackSpeed = speed;
        DisplayHelper displaySync = this.displaySync;
        displaySync.playbackSpeed = speed;
        VsyncSampler vsyncSampler = displaySync.sampler;
        // Clearing both timestamp windows, the tracking flag and the missed count makes the
        // cadence estimate start over from the next frames; updateTiming then recomputes timing at
        // the new speed.
        vsyncSampler.current.clear();
        vsyncSampler.previous.clear();
        vsyncSampler.isTracking = false;
        vsyncSampler.lastFrameNs = -9223372036854775807L;
        vsyncSampler.missedCount = 0;
        displaySync.updateTiming();
    }

    /*
     * Returns 0 to release the frame now, 1 to release it at frameInfo.releaseTimeNs,
     * 2 or 3 to drop it, 4 to ignore it and 5 to try again later.
     */
    public final int handleFrame(long presentationTimeUs, long positionUs, long elapsedRealtimeUs,
            long streamStartPositionUs, boolean isLastFrame, FrameInfo frameInfo) {
        boolean forceRelease;
        // releaseTimeNs stays unset on every path that returns before a release time is scheduled,
        // including a forced release.
        frameInfo.earlyUs = -9223372036854775807L;
        frameInfo.releaseTimeNs = -9223372036854775807L;
        if (this.firstReleaseTime == -9223372036854775807L) {
            this.firstReleaseTime = positionUs;
        }
        // Only a new presentation time feeds the cadence estimate. The last recorded sample
        // becomes the prediction base, the frame count goes up by one, and the frame's time in ns
        // joins the current window.
        if (this.lastFrameTime != presentationTimeUs) {
            DisplayHelper displayHelper = this.displaySync;
            long lastSampleCount = displayHelper.lastSampleCount;
            if (lastSampleCount != -1L) {
                displayHelper.sampleBaseCount = lastSampleCount;
                displayHelper.sampleBaseTime = displayHelper.lastSampleTime;
            }
            displayHelper.vsyncCount += 1L;
            VsyncSampler vsyncSampler = displayHelper.sampler;
            long frameNs = presentationTimeUs * 1000L;
            vsyncSampler.current.add(frameNs);
            if (vsyncSampler.current.isFull()) {
                vsyncSampler.isTracking = false;
            } else if (vsyncSampler.lastFrameNs != -9223372036854775807L) {
                if (vsyncSampler.isTracking) {
                    TimestampWindow previousWindow = vsyncSampler.previous;
                    long writeIndex = previousWindow.writeIndex;
                    // restart the candidate window when its last sample was flagged
                    if (writeIndex == 0L ? false : previousWindow.jitterFlags[(int) ((writeIndex - 1L) % 15L)]) {
                        vsyncSampler.previous.clear();
                        vsyncSampler.previous.add(vsyncSampler.lastFrameNs);
                    }
                } else {
                    vsyncSampler.previous.clear();
                    vsyncSampler.previous.add(vsyncSampler.lastFrameNs);
                }
                vsyncSampler.isTracking = true;
                vsyncSampler.previous.add(frameNs);
            }
            // A full candidate window replaces the current one by swapping the two, and tracking
            // stops until a later frame starts it again.
            if (vsyncSampler.isTracking && vsyncSampler.previous.isFull()) {
                TimestampWindow currentWindow = vsyncSampler.current;
                vsyncSampler.current = vsyncSampler.previous;
                vsyncSampler.previous = currentWindow;
                vsyncSampler.isTracking = false;
            }
            vsyncSampler.lastFrameNs = frameNs;
            vsyncSampler.missedCount = vsyncSampler.current.isFull() ? 0 : vsyncSampler.missedCount + 1;
            displayHelper.updateTiming();
            this.lastFrameTime = presentationTimeUs;
        }
        // Time until the frame is due, in microseconds, divided by speed and, once started,
        // reduced by the wall time since elapsedRealtimeUs. For example, presentation 1000000,
        // position 960000 and speed 2 give 20000, and 5000 us of elapsed time leaves 15000.
        long earlyUs = (long) (((double) (presentationTimeUs - positionUs)) / this.playbackSpeed);
        if (this.isStarted) {
            ((SystemClockSource) this.clock).getClass();
            earlyUs -= ClockUtil.msToUs(SystemClock.elapsedRealtime()) - elapsedRealtimeUs;
        }
        frameInfo.earlyUs = earlyUs;
        // While joining, no frame is forced. Otherwise mode 0 forces every frame once started,
        // mode 1 forces always, mode 2 forces once the position reaches the stream start, and mode
        // 3 forces when started and releaseControl agrees given earlyUs and the time since enable.
        if (this.joiningDeadline != -9223372036854775807L && !this.joiningStarted) {
            forceRelease = false;
        } else {
            switch (this.droppedFrameCount) {
                case 0:
                    forceRelease = this.isStarted;
                    break;
                case 1:
                    forceRelease = true;
                    break;
                case 2:
                    if (positionUs < streamStartPositionUs) {
                        forceRelease = false;
                    } else {
                        forceRelease = true;
                    }
                    break;
                case 3:
                    ((SystemClockSource) this.clock).getClass();
                    long sinceStartUs = ClockUtil.msToUs(SystemClock.elapsedRealtime()) - this.startRealtime;
                    if (!this.isStarted || !this.releaseControl.shouldForceReleaseFrame(earlyUs, sinceStartUs)) {
                        forceRelease = false;
                    } else {
                        forceRelease = true;
                    }
                    break;
                default:
                    ThrowHelpers.throwIllegalState();
                    return 0;
            }
        }
        if (forceRelease) {
            return 0;
        }
        // Scheduling runs only once started and after the first handled position; otherwise the
        // frame falls through to 5.
        if (this.isStarted && positionUs != this.firstReleaseTime) {
            ((SystemClockSource) this.clock).getClass();
            long nanoTime = System.nanoTime();
            DisplayHelper displaySync = this.displaySync;
            long releaseTimeNs = frameInfo.earlyUs * 1000L + nanoTime;
            if (displaySync.sampleBaseCount != -1L && displaySync.sampler.current.isFull()) {
                VsyncSampler sampler = displaySync.sampler;
                long frameDurationNs;
                if (sampler.current.isFull()) {
                    TimestampWindow currentWindow = sampler.current;
                    long sampleCount = currentWindow.sampleCount;
                    // Average frame duration over the full window; a sample count of 0 gives 0
                    // instead of dividing by zero.
                    frameDurationNs = sampleCount == 0L ? 0L : currentWindow.totalDurationNs / sampleCount;
                } else {
                    frameDurationNs = -9223372036854775807L;
                }
                // Predicts the release time as the base sample plus the frames since then times
                // that duration, divided by speed. For example, base 1000000000 with 3 frames of
                // 16666666 ns at speed 1 gives 1049999998.
                long predictedNs = displaySync.sampleBaseTime
                        + (long) ((displaySync.vsyncCount - displaySync.sampleBaseCount) * frameDurationNs / displaySync.playbackSpeed);
                // A prediction within 20 ms of the target replaces it; a larger gap discards the
                // counts so that the next frame starts a new base.
                if (Math.abs(releaseTimeNs - predictedNs) <= 20000000L) {
                    releaseTimeNs = predictedNs;
                } else {
                    displaySync.vsyncCount = 0L;
                    displaySync.sampleBaseCount = -1L;
                    displaySync.lastSampleCount = -1L;
                }
            }
            displaySync.lastSampleCount = displaySync.vsyncCount;
            displaySync.lastSampleTime = releaseTimeNs;
            VsyncThread vsyncThread = displaySync.vsyncThread;
            if (vsyncThread != null && displaySync.vsyncPeriodNs != -9223372036854775807L) {
                long anchorNs = vsyncThread.anchorNs;
                if (anchorNs != -9223372036854775807L) {
                    // snap to the closest vsync
                    long vsyncPeriodNs = displaySync.vsyncPeriodNs;
                    // Takes the vsyncs on either side of the target, picks the nearer one with
                    // ties going to the earlier, then subtracts offsetNs. For example, anchor 0,
                    // period 16666667 and target 40000000 give the candidates 33333334 and
                    // 50000001, and 33333334 is chosen.
                    long nextVsyncNs = (releaseTimeNs - anchorNs) / vsyncPeriodNs * vsyncPeriodNs + anchorNs;
                    long previousVsyncNs;
                    if (releaseTimeNs <= nextVsyncNs) {
                        previousVsyncNs = nextVsyncNs - vsyncPeriodNs;
                    } else {
                        previousVsyncNs = nextVsyncNs;
                        nextVsyncNs = vsyncPeriodNs + nextVsyncNs;
                    }
                    releaseTimeNs = (nextVsyncNs - releaseTimeNs >= releaseTimeNs - previousVsyncNs ? previousVsyncNs : nextVsyncNs)
                            - displaySync.offsetNs;
                }
            }
            frameInfo.releaseTimeNs = releaseTimeNs;
            // earlyUs is recomputed from the snapped target, so the checks below use the adjusted
            // timing.
            long adjustedEarlyUs = frameInfo.earlyUs = (releaseTimeNs - nanoTime) / 1000L;
            boolean joining;
            if (this.joiningDeadline != -9223372036854775807L && !this.joiningStarted) {
                joining = true;
            } else {
                joining = false;
            }
            // The checks run in order: releaseControl may ignore the frame (4), then drop it (3
            // while joining, otherwise 2). A frame due within 50000 us is released at
            // releaseTimeNs (1), and a frame due later is retried (5).
            if (this.releaseControl.shouldIgnoreFrame(adjustedEarlyUs, positionUs, elapsedRealtimeUs, isLastFrame, joining)) {
                return 4;
            }
            if (this.releaseControl.shouldDropFrame(frameInfo.earlyUs, elapsedRealtimeUs, isLastFrame)) {
                return joining ? 3 : 2;
            }
            if (frameInfo.earlyUs <= 50000L) {
                return 1;
            }
        }
        return 5;
    }
}
