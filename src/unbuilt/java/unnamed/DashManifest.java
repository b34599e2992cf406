/*
 * Holds a manifest's timing fields and its period list. copy builds a filtered manifest that keeps
 * only the periods, adaptation sets and representations named by a list of stream keys. Periods
 * left out are dropped, and their durations are taken off the later periods' start times and off
 * the total duration, so the kept timeline stays contiguous.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class DashManifest implements FilterableManifest {
    public final Uri location;
    public final List periods;
    public final long startTime;
    public final long durationUs;
    public final long minUpdatePeriod;
    public final boolean dynamic;
    public final long timeShiftBufferDepth;
    public final long minBufferTime;
    public final long publishTime;
    public final long baseUrlTimeout;
    public final ManifestFormat manifestFormat;
    public final UtcTiming utcTiming;
    public final ProgramInformation programInformation;

    public DashManifest(
            long startTime,
            long durationUs,
            long minUpdatePeriod,
            boolean dynamic,
            long timeShiftBufferDepth,
            long minBufferTime,
            long publishTime,
            long baseUrlTimeout,
            ManifestFormat manifestFormat,
            UtcTiming utcTiming,
            ProgramInformation programInformation,
            Uri location,
            List periods
    ) {
        this.startTime = startTime;
        this.durationUs = durationUs;
        this.minUpdatePeriod = minUpdatePeriod;
        this.dynamic = dynamic;
        this.timeShiftBufferDepth = timeShiftBufferDepth;
        this.minBufferTime = minBufferTime;
        this.publishTime = publishTime;
        this.baseUrlTimeout = baseUrlTimeout;
        this.manifestFormat = manifestFormat;
        this.utcTiming = utcTiming;
        this.location = location;
        this.programInformation = programInformation;
        // A null period list becomes an empty list, so period lookups never see null.
        this.periods = periods == null ? Collections.EMPTY_LIST : periods;
    }

    @Override
    public final Object copy(List path) {
        LinkedList pathList = new LinkedList(path);
        // The loops below consume keys in this sorted order and only group adjacent keys whose
        // period and group indices are equal.
        Collections.sort(pathList);
        // This trailing key's indices match no period or group. It ends each grouping loop, and
        // poll never runs out.
        pathList.add(new StreamKey(-1, -1, -1));
        ArrayList periods = new ArrayList();
        long removedDurationUs = 0;
        for (int i = 0; i < this.periods.size(); i++) {
            if (((StreamKey) pathList.peek()).periodIndex == i) {
                EventStream oldPeriod = getPeriod(i);
                List oldAdaptationSets = oldPeriod.adaptationSets;
                StreamKey extraKey = (StreamKey) pathList.poll();
                int periodIndex = extraKey.periodIndex;
                ArrayList adaptationSets = new ArrayList();
                // Each pass handles one adaptation set. The inner loop collects representations
                // while consecutive keys share the same period and group, and the key that broke
                // out starts the next pass.
                do {
                    int groupIndex = extraKey.groupIndex;
                    AdaptationSet oldAdaptationSet = (AdaptationSet) oldAdaptationSets.get(groupIndex);
                    List<Representation> representations = oldAdaptationSet.representations;
                    ArrayList representationsCopy = new ArrayList();
                    while (true) {
                        int trackIndex = extraKey.streamIndex;
                        Representation representation = representations.get(trackIndex);
                        representationsCopy.add(representation);
                        extraKey = (StreamKey) pathList.poll();
                        if (extraKey.periodIndex != periodIndex || extraKey.groupIndex != groupIndex) {
                            break;
                        }
                    }
                    adaptationSets.add(new AdaptationSet(oldAdaptationSet.id, oldAdaptationSet.type, representationsCopy, oldAdaptationSet.accessibilityDescriptors, oldAdaptationSet.essentialProperties, oldAdaptationSet.supplementalProperties));
                } while (extraKey.periodIndex == periodIndex);
                // The first key after this period has already been polled, so it is pushed back
                // for the next peek.
                pathList.addFirst(extraKey);
                periods.add(new EventStream(oldPeriod.id, oldPeriod.startUs - removedDurationUs, adaptationSets, oldPeriod.extra));
            } else {
                long periodDurationUs = getPeriodDurationUs(i);
                // A removed period of unknown length, marked by -9223372036854775807, adds nothing
                // to the removed total.
                if (periodDurationUs != -9223372036854775807L) {
                    removedDurationUs += periodDurationUs;
                }
            }
        }
        long durationUs = this.durationUs;
        // Example: periods start at 0, 10 and 25 s in a 40 s manifest, and only period 1 is kept.
        // Period 0 adds 10 s to the removed total, so the kept period starts at 0. Period 2 adds
        // 40 - 25 = 15 s, so the duration becomes 15 s.
        return new DashManifest(this.startTime, durationUs != -9223372036854775807L ? durationUs - removedDurationUs : -9223372036854775807L, this.minUpdatePeriod, this.dynamic, this.timeShiftBufferDepth, this.minBufferTime, this.publishTime, this.baseUrlTimeout, this.manifestFormat, this.utcTiming, this.programInformation, this.location, periods);
    }

    public final EventStream getPeriod(int periodIndex) {
        return (EventStream) this.periods.get(periodIndex);
    }

    /**
     * The length is the next period's start minus this one's start. The last period uses the
     * manifest duration instead, and returns the marker when that duration is unknown.
     */
    public final long getPeriodDurationUs(int periodIndex) {
        long durationUs;
        long periodStartUs;
        if (periodIndex == this.periods.size() - 1) {
            if (this.durationUs == -9223372036854775807L) {
                return -9223372036854775807L;
            }
            durationUs = this.durationUs;
            periodStartUs = ((EventStream) this.periods.get(periodIndex)).startUs;
        } else {
            durationUs = ((EventStream) this.periods.get(periodIndex + 1)).startUs;
            periodStartUs = ((EventStream) this.periods.get(periodIndex)).startUs;
        }
        return durationUs - periodStartUs;
    }

    public final long getPeriodDurationMs(int i) {
        return ClockUtil.usToMs(getPeriodDurationUs(i));
    }
}
