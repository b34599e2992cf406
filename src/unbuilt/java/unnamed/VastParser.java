/*
 * Turns a tree of XmlElement nodes for one VAST Ad into an InLineAd or a WrapperAd. parseAd is the
 * entry point: it picks the InLine or Wrapper element, reads the fields both share, then branches.
 * Creatives go through parseCreativeData and, when they hold a Linear, through parseLinear, which
 * uses parseTrackingEvent. All lookups go through getChildren, getOptionalChild, getRequiredChild,
 * getAttribute and getRequiredAttribute, which match direct children and attributes by exact,
 * case-sensitive name. The class keeps no mutable state; TIME_PATTERN is its only field and
 * parseTimeOffset is its only reader.
 */
package unnamed;


import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;

/**
 * Parses VAST ad XML trees into model objects; required elements and attributes that are missing
 * or repeated raise IllegalStateException rather than returning partial data.
 */
public abstract class VastParser {
    /**
     * Hours, minutes and seconds are exactly two digits each; the millisecond group is optional
     * and, when present, exactly three digits.
     */
    public static final Regex TIME_PATTERN = new Regex("(\\d{2}):(\\d{2}):(\\d\\d)(?:\\.(\\d{3}))?");

    /**
     * Reads TrackingEvents and VideoClicks from one element; an absent TrackingEvents yields the
     * shared empty list and absent VideoClicks yields null.
     */
    public static final VideoTracking parseLinear(XmlElement tracking) {
        // Holds either the filtered list built below or the shared EmptyList.INSTANCE, so callers
        // cannot tell an empty TrackingEvents element from a missing one.
        List trackingEvents;
        // getOptionalChild lets a Linear without TrackingEvents through. parseLinear is called for
        // both InLine and Wrapper creatives, so the same rules apply to both.
        XmlElement trackingChild = getOptionalChild(tracking, "TrackingEvents");
        if (trackingChild != null) {
            ArrayList<XmlElement> trackingChildren = getChildren(trackingChild, "Tracking");
            ArrayList<TrackingEvent> trackingEventsList = new ArrayList<TrackingEvent>();

            for (XmlElement at : trackingChildren) {

                // Tracking entries whose event name is not a known TrackingEventType come back
                // null and are dropped instead of failing the whole parse.
                TrackingEvent event = parseTrackingEvent(at);
                if (event != null) {

                    trackingEventsList.add(event);
                }
            }

            trackingEvents = trackingEventsList;
            
        } else trackingEvents = EmptyList.INSTANCE;


        XmlElement videoClickChild = getOptionalChild(tracking, "VideoClicks");

        VideoClicks videoClicks = null;

        // VideoClicks is built only when the element exists. Inside it, ClickThrough is optional,
        // while ClickTracking and CustomClick may each appear any number of times, zero included,
        // which gives empty lists.
        if (videoClickChild != null) {
            ClickThrough clickThrough = null;

            XmlElement clickThoughChild = getOptionalChild(videoClickChild, "ClickThrough");
            if (clickThoughChild != null) {
                // The id attribute is optional and may be null; the URL comes from the element
                // text.
                String clickThoughAttr = getAttribute(clickThoughChild, "id");
                String clickThoughText = clickThoughChild.text;
                clickThrough = new ClickThrough(clickThoughAttr, clickThoughText);
            }

            ArrayList<XmlElement> clickTrackingChildren = getChildren(videoClickChild, "ClickTracking");
            // collectionSizeOrDefault presizes the list to the number of matched children; 10 is
            // only the fallback for iterables whose size is not known.
            ArrayList clickTracking = new ArrayList(CollectionUtils.collectionSizeOrDefault(clickTrackingChildren, 10));

            for (XmlElement child : clickTrackingChildren) {
                String attr = getAttribute(child, "id");
                String text = child.text;
                clickTracking.add(new ClickTracking(attr, text));
            }

            ArrayList<XmlElement> customClickChildren = getChildren(videoClickChild, "CustomClick");
            ArrayList customClick = new ArrayList(CollectionUtils.collectionSizeOrDefault(customClickChildren, 10));

            for (XmlElement child : customClickChildren) {
                String attr = getAttribute(child, "id");
                String text = child.text;
                customClick.add(new CustomClick(attr, text));
            }

            // Each list keeps document order, since getChildren walks children in order and each
            // loop appends.
            videoClicks = new VideoClicks(clickThrough, clickTracking, customClick);
        }

        // parseAd unpacks this pair into a Linear for InLine creatives and passes it whole to
        // WrapperCreative on the wrapper path.
        return new VideoTracking(trackingEvents, videoClicks);

    }


    /**
     * Builds an InLineAd when an InLine child exists, otherwise a WrapperAd; an ad with neither
     * fails in getRequiredChild, and one with two InLine children fails in getOptionalChild.
     */
    public static final TrackingEvent2 parseAd(XmlElement ad) {
        // Only the presence of InLine is checked. When it is there, any Wrapper sibling is
        // ignored, and adContent points at whichever element supplies the shared fields read
        // below.
        XmlElement inline = getOptionalChild(ad, "InLine");

        XmlElement adContent = null;

        if (inline == null) {
            adContent = getRequiredChild(ad, "Wrapper");
        } else {
            adContent = inline;
        }

        // The Ad id is optional and may be null.
        String id = getAttribute(ad, "id");

        // conditionalAd goes through the lenient parseBoolean, so a value such as "1" gives true
        // and only "false" or "0" give false.
        String conditionalAdAttr = getAttribute(ad, "conditionalAd");
        // Absent attributes stay null so callers can tell "not given" from an explicit false.
        Boolean conditionalAd = conditionalAdAttr != null ? parseBoolean(conditionalAdAttr) : null;

        String sequenceAttr = getAttribute(ad, "sequence");
        // A non-numeric sequence throws NumberFormatException out of this method.
        Integer sequence = sequenceAttr != null ? Integer.parseInt(sequenceAttr) : null;

        String adTypeAttr = getAttribute(ad, "adType");
        AdType adType = null;
        if (adTypeAttr != null) {
            // Linear search over the AdType entries for an exact, case-sensitive match on the
            // attribute value.
            IndexedIterator iterator = new IndexedIterator(0, AdType.ENTRIES);

            // adType1 ends as the first matching entry, or null once the iterator runs out. The
            // continue skips entries that don't match, and the break leaves the loop in both exit
            // cases.
            AdType adType1;
            while (true) {
                if (iterator.hasNext()) {
                    adType1 = (AdType) iterator.next();
                    if (!adType1.value.equals(adTypeAttr)) {
                        continue;
                    }
                } else {
                    adType1 = null;
                }
                break;
            }

            adType = adType1;

            // An unrecognised adType is an error; the null return only follows if the throw helper
            // comes back.
            if (adType1 == null) {
                ThrowHelpers.throwWithMessage(BundleUtil.startMessage("Unknown adType `", adTypeAttr, "`. Expected one of: `"), IterableExtensions.joinToString(AdType.ENTRIES, null, null, null, LogOnFailure.AD_TYPE_NAMES, 31), "`.");
                return null;

            }
        }

        // AdSystem is read from the InLine or Wrapper element, not from the Ad element itself.
        XmlElement adSystemChild = getRequiredChild(adContent, "AdSystem");
        // version is optional while the AdSystem element itself is required; the element text and
        // the version are passed to AdSystem2 in that order.
        String version = getAttribute(adSystemChild, "version");
        String adSystemText = adSystemChild.text;
        AdSystem2 adSystem = new AdSystem2(adSystemText, version);

        // Impressions and Errors are read from adContent and may be absent, which gives empty
        // lists; each Impression keeps its optional id.
        ArrayList<XmlElement> impressionChildren = getChildren(adContent, "Impression");
        ArrayList impressions = new ArrayList(CollectionUtils.collectionSizeOrDefault(impressionChildren, 10));

        for (XmlElement child : impressionChildren) {
            String impressionId = getAttribute(child, "id");
            String adImpressionText = child.text;
            Impression impression = new Impression(adImpressionText, impressionId);
            impressions.add(impression);
        }

        // Only the text of each Error is kept; attributes on Error elements are not read.
        ArrayList<XmlElement> errorChildren = getChildren(adContent, "Error");
        ArrayList errors = new ArrayList(CollectionUtils.collectionSizeOrDefault(errorChildren, 10));

        for (XmlElement child : errorChildren) {
            String adErrorText = child.text;
            errors.add(adErrorText);
        }


        XmlElement pricingChild = getOptionalChild(adContent, "Pricing");

        Pricing pricing = null;

        if (pricingChild != null) {
            // Pricing is optional, but once present both model and currency must appear exactly
            // once.
            String model = getRequiredAttribute(pricingChild, "model");
            String currency = getRequiredAttribute(pricingChild, "currency");
            // The price is the element text, kept as a String and not parsed as a number.
            String price = pricingChild.text;
            pricing = new Pricing(model, currency, price);
        }

        XmlElement viewableSimpChild = getOptionalChild(adContent, "ViewableImpression");

        ViewableImpression viewableImpression = null;

        // ViewableImpression collects the text of its Viewable, NotViewable and ViewUndetermined
        // children into three separate lists, any of which may be empty.
        if (viewableSimpChild != null) {
            String viewableId = getAttribute(viewableSimpChild, "id");

            ArrayList<XmlElement> viewableChildren = getChildren(viewableSimpChild, "Viewable");
            ArrayList viewable = new ArrayList(CollectionUtils.collectionSizeOrDefault(viewableChildren, 10));

            for (XmlElement child : viewableChildren) {
                viewable.add(child.text);
            }

            ArrayList<XmlElement> notViewableChildren = getChildren(viewableSimpChild, "NotViewable");
            ArrayList notViewable = new ArrayList(CollectionUtils.collectionSizeOrDefault(notViewableChildren, 10));

            for (XmlElement child : notViewableChildren) {
                notViewable.add(child.text);
            }

            ArrayList<XmlElement> viewUndeterminedChildren = getChildren(viewableSimpChild, "ViewUndetermined");
            ArrayList viewUndetermined = new ArrayList(CollectionUtils.collectionSizeOrDefault(viewUndeterminedChildren, 10));

            for (XmlElement child : viewUndeterminedChildren) {
                viewUndetermined.add(child.text);
            }

            viewableImpression = new ViewableImpression(viewableId, viewable, notViewable, viewUndetermined);

        }

        XmlElement verificationChild = getOptionalChild(adContent, "AdVerifications");

        // Starts as the shared empty list and is replaced only when AdVerifications exists; an
        // AdVerifications with no Verification children gives an empty ArrayList instead.
        List verifications = EmptyList.INSTANCE;


        if (verificationChild != null) {

            ArrayList<XmlElement> verificationChildren = getChildren(verificationChild, "Verification");
            ArrayList verificationsList = new ArrayList(CollectionUtils.collectionSizeOrDefault(verificationChildren, 10));

            for (XmlElement child : verificationChildren) {

                // Each Verification needs exactly one vendor attribute, otherwise the whole ad
                // fails to parse.
                String verificationServiceAtt = getRequiredAttribute(child, "vendor");

                ArrayList<XmlElement> jsResouceChildren = getChildren(child, "JavaScriptResource");
                ArrayList jsResources = new ArrayList(CollectionUtils.collectionSizeOrDefault(jsResouceChildren, 10));

                for (XmlElement child1 : jsResouceChildren) {

                    // apiFramework is required exactly once on each JavaScriptResource, while
                    // browserOptional may be absent and then stays null.
                    String apiFramework = getRequiredAttribute(child1, "apiFramework");
                    String browserOptionalAttr = getAttribute(child1, "browserOptional");
                    // This uses Boolean.parseBoolean, so only "true" (any case) gives true here,
                    // unlike the lenient parseBoolean below where "1" or "yes" also count.
                    Boolean isBrowserOptional = browserOptionalAttr != null ? Boolean.parseBoolean(browserOptionalAttr) : null;
                    String script = child1.text;
                    jsResources.add(new JavaScriptResource(apiFramework, script, isBrowserOptional));
                }

                ArrayList<XmlElement> exeResourceChildren = getChildren(child, "ExecutableResource");
                ArrayList exeResources = new ArrayList(CollectionUtils.collectionSizeOrDefault(exeResourceChildren, 10));

                for (XmlElement child1 : exeResourceChildren) {
                    // ExecutableResource needs both apiFramework and type; either one missing or
                    // repeated aborts the whole ad through getRequiredAttribute.
                    String apiFramework = getRequiredAttribute(child1, "apiFramework");
                    String type = getRequiredAttribute(child1, "type");
                    String resource = child1.text;
                    exeResources.add(new ExecutableResource(apiFramework, type, resource));
                }


                // Verification tracking differs from creative tracking: every Tracking entry is
                // kept, with its event name as a raw String, instead of being matched against
                // TrackingEventType and dropped when unknown.
                XmlElement trackingEvents = getOptionalChild(child, "TrackingEvents");
                List verificationEvents = EmptyList.INSTANCE;

                if (trackingEvents != null) {

                    ArrayList<XmlElement> trackingEventChildren = getChildren(trackingEvents, "Tracking");
                    ArrayList trackingEventList = new ArrayList(CollectionUtils.collectionSizeOrDefault(trackingEventChildren, 10));

                    for (XmlElement child1 : trackingEventChildren) {

                        String event = getRequiredAttribute(child1, "event");
                        String trackingEvent = child1.text;
                        trackingEventList.add(new VerificationEvent(event, trackingEvent));
                    }
                    verificationEvents = trackingEventList;
                }

                // VerificationParameters may repeat; the text of each occurrence is kept in
                // document order.
                ArrayList<XmlElement> verificationParaChildren = getChildren(child, "VerificationParameters");
                ArrayList verificationParameters = new ArrayList(CollectionUtils.collectionSizeOrDefault(verificationParaChildren, 10));

                for (XmlElement child1 : verificationParaChildren) {
                    verificationParameters.add(child1.text);
                }

                verificationsList.add(new Verification(verificationServiceAtt, jsResources, exeResources, verificationEvents, verificationParameters));


            }

            verifications = verificationsList;

        }


        XmlElement adParameterChild = getOptionalChild(adContent, "AdParameters");

        AdParameters adParameters = null;
        if (adParameterChild != null) {
            String xmlEncodedAttr = getAttribute(adParameterChild, "xmlEncoded");
            // Same strict Boolean.parseBoolean reading as browserOptional: anything but "true" in
            // any case is false.
            Boolean xmlEncoded = xmlEncodedAttr != null ? Boolean.parseBoolean(xmlEncodedAttr) : null;
            // This method passes the raw element text to AdParameters whatever xmlEncoded says.
            String value = adParameterChild.text;
            adParameters = new AdParameters(xmlEncoded, value);

        }


        // Creatives are required for InLine ads, though the Creatives element may hold zero
        // Creative entries.
        if (inline != null) {

            XmlElement creative = getRequiredChild(inline, "Creatives");
            ArrayList<XmlElement> creativeChildren = getChildren(creative, "Creative");
            ArrayList creativeList = new ArrayList(CollectionUtils.collectionSizeOrDefault(creativeChildren, 10));

            // Each Creative is read in two steps. parseCreativeData gathers ids, sequence,
            // UniversalAdId and CompanionAds, then the optional Linear becomes a Linear model. A
            // creative without a Linear keeps linear as null.
            for (XmlElement child : creativeChildren) {
                Creative2 creativeObj;
                CreativeData attributes = parseCreativeData(child);

                XmlElement linearChild = getOptionalChild(child, "Linear");
                Linear linear = null;

                if (linearChild != null) {

                    // parseLinear supplies tracking events and video clicks. Duration, MediaFiles
                    // and skipoffset are read only on this InLine path; the wrapper path keeps
                    // just the parseLinear result.
                    VideoTracking vastLinear = parseLinear(linearChild);

                    // A Duration that does not match TIME_PATTERN is logged and becomes 0.0 rather
                    // than failing.
                    double duration = parseTimeOffset(getRequiredChild(linearChild, "Duration").text);

                    // MediaFiles is required even though it may contain no MediaFile children, in
                    // which case mediaFiles stays empty.
                    XmlElement mediaFileChild = getRequiredChild(linearChild, "MediaFiles");
                    ArrayList<XmlElement> mediaFileChildren = getChildren(mediaFileChild, "MediaFile");
                    ArrayList mediaFiles = new ArrayList(CollectionUtils.collectionSizeOrDefault(mediaFileChildren, 10));

                    for (XmlElement child1 : mediaFileChildren) {

                        String mediaUrl = child1.text;
                        String delType = getRequiredAttribute(child1, "delivery");

                        // The same exact, case-sensitive linear search as for adType, here over
                        // the DeliveryType entries; delivery stays null when none match.
                        IndexedIterator it = new IndexedIterator(0, DeliveryType.ENTRIES);
                        DeliveryType delivery = null;

                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            DeliveryType deliveryType = (DeliveryType) it.next();
                            if (deliveryType.value.equals(delType)) {
                                delivery = deliveryType;
                                break;
                            }
                        }


                        // Every MediaFile must carry a delivery value matching a DeliveryType
                        // entry exactly; one unknown value aborts the whole ad.
                        if (delivery == null) {
                            ThrowHelpers.throwWithMessage(BundleUtil.startMessage("Unknown deliveryType `", delType, "`. Expected one of: `"), IterableExtensions.joinToString(DeliveryType.ENTRIES, null, null, null, LogOnFailure.DELIVERY_TYPE_NAMES, 31), "`.");
                            return null;

                        }

                        String type = getRequiredAttribute(child1, "type");
                        // width and height must each appear once and be decimal integers.
                        // Integer.parseInt throws NumberFormatException for text such as "640px"
                        // or a number outside the int range.
                        int width = Integer.parseInt(getRequiredAttribute(child1, "width"));
                        int height = Integer.parseInt(getRequiredAttribute(child1, "height"));


                        String bitrateAttr = getAttribute(child1, "bitrate");
                        // The three bitrate attributes are optional and become null when absent,
                        // but a value that is present and not numeric throws
                        // NumberFormatException.
                        Integer bitrate = bitrateAttr != null ? Integer.parseInt(bitrateAttr) : null;

                        String mediaMinBAttr = getAttribute(child1, "minBitrate");
                        Integer minBitrate = mediaMinBAttr != null ? Integer.parseInt(mediaMinBAttr) : null;

                        String mediaMAxBAttr = getAttribute(child1, "maxBitrate");
                        Integer maxBitrate = mediaMAxBAttr != null ? Integer.parseInt(mediaMAxBAttr) : null;

                        String scalableAttr = getAttribute(child1, "scalable");
                        // Uses the lenient parseBoolean, so "1" is true and only "false" or "0"
                        // are false.
                        Boolean scalable = scalableAttr != null ? Boolean.valueOf(parseBoolean(scalableAttr)) : null;

                        String maintainAspectRatioAttr = getAttribute(child1, "maintainAspectRatio");
                        // Uses the same lenient parseBoolean as scalable and stays null when
                        // absent.
                        Boolean maintainAspectRatio = maintainAspectRatioAttr != null ? Boolean.valueOf(parseBoolean(maintainAspectRatioAttr)) : null;

                        // mediaType, codec and apiFramework are passed through as raw strings,
                        // null when absent.
                        String mediaTypeAttr = getAttribute(child1, "mediaType");
                        String codec = getAttribute(child1, "codec");
                        String fileSizeAttr = getAttribute(child1, "fileSize");
                        // fileSize is parsed as a long, so sizes beyond the int range are
                        // accepted, for example 3000000000.
                        Long fileSize = fileSizeAttr != null ? Long.parseLong(fileSizeAttr) : null;
                        String apiFramework = getAttribute(child1, "apiFramework");

                        // MediaFile takes url and delivery first, then type, width, height, the
                        // three bitrates, the two flags, mediaType, codec, fileSize and
                        // apiFramework; a new attribute must be placed to match that order.
                        mediaFiles.add(new MediaFile(mediaUrl, delivery, type, width, height, bitrate, minBitrate, maxBitrate, scalable, maintainAspectRatio, mediaTypeAttr, codec, fileSize, apiFramework));


                    }

                    // ClosedCaptionFiles is looked up inside MediaFiles, not directly under
                    // Linear.
                    XmlElement closedCaptionsChild = getOptionalChild(getRequiredChild(linearChild, "MediaFiles"), "ClosedCaptionFiles");
                    // Calling getRequiredChild on MediaFiles again cannot throw here, because the
                    // same lookup already succeeded above.
                    List closedCaptionFiles = EmptyList.INSTANCE;

                    // Absent ClosedCaptionFiles keeps the shared empty list; each
                    // ClosedCaptionFile keeps its text as the URL, with optional type and
                    // language.
                    if (closedCaptionsChild != null) {

                        ArrayList<XmlElement> closedCaptionChildren = getChildren(closedCaptionsChild, "ClosedCaptionFile");
                        ArrayList ccFiles = new ArrayList(CollectionUtils.collectionSizeOrDefault(closedCaptionChildren, 10));

                        for (XmlElement child1 : closedCaptionChildren) {

                            String url = child1.text;
                            String type = getAttribute(child1, "type");
                            String language = getAttribute(child1, "language");
                            ccFiles.add(new ClosedCaptionFile(url, type, language));
                        }
                        closedCaptionFiles = ccFiles;
                    }
                    String skipoffsetAttr = getAttribute(linearChild, "skipoffset");
                    // skipoffset uses the same time format as Duration; an unmatched value becomes
                    // 0.0 seconds, not null.
                    Double skipOffset = skipoffsetAttr != null ? Double.valueOf(parseTimeOffset(skipoffsetAttr)) : null;
                    // The parseLinear result is unpacked so that Linear carries the tracking
                    // events and clicks alongside duration, media, captions and skip offset.
                    List trackingEvents = vastLinear.trackingEvents;
                    VideoClicks videoClicks = vastLinear.videoClicks;
                    linear = new Linear(duration, mediaFiles, closedCaptionFiles, trackingEvents, skipOffset, videoClicks);

                }

                // The CreativeData fields are copied out one by one into Creative2, together with
                // the Linear built above or null.
                creativeObj = new Creative2(attributes.id, attributes.adId, attributes.sequence, linear, attributes.universalAdIds, attributes.companionAds);
                creativeList.add(creativeObj);

            }


            // AdTitle is required on InLine ads, while Description, AdServingId, Advertiser and
            // Expires are optional and become null when missing.
            String adTitle = getRequiredChild(inline, "AdTitle").text;
            XmlElement adDescriptionChild = getOptionalChild(inline, "Description");
            String adDescription = adDescriptionChild != null ? adDescriptionChild.text : null;

            XmlElement adServingChild = getOptionalChild(inline, "AdServingId");
            String adServingId = adServingChild != null ? adServingChild.text : null;
            XmlElement advertiserChild = getOptionalChild(inline, "Advertiser");
            Advertiser2 advertiser = null;

            if (advertiserChild != null) {
                String advertiserId = getAttribute(advertiserChild, "id");
                String advertiserText = advertiserChild.text;
                // Advertiser keeps its optional id and the element text.
                advertiser = new Advertiser2(advertiserId, advertiserText);
            }

            XmlElement expiresChild = getOptionalChild(inline, "Expires");
            Integer expires = null;
            if (expiresChild != null) {
                // The Expires text reaches Integer.parseInt only when it is non-null; otherwise
                // expires stays null.
                String expiresAttr = expiresChild.text;
                // A non-numeric Expires text throws NumberFormatException.
                if (expiresAttr != null)
                    expires = Integer.parseInt(expiresAttr);
            }

            // InLineAd and WrapperAd take their shared fields in different orders: errors before
            // impressions here, impressions before errors for WrapperAd. Each constructor call
            // must match its own signature.
            return new InLineAd(id, conditionalAd, sequence, adSystem, errors, pricing, impressions, creativeList, adTitle, adDescription, adType, viewableImpression, verifications, adServingId, advertiser, expires, adParameters);


        }

        // Reached only when there is no InLine, so a Wrapper is guaranteed to exist by the check
        // at the top.
        XmlElement wrapperChild = getRequiredChild(ad, "Wrapper");
        // Unlike InLine, a Wrapper may omit Creatives, which gives the shared empty list.
        XmlElement creative = getOptionalChild(wrapperChild, "Creatives");
        List creatives = EmptyList.INSTANCE;

        if (creative != null) {

            ArrayList<XmlElement> creativeChildren = getChildren(creative, "Creative");
            ArrayList creativeList = new ArrayList(CollectionUtils.collectionSizeOrDefault(creativeChildren, 10));

            for (XmlElement child : creativeChildren) {
                WrapperCreative creativeObj;
                CreativeData attributes = parseCreativeData(child);

                XmlElement linearChild = getOptionalChild(child, "Linear");
                VideoTracking linear = null;

                // Wrapper creatives keep only the tracking events and clicks from parseLinear.
                // Duration and MediaFiles are not read here, so a wrapper Linear may lack them.
                if (linearChild != null) {
                    linear = parseLinear(linearChild);
                }

                creativeObj = new WrapperCreative(attributes.id, attributes.adId, attributes.sequence, linear, attributes.universalAdIds, attributes.companionAds);
                creativeList.add(creativeObj);
            }
            creatives = creativeList;

        }

        // VASTAdTagURI is required exactly once, and its text is kept as the tag URL string.
        String vastAdTag = getRequiredChild(wrapperChild, "VASTAdTagURI").text;
        String followAdditionalWrappersAttr = getAttribute(wrapperChild, "followAdditionalWrappers");
        // Defaults differ on purpose: following further wrappers defaults to true, multiple ads to
        // false, and fallbackOnNoAd stays null when absent.
        boolean followAdditionalWrappers = followAdditionalWrappersAttr != null ? parseBoolean(followAdditionalWrappersAttr) : true;
        String allowMultipleAdsAttr = getAttribute(wrapperChild, "allowMultipleAds");
        boolean allowMultipleAds = allowMultipleAdsAttr != null ? parseBoolean(allowMultipleAdsAttr) : false;
        String fallbackOnNoAdAttr = getAttribute(wrapperChild, "fallbackOnNoAd");
        // fallbackOnNoAd is boxed so that its absence stays visible as null.
        Boolean fallbackOnNoAd = fallbackOnNoAdAttr != null ? Boolean.valueOf(parseBoolean(fallbackOnNoAdAttr)) : null;


        // adType, viewableImpression, verifications and adParameters were read from the Wrapper
        // element earlier, since adContent is the Wrapper on this path.
        return new WrapperAd(id, conditionalAd, sequence, adSystem, impressions, errors, pricing, creatives, vastAdTag, followAdditionalWrappers, allowMultipleAds, fallbackOnNoAd, adType, viewableImpression, verifications, adParameters);
    }


    // "true"/"false" are read strictly; any other value except "0" counts as true.
    public static final boolean parseBoolean(String boolStr) {
        // Comparisons are exact and case-sensitive. boolStr must be non-null, and every caller
        // here checks for null first. Examples: "true" gives true; "false" and "0" give false; "1"
        // and "TRUE" fall through to the last line and give true.
        Boolean parseBool;
        if (boolStr.equals("true")) {
            parseBool = Boolean.TRUE;
        } else if (boolStr.equals("false")) {
            parseBool = Boolean.FALSE;
        } else {
            parseBool = null;
        }
        if (parseBool != null) {
            return parseBool.booleanValue();
        }
        return !boolStr.equals("0");
    }


    /**
     * Returns the value of the attribute with this name; zero or several matches raise
     * IllegalStateException that lists every attribute name on the element.
     */
    public static final String getRequiredAttribute(
            XmlElement cursor, String name) {
        // value holds either the attribute's String or a ResultFailure wrapping whatever the
        // search threw. The loop scans every attribute, so a duplicate is caught even after the
        // first match.
        Object value;
        try {
            Iterator iterator = cursor.attributes.iterator();
            Object single = null;
            boolean found = false;
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (((XmlAttribute) element).name.equals(name)) {
                    // A second match throws here, so a duplicated name ends as a failure instead
                    // of using either value.
                    if (found) {
                        throw new IllegalArgumentException("Collection contains more than one matching element.");
                    }
                    found = true;
                    single = element;
                }
            }
            if (!found) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            value = ((XmlAttribute) single).value;
        } catch (Throwable e) {
            value = new ResultFailure(e);
        }
        // A ResultFailure in value marks a caught lookup failure, which is turned into the
        // descriptive error below.
        if (Result.exceptionOrNull(value) == null) {
            return (String) value;
        }

        // The error lists every attribute name on the element, in order. For an element with only
        // a model attribute that is asked for currency, the appended list reads [model].
        StringBuilder builder =
                BundleUtil.startMessage("Expected single attribute \"", name, "\" but found ");
        Iterable attributes = cursor.attributes;
        ArrayList names =
                new ArrayList(CollectionUtils.collectionSizeOrDefault(attributes, 10));
        for (XmlAttribute it : (Iterable<XmlAttribute>) attributes) {
            names.add(it.name);
        }

        String message =
                builder.append(names).append(" on ").append((Object) cursor).append('.').toString();
        throw new IllegalStateException(message);
    }

    // Converts HH:MM:SS or HH:MM:SS.mmm into seconds.
    public static final double parseTimeOffset(String time) {

        // find(0) scans from the start for the first match anywhere in the string, so the time
        // need not fill the whole string; a string with no match falls through to the logging
        // path.
        Matcher m1 = VastParser.TIME_PATTERN.pattern.matcher((CharSequence) time);
        MatcherMatchResult matchResult;
        if (!m1.find(0)) {
            matchResult = null;
        } else {
            matchResult = new MatcherMatchResult(m1, time);
        }

        if (matchResult != null) {
            String hours = (String) ((GroupValues) matchResult.getGroupValues()).get(1);
            String minutes = (String) ((GroupValues) matchResult.getGroupValues()).get(2);
            String seconds = (String) ((GroupValues) matchResult.getGroupValues()).get(3);
            String millis = (String) ((GroupValues) matchResult.getGroupValues()).get(4);
            // Worked example for "01:02:03.500": 1*3600 = 3600, then 2*60 + 3600 = 3720, then 3 +
            // 3720 = 3723, and 500/1000.0 adds 0.5, giving 3723.5 seconds.
            int hourSeconds = Integer.parseInt(hours) * 3600;
            int minuteSeconds = Integer.parseInt(minutes) * 60 + hourSeconds;
            double offset = Integer.parseInt(seconds) + minuteSeconds;
            Integer millisValue = NumberParsing.toIntOrNull(millis);
            // A missing millisecond group counts as zero.
            return (millisValue != null ? millisValue.intValue() : 0) / 1000.0 + offset;
        }


        String message = "Expected time value in format HH:MM:SS.mmm but got ".concat(time);
        // A value that does not match is logged through Logger2 and 0.0 is returned, so a badly
        // formatted time never aborts the ad.
        Logger2.logResumeBeforeInvoke(message);
        return 0.0;

    }


    /**
     * Returns the first attribute with this exact name, or null; duplicates are not reported here,
     * unlike getRequiredAttribute.
     */
    public static final String getAttribute(
            XmlElement XmlElement, String attributeName) {
        // Scans the attributes in their stored order and breaks at the first exact name match, so
        // the earliest one wins.
        XmlAttribute first = null;
        for (Object o : XmlElement.attributes) {
            if (((XmlAttribute) o).name.equals(attributeName)) {
                first = (XmlAttribute) o;
                break;
            }
        }
        if (first != null) {
            return first.value;
        }
        return null;
    }

    /**
     * Returns the only child with this name, or null when there is none; two or more such children
     * raise IllegalStateException with the count.
     */
    public static final XmlElement getOptionalChild(
            XmlElement parent, String selector) {
        // value2 holds the child, null, or a ResultFailure when the lookup threw; only the failure
        // case reaches the error below.
        Object value2;
        try {
            value2 = (XmlElement) IterableExtensions.singleOrNull(getChildren(parent, selector));
        } catch (Throwable e) {
            value2 = new ResultFailure(e);
        }

        if (Result.exceptionOrNull(value2) == null) {
            return (XmlElement) value2;
        }

        StringBuilder builder = BundleUtil.startMessage(
                "Expected single or none child \"", selector, "\" but found ");
        // getChildren is called a second time only to put the number of matches into the message,
        // followed by the parent element's string form.
        throw new IllegalStateException(
                builder.append(VastParser.getChildren((XmlElement) parent, (String) selector).size()).append(" on ").append((Object) parent).toString());
    }

    /**
     * Only direct children are matched, by exact name; the result is a fresh list and is empty
     * when nothing matches.
     */
    public final static ArrayList<XmlElement> getChildren(
            XmlElement cursor, String selector) {
        // Walks cursor.children in order, so the result keeps document order; grandchildren are
        // never visited.
        ArrayList children = cursor.children;
        ArrayList<XmlElement> matching = new ArrayList<>();
        for (Object child : children) {
            if (((XmlElement) child).name.equals(selector)) {
                matching.add((XmlElement) child);
            }
        }
        return matching;
    }

    /**
     * Requires exactly one direct child with this name; zero or several raise
     * IllegalStateException with the count found.
     */
    public final static XmlElement getRequiredChild(
            XmlElement cursor, String selector) {
        // Any throw from the single lookup is captured as a ResultFailure and turned into the
        // IllegalStateException below.
        Object value;
        try {
            value = (XmlElement) IterableExtensions.single(VastParser.getChildren(cursor, selector));
        } catch (Throwable e) {
            value = new ResultFailure(e);
        }
        if (Result.exceptionOrNull(value) == null) {
            return (XmlElement) value;
        }

        StringBuilder builder = BundleUtil.startMessage(
                "Expected single child \"", selector, "\" but found ");
        // The count is recomputed for the message: 0 means the child is missing, and 2 or more
        // means it repeats.
        throw new IllegalStateException(
                builder.append(VastParser.getChildren(cursor, selector).size())
                        .append(" on ")
                        .append((Object) cursor).toString());
    }

    /**
     * Reads the parts shared by InLine and Wrapper creatives and returns them bundled in
     * CreativeData. Both parseAd branches unpack its id, adId, sequence, universalAdIds and
     * companionAds into their own creative types.
     */
    public static final CreativeData parseCreativeData(XmlElement child) {
        String id = getAttribute(child, "id");
        String adId = getAttribute(child, "adId");
        // The creative ad id is accepted under three spellings, checked in this order: adId, AdID,
        // adID.
        if (adId == null) {
            adId = getAttribute(child, "AdID");
            if (adId == null) {
                adId = getAttribute(child, "adID");
            }
        }
        String sequenceAttr = getAttribute(child, "sequence");
        // A sequence that is present but not numeric throws NumberFormatException.
        Integer sequence = sequenceAttr != null ? Integer.parseInt(sequenceAttr) : null;
        ArrayList<XmlElement> universalIdChild = getChildren(child, "UniversalAdId");
        ArrayList UniversalAds = new ArrayList(CollectionUtils.collectionSizeOrDefault(universalIdChild, 10));
        for (XmlElement it : universalIdChild) {
            // idRegistry is required exactly once on every UniversalAdId.
            String idAttrValue = getRequiredAttribute(it, "idRegistry");
            String idValueAttr = getAttribute(it, "idValue");
            // The id may come from the idValue attribute or, failing that, from the element text.
            if (idValueAttr == null) {
                idValueAttr = it.text;
            }

            UniversalAds.add(new UniversalAdId2(idAttrValue, idValueAttr));
        }
        // CompanionAds is optional. Each Companion inside it builds its tracking events, static
        // resources and click-through before its size attributes are read.
        XmlElement CompanionAdsChild = getOptionalChild(child, "CompanionAds");
        List companionAds = EmptyList.INSTANCE;
        if (CompanionAdsChild != null) {
            ArrayList<XmlElement> companionsChild = getChildren(CompanionAdsChild, "Companion");
            ArrayList companions = new ArrayList(CollectionUtils.collectionSizeOrDefault(companionsChild, 10));
            for (XmlElement companionElem : companionsChild) {

                XmlElement trackingEventsChild = getOptionalChild(companionElem, "TrackingEvents");
                List trackingEvents = EmptyList.INSTANCE;

                // Companion tracking uses parseTrackingEvent, so unknown event names are dropped
                // here just as in parseLinear.
                if (trackingEventsChild != null) {
                    ArrayList<XmlElement> trackingCompanionsChild = getChildren(trackingEventsChild, "Tracking");
                    ArrayList trackingCompanions = new ArrayList();
                    for (XmlElement it : trackingCompanionsChild) {
                        TrackingEvent trackingEvent = VastParser.parseTrackingEvent(it);
                        if (trackingEvent != null) {
                            trackingCompanions.add(trackingEvent);
                        }
                    }
                    trackingEvents = trackingCompanions;
                }

                ArrayList<XmlElement> staticResourcesChild = getChildren(companionElem, "StaticResource");
                ArrayList staticResources = new ArrayList(CollectionUtils.collectionSizeOrDefault(staticResourcesChild, 10));
                for (XmlElement staticChild : staticResourcesChild) {
                    // Every StaticResource needs exactly one creativeType; the resource itself is
                    // the element text.
                    String creativeType = getRequiredAttribute(staticChild, "creativeType");
                    String staticResourse = staticChild.text;
                    staticResources.add(new StaticResource(creativeType, staticResourse));
                }

                XmlElement companionClickThroughChild = getOptionalChild(companionElem, "CompanionClickThrough");
                CompanionClickThrough companionClickThrough = null;
                if (companionClickThroughChild != null) {
                    String clickThroughAttr = getAttribute(companionClickThroughChild, "id");
                    String clickthroughStr = companionClickThroughChild.text;
                    companionClickThrough = new CompanionClickThrough(clickthroughStr, clickThroughAttr);
                }

                // width and height are required integers on each Companion. The asset, expanded
                // and pxratio sizes are optional and null when absent, but a present value that is
                // not numeric throws.
                int width = Integer.parseInt(getRequiredAttribute(companionElem, "width"));
                int height = Integer.parseInt(getRequiredAttribute(companionElem, "height"));
                String companionIdAttr = getAttribute(companionElem, "id");
                String assetHeightAttr = getAttribute(companionElem, "assetHeight");
                Integer assetHeight = assetHeightAttr != null ? Integer.parseInt(assetHeightAttr) : null;

                String assetWidthAtrr = getAttribute(companionElem, "assetWidth");
                Integer assetWidth = assetWidthAtrr != null ? Integer.parseInt(assetWidthAtrr) : null;
                String expandedWidthAtrr = getAttribute(companionElem, "expandedWidth");
                Integer expandedWidth = expandedWidthAtrr != null ? Integer.parseInt(expandedWidthAtrr) : null;

                String expandedHeightAtrr = getAttribute(companionElem, "expandedHeight");
                Integer expandedHeight = expandedHeightAtrr != null ? Integer.parseInt(expandedHeightAtrr) : null;
                String apiFramework = getAttribute(companionElem, "apiFramework");
                String adSlotID = getAttribute(companionElem, "adSlotID");
                String pxRatioString = getAttribute(companionElem, "pxratio");
                Integer pxratio = pxRatioString != null ? Integer.parseInt(pxRatioString) : null;

                // Companion takes assetWidth before assetHeight, though they are read in the
                // opposite order above; only the constructor order counts.
                companions.add(new Companion(width, height, companionIdAttr, assetWidth, assetHeight, expandedWidth, expandedHeight, apiFramework, adSlotID, pxratio, trackingEvents, staticResources, companionClickThrough));

            }
            companionAds = companions;
        }
        // Both lists in the result are empty, not null, when no UniversalAdId or CompanionAds
        // exist.
        return new CreativeData(id, adId, sequence, UniversalAds, companionAds);
    }

    /**
     * Returns null when the event name matches no TrackingEventType, so callers can skip unknown
     * events; a missing or duplicated event attribute still throws.
     */
    public final static TrackingEvent parseTrackingEvent(XmlElement trackingEventChild) {
        // Walks the TrackingEventType entries in order and keeps the first whose value equals the
        // event attribute exactly.
        IndexedIterator it = new IndexedIterator(0, TrackingEventType.ENTRIES);
        TrackingEventType type = null;
        while (true) {
            if (!it.hasNext()) break;
            TrackingEventType trackingEventType = (TrackingEventType) it.next();
            // The event attribute is looked up again on every pass, so its error is raised on the
            // first entry checked.
            String requiredAttribute = getRequiredAttribute(trackingEventChild, "event");
            if (trackingEventType.value.equals(requiredAttribute)) {
                type = trackingEventType;
                break;
            }
        }

        // No match means an event name that TrackingEventType does not list; returning null lets
        // both callers filter it out.
        if (type == null) return null;

        // offset is optional and is passed through as the raw attribute string, or null.
        return new TrackingEvent(type, trackingEventChild.text, (String) getAttribute(trackingEventChild, "offset"));


    }
}
