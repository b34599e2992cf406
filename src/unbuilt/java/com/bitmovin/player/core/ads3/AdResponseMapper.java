/*
 * Flattens an inline ad and its list of wrapper ads into lists of AdTrackingEvent objects for
 * tracking, errors, impressions, viewability and clicks, and picks the VideoClicks that apply to a
 * linear creative. Each public map or resolve method only delegates to one private collect or find
 * method. No state is kept between calls; the two regex patterns used to parse progress offsets
 * are the only shared fields. Where the inline ad and the wrappers both contribute, the result
 * follows a fixed order, described per method. Repeated URLs are never removed.
 */
package com.bitmovin.player.core.ads3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import com.bitmovin.player.core.ads6.AdTrackingEvent;
import com.bitmovin.player.core.ads6.PlaybackProgress;

import unnamed.Checks;
import unnamed.ClickTracking;
import unnamed.CollectionOps;
import unnamed.CollectionUtils;
import unnamed.CollectionsKt;
import unnamed.CurrentUserKt;
import unnamed.CustomClick;
import unnamed.EmptyList;
import unnamed.Impression;
import unnamed.InLineAd;
import unnamed.ItemListProvider;
import unnamed.Linear;
import unnamed.MatchGroupValues;
import unnamed.MatchResult;
import unnamed.Regex;
import unnamed.TrackingEvent;
import unnamed.TrackingEventType;
import unnamed.VideoClicks;
import unnamed.VideoTracking;
import unnamed.ViewableImpression;
import unnamed.WrapperAd;
import unnamed.WrapperCreative;

public abstract class AdResponseMapper {
    /**
     * Matches a whole offset such as "25%". Only plain digits are accepted, so "12.5%" does not
     * match and parseOffset returns null for it.
     */
    private static final Regex percentPattern = new Regex("(\\d+)%");
    /**
     * Matches exactly three colon-separated digit groups, so "01:30" or "00:00:05.250" do not
     * match.
     */
    private static final Regex timePattern = new Regex("(\\d+):(\\d+):(\\d+)");

    /**
     * Maps one TrackingEvent to its AdTrackingEvent by the ordinal of its type, keeping the URL,
     * so reordering the constants would shift every case. Ordinals 15 to 21 have no counterpart
     * and yield null, which collectTrackingItems filters out. An ordinal outside 0 to 21 goes
     * through Checks.noWhenBranchMatched and, if that returns, also yields null.
     */
    private static final AdTrackingEvent toTrackingItem(TrackingEvent event) {
        TrackingEventType type = event.type;
        String url = event.url;
        // cases follow the declaration order of TrackingEventType
        switch (type.ordinal()) {
            case 0:
                return new AdTrackingEvent.Mute(url);
            case 1:
                return new AdTrackingEvent.Unmute(url);
            case 2:
                return new AdTrackingEvent.Pause(url);
            case 3:
                return new AdTrackingEvent.Resume(url);
            case 4:
                return new AdTrackingEvent.Rewind(url);
            case 5:
                return new AdTrackingEvent.Skip(url);
            case 6:
                return new AdTrackingEvent.Start(url);
            case 7:
                return new AdTrackingEvent.FirstQuartile(url);
            case 8:
                return new AdTrackingEvent.Midpoint(url);
            case 9:
                return new AdTrackingEvent.ThirdQuartile(url);
            case 10:
                return new AdTrackingEvent.Complete(url);
            case 11:
                return new AdTrackingEvent.AcceptInvitationLinear(url);
            case 12:
                return new AdTrackingEvent.TimeSpentViewing(url);
            case 13:
                return new AdTrackingEvent.OtherAdInteraction(url);
            // "25%" becomes Fraction 0.25 and "00:01:30" becomes Time 90.0. Text that matches
            // neither pattern makes parseOffset return null, which is replaced by Time 0.0 here.
            case 14:
                {
                    PlaybackProgress offset;
                    return new AdTrackingEvent.Progress(url,
                            (offset = parseOffset(event.offset)) == null ? new PlaybackProgress.Time(0.0) : offset);
                }
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                break;
            default:
                Checks.noWhenBranchMatched();
                break;
        }
        return null;
    }

    /**
     * Gathers the tracking events of every wrapper creative that has a VideoTracking, in wrapper
     * order and then creative order, and appends the provider's own items after them. Each event
     * goes through toTrackingItem, and those that map to null are dropped, so the result can be
     * shorter than the input.
     */
    private static final List collectTrackingItems(ItemListProvider provider, List wrapperAds) {
        ArrayList videoTrackings = new ArrayList<>();
        Iterator iterator = wrapperAds.iterator();
        while (iterator.hasNext()) {
            Iterable creatives = ((WrapperAd) iterator.next()).creatives;
            ArrayList wrapperTrackings = new ArrayList<>();
            for (WrapperCreative creative : (Iterable<WrapperCreative>) creatives) {
                VideoTracking videoTracking = creative.videoTracking;
                if (videoTracking != null) {
                    wrapperTrackings.add(videoTracking);
                }
            }
            CollectionOps.addAll(videoTrackings, wrapperTrackings);
        }
        ArrayList trackingEvents = new ArrayList<>();
        for (VideoTracking videoTracking : (ArrayList<VideoTracking>) videoTrackings) {
            CollectionOps.addAll(trackingEvents, videoTracking.trackingEvents);
        }
        ArrayList allEvents = CollectionsKt.plus(trackingEvents, provider.getItems());
        ArrayList items = new ArrayList<>();
        for (TrackingEvent event : (ArrayList<TrackingEvent>) allEvents) {
            AdTrackingEvent item = toTrackingItem(event);
            if (item != null) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Returns the viewability events built by collectTrackingUrls; general tracking events come
     * from mapTrackingItems.
     */
    public static final List mapTrackingUrls(InLineAd inLineAd, List wrapperAds) {
        return collectTrackingUrls(inLineAd, wrapperAds);
    }

    /**
     * Error URLs of the inline ad come first, then those of each wrapper in list order, each
     * wrapped as one Error event. Example: inline [a] with wrappers [b] and [c, d] gives Error(a),
     * Error(b), Error(c), Error(d).
     */
    private static final List collectErrorUrls(InLineAd inLineAd, List wrapperAds) {
        ArrayList errors = inLineAd.errors;
        ArrayList wrapperErrors = new ArrayList<>();
        Iterator iterator = wrapperAds.iterator();
        while (iterator.hasNext()) {
            CollectionOps.addAll(wrapperErrors, ((WrapperAd) iterator.next()).errors);
        }
        ArrayList allErrors = CollectionsKt.plus(errors, wrapperErrors);
        ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(allErrors, 10));
        for (String url : (ArrayList<String>) allErrors) {
            result.add(new AdTrackingEvent.Error(url));
        }
        return result;
    }

    /**
     * Builds one ImpressionTracking event, carrying URL and id, for each impression of the inline
     * ad, followed by those of the wrappers in list order.
     */
    private static final List collectStaticResources(InLineAd inLineAd, List wrapperAds) {
        ArrayList impressions = inLineAd.impressions;
        ArrayList wrapperImpressions = new ArrayList<>();
        Iterator iterator = wrapperAds.iterator();
        while (iterator.hasNext()) {
            CollectionOps.addAll(wrapperImpressions, ((WrapperAd) iterator.next()).impressions);
        }
        ArrayList allImpressions = CollectionsKt.plus(impressions, wrapperImpressions);
        ArrayList usedImpressions = new ArrayList<>();
        for (Object element : allImpressions) {
            // Impressions whose URL is exactly "about:blank" are left out; every other URL is
            // kept.
            if (!CurrentUserKt.areEqual(((Impression) element).url, "about:blank")) {
                usedImpressions.add(element);
            }
        }
        ArrayList result = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(usedImpressions, 10));
        for (Impression impression : (ArrayList<Impression>) usedImpressions) {
            result.add(new AdTrackingEvent.ImpressionTracking(impression.url, impression.id));
        }
        return result;
    }

    /**
     * Unlike errors and impressions, the wrappers' viewable impressions come first here, with the
     * inline ad's one last, and null ones are skipped. Each impression yields its viewable URLs
     * tagged TRUE, then its not-viewable URLs tagged FALSE, then its undetermined URLs tagged
     * null, all carrying that impression's id. Example: viewable [v] and viewUndetermined [u] give
     * (v, id, TRUE) and then (u, id, null).
     */
    private static final List collectTrackingUrls(InLineAd inLineAd, List wrapperAds) {
        ArrayList wrapperViewables = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(wrapperAds, 10));
        Iterator iterator = wrapperAds.iterator();
        while (iterator.hasNext()) {
            wrapperViewables.add(((WrapperAd) iterator.next()).viewableImpression);
        }
        ArrayList viewableImpressions = CollectionsKt.filterNotNull(CollectionsKt.plus(wrapperViewables, inLineAd.viewableImpression));
        ArrayList result = new ArrayList<>();
        for (ViewableImpression impression : (ArrayList<ViewableImpression>) viewableImpressions) {
            ArrayList viewable = impression.viewable;
            String id = impression.id;
            ArrayList viewableEvents = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(viewable, 10));
            for (String url : (ArrayList<String>) viewable) {
                viewableEvents.add(new AdTrackingEvent.ViewabilityTracking(url, id, Boolean.TRUE));
            }
            ArrayList notViewable = impression.notViewable;
            ArrayList notViewableEvents = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(notViewable, 10));
            for (String url : (ArrayList<String>) notViewable) {
                notViewableEvents.add(new AdTrackingEvent.ViewabilityTracking(url, id, Boolean.FALSE));
            }
            ArrayList knownEvents = CollectionsKt.plus(viewableEvents, notViewableEvents);
            ArrayList viewUndetermined = impression.viewUndetermined;
            ArrayList undeterminedEvents = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(viewUndetermined, 10));
            for (String url : (ArrayList<String>) viewUndetermined) {
                undeterminedEvents.add(new AdTrackingEvent.ViewabilityTracking(url, id, null));
            }
            CollectionOps.addAll(result, CollectionsKt.plus(knownEvents, undeterminedEvents));
        }
        return result;
    }

    public static final List mapStaticResources(InLineAd inLineAd, List wrapperAds) {
        return collectStaticResources(inLineAd, wrapperAds);
    }

    /**
     * Emits one ClickThrough per click tracking, then one CustomClickTracking per custom click,
     * each keeping URL and id. A null VideoClicks, which findExtensions can return, gives the
     * shared empty list rather than null.
     */
    private static final List collectCreativeExtras(VideoClicks videoClicks) {
        if (videoClicks == null) {
            return EmptyList.INSTANCE;
        }
        ArrayList clickTrackings = videoClicks.clickTrackings;
        ArrayList clickEvents = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(clickTrackings, 10));
        for (ClickTracking click : (ArrayList<ClickTracking>) clickTrackings) {
            clickEvents.add(new AdTrackingEvent.ClickThrough(click.url, click.id));
        }
        ArrayList customClicks = videoClicks.customClicks;
        ArrayList customEvents = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(customClicks, 10));
        for (CustomClick click : (ArrayList<CustomClick>) customClicks) {
            customEvents.add(new AdTrackingEvent.CustomClickTracking(click.url, click.id));
        }
        return CollectionsKt.plus(clickEvents, customEvents);
    }

    public static final List mapCreativeExtras(VideoClicks videoClicks) {
        return collectCreativeExtras(videoClicks);
    }

    public static final List mapErrorUrls(InLineAd inLineAd, List wrapperAds) {
        return collectErrorUrls(inLineAd, wrapperAds);
    }

    public static final List mapTrackingItems(ItemListProvider provider, List wrapperAds) {
        return collectTrackingItems(provider, wrapperAds);
    }

    /**
     * May return null when neither the linear creative nor any wrapper supplies VideoClicks.
     */
    public static final VideoClicks resolveExtensions(Linear linear, List wrapperAds) {
        return findExtensions(linear, wrapperAds);
    }

    /**
     * A null offset yields Time 0.0. Text matching neither pattern yields null, which the Progress
     * case then turns into Time 0.0.
     */
    private static final PlaybackProgress parseOffset(String offset) {
        double seconds = 0.0;
        if (offset == null) {
            return new PlaybackProgress.Time(0.0);
        }
        MatchResult percentMatch = percentPattern.matchEntire(offset);
        if (percentMatch != null) {
            // "50%" gives 0.5 and "150%" gives 1.5; the value is not clamped.
            return new PlaybackProgress.Fraction(Double.parseDouble((String) ((MatchGroupValues) percentMatch.getGroupValues()).get(1)) / 100.0);
        }
        MatchResult timeMatch = timePattern.matchEntire(offset);
        if (timeMatch != null) {
            // hours, minutes and seconds folded into a number of seconds
            Iterator iterator = CollectionsKt.drop(timeMatch.getGroupValues(), 1).iterator();
            while (iterator.hasNext()) {
                seconds = seconds * 60.0 + Double.parseDouble((String) iterator.next());
            }
            return new PlaybackProgress.Time(seconds);
        }
        return null;
    }

    /**
     * The linear creative's own VideoClicks always win. Otherwise the wrappers are scanned from
     * last to first, and in each one only the first creative with a VideoTracking is consulted. If
     * its VideoClicks is null, the scan moves on to the next wrapper.
     */
    private static final VideoClicks findExtensions(Linear linear, List wrapperAds) {
        VideoClicks base = linear.videoClicks;
        if (base == null) {
            // wrappers are searched from the last one to the first one
            List reversed;
            // A list of zero or one wrappers reads the same reversed, so it is only copied. Longer
            // lists are copied before reversing, so the caller's list is not changed.
            if (wrapperAds instanceof Collection && ((Collection) wrapperAds).size() <= 1) {
                reversed = CollectionsKt.toList(wrapperAds);
            } else {
                reversed = CollectionsKt.toMutableList(wrapperAds);
                Collections.reverse(reversed);
            }
            Iterator iterator = reversed.iterator();
            VideoClicks result;
            do {
                boolean hasNext = iterator.hasNext();
                result = null;
                if (!hasNext) {
                    return result;
                }
                Iterator creatives = ((WrapperAd) iterator.next()).creatives.iterator();
                VideoTracking videoTracking;
                do {
                    if (!creatives.hasNext()) {
                        videoTracking = null;
                        break;
                    }
                    videoTracking = ((WrapperCreative) creatives.next()).videoTracking;
                } while (videoTracking == null);
                // A wrapper with no tracked creative leaves result null, so the outer loop goes on
                // to the next wrapper.
                if (videoTracking != null) {
                    result = videoTracking.videoClicks;
                }
            } while (result == null);
            return result;
        }
        return base;
    }
}
