/*
 * Selects tracking events from an ad by their class and then narrows them. getAdsOfType keeps the
 * ad's tracking events that are instances of a class, and the other helpers build on it. They
 * return impression events sorted by id, viewable impressions sorted by id and kept when their
 * viewable value matches the started event's, and progress events whose offset was crossed between
 * the previous and the current playback time.
 */
package com.bitmovin.player.core.tracking;

import com.bitmovin.player.core.ads6.AdEvent2;
import com.bitmovin.player.core.ads6.AdTrackingEvent;
import com.bitmovin.player.core.ads6.PlaybackProgress;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import unnamed.ad9;
import unnamed.dm6;
import unnamed.n68;
import unnamed.pv0;
import unnamed.pz3;
import unnamed.tq3;

public abstract class MediaItemFilters {
    public static final List getSortedGains(AdEvent2 ad) {
        return sortGains(ad);
    }

    private static final List filterByRange(AdEvent2.Progress progressEvent) {
        // Only Progress tracking events are tested against the playback window.
        Iterable progressEvents = getAdsOfType(progressEvent, dm6.a.b(AdTrackingEvent.Progress.class));
        ArrayList inRange = new ArrayList();

        for (Object element : progressEvents) {
            AdTrackingEvent.Progress trackingEvent = (AdTrackingEvent.Progress) element;
            boolean matches;
            // When playback has not moved forward since the last time, nothing matches.
            if (progressEvent.getLastPlaybackTime() != null && progressEvent.getLastPlaybackTime() >= progressEvent.getPlaybackTime()) {
                matches = false;
            } else {
                Double lastProgress = null;
                if (progressEvent.getLastPlaybackTime() != null) {
                    // Times become fractions of the duration so that fraction offsets can be
                    // compared; with no last time, the lower bound is open.
                    lastProgress = progressEvent.getLastPlaybackTime() / progressEvent.getDuration();
                }

                double currentProgress = progressEvent.getPlaybackTime() / progressEvent.getDuration();
                PlaybackProgress offset = trackingEvent.getOffset();
                if (offset instanceof PlaybackProgress.Fraction) {
                    double threshold = ((PlaybackProgress.Fraction) trackingEvent.getOffset()).getPercentage();
                    // An offset matches once time crosses it: the last value is below it and the
                    // current value is at or above it. Example: duration 100, last 20, current 30
                    // give 0.2 and 0.3, so offsets of 0.25 and 0.3 match but 0.2 does not.
                    matches = (lastProgress == null || lastProgress < threshold) && threshold <= currentProgress;
                } else {
                    if (!(offset instanceof PlaybackProgress.Time)) {
                        unnamed.k.d();
                        return null;
                    }

                    // Time offsets use the same crossing rule on raw seconds, without dividing by
                    // the duration.
                    double threshold = ((PlaybackProgress.Time) trackingEvent.getOffset()).getSecond();
                    matches = (progressEvent.getLastPlaybackTime() == null || progressEvent.getLastPlaybackTime() < threshold)
                            && threshold <= progressEvent.getPlaybackTime();
                }
            }

            if (matches) {
                inRange.add(element);
            }
        }

        return inRange;
    }

    public static final List getInRange(AdEvent2.Progress progressEvent) {
        return filterByRange(progressEvent);
    }

    public static final List getAdsOfType(AdEvent2 event, pz3 adClass) {
        return filterAdsByType(event, adClass);
    }

    public static final List getByCategory(AdEvent2.Started startedEvent) {
        return filterByCategory(startedEvent);
    }

    /**
     * Impressions come back ordered by pv0.P0 with a comparator that applies n68.o to their ids.
     */
    private static final List sortGains(AdEvent2 event) {
        return
                pv0
                        .P0(
                                getAdsOfType(event, dm6.a.b(AdTrackingEvent.Impression.class)), new Comparator() {
                                    @Override
                                    public final int compare(Object first, Object second) {
                                        return n68.o(((AdTrackingEvent.Impression) first).getId(), ((AdTrackingEvent.Impression) second).getId());
                                    }
                                }
                        );
    }

    private static final List filterAdsByType(final AdEvent2 event, pz3 adClass) {
        final Iterable trackingEvents = event.getAd().getTrackingEvents();
        // The pz3 class object is turned into a Class with ad9.w so isInstance can test each
        // event; subclasses of the type pass as well.
        final Class type = ad9.w(adClass);

        final ArrayList result = new ArrayList();

        for (final Object element : trackingEvents) {
            if (type.isInstance(element)) {
                result.add(element);
            }
        }

        return result;
    }

    private static final List filterByCategory(AdEvent2.Started startedEvent) {
        // Viewable impressions are ordered first, so the filtered result keeps that order.
        Iterable sortedImpressions = pv0.P0(getAdsOfType(startedEvent, dm6.a.b(AdTrackingEvent.ViewableImpression.class)), new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return n68.o(((AdTrackingEvent.ViewableImpression) first).getId(), ((AdTrackingEvent.ViewableImpression) second).getId());
            }
        });

        ArrayList result = new ArrayList();

        for (Object element : sortedImpressions) {
            AdTrackingEvent.ViewableImpression impression = (AdTrackingEvent.ViewableImpression) element;
            // An impression is kept when tq3.h holds for its viewable value and the started
            // event's viewable value.
            if (tq3.h(impression.getViewable(), startedEvent.getViewable())) {
                result.add(element);
            }
        }

        return result;
    }
}
