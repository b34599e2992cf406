/*
 * Turns a parsed ad bundle into a linear ad model. It keeps only creatives that carry a linear
 * part, picks one by counting media files of the preferred delivery type, chooses a media file
 * from it, and merges tracking, resources, extras and error URLs from the ad and its wrappers
 * through AdResponseMapper. The click listener given at construction is wrapped in a new
 * click-through function for each built ad. A bundle with no linear creative is reported through
 * Toaster and yields null.
 */
package com.bitmovin.player.core.ads3;

import com.bitmovin.player.api.advertising.LinearAdUiConfig;
import com.bitmovin.player.core.ads4.AdModel;
import com.bitmovin.player.core.ads4.DefaultLinearAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import unnamed.AdBundle;
import unnamed.ClickThrough;
import unnamed.CollectionHelpers;
import unnamed.CountErrors;
import unnamed.Creative2;
import unnamed.DeliveryType;
import unnamed.InLineAd;
import unnamed.Linear;
import unnamed.MediaFile;
import unnamed.Toaster;
import unnamed.VideoClicks;

public final class LinearAdFactory implements AdBreakConverter {
    private final ClickThroughListener clickListener;
    /**
     * Delivery type that both selection steps favour: the linear ranking counts it, and the
     * media-file choice looks for it first.
     */
    private final DeliveryType preferredType = DeliveryType.Streaming;

    public LinearAdFactory(ClickThroughListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Returns null when no creative has a linear part, including for an empty list; a single
     * linear is returned without counting. Example: linears A, B and C with 1, 3 and 3 streaming
     * files give B.
     */
    private final Linear selectLinearAd(List<Creative2> list) {
        ArrayList<Linear> linears = new ArrayList<>();
        for (Creative2 creative : list) {
            Linear ad = creative.linear;
            if (ad != null) {
                linears.add(ad);
            }
        }
        // Picks the linear with the most media files of the preferred delivery type; on a tie the earlier one wins.
        Iterator<Linear> it = linears.iterator();
        Linear selectedAd = null;
        if (it.hasNext()) {
            selectedAd = it.next();
            if (it.hasNext()) {
                List<MediaFile> mediaFiles = selectedAd.mediaFiles;
                int count = 0;
                for (MediaFile mediaFile : mediaFiles) {
                    // The count only grows for preferred files; a wrap past the int maximum to a
                    // negative value raises the overflow error instead of skewing the comparison.
                    if (mediaFile.delivery == this.preferredType && ++count < 0) {
                        CountErrors.throwCountOverflow();
                        throw null;
                    }
                }
                do {
                    Linear ad2 = it.next();
                    List<MediaFile> mediaFiles2 = ad2.mediaFiles;
                    int count2 = 0;
                    for (MediaFile mediaFile : mediaFiles2) {
                        if (mediaFile.delivery == this.preferredType && ++count2 < 0) {
                            CountErrors.throwCountOverflow();
                            throw null;
                        }
                    }
                    if (count < count2) {
                        selectedAd = ad2;
                        count = count2;
                    }
                } while (it.hasNext());
            }
        }
        return selectedAd;
    }

    private final MediaFile selectStreamingMedia(List<MediaFile> list) {
        MediaFile first = null;
        for (MediaFile mediaFile : list) {
            if (mediaFile.delivery == this.preferredType) {
                first = mediaFile;
                break;
            }
        }
        // Falls back to the list's first element when no file has the preferred delivery type, so
        // a linear with only other delivery types still yields its first media file.
        return first == null ? (MediaFile) CollectionHelpers.firstElement(list) : first;
    }

    @Override
    public AdModel toAdBreak(AdBundle adBundle) {
        List wrappers = adBundle.wrappers;
        InLineAd ad = adBundle.ad;
        Linear linearAd = selectLinearAd(ad.creatives);
        String clickThroughUrl = null;
        if (linearAd != null) {
            MediaFile linearMedia = selectStreamingMedia(linearAd.mediaFiles);
            VideoClicks videoClicks = AdResponseMapper.resolveExtensions(linearAd, wrappers);
            List trackingItems = AdResponseMapper.mapTrackingItems(linearAd, wrappers);
            List staticResources = AdResponseMapper.mapStaticResources(ad, wrappers);
            List trackingUrls = AdResponseMapper.mapTrackingUrls(ad, wrappers);
            List creativeExtras = AdResponseMapper.mapCreativeExtras(videoClicks);
            List errorUrls = AdResponseMapper.mapErrorUrls(ad, wrappers);
            String source = linearMedia.url;
            double duration = linearAd.duration;
            int width = linearMedia.width;
            int height = linearMedia.height;
            Double skippableAfter = linearAd.skippableAfter;
            // A random UUID is drawn on each call, so converting the same bundle twice gives ads
            // with different ids.
            String id = UUID.randomUUID().toString();
            // The click-through URL stays null unless both the video clicks and their
            // click-through entry are present.
            if (videoClicks != null) {
                ClickThrough clickThrough = videoClicks.clickThrough;
                if (clickThrough != null) {
                    clickThroughUrl = clickThrough.url;
                }
            }
            DefaultAdData data = new DefaultAdData(linearMedia.mimeType, linearMedia.bitrate, linearMedia.minBitrate, linearMedia.maxBitrate);
            LinearAdUiConfig uiConfig = new LinearAdUiConfig(true);
            // Order of the merged list: tracking items, static resources, tracking URLs, creative
            // extras, then error URLs.
            ArrayList combinedItems = CollectionHelpers.concat(CollectionHelpers.concat(CollectionHelpers.concat(CollectionHelpers.concat(trackingItems, staticResources), trackingUrls), creativeExtras), errorUrls);
            ClickThroughFunction onClickThrough = new ClickThroughFunction(this.clickListener);
            // the trailing 8 and null mark the one argument left at its default value
            return new DefaultLinearAd(width, height, duration, false, Objects.requireNonNull(id), skippableAfter, source, clickThroughUrl, data, uiConfig, combinedItems, onClickThrough, 8, null);
        }
        // Reached when selectLinearAd found no linear; the caller receives null rather than an
        // exception.
        Toaster.show("No linear ad found for ad: ", adBundle);
        return null;
    }
}
