/*
 * Packs many unrelated small roles into one class, where the kind code set by each constructor or
 * factory picks the role and the three untyped slots primary, secondary and tertiary are cast to
 * whatever that role stores. The roles include view holders for inflated layouts, a
 * styled-attribute reader over a TypedArray, a connectivity watcher, a MediaCodec adapter,
 * extractor-output wrappers, a per-thread value store, a piecewise curve, a code-segment list with
 * version fitting, and an encoder entry point. Each method assumes its slots were filled by the
 * matching constructor, and some rely on call order, such as sendSample after initTracks.
 */
package unnamed;

import ist.giloo.android.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleService;
import androidx.media3.common.MimeTypes;
import androidx.recyclerview.widget.RecyclerView;

import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.Source;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.encoders.EncodingException;

import ist.giloo.android.data.model.bean.Author;
import ist.giloo.android.data.model.bean.v2.Note;
import ist.giloo.android.ui.topic.detail.WrapContentHeightViewPager;

import java.util.concurrent.ConcurrentHashMap;

import okhttp3.MultipartBody;

import okio.ByteString;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Implements several callback interfaces at once, but each override only works for the kind whose
 * constructor stored the objects it casts, for example the MediaCodec overrides for kind 27 or the
 * ExtractorOutput overrides for kind 26.
 */
public final class RoleSelectorHolder implements UserActionListener, ThrottleListener, ReadListener, ItemResult, Provider, ExtractorOutput, ResourceHolder {
    // Selects which role this instance plays; the meaning of the three slots depends on it.
    public final int kind;
    /**
     * The three slots hold role-specific objects, so their types change with kind: for kind 27
     * primary is the codec and secondary and tertiary are the cached buffer arrays, while for kind
     * 29 primary is the Context and secondary the TypedArray.
     */
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * Inflates the layout with no parent and checks the required views in order, while missingId
     * tracks the ID being checked. If a lookup returns null, the error message names that first
     * missing view and no holder is built.
     */
    public static RoleSelectorHolder inflateMain(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.layout_role_selector_holder, null, false);
        int missingId = R.id.layout_role_selector_holder_first_text;
        TextView firstText = (TextView) ViewFinder.findView(root, R.id.layout_role_selector_holder_first_text);
        if (firstText != null) {
            missingId = R.id.layout_role_selector_holder_second_text;
            TextView secondText = (TextView) ViewFinder.findView(root, R.id.layout_role_selector_holder_second_text);
            if (secondText != null) {
                return new RoleSelectorHolder((ConstraintLayout) root, firstText, secondText, 28);
            }
        }
        // Reached only when a lookup failed; missingId still holds the ID whose check failed, so
        // the message names the exact resource.
        Errors.throwNullParameter("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Works like inflateMain but inflates into the parent without attaching it, and checks six
     * views. Only the pager and tabs are kept in the holder; the guidelines and text views are
     * only checked for presence.
     */
    public static RoleSelectorHolder inflateWithGroup(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.layout_role_selector_holder_2, parent, false);
        int missingId = R.id.attach_url_layout_guideline;
        if ((Guideline) ViewFinder.findView(root, R.id.attach_url_layout_guideline) != null) {
            missingId = R.id.attach_url_layout_guideline_2;
            if ((Guideline) ViewFinder.findView(root, R.id.attach_url_layout_guideline_2) != null) {
                missingId = R.id.pager;
                WrapContentHeightViewPager pager = (WrapContentHeightViewPager) ViewFinder.findView(root, R.id.pager);
                if (pager != null) {
                    missingId = R.id.tabs;
                    TabLayout tabs = (TabLayout) ViewFinder.findView(root, R.id.tabs);
                    if (tabs != null) {
                        missingId = R.id.layout_role_selector_holder_2_text_view;
                        if ((TextView) ViewFinder.findView(root, R.id.layout_role_selector_holder_2_text_view) != null) {
                            missingId = R.id.layout_role_selector_holder_2_text_view_2;
                            if ((TextView) ViewFinder.findView(root, R.id.layout_role_selector_holder_2_text_view_2) != null) {
                                return new RoleSelectorHolder((ConstraintLayout) root, pager, tabs, 20);
                            }
                        }
                    }
                }
            }
        }
        Errors.throwNullParameter("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Wraps the attribute set resolved against the context theme in a kind 29 holder. The caller
     * owns the TypedArray and must call recycle when done reading.
     */
    public static RoleSelectorHolder obtainStyled(Context context, AttributeSet set, int[] attrs) {
        TypedArray tA = context.obtainStyledAttributes(set, attrs);
        return new RoleSelectorHolder(context, tA);
    }

    /**
     * Same as obtainStyled but also resolves defaults through defStyleAttr, with no default style
     * resource, since the last argument is 0.
     */
    public static RoleSelectorHolder obtainStyledWithDefault(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        TypedArray tA = context.obtainStyledAttributes(set, attrs, defStyleAttr, 0);
        return new RoleSelectorHolder(context, tA);
    }

    /**
     * Recomputes whether any network has internet access after one network changed. The changed
     * network uses the caller's isOnline flag instead of its queried capabilities, and every other
     * network is checked for capability 12, the platform's internet capability. The scan stops at
     * the first connected network.
     */
    public static final void refreshInternetState(RoleSelectorHolder holder, Network changedNetwork, boolean isOnline) {
        Network[] allNetworks = ((ConnectivityManager) holder.primary).getAllNetworks();
        boolean hasInternet = false;
        for (Network network : allNetworks) {
            boolean connected;
            if (Intrinsics.areEqual(network, changedNetwork)) {
                connected = isOnline;
            } else {
                NetworkCapabilities capabilities = ((ConnectivityManager) holder.primary).getNetworkCapabilities(network);
                connected = capabilities != null && capabilities.hasCapability(12);
            }
            if (connected) {
                hasInternet = true;
                break;
            }
        }
        // Only writes the result while the monitor's owner reference still resolves; when it is
        // gone, result stays null and the monitor is stopped instead of updated.
        MemoryPressureMonitor monitor = (MemoryPressureMonitor) holder.secondary;
        Unit result;
        if (monitor.ownerRef.get() != null) {
            monitor.connected = hasInternet;
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        if (result == null) {
            monitor.stop();
        }
    }

    @Override
    public void onAlpha(Integer value) {
        ((UserActionListener) this.tertiary).onAlpha(value);
    }

    /**
     * Resolves the active configuration in priority order: a runtime value in secondary wins, else
     * one is built from the initial source in tertiary, else an empty ConfigResult is returned.
     * Each call builds a new result from the initial source; nothing is stored back.
     */
    public ConfigResult resolveConfig() {
        ConfigResult runtimeConfig = (ConfigResult) ((AtomicReference) this.secondary).get();
        if (runtimeConfig != null) {
            return runtimeConfig;
        }
        ConfigSource initial = (ConfigSource) ((AtomicReference) this.tertiary).get();
        if (initial == null) {
            runtimeConfig = new ConfigResult();
            return runtimeConfig;
        }
        // Copies all thirty-one options one to one into the builder, so a new option on
        // ConfigSource must also be added here in the same position.
        ConfigBuilder builder = new ConfigBuilder(initial.option01, initial.option02, initial.option03, initial.option04, initial.option05, initial.option06, initial.option07, initial.option08, initial.option09, initial.option10, initial.option11, initial.option12, initial.option13, initial.option14, initial.option15, initial.option16, initial.option17, initial.option18, initial.option19, initial.option20, initial.option21, initial.option22, initial.option23, initial.option24, initial.option25, initial.option26, initial.option27, initial.option28, initial.option29, initial.option30, initial.option31);
        String optionId = initial.optionId;
        String optionExtra = initial.optionExtra;
        return new ConfigResult(optionId, optionExtra, builder);
    }

    @Override
    public void onCompleteNote(Integer value) {
        // Logs the stored note as saved before forwarding to the wrapped listener, so the
        // analytics event is recorded even if the listener throws.
        AnalyticsTracker.getInstance((Context) this.primary).logNoteSaved((Note) this.secondary);
        ((UserActionListener) this.tertiary).onCompleteNote(value);
    }

    /**
     * Prefers resolving the attribute as a resource ID through the context, which honours the
     * theme. When the attribute is absent or is an inline value with ID 0, it falls back to the
     * TypedArray's own getDrawable.
     */
    public Drawable getThemedDrawable(int index) {
        TypedArray themeValue = (TypedArray) this.secondary;
        if (themeValue.hasValue(index)) {
            int resourceId = themeValue.getResourceId(index, 0);
            if (resourceId != 0) {
                return ArrayUtilsKt.getDrawable((Context) this.primary, resourceId);
            }
        }
        Drawable fallback = themeValue.getDrawable(index);
        return fallback;
    }

    /**
     * Unlike getThemedDrawable, this returns null instead of falling back when the attribute has
     * no resource ID. The lookup runs inside the cache's monitor because the shared resource
     * manager is reached through a single instance.
     */
    public Drawable getDrawableFromAttr(int index) {
        TypedArray themeValue = (TypedArray) this.secondary;
        if (themeValue.hasValue(index)) {
            int resourceId = themeValue.getResourceId(index, 0);
            if (resourceId != 0) {
                DrawableCache cache = DrawableCache.getInstance();
                Context context = (Context) this.primary;
                Drawable drawable;
                synchronized (cache) {
                    drawable = cache.resourceManager.getDrawable(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    /**
     * Returns null when the attribute has no resource ID or the context is restricted. Otherwise
     * it loads the font through the cached font loader, which can report an async result through
     * callback.
     */
    public Typeface getThemedFont(int index, int style, ResourcesCompat.FontCallback callback) {
        TypedArray value = (TypedArray) this.secondary;
        int resourceId = value.getResourceId(index, 0);
        if (resourceId != 0) {
            // The TypedValue is allocated once and reused on later calls, so repeated font lookups
            // on this holder share one scratch value.
            if ((TypedValue) this.tertiary == null) {
                this.tertiary = new TypedValue();
            }
            Context context = (Context) this.primary;
            TypedValue outValue = (TypedValue) this.tertiary;
            ThreadLocal cache = FontResources.typedValueCache;
            if (!context.isRestricted()) {
                return FontResources.getCached(context, resourceId, outValue, style, callback, true, false);
            }
        }
        return null;
    }

    /**
     * Under the lock, takes the first queued entry whose timestamp is not later than now. The
     * remaining list is then shuffled so later polls do not always favour the same order. When
     * every entry lies in the future, candidate is null, remove(null) finds nothing, and null is
     * returned.
     */
    public CacheEntry pollRetryQueue() {
        ArrayList list = (ArrayList) this.secondary;
        ReentrantLock lock = (ReentrantLock) this.primary;
        try {
            lock.lock();
            Iterator it = list.iterator();
            Object candidate;
            do {
                if (!it.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = it.next();
            } while (((CacheEntry) candidate).timestamp.compareTo(new Date()) > 0);
            CacheEntry result = (CacheEntry) candidate;
            Collections.shuffle(list);
            list.remove(result);
            return result;
        } catch (Exception ex) {
            String message = ex.getMessage();
            Log.e("RetryQueue", "getSample threw an unexpected exception: " + message, ex);
            return null;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns the integral of a piecewise linear period function from the first position up to the
     * clamped input. tertiary holds the accumulated integral at each stored point. Worked example:
     * positions [0, 0.5, 1] and periods [1, 3, …] with input 0.25 give insertion 2, lower 0 and
     * upper 1, slope (3−1)/0.5 = 4, so the result is 0.0625·4/2 + 0.25·1 + tertiary[0] = 0.375 +
     * tertiary[0].
     */
    public double interpolateCurve(double position) {
        if (position < 0.0) {
            position = 0.0;
        } else if (position > 1.0) {
            position = 1.0;
        }
        // The positions array must be sorted ascending for the binary search; insertCurvePoint
        // keeps it that way.
        int index = Arrays.binarySearch((double[]) this.secondary, position);
        // An exact hit on any stored position after the first returns 1.0, and an exact hit on the
        // first position falls through to 0.0.
        if (index > 0) {
            return 1.0;
        }
        if (index != 0) {
            // binarySearch encodes a miss as −(insertionPoint)−1, so upper is the insertion point
            // and lower is the point before it. This relies on the first stored position being at
            // or below the clamped input, so that lower is never negative.
            int insertion = -index;
            int upper = insertion - 1;
            float[] periods = (float[]) this.primary;
            float upperPeriod = periods[upper];
            int lower = insertion - 2;
            float lowerPeriod = periods[lower];
            double[] positions = (double[]) this.secondary;
            double upperPosition = positions[upper];
            double lowerPosition = positions[lower];
            double slope = (upperPeriod - lowerPeriod) / (upperPosition - lowerPosition);
            // Closed form of integrating lowerPeriod + slope·(x − lowerPosition) from
            // lowerPosition to position, added to the accumulated value at lower.
            return (position * position - lowerPosition * lowerPosition) * slope / 2.0
                    + ((position - lowerPosition) * (lowerPeriod - slope * lowerPosition) + ((double[]) this.tertiary)[lower]);
        }
        return 0.0;
    }

    @Override
    public void onGamma(Integer value) {
        ((UserActionListener) this.tertiary).onGamma(value);
    }

    /**
     * Sums the bit length of every segment for the given version. Each segment costs 4 bits plus
     * the mode's version-dependent count field, then a per-mode payload chosen by the mode's
     * ordinal. Worked example for ordinal 1 with 7 code units: 2 groups of 3 cost 20 bits and the
     * leftover single unit costs 4 more, so 24 bits plus the header.
     */
    public int computeEncodedLength(SymbolVersion version) {
        int total = 0;
        for (CodeSegment segment : (ArrayList<CodeSegment>) this.primary) {
            int codeUnitCount = segment.length;
            EncodingMode current = segment.mode;
            int modeBits = current.bitLength(version);
            int required = modeBits + 4;
            int bitsNeeded = current.ordinal();
            switch (bitsNeeded) {
                case 1:
                    int groups = (codeUnitCount / 3);
                    required += (groups * 10);
                    int remaining = (codeUnitCount % 3);
                    if (remaining == 1) {
                        required += 4;
                    } else if (remaining == 2) {
                        required += 7;
                    }
                    break;
                // Pairs cost 11 bits each and an odd leftover costs 6; for example 5 units give
                // 2·11 + 6 = 28 payload bits.
                case 2:
                    int letterPairs = (codeUnitCount / 2);
                    required += (letterPairs * 11);
                    if ((codeUnitCount % 2) == 1) {
                        required += 6;
                    }
                    break;
                case 4:
                    // Costs 8 bits per unit reported by the segment's extraCount, not per raw code
                    // unit.
                    int extra = segment.extraCount();
                    required += (extra * 8);
                    break;
                case 5:
                    // Replaces the header rather than adding to it, so this mode always costs its
                    // count field plus 12 bits whatever its length.
                    required = (modeBits + 12);
                    break;
                case 6:
                    required += (codeUnitCount * 13);
                    break;
                default:
                    break;
            }
            total = (total + required);
        }
        return total;
    }

    /**
     * Looks up the per-source metadata and fills its null fields from the shared config. Existing
     * non-null values always win, and each field is taken from the config only when the stored one
     * is null. Without a config the stored holder is returned as is, which may be null. The result
     * is a new holder and is not written back to the map.
     */
    public FieldHolder mergeSourceMetadata(Source source) {
        // Forces a NullPointerException for a null source before the map lookup.
        source.getClass();
        ConcurrentHashMap keyed = (ConcurrentHashMap) this.primary;
        FieldHolder existing = (FieldHolder) keyed.get(source);
        AtomicReference ref = (AtomicReference) this.tertiary;
        ConfigSource config = (ConfigSource) ref.get();
        if (config == null) {
            return existing;
        }
        String label = config.nameOption;
        String year = config.option26Str;
        String launchDate = config.optionId;
        String subtitle = config.subtitleOption;
        Boolean enabled = config.option35Flag;
        ConfigBuilder configBuilder = new ConfigBuilder();
        FieldHolder defaultHolder = existing;
        if (defaultHolder == null) {
            // Stands in for a source with no stored metadata, so every field then comes from the
            // config.
            defaultHolder = new FieldHolder(null, null, null, null, null, null, 63);
        }
        String str = defaultHolder.name;
        String str3 = defaultHolder.label;
        String str6 = defaultHolder.title;
        String str8 = defaultHolder.subtitle;
        Boolean bool10 = defaultHolder.enabled;
        FieldHolder resolved = new FieldHolder(str == null ? label : str, str3 == null ? year : str3,
                str6 == null ? launchDate : str6, str8 == null ? subtitle : str8, bool10 == null ? enabled : bool10,
                ConfigBuilder.merge(defaultHolder.extras, configBuilder));
        return resolved;
    }

    /**
     * Feeds the integrated curve value plus the phase into a sine with a full turn per unit, so
     * the phase is measured in cycles: a phase of 0.25 shifts the wave by a quarter period.
     */
    public double computeSine(double position, double phase) {
        return Math.sin((interpolateCurve(position) + phase) * (6.283185307179586));
    }

    /**
     * Keeps at most one pending frame. Any frame still stored is run first, then the new one is
     * stored and posted at the front of the handler queue so it runs ahead of already queued
     * messages.
     */
    public void postFrame(FrameCallback callback) {
        PendingFrame tertiaryCallback = (PendingFrame) this.tertiary;
        if (tertiaryCallback != null) {
            tertiaryCallback.run();
        }
        ServiceWrapper primaryWrapper = (ServiceWrapper) this.primary;
        PendingFrame newCallback = new PendingFrame(primaryWrapper, callback);
        this.tertiary = newCallback;
        ((Handler) this.secondary).postAtFrontOfQueue(newCallback);
    }

    /**
     * Releases the TypedArray back to the system; the kind 29 getters must not be called
     * afterwards.
     */
    public void recycle() {
        TypedArray value = (TypedArray) this.secondary;
        value.recycle();
    }

    /**
     * Stores a value for the calling thread. Threads whose ID equals Ids.NONE use the plain
     * tertiary slot. Every other thread writes into a map keyed by thread ID under the primary
     * monitor. An existing entry is replaced in place; a new one goes in through put, whose
     * returned map replaces the one held by the atomic reference.
     */
    public void setThreadValue(Object value) {
        long currentThreadId = Thread.currentThread().getId();
        if (currentThreadId == Ids.NONE) {
            this.tertiary = value;
            return;
        }
        // Writers are serialized by this monitor, while get() reads the atomic reference without
        // locking.
        synchronized (this.primary) {
            LongSparseMap current = (LongSparseMap) ((AtomicReference) this.secondary).get();
            int index = current.indexOfKey(currentThreadId);
            if (index >= 0) {
                current.values[index] = value;
                return;
            }
            ((AtomicReference) this.secondary).set(current.put(value, currentThreadId));
        }
    }

    /**
     * Removes the stored listener from the list under the stored key. The list is written back
     * only while it still holds entries, so removing the last listener leaves the emptied list in
     * the store without a second put.
     */
    public void removeListener() {
        ListStore store = (ListStore) this.primary;
        String key = (String) this.secondary;
        List listeners = (List) store.get(key);
        if (listeners != null) {
            listeners.remove(this.tertiary);
        }
        if (listeners != null && !listeners.isEmpty()) {
            store.put(key, listeners);
        }
    }

    /**
     * Writes the whole remaining payload as one sample. Its timestamp is the anchor time plus the
     * offset when an anchor is set, otherwise the tracker's current time. When either that
     * timestamp or the tracker's duration is the unset sentinel, the bytes are dropped. initTracks
     * must have run first to fill the tracker and sink slots.
     */
    @Override
    public void sendSample(ParsableBytes bytes) {
        Checks.requireNonNull((PositionTracker) this.secondary);
        int sdkVersion = ClockUtil.SDK_INT;
        PositionTracker tracker = (PositionTracker) this.secondary;
        long currentTimeEstimate;
        synchronized (tracker) {
            long lastRecordedTime = tracker.anchorTime;
            currentTimeEstimate = lastRecordedTime != -9223372036854775807L ? lastRecordedTime + tracker.anchorOffset : tracker.currentTime();
        }
        long positionUs = ((PositionTracker) this.secondary).duration();
        if (currentTimeEstimate != -9223372036854775807L && positionUs != -9223372036854775807L) {
            TrackFormat currentFormat = (TrackFormat) this.primary;
            // Rebuilds the format only when the subsample offset changes and sends it to the sink
            // before any sample data, so the sink always has the matching format for the sample
            // that follows.
            if (positionUs != currentFormat.subsampleOffsetUs) {
                FormatBuilder builder = currentFormat.buildUpon();
                builder.subsampleOffsetUs = positionUs;
                TrackFormat updatedFormat = new TrackFormat(builder);
                this.primary = updatedFormat;
                ((TrackSink) this.tertiary).format(updatedFormat);
            }
            int remaining = bytes.bytesLeft();
            ((TrackSink) this.tertiary).sampleDataDefault(remaining, bytes);
            ((TrackSink) this.tertiary).sampleMetadata(currentTimeEstimate, 1, remaining, 0, null);
        }
    }

    /**
     * Stores the tracker, creates the output track with a freshly generated ID and type 5, and
     * immediately sends the initial format built by the String constructor, so the sink has a
     * format before any sample.
     */
    @Override
    public void initTracks(PositionTracker tracker, ExtractorOutput extractorOutput, TrackIdSource trackIdGenerator) {
        this.secondary = tracker;
        trackIdGenerator.generateNewId();
        trackIdGenerator.checkInitialized();
        TrackSink output = extractorOutput.track(trackIdGenerator.trackId, 5);
        this.tertiary = output;
        output.format((TrackFormat) this.primary);
    }

    /**
     * Reports true as soon as any known network has capability 12, the platform's internet
     * capability; networks whose capabilities cannot be read count as offline.
     */
    @Override
    public boolean hasInternetConnection() {
        ConnectivityManager manager = (ConnectivityManager) this.primary;
        Network[] networks = manager.getAllNetworks();
        for (Network network : networks) {
            NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
            if (capabilities != null && capabilities.hasCapability(12)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setParameters3(Bundle bundle) {
        ((MediaCodec) this.primary).setParameters(bundle);
    }

    /**
     * Queues encrypted input at buffer offset 0 with the platform CryptoInfo held by cryptoParams.
     */
    @Override
    public void queueSecureInput(int index, CryptoParams cryptoParams, long presentationTimeUs, int flags) {
        MediaCodec mediaCodec = (MediaCodec) this.primary;
        mediaCodec.queueSecureInputBuffer(index, 0, cryptoParams.frameworkCryptoInfo, presentationTimeUs, flags);
    }

    @Override
    public void endTracks() {
        ((ExtractorOutput) this.primary).endTracks();
    }

    @Override
    public void flush() {
        ((MediaCodec) this.primary).flush();
    }

    /**
     * Inserts a point while keeping positions sorted. An exact match inserts before the existing
     * equal position, and a miss inserts at the decoded insertion point. For example, inserting
     * 0.25 into [0, 0.5] gives index 1 and [0, 0.25, 0.5]. The accumulated array in tertiary is
     * replaced by a new zero-filled one of the new size.
     */
    public void insertCurvePoint(double position, float period) {
        int size = ((float[]) this.primary).length + 1;
        int index = Arrays.binarySearch((double[]) this.secondary, position);
        if (index < 0) {
            index = -index - 1;
        }
        this.secondary = Arrays.copyOf((double[]) this.secondary, size);
        this.primary = Arrays.copyOf((float[]) this.primary, size);
        this.tertiary = new double[size];
        double[] positions = (double[]) this.secondary;
        // Both arrays were already grown by one with the last slot free, so shifting size − index
        // − 1 elements up opens slot index without losing data.
        System.arraycopy(positions, index, positions, index + 1, size - index - 1);
        float[] periods = (float[]) this.primary;
        System.arraycopy(periods, index, periods, index + 1, size - index - 1);
        ((double[]) this.secondary)[index] = position;
        ((float[]) this.primary)[index] = period;
    }

    /**
     * For kind 23 this builds a new scheduler from three providers on every call. Every other kind
     * reads the calling thread's value as stored by setThreadValue, returning null when the thread
     * has none.
     */
    @Override
    public Object get() {
        switch (this.kind) {
            case 23: {
                Context context = (Context) ((InstanceProvider) this.primary).get();
                StoreDependency store = (StoreDependency) ((InstanceProvider) this.secondary).get();
                ClockSource clock = (ClockSource) ((MixedUtilities) this.tertiary).get();
                return new UploadScheduler(context, store, clock, 25);
            }
            default: {
                long currentId = Thread.currentThread().getId();
                Object val;
                if (currentId == Ids.NONE) {
                    val = this.tertiary;
                } else {
                    LongSparseMap current = (LongSparseMap) ((AtomicReference) this.secondary).get();
                    int index = current.indexOfKey(currentId);
                    val = index >= 0 ? current.values[index] : null;
                }
                return val;
            }
        }
    }

    @Override
    public void queueInput(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.primary).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void onAuthorChanged(Author author) {
        ((UserActionListener) this.tertiary).onAuthorChanged(author);
    }

    /**
     * Always declines, so this extractor-output role never claims a format.
     */
    @Override
    public boolean acceptsFormat(TrackFormat format) {
        return false;
    }

    @Override
    public MediaFormat getOutputFormat2() {
        return ((MediaCodec) this.primary).getOutputFormat();
    }

    @Override
    public void releaseOutputBufferAt(int index, long renderTimestampNs) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, renderTimestampNs);
    }

    @Override
    public int dequeueInputIndex() {
        // A zero timeout makes the dequeue non-blocking; it returns a negative index when no input
        // buffer is free.
        return ((MediaCodec) this.primary).dequeueInputBuffer(0L);
    }

    @Override
    public void setFrameRenderedListener(OnFrameRenderedListener listener, Handler handler) {
        ((MediaCodec) this.primary).setOnFrameRenderedListener(new FrameRenderedCallback(this, listener, 1), handler);
    }

    /**
     * Keeps dequeuing while the codec reports −3, the buffers-changed signal, and refreshes the
     * cached output array on SDKs below 21, where buffers are read from that array. Any other
     * result, including a real index or a try-later code, is returned.
     */
    @Override
    public int dequeueOutput(MediaCodec.BufferInfo bufferInfo) {
        MediaCodec mediaCodec = (MediaCodec) this.primary;
        int index;
        while (true) {
            index = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
            boolean buffersChanged = index == -3;
            if (!buffersChanged) break;
            int sdkVersion = ClockUtil.SDK_INT;
            if (sdkVersion < 21) {
                ByteBuffer[] outputBuffers = mediaCodec.getOutputBuffers();
                this.tertiary = outputBuffers;
            }
        }
        return index;
    }

    @Override
    public void releaseOutputBufferRender(int index, boolean render) {
        ((MediaCodec) this.primary).releaseOutputBuffer(index, render);
    }

    @Override
    public void setVideoScaling(int scalingMode) {
        ((MediaCodec) this.primary).setVideoScalingMode(scalingMode);
    }

    @Override
    public ByteBuffer getInputBufferAt(int index) {
        // From SDK 21 the codec returns the buffer directly; older SDKs index the array captured
        // at construction.
        if (ClockUtil.SDK_INT >= 21) {
            return ((MediaCodec) this.primary).getInputBuffer(index);
        }
        ByteBuffer[] inputBuffers = (ByteBuffer[]) this.secondary;
        return inputBuffers[index];
    }

    /**
     * Drops the cached buffer arrays, stops the codec first only on SDK 30 to 32, and releases it
     * in a finally block so release still happens if stop throws.
     */
    @Override
    public void release() {
        MediaCodec mediaCodec = (MediaCodec) this.primary;
        this.secondary = null;
        this.tertiary = null;
        try {
            int sdkVersion = ClockUtil.SDK_INT;
            if (sdkVersion >= 30 && sdkVersion < 33) {
                mediaCodec.stop();
            }
        } finally {
            mediaCodec.release();
        }
    }

    @Override
    public void setOutputSurfaceTarget(Surface surface) {
        ((MediaCodec) this.primary).setOutputSurface(surface);
    }

    @Override
    public void seekMap(SeekTable seekMap) {
        ((ExtractorOutput) this.primary).seekMap(seekMap);
    }

    /**
     * Unregisters the same callback object the kind 13 constructor registered; it must be that
     * instance for the platform to find it.
     */
    @Override
    public void shutdown() {
        NetworkMonitorCallback monitorCallback = (NetworkMonitorCallback) this.tertiary;
        ((ConnectivityManager) this.primary).unregisterNetworkCallback(monitorCallback);
    }

    @Override
    public ByteBuffer getOutputBufferAt(int index) {
        if (ClockUtil.SDK_INT >= 21) {
            return ((MediaCodec) this.primary).getOutputBuffer(index);
        }
        ByteBuffer[] outputBuffers = (ByteBuffer[]) this.tertiary;
        return outputBuffers[index];
    }

    /**
     * Formats by kind: kind 1 joins segments with commas, kind 2 prints the name followed by the
     * linked chain's values in braces, kind 5 prints the curve arrays, and any other kind uses the
     * default identity string.
     */
    @Override
    public String toString() {
        switch (this.kind) {
            case 1: {
                StringBuilder sb = new StringBuilder();
                CodeSegment previousSegment = null;
                for (CodeSegment segment : (ArrayList<CodeSegment>) this.primary) {
                    if (previousSegment != null) {
                        sb.append(",");
                    }
                    sb.append(segment.toString());
                    previousSegment = segment;
                }
                return sb.toString();
            }
            case 2: {
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.primary);
                sb.append('{');
                // Starts from the node after the head sentinel created in the String constructor,
                // so the sentinel itself is never printed.
                LegacySplashScreen head = (LegacySplashScreen) ((LegacySplashScreen) this.secondary).store;
                String separator = "";
                while (head != null) {
                    ComponentHolder2 value = (ComponentHolder2) head.target;
                    sb.append(separator);
                    if (value != null && ComponentHolder2.class.isArray()) {
                        String displayString = Arrays.deepToString(new Object[]{value});
                        sb.append(displayString, 1, displayString.length() - 1);
                    } else {
                        sb.append(value);
                    }
                    head = (LegacySplashScreen) head.store;
                    separator = ", ";
                }
                return sb.append('}').toString();
            }
            case 5:
                return "pos =" + Arrays.toString((double[]) this.secondary) + " period=" + Arrays.toString((float[]) this.primary);
            default:
                return super.toString();
        }
    }

    /**
     * Passes every non-subtitle track type through unchanged. Type 3 tracks are wrapped with the
     * cue parser settings and cached by ID, so repeated calls for the same ID return the same
     * wrapper rather than wrapping the underlying track again.
     */
    @Override
    public TrackSink track(int id, int type) {
        SparseArray tracks = (SparseArray) this.tertiary;
        ExtractorOutput output = (ExtractorOutput) this.primary;
        if (type != 3) {
            return output.track(id, type);
        }
        DrmSubtitleTrack existingTrack = (DrmSubtitleTrack) tracks.get(id);
        if (existingTrack != null) {
            return existingTrack;
        }
        DrmSubtitleTrack wrappedTrack = new DrmSubtitleTrack(output.track(id, type), (CueParserFactory) this.secondary);
        tracks.put(id, wrappedTrack);
        return wrappedTrack;
    }

    /**
     * Returns true when the given quality differs from the current playback quality in bitrate,
     * codec, height or width. It returns false only when all four match, with a null quality on
     * either side compared as null values.
     */
    public boolean isSameQuality(VideoQuality quality) {
        Integer newBitrate = quality != null ? Integer.valueOf(quality.getBitrate()) : null;
        VideoQuality currentQuality = getPlaybackQuality();
        if (Intrinsics.areEqual(newBitrate, currentQuality != null ? Integer.valueOf(currentQuality.getBitrate()) : null)) {
            String newCodec = quality != null ? quality.getCodec() : null;
            currentQuality = getPlaybackQuality();
            if (Intrinsics.areEqual(newCodec, currentQuality != null ? currentQuality.getCodec() : null)) {
                Integer newHeight = quality != null ? Integer.valueOf(quality.getHeight()) : null;
                currentQuality = getPlaybackQuality();
                if (Intrinsics.areEqual(newHeight, currentQuality != null ? Integer.valueOf(currentQuality.getHeight()) : null)) {
                    Integer newWidth = quality != null ? Integer.valueOf(quality.getWidth()) : null;
                    currentQuality = getPlaybackQuality();
                    if (Intrinsics.areEqual(newWidth, currentQuality != null ? Integer.valueOf(currentQuality.getWidth()) : null)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * When an entry needs measuring, layout is dispatched with flag true only if the state is
     * Dispatching, and the state then becomes NotDispatching. Otherwise layout goes to the
     * listener with flag false. In the Dispatching state all entries are then marked consumed and
     * clipping follows whether the node disallows dispatch. Missing coordinates are logged and the
     * work is skipped.
     */
    public void dispatchLayout(ResultList resultList) {
        LayoutContext nodeCoordinator = (LayoutContext) this.tertiary;
        List entries = resultList.items;
        int size = entries.size();
        DispatchState dispatchingState = DispatchState.Dispatching;
        int index = 0;
        while (index < size) {
            ImageEntry entry = (ImageEntry) entries.get(index);
            if (entry.requiresMeasure()) {
                if ((DispatchState) this.secondary == dispatchingState) {
                    Event2 legacyCoordinates = (Event2) this.primary;
                    if (legacyCoordinates == null) {
                        Logger2.logResumeBeforeInvoke("layoutCoordinates not set");
                        return;
                    }
                    ReflectedMember.dispatchLayout(resultList, legacyCoordinates.getCoordinates(0L), new DispatchCallback(nodeCoordinator, 0), true);
                }
                this.secondary = DispatchState.NotDispatching;
                return;
            }
            index++;
        }
        Event2 legacyCoordinatesOuter = (Event2) this.primary;
        if (legacyCoordinatesOuter != null) {
            SwitchedLambda2 nodeListener = new SwitchedLambda2(this, 28, nodeCoordinator);
            ReflectedMember.dispatchLayout(resultList, legacyCoordinatesOuter.getCoordinates(0L), nodeListener, false);
            if ((DispatchState) this.secondary == dispatchingState) {
                int entryCount = entries.size();
                for (int i = 0; i < entryCount; i++) {
                    ((ImageEntry) entries.get(i)).consumed = true;
                }
                BoundsHolder boundsAlpha = resultList.state;
                if (boundsAlpha != null) {
                    boundsAlpha.clipEnabled = !nodeCoordinator.dispatchAllowed;
                }
            }
            return;
        }
        Logger2.logResumeBeforeInvoke("layoutCoordinates not set");
    }

    /**
     * Encodes obj through a fresh context that shares the encoder maps and fallback encoder. The
     * top-level encoder is found by exact runtime class, so a subclass without its own entry is
     * not matched and raises an EncodingException naming the class.
     */
    public void encodeTo(Object obj, ByteArrayOutputStream outputStream) throws IOException {
        HashMap encoders = (HashMap) this.primary;
        ProtobufEncoderContext context = new ProtobufEncoderContext(outputStream, encoders, (HashMap) this.secondary, (MessageEncoder) this.tertiary);
        MessageEncoder encoder = (MessageEncoder) encoders.get(obj.getClass());
        if (encoder != null) {
            encoder.encode(obj, context);
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("No encoder for ");
        Object objBox = obj.getClass();
        sb.append(objBox);
        String message = sb.toString();
        throw new EncodingException(message);
    }

    /**
     * Prefers the themed color list from the resource ID and falls back to the TypedArray's value
     * when the attribute is absent, has ID 0, or the themed lookup returns null.
     */
    public ColorStateList getColorStateListFromAttr(int index) {
        TypedArray themeValue = (TypedArray) this.secondary;
        if (themeValue.hasValue(index)) {
            int resourceId = themeValue.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList styledStateList = AppCompatResources.getColorStateList((Context) this.primary, resourceId);
                if (styledStateList != null) {
                    return styledStateList;
                }
            }
        }
        ColorStateList fallbackList = themeValue.getColorStateList(index);
        return fallbackList;
    }

    /**
     * Reads the player's current video quality once and caches it. While the player reports null,
     * each call queries again.
     */
    public VideoQuality getPlaybackQuality() {
        if ((VideoQuality) this.secondary == null) {
            Player currentPlayer = (Player) this.primary;
            this.secondary = currentPlayer.getPlaybackVideoData();
        }
        return (VideoQuality) this.secondary;
    }

    @Override
    public void onPairChanged(Integer value, Author author) {
        ((UserActionListener) this.tertiary).onPairChanged(value, author);
    }

    public RoleSelectorHolder(Object first, Object second, Object third, int kindCode) {
        this.kind = kindCode;
        this.primary = first;
        this.secondary = second;
        this.tertiary = third;
    }

    /**
     * Holder for note actions, kind 4; the note is checked for null through getClass before
     * anything is stored.
     */
    public RoleSelectorHolder(Context context, Note note, UserActionListener listener) {
        this.kind = 4;
        note.getClass();
        this.primary = context;
        this.secondary = note;
        this.tertiary = listener;
    }

    public RoleSelectorHolder(Player player) {
        this.kind = 8;
        this.primary = player;
    }

    /**
     * Fills the slots by kind: 3 holds an encoded name, a multipart type and an empty list; 14
     * holds the lock and list used by pollRetryQueue; 25 holds a per-thread store starting from a
     * default value. Any other kind gets an empty map and two empty atomic references, which
     * mergeSourceMetadata and resolveConfig read.
     */
    public RoleSelectorHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 3: {
                String name = Analytics.defaultName();
                ByteString.Companion byteSequence = ByteString.Companion;
                this.primary = ByteString.encodeUtf8(name);
                this.secondary = MultipartBody.MIXED;
                this.tertiary = new ArrayList<>();
                return;
            }
            case 14:
                this.primary = new ReentrantLock();
                this.secondary = new ArrayList<>();
                this.tertiary = new Pool(19);
                return;
            case 25:
                this.secondary = new AtomicReference<>(AppLogger.DEFAULT);
                this.primary = new Object();
                return;
            default:
                this.primary = new ConcurrentHashMap<>();
                this.secondary = new AtomicReference<>(null);
                this.tertiary = new AtomicReference<>(null);
                return;
        }
    }

    /**
     * Builds the kind 15 dialog holder. It inflates the content view, checks four required views,
     * creates the dialog and adapter lazily, wires the adapter and close button, and installs the
     * content view on a transparent window. A missing view raises an error naming its ID.
     */
    public RoleSelectorHolder(Context context) {
        this.kind = 15;
        this.primary = context;
        LayoutInflater inflater = LayoutInflater.from(context);
        View contentView = inflater.inflate(R.layout.layout_role_selector_holder_3, null, false);
        int missingId = R.id.inner_view;
        if (ViewFinder.findView(contentView, R.id.inner_view) != null) {
            missingId = R.id.close_button;
            View closeButton = (ImageButton) ViewFinder.findView(contentView, R.id.close_button);
            if (closeButton != null) {
                missingId = R.id.layout_role_selector_holder_3_recycler_view;
                RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(contentView, R.id.layout_role_selector_holder_3_recycler_view);
                if (recyclerView != null) {
                    missingId = R.id.activity_account_remove_text_view_14;
                    if ((TextView) ViewFinder.findView(contentView, R.id.activity_account_remove_text_view_14) != null) {
                        CardView cardView = (CardView) contentView;
                        LazyField bottomSheetDialogField = new LazyField(new LazyFactory(4, this));
                        this.secondary = bottomSheetDialogField;
                        LazyField adapterField = new LazyField(new NftDetailFactoryLambda(26));
                        this.tertiary = adapterField;
                        recyclerView.setAdapter((RoleListAdapter) adapterField.getValue());
                        closeButton.setOnClickListener(new ClickListener2(10, this));
                        // Reading the lazy value here creates the dialog, whose factory receives
                        // this holder, so primary and secondary must already be set.
                        LoadingDialog2 bottomSheetDialog = (LoadingDialog2) bottomSheetDialogField.getValue();
                        bottomSheetDialog.setOnShowListener(new DialogShowListener(7, bottomSheetDialog));
                        bottomSheetDialog.setContentView(cardView);
                        Window window = bottomSheetDialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        return;
                    }
                }
            }
        }
        Errors.throwNullParameter("Missing required view with ID: ".concat(contentView.getResources().getResourceName(missingId)));
        throw null;
    }

    public RoleSelectorHolder(Loader2 loader2, TaggedWrapper taggedWrapper) {
        this.kind = 6;
        this.secondary = loader2;
        this.tertiary = taggedWrapper;
        this.primary = new ConcurrentHashMap<>();
    }

    /**
     * The Handler created here binds to the constructing thread's looper, so postFrame callbacks
     * run on that thread.
     */
    public RoleSelectorHolder(LifecycleService service) {
        this.kind = 24;
        this.primary = new ServiceWrapper(service, true);
        this.secondary = new Handler();
    }

    /**
     * Starts in the Unknown state, which is neither Dispatching nor NotDispatching, so
     * dispatchLayout takes neither state-specific branch until the state changes.
     */
    public RoleSelectorHolder(LayoutContext layoutContext) {
        this.kind = 9;
        this.tertiary = layoutContext;
        this.secondary = DispatchState.Unknown;
    }

    public RoleSelectorHolder(ExtractorOutput extractorOutput, CueParserFactory subtitleConfig) {
        this.kind = 26;
        this.primary = extractorOutput;
        this.secondary = subtitleConfig;
        this.tertiary = new SparseArray<>();
    }

    public RoleSelectorHolder(ClassDescriptorImpl governor, List list, RoleSelectorHolder listener) {
        this.kind = 10;
        governor.getClass();
        list.getClass();
        this.primary = governor;
        this.secondary = list;
        this.tertiary = listener;
    }

    public RoleSelectorHolder(Context context, TypedArray typedArray) {
        this.kind = 29;
        this.primary = context;
        this.secondary = typedArray;
    }

    /**
     * Registers at once for networks with capability 12 and keeps the callback in tertiary so
     * shutdown can unregister it; the callback gets this holder to call refreshInternetState.
     */
    public RoleSelectorHolder(ConnectivityManager manager, MemoryPressureMonitor observer) {
        this.kind = 13;
        this.primary = manager;
        this.secondary = observer;
        NetworkMonitorCallback callback = new NetworkMonitorCallback(0, this);
        this.tertiary = callback;
        NetworkRequest request = new NetworkRequest.Builder()
                .addCapability(12)
                .build();
        manager.registerNetworkCallback(request, callback);
    }

    /**
     * On SDK 21 and newer buffers are fetched per index, so the arrays are captured only on older
     * SDKs.
     */
    public RoleSelectorHolder(MediaCodec codec) {
        this.kind = 27;
        this.primary = codec;
        int sdkVersion = ClockUtil.SDK_INT;
        if (sdkVersion >= 21) {
            return;
        }
        this.secondary = codec.getInputBuffers();
        this.tertiary = codec.getOutputBuffers();
    }

    /**
     * Kind 7 stores a format built from the normalized MIME type, used by initTracks and
     * sendSample. Any other kind stores the string as a name and starts an empty chain whose head
     * sentinel is in both secondary and tertiary, as read by toString.
     */
    public RoleSelectorHolder(String mimeType, int kindCode) {
        this.kind = kindCode;
        switch (kindCode) {
            case 7:
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.sampleMimeType = MimeTypes.normalizeMimeType(mimeType);
                this.primary = new TrackFormat(formatBuilder);
                break;
            default:
                LegacySplashScreen fallback = new LegacySplashScreen();
                this.secondary = fallback;
                this.tertiary = fallback;
                this.primary = mimeType;
                break;
        }
    }

    public RoleSelectorHolder(int kindCode, boolean flag) {
        this.kind = kindCode;
    }

    /**
     * Builds the segment list by walking the chain from its last edge backwards and inserting at
     * the front, so the list ends in forward order. A mode change between neighbours, or a leading
     * byte edge with a non-zero mode, ends the current run and places a mode-switch segment before
     * it. The version is then fitted within its size class.
     */
    public RoleSelectorHolder(EncodingOptions options, SymbolVersion version, RetryQueueInitializer lastEdge) {
        this.kind = 1;
        int minVersionLimit = 1;
        this.tertiary = options;
        this.primary = new ArrayList<>();
        RetryQueueInitializer initializer = lastEdge;
        int totalLength = 0;
        boolean hasEciRun = false;
        EncodingMode eciMode = EncodingMode.ECI;
        // Walk the edge chain backwards, turning runs of equal modes into segments.
        while (initializer != null) {
            int mode = initializer.mode;
            // The length accumulates across edges of one run and resets to 0 whenever a segment is
            // emitted, so each segment carries its run's total length.
            totalLength += initializer.necessaryCharacters;
            RetryQueueInitializer sibling = initializer.previous;
            EncodingMode type = initializer.type;
            boolean isByteRun = type == EncodingMode.BYTE && sibling == null && mode != 0
                    || sibling != null && mode != sibling.mode;
            if (isByteRun) {
                hasEciRun = true;
            }
            if (sibling == null || sibling.type != type || isByteRun) {
                ((ArrayList) this.primary).add(0, new CodeSegment(this, type, initializer.start, mode, totalLength));
                totalLength = 0;
            }
            if (isByteRun) {
                ((ArrayList) this.primary).add(0, new CodeSegment(this, eciMode, initializer.start, initializer.mode, 0));
            }
            initializer = sibling;
        }
        boolean enabled = options.enabled;
        int count = options.count;
        // When enabled, a leading mode-switch segment is added if any mode change was seen, and
        // the extra marker segment goes right after that leading switch, or first when there is
        // none.
        if (enabled) {
            CodeSegment segment = (CodeSegment) ((ArrayList) this.primary).get(0);
            if (segment != null && segment.mode != eciMode && hasEciRun) {
                ((ArrayList) this.primary).add(0, new CodeSegment(this, eciMode, 0, 0, 0));
            }
            CodeSegment firstSegment = (CodeSegment) ((ArrayList) this.primary).get(0);
            int fnc1Position = firstSegment.mode == eciMode ? 1 : 0;
            ((ArrayList) this.primary).add(fnc1Position, new CodeSegment(this, EncodingMode.FNC1_FIRST_POSITION, 0, 0, 0));
        }
        int versionLimit = version.number;
        int maxVersionLimit = 26;
        // The size class of the starting version fixes the search range: class 0 allows versions 1
        // to 9, class 1 allows 10 to 26, and anything else 27 to 40.
        int sizeCategory = BundleUtil.sizeClass(versionLimit <= 9 ? 1 : (versionLimit <= 26 ? 2 : 3));
        if (sizeCategory != 0) {
            if (sizeCategory != 1) {
                minVersionLimit = 27;
                maxVersionLimit = 40;
            } else {
                minVersionLimit = 10;
            }
        } else {
            maxVersionLimit = 9;
        }
        // The bit total is computed once using the starting version's count-field sizes and reused
        // while testing other versions in the same range.
        int totalBitsNeeded = computeEncodedLength(version);
        // Grow to the first version that fits, then shrink while a smaller one still fits.
        while (versionLimit < maxVersionLimit && !VersionChecks.fits(totalBitsNeeded, SymbolVersion.forNumber(versionLimit), count)) {
            versionLimit++;
        }
        // For example, starting at version 12 with range 10 to 26: if 12 does not fit but 13 does,
        // the first loop stops at 13, and the second loop then tries 12 and keeps 13.
        while (versionLimit > minVersionLimit && VersionChecks.fits(totalBitsNeeded, SymbolVersion.forNumber(versionLimit - 1), count)) {
            versionLimit--;
        }
        this.secondary = SymbolVersion.forNumber(versionLimit);
    }
}
