/*
 * Gathers many unrelated callbacks and helpers under one class keyed by an int kind. The instance
 * methods answer several interfaces at once, and only toString and readValue branch on kind; most
 * of the others return a fixed value, do nothing or throw. Static helpers build app event bundles,
 * create Kotlin type projections and flexible types, look up billing classes by reflection, decode
 * image data URLs, copy ad metadata, convert okio paths, look up share types and parse prefixed
 * names with a numeric suffix. The VARIANT constants hold one shared instance for each kind from 0
 * to 10.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.FlexibleTypeDeserializer;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser;
import kotlin.reflect.jvm.internal.impl.types.TypeUtils;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils;
import com.bumptech.glide.load.model.GlideUrl;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.jvm.functions.Function2;
import android.content.Context;
import android.os.Bundle;
import android.util.Base64;

import com.bitmovin.player.api.advertising.Ad;
import com.bitmovin.player.api.advertising.AdData;
import com.bitmovin.player.api.advertising.LinearAd;
import com.bitmovin.player.api.advertising.ima.ImaAdData;
import com.bitmovin.player.api.advertising.vast.AdPricing;
import com.bitmovin.player.api.advertising.vast.AdSurvey;
import com.bitmovin.player.api.advertising.vast.AdSystem;
import com.bitmovin.player.api.advertising.vast.Advertiser;
import com.bitmovin.player.api.advertising.vast.Creative;
import com.bitmovin.player.api.advertising.vast.UniversalAdId;
import com.bitmovin.player.api.advertising.vast.VastAdData;

import java.util.Objects;
import kotlin.text.StringsKt;
import okio.Buffer;
import okio.Path;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class ModeDispatcher implements StartNotifier, LookupConfig, ByteDataConverter, EqualityPolicy, ValueCaster, FlexibleTypeDeserializer, Lockable, ValueProvider2, KeyedType, ExtractorOutput, StreamLoaderFactory, ValueSupplier {
    /**
     * Set at construction and never changed; toString tests it for 4 and readValue for 28, and the
     * other members ignore it.
     */
    public final int kind;

    public ModeDispatcher(int kind) {
        this.kind = kind;
    }

    @Override
    public final ResourceLoader createSource(TimeCodeBinding timeCodeBinding) {
        // Each call builds a new UrlStreamLoader from the GlideUrl-to-InputStream binding, with 1
        // as its second argument.
        return new UrlStreamLoader(timeCodeBinding.build(GlideUrl.class, InputStream.class), 1);
    }

    @Override
    public final String toString() {
        switch (kind) {
            case 4:
                return "NeverEqualPolicy";
            default:
                return super.toString();
        }
    }

    @Override
    public final boolean neverEqual(Object oldValue, Object newValue) {
        // Returns false for every pair, whatever the arguments or kind.
        return false;
    }

    /**
     * Lazily creates the shared NetworkStack. The first read skips the lock when an instance
     * already exists. The second read, inside the lock, stops two threads that both saw null from
     * each creating one.
     */
    public final NetworkStack getEventDatabase(Context context) {
        // A null context throws NullPointerException before any other work.
        context.getClass();
        NetworkStack networkStack = NetworkStack.instance;
        if (networkStack == null) {
            synchronized (this) {
                NetworkStack created = NetworkStack.instance;
                if (created == null) {
                    created = new NetworkStack(3, false);
                    created.dbHelper = new EventDbHelper(context, "minevel_logged_event.db", null, 1, 2);
                    NetworkStack.instance = created;
                }
                return created;
            }
        } else {
            return networkStack;
        }
    }

    @Override
    public final Object castToOp(Object obj) {
        // Only casts: a value that is not a MappedValue throws ClassCastException, and null passes
        // through.
        return (MappedValue) obj;
    }

    @Override
    public final void endTracks() {
        // This class supports none of the extractor output calls; track and seekMap throw the same
        // way.
        throw new UnsupportedOperationException();
    }

    /**
     * Builds the list of event payloads for an app id. The events are copied and filtered, the
     * settings for str decide whether implicit events may stay, and the kept events are added in
     * list order. Returns null when this instance is in ExceptionGuard.disabled, or when anything
     * throws, after passing the error to ExceptionGuard.handle.
     */
    public CustomEventList buildCustomEvents(String str, List list) {
        Set set = ExceptionGuard.disabled;
        if (set.contains(this)) {
            return null;
        }
        try {
            CustomEventList eventList = new CustomEventList();
            // EventFilter.filter runs on this copy, so the caller's list is never handed to it.
            ArrayList arrayList = new ArrayList(list);
            EventFilter.filter(arrayList);
            // Checked again here. If the instance has become disabled, the settings lookup is
            // skipped and enabled stays false, which drops every implicit event.
            boolean contains = set.contains(this);
            boolean enabled = false;
            if (!contains) {
                try {
                    ConfigParams settings = SettingsManager.getSettings(str, false);
                    if (settings != null) {
                        enabled = settings.enabled;
                    }
                } catch (Throwable e) {
                    // A settings failure is recorded but not fatal: enabled stays false and the
                    // loop still runs.
                    ExceptionGuard.handle(e, this);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                AppEvent event = (AppEvent) it.next();
                boolean notImplicit = !event.implicit;
                // implicit events are only kept when the settings allow them
                if (notImplicit || enabled) {
                    eventList.add(event.payload);
                }
            }
            return eventList;
        } catch (Throwable e) {
            ExceptionGuard.handle(e, this);
            return null;
        }
    }

    @Override
    public final Object readValue() {
        switch (kind) {
            case 28:
            {
                // The supplier's result is discarded; the call only has to run before the flag
                // value is read.
                BooleanSettingsHolder.supplier.get();
                Boolean bool = (Boolean) BooleanSettingKey.booleanFlag.value();
                // A missing flag value throws NullPointerException here instead of returning null.
                bool.getClass();
                return bool;
            }
            default:
            {
                StringSettingsHolder.supplier.get();
                // The long flag is narrowed to int, which keeps the low 32 bits: 4294967297
                // becomes 1.
                return (int) ((Long) StringSettingKey.longFlag.value()).longValue();
            }
        }
    }

    @Override
    public final void seekMap(SeekTable seekIndex) {
        throw new UnsupportedOperationException();
    }

    /**
     * Both lock and unlock have empty bodies, so neither one holds or releases anything.
     */
    @Override
    public final void unlock() {
    }

    @Override
    public final TrackSink track(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final Object wrapBuffer(byte[] bytes) {
        return ByteBuffer.wrap(bytes);
    }

    @Override
    public final void lock() {
    }

    /**
     * Does nothing with the listener; only notifyStart calls it.
     */
    @Override
    public final void onAttach(StartListener listener) {
    }

    @Override
    public final KotlinType getType() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public final KotlinType create(ProtoBuf.Type proto, String flexibleId, SimpleType lowerBound, SimpleType upperBound) {
        proto.getClass();
        flexibleId.getClass();
        lowerBound.getClass();
        upperBound.getClass();
        // Only the platform-type id yields a flexible type; any other id gives an error type that
        // names the id and both bounds.
        if (!flexibleId.equals("kotlin.jvm.PlatformType")) {
            String[] strArr = {flexibleId, lowerBound.toString(), upperBound.toString()};
            return ErrorUtils.createErrorType(ErrorTypeKind.ERROR_FLEXIBLE_TYPE, strArr);
        } else if (proto.hasExtension(JvmProtoBuf.isRaw)) {
            RawTypeImpl rawBoundsType = new RawTypeImpl(lowerBound, upperBound);
            // The result of the subtype check is not used; the raw type is returned whatever the
            // check reports.
            KotlinTypeChecker.DEFAULT.isSubtypeOf(lowerBound, upperBound);
            return rawBoundsType;
        } else {
            return KotlinTypeFactory.flexibleType(lowerBound, upperBound);
        }
    }

    @Override
    public final Class getBufferClass() {
        // Matches wrapBuffer, which returns a ByteBuffer that wraps the given bytes without
        // copying them.
        return ByteBuffer.class;
    }

    @Override
    public final void notifyStart(StartListener listener) {
        // Calls the listener at once, on the calling thread.
        listener.onStart();
    }

    public static ModeDispatcher instance;
    /**
     * Shared instances, one per kind; kind 4 prints as NeverEqualPolicy.
     */
    public static final ModeDispatcher VARIANT_ZERO = new ModeDispatcher(0);
    public static final ModeDispatcher VARIANT_ONE = new ModeDispatcher(1);
    public static final ModeDispatcher VARIANT_TWO = new ModeDispatcher(2);
    public static final ModeDispatcher VARIANT_THREE = new ModeDispatcher(3);
    public static final ModeDispatcher VARIANT_FOUR = new ModeDispatcher(4);
    public static final ModeDispatcher VARIANT_FIVE = new ModeDispatcher(5);
    public static final ModeDispatcher VARIANT_SIX = new ModeDispatcher(6);
    public static final ModeDispatcher VARIANT_SEVEN = new ModeDispatcher(7);
    public static final ModeDispatcher VARIANT_EIGHT = new ModeDispatcher(8);
    public static final ModeDispatcher VARIANT_NINE = new ModeDispatcher(9);
    public static final ModeDispatcher VARIANT_TEN = new ModeDispatcher(10);

    /**
     * Builds a Bundle that names the event and the app id. Type 1 gives an install event with no
     * further data. Type 2 adds the custom events list and returns null when that list is empty.
     * Type 0 or any other value runs throw null; the catch hands the resulting
     * NullPointerException to ExceptionGuard.handle and returns null, as it does for every other
     * failure.
     */
    public static final Bundle buildAppEventBundle(int type, String appId, List appEvents) {
        if (ExceptionGuard.disabled.contains(ModeDispatcher.class)) {
            return null;
        }
        try {
            if (type == 0) {
                throw null;
            } else {
                Bundle bundle = new Bundle();
                String eventName;
                if (type != 1) {
                    if (type != 2) {
                        throw null;
                    }
                    eventName = "CUSTOM_APP_EVENTS";
                } else {
                    eventName = "MOBILE_APP_INSTALL";
                }
                bundle.putString("event", eventName);
                bundle.putString("app_id", appId);
                if (2 != type) {
                    return bundle;
                } else {
                    // VARIANT_ZERO builds the list; if it returns null, reading items throws and
                    // the catch returns null.
                    CustomEventList eventList = VARIANT_ZERO.buildCustomEvents(appId, appEvents);
                    if (eventList.items.size() != 0) {
                        // The list is stored under custom_events as its toString form.
                        bundle.putString("custom_events", eventList.toString());
                        return bundle;
                    } else {
                        return null;
                    }
                }
            }
        } catch (Throwable e) {
            ExceptionGuard.handle(e, ModeDispatcher.class);
            return null;
        }
    }

    /**
     * Picks the projection used for a type parameter. Flexibility ordinal 2 gives an invariant
     * projection of abstractValue, and ordinals other than 0, 1 and 2 report a bug and return
     * null. For ordinals 0 and 1, the parameter's variance code decides. Code 2 gives an invariant
     * projection of the built-in Any type. Codes 1 and 3 give an out projection of abstractValue
     * when its constructor has type parameters, and a star projection otherwise. Any other code
     * throws NullPointerException through throw null.
     */
    public static TypeProjection createRequestHandler(TypeParameterDescriptor parameter, JavaTypeAttributes attributes, TypeParameterUpperBoundEraser eraser, KotlinType abstractValue) {
        attributes.getClass();
        eraser.getClass();
        // Non-raw attributes are taken as inflexible (flexibility INFLEXIBLE), the other fields
        // kept.
        if (!attributes.isRaw()) {
            attributes = attributes.withFlexibility(JavaTypeFlexibility.INFLEXIBLE);
        }
        int usageIndex = attributes.getFlexibility().ordinal();
        if (!(usageIndex == 0 || usageIndex == 1)) {
            if (usageIndex == 2) {
                return new TypeProjectionImpl(Variance.INVARIANT, abstractValue);
            }
            Checks.reportBug();
            return null;
        }
        int variance = VarianceCodesKt.varianceCode(parameter);
        int mode;
        if (variance != 1) {
            if (variance == 2) {
                mode = 0;
            } else {
                if (variance != 3) {
                    throw null;
                }
                mode = 1;
            }
        } else {
            mode = 1;
        }
        if (mode == 0) {
            return new TypeProjectionImpl(Variance.INVARIANT, DescriptorUtilsKt.getBuiltIns(parameter).getAnyType());
        }
        List parameters = abstractValue.getConstructor().getParameters();
        parameters.getClass();
        if (!((Collection) parameters).isEmpty()) {
            return new TypeProjectionImpl(Variance.OUT_VARIANCE, abstractValue);
        }
        return TypeUtils.makeStarProjection(parameter, attributes);
    }

    /**
     * Looks up the billing SkuDetailsParams class, its Builder, and the newBuilder, setType,
     * setSkusList and build methods by reflection. If any lookup returns null, the result is null.
     * Otherwise a new binding is stored in EpisodeItemBinding.instance, and that field is read
     * back and returned. While EpisodeItemBinding is in ExceptionGuard.disabled, the store is
     * skipped and null is returned.
     */
    public static EpisodeItemBinding loadBillingBridge() {
        Class paramsClass = ReflectionUtil.findClass("com.android.billingclient.api.SkuDetailsParams");
        Class builderClass = ReflectionUtil.findClass("com.android.billingclient.api.SkuDetailsParams$Builder");
        EpisodeItemBinding result = null;
        if (!(paramsClass == null || builderClass == null)) {
            Method newBuilder = ReflectionUtil.findMethod(paramsClass, "newBuilder");
            Method setType = ReflectionUtil.findMethod(builderClass, "setType", new Class[]{String.class});
            Method setSkusList = ReflectionUtil.findMethod(builderClass, "setSkusList", new Class[]{List.class});
            Method build = ReflectionUtil.findMethod(builderClass, "build");
            if (!(newBuilder == null || setType == null || setSkusList == null || build == null)) {
                EpisodeItemBinding binding = new EpisodeItemBinding(paramsClass, builderClass, newBuilder, setType, setSkusList, build, 0);
                if (!ExceptionGuard.disabled.contains(EpisodeItemBinding.class)) {
                    try {
                        // Each call replaces the stored binding with a fresh one.
                        EpisodeItemBinding.instance = binding;
                    } catch (Throwable e) {
                        ExceptionGuard.handle(e, EpisodeItemBinding.class);
                    }
                }
                if (!ExceptionGuard.disabled.contains(EpisodeItemBinding.class)) {
                    try {
                        return EpisodeItemBinding.instance;
                    } catch (Throwable e) {
                        ExceptionGuard.handle(e, EpisodeItemBinding.class);
                        return result;
                    }
                } else {
                    return null;
                }
            }
        }
        return result;
    }

    /**
     * Returns the decoded bytes of a base64 image data URL, or null after a warning. For
     * data:image/png;base64, followed by the payload, the comma is found, the text before it ends
     * in ;base64, and everything after the comma is decoded with flag 0. A string that does not
     * start with data:image, a missing comma and a header without ;base64 each log their own
     * message.
     */
    public static ByteArrayInputStream decodeDataUrlImage(String str) {
        if (str.startsWith("data:image")) {
            int commaIndex = str.indexOf(',');
            if (commaIndex != -1) {
                if (str.substring(0, commaIndex).endsWith(";base64")) {
                    return new ByteArrayInputStream(Base64.decode(str.substring(commaIndex + 1), 0));
                }
                Logger2.warn("Not a base64 image data URL.");
                return null;
            }
            Logger2.warn("Missing comma in data URL.");
            return null;
        }
        Logger2.warn("Not a valid image data URL.");
        return null;
    }

    /**
     * Copies an ad's fields into details. The common fields are always set. The VAST fields are
     * set only when the data is VastAdData, the deal id only for ImaAdData, and the duration
     * fields only when ad is a LinearAd; fields that don't apply keep whatever details held
     * before. A value read through an absent intermediate object, such as a missing creative or
     * pricing, becomes null.
     */
    public static void copyAdFields(AdDetails details, Ad ad) {
        ad.getClass();
        details.isLinear = ad.isLinear();
        details.width = ad.getWidth();
        details.height = ad.getHeight();
        details.id = ad.getId();
        details.mediaFileUrl = ad.getMediaFileUrl();
        details.clickThroughUrl = ad.getClickThroughUrl();
        Long num = null;
        AdData data = ad.getData();
        details.bitrate = data != null ? data.getBitrate() : null;
        AdData data2 = ad.getData();
        details.minBitrate = data2 != null ? data2.getMinBitrate() : null;
        AdData data3 = ad.getData();
        details.maxBitrate = data3 != null ? data3.getMaxBitrate() : null;
        AdData data4 = ad.getData();
        details.mimeType = data4 != null ? data4.getMimeType() : null;
        if (ad.getData() instanceof VastAdData) {
            AdData data5 = ad.getData();
            data5.getClass();
            VastAdData vastAdData = (VastAdData) data5;
            details.title = vastAdData.getAdTitle();
            AdSystem adSystem = vastAdData.getAdSystem();
            details.adSystemName = adSystem != null ? adSystem.getName() : null;
            AdSystem adSystem2 = vastAdData.getAdSystem();
            details.adSystemVersion = adSystem2 != null ? adSystem2.getVersion() : null;
            String[] wrapperAdIds = vastAdData.getWrapperAdIds();
            // Stores how many wrapper ad ids there are, not the ids themselves.
            details.wrapperCount = wrapperAdIds != null ? Integer.valueOf(wrapperAdIds.length) : null;
            details.description = vastAdData.getAdDescription();
            Advertiser advertiser = vastAdData.getAdvertiser();
            details.advertiserId = advertiser != null ? advertiser.getId() : null;
            Advertiser advertiser2 = vastAdData.getAdvertiser();
            details.advertiserName = advertiser2 != null ? advertiser2.getName() : null;
            details.apiFramework = vastAdData.getApiFramework();
            Creative creative = vastAdData.getCreative();
            details.creativeAdId = creative != null ? creative.getAdId() : null;
            Creative creative2 = vastAdData.getCreative();
            details.creativeId = creative2 != null ? creative2.getId() : null;
            Creative creative3 = vastAdData.getCreative();
            UniversalAdId universalAdId;
            // Both universal ad id fields need the creative and its UniversalAdId to be present.
            details.universalAdIdRegistry = (creative3 == null || (universalAdId = creative3.getUniversalAdId()) == null) ? null : universalAdId.getIdRegistry();
            Creative creative4 = vastAdData.getCreative();
            UniversalAdId universalAdId2;
            details.universalAdIdValue = (creative4 == null || (universalAdId2 = creative4.getUniversalAdId()) == null) ? null : universalAdId2.getValue();
            details.codec = vastAdData.getCodec();
            Double minSuggestedDuration = vastAdData.getMinSuggestedDuration();
            // The multiply applies before the cast, so fractional seconds count: 2.7 s becomes
            // 2700 ms.
            details.minSuggestedDurationMs = minSuggestedDuration != null ? Long.valueOf((long) (minSuggestedDuration.doubleValue() * 1000L)) : null;
            AdPricing pricing = vastAdData.getPricing();
            details.pricingCurrency = pricing != null ? pricing.getCurrency() : null;
            AdPricing pricing2 = vastAdData.getPricing();
            details.pricingModel = pricing2 != null ? pricing2.getModel() : null;
            AdPricing pricing3 = vastAdData.getPricing();
            Double value;
            // The price is cast straight to long, which drops the fraction: 2.99 becomes 2.
            details.pricingValue = (pricing3 == null || (value = pricing3.getValue()) == null) ? null : Long.valueOf((long) value.doubleValue());
            AdSurvey survey = vastAdData.getSurvey();
            details.surveyType = survey != null ? survey.getType() : null;
            AdSurvey survey2 = vastAdData.getSurvey();
            details.surveyUri = survey2 != null ? survey2.getUri() : null;
        }
        if (ad.getData() instanceof ImaAdData) {
            AdData data6 = ad.getData();
            data6.getClass();
            details.dealId = ((ImaAdData) data6).getDealId();
        }
        if (ad instanceof LinearAd) {
            LinearAd linearAd = (LinearAd) ad;
            // Duration comes back as a double and is scaled before the cast: 15.9 s becomes
            // 15900 ms.
            details.durationMs = (long) (linearAd.getDuration() * 1000L);
            // skippable is true exactly when a skip offset exists; when it doesn't,
            // skippableAfterMs stays null.
            details.skippable = linearAd.getSkippableAfter() != null;
            Double skippableAfter = linearAd.getSkippableAfter();
            if (skippableAfter != null) {
                num = Long.valueOf((long) (skippableAfter.doubleValue() * 1000L));
            }
            details.skippableAfterMs = num;
        }
    }

    /**
     * Converts the string to an okio Path: its UTF-8 bytes go into a Buffer, which
     * PathSupport.toPath reads with false as its second argument.
     */
    public static Path parseJson(String str) {
        str.getClass();
        ByteSequence byteString = PathSupport.SEPARATOR_BYTES;
        Buffer buffer = new Buffer();
        buffer.writeUtf8(str);
        return PathSupport.toPath(buffer, false);
    }

    /**
     * Works through the file's string form, so it yields the same Path as parseJson does on
     * file.toString().
     */
    public static Path parseFile(File file) {
        String separator = Path.DIRECTORY_SEPARATOR;
        String path = file.toString();
        path.getClass();
        return parseJson(path);
    }

    /**
     * Maps a content class to its share action by testing the types in a fixed order, and the
     * first match wins. A class assignable to several of them gets the earliest one, and an
     * unmatched class gives null.
     */
    public static ActionSpec shareTypeFor(Class cls) {
        if (LinkShareContent.class.isAssignableFrom(cls)) {
            return ShareFeature.SHARE_DIALOG;
        }
        if (PhotoShareContent.class.isAssignableFrom(cls)) {
            return ShareFeature.PHOTOS;
        }
        if (VideoShareContent.class.isAssignableFrom(cls)) {
            return ShareFeature.VIDEO;
        }
        if (MediaShareContent.class.isAssignableFrom(cls)) {
            return ShareFeature.MULTIMEDIA;
        }
        if (SavedPlayerState.class.isAssignableFrom(cls)) {
            return ShareCameraEffectAction.SHARE_CAMERA_EFFECT;
        }
        if (StoryShareContent.class.isAssignableFrom(cls)) {
            return StoryFeature.SHARE_STORY_ASSET;
        }
        return null;
    }

    /**
     * Finds the first FunctionClassKind whose package equals the given name and whose class name
     * prefix starts str, compared case-sensitively. It then reads the rest of str as a decimal
     * arity. Returns null when no kind matches, when the rest is empty, or when the rest holds any
     * non-digit character.
     */
    public static KindAndArity parsePrefixedValue(String str, FqName moduleDescriptor) {
        moduleDescriptor.getClass();
        FunctionClassKind match = null;
        for (FunctionClassKind functionKind : FunctionClassKind.values()) {
            if (functionKind.packageName.equals(moduleDescriptor) && StringsKt.startsWith(str, functionKind.classNamePrefix, false)) {
                match = functionKind;
                break;
            }
        }
        if (match != null) {
            String substring = str.substring(match.classNamePrefix.length());
            Integer num = null;
            if (substring.length() != 0) {
                int length = substring.length();
                int value = 0;
                int index = 0;
                while (true) {
                    if (index >= length) {
                        num = Integer.valueOf(value);
                        break;
                    }
                    // A char below '0' gives a negative digit and a char above '9' gives 10 or
                    // more, so one test rejects both.
                    int digit = substring.charAt(index) - '0';
                    if (digit < 0 || digit >= 10) {
                        break;
                    }
                    // Digits accumulate left to right: 12 gives 1, then 1 * 10 + 2 = 12. Nothing
                    // stops overflow, so 2147483648 wraps to -2147483648.
                    value = value * 10 + digit;
                    index++;
                }
            }
            if (num != null) {
                return new KindAndArity(match, num.intValue());
            }
        }
        return null;
    }

    /**
     * Throws NullPointerException for null. A CharSequence is returned as is; anything else is
     * returned as its toString result.
     */
    public static final CharSequence toCharSequence(Object obj) {
        Objects.requireNonNull(obj);
        if (obj instanceof CharSequence) {
            return (CharSequence) obj;
        }
        return obj.toString();
    }

    @Override
    public Object provideValue() {
        // Each call returns a new, empty TreeSet.
        return new TreeSet<>();
    }
}
