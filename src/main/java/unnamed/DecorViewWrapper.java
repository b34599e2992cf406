/*
 * Bundles many unrelated roles behind one untyped delegate field, and most methods cast that field
 * to the type their role needs. The roles include a RecyclerView for adapter updates and position
 * offsets, a layout manager for edges and children, an event store for analytics events, an HTTP
 * emitter for OkHttp callbacks, a Galois field for Reed-Solomon correction and an XML parser
 * factory for manifest parsing. The constructor used decides which role an instance can fill, so
 * calling a method whose cast does not match what the delegate holds throws ClassCastException.
 * Several interface callbacks are left empty and keep no state.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.random.Random;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.common.ParserException;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerViewAccess;

import com.bitmovin.analytics.data.AdEventData;
import com.bitmovin.analytics.data.EventData;
import com.google.android.material.behavior.SwipeDismissAccess;
import com.google.android.material.behavior.SwipeDismissBehavior;

import java.io.IOException;
import java.io.InputStream;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;
import okhttp3.ResponseBody;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

public final class DecorViewWrapper implements AdapterCallback, Callback, CallbackScope, EventStorage, InstanceProvider, HfAdapter, Observer, ManifestParser, FlingHandler, TimestampSource, LoaderSource, UriResolver, AccessibilityCommand {
    /**
     * Set by a constructor and never reassigned in this class; its runtime type must match the
     * cast made by whichever method is called, and the no-argument constructor leaves it null.
     */
    public Object delegate;

    /**
     * Variant 12 gives an empty LinkedHashSet for removeListener, 18 an XmlPullParserFactory for
     * parse, 28 an IndexedDelegate, and any other value the named SharedPreferences file opened
     * with mode 0 (private).
     */
    public DecorViewWrapper(int variant) {
        switch (variant) {
            case 12:
                this.delegate = new LinkedHashSet<>();
                return;
            case 18:
                try {
                    this.delegate = XmlPullParserFactory.newInstance();
                    return;
                } catch (XmlPullParserException e) {
                    // Either this helper throws or the following throw null does, so construction
                    // cannot finish without a factory.
                    ThrowHelper.rethrowAsRuntime("Couldn't create XmlPullParserFactory instance", e);
                    throw null;
                }
            case 28: {
                IndexedDelegate indexedDelegate = new IndexedDelegate(26);
                this.delegate = indexedDelegate;
                return;
            }
            default: {
                SharedPreferences sharedPreferences = AppContextProvider.getApplicationContext()
                        .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                // getClass() serves as a null check, failing here with NullPointerException rather
                // than in a later method.
                sharedPreferences.getClass();
                this.delegate = sharedPreferences;
                return;
            }
        }
    }

    /**
     * Leaves delegate null, so any method that casts and uses it will fail until it is assigned.
     */
    public DecorViewWrapper() {
    }

    public DecorViewWrapper(Object instance) {
        this.delegate = instance;
    }

    /**
     * Keeps the group's ViewOverlay rather than the group itself.
     */
    public DecorViewWrapper(ViewGroup root) {
        this.delegate = root.getOverlay();
    }

    @Override
    public final Loader createLoader(TimeCodeBinding timeCodeBinding) {
        // The binding argument is ignored; every loader created reads through this same wrapper.
        return new DelegatingLoader(this);
    }

    public DecorViewWrapper(View view) {
        // Below API level R (30) the legacy wrapper is used; from R on the newer wrapper is built
        // and its view field set explicitly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            this.delegate = new LegacyOverlayWrapper(view, 1);
        } else {
            OverlayWrapper v30Impl = new OverlayWrapper(view, 1);
            v30Impl.view = view;
            this.delegate = v30Impl;
        }
    }

    /**
     * Emits responseHeaders first, then for a successful (2xx) status the whole body as a string
     * under data followed by success; a failed body read emits error instead of success. An
     * unsuccessful status emits error with an IOException whose message is the code, so a 404
     * reply gives the message "404".
     */
    @Override
    public final void onResponse(Call call, Response response) {
        HttpRequestEmitter emitter = (HttpRequestEmitter) this.delegate;
        emitter.response = response;
        emitter.emit("responseHeaders", response.headers().toMultimap());
        try {
            if (response.isSuccessful()) {
                ResponseBody body = emitter.response.body();
                try {
                    emitter.emit("data", body.string());
                    emitter.emit("success");
                } catch (IOException e) {
                    emitter.emit("error", e);
                }
            } else {
                emitter.emit("error", new IOException(Integer.toString(response.code())));
            }
        } finally {
            // Runs on every path, including an exception thrown by an emit listener, so the
            // response is closed each time.
            response.close();
        }
    }

    /**
     * Types 1, 2, 4 and 8 (add, remove, update, move) each map to one call on the layout manager,
     * and any other type is ignored.
     */
    public final void dispatchUpdate(AdapterUpdate update) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        int i = update.type;
        if (i != 1) {
            if (i != 2) {
                if (i != 4) {
                    if (i == 8) {
                        // Per LayoutManager.onItemsMoved(view, from, to, itemCount), positionStart
                        // is passed as the source, the update's itemCount field as the
                        // destination, and the count is fixed at 1: start 3 with itemCount 7 moves
                        // item 3 to position 7.
                        recyclerView.getLayoutManager().onItemsMoved(recyclerView, update.positionStart, update.itemCount, 1);
                        return;
                    }
                    return;
                } else {
                    recyclerView.getLayoutManager().onItemsUpdated(recyclerView, update.positionStart, update.itemCount);
                    return;
                }
            }
            recyclerView.getLayoutManager().onItemsRemoved(recyclerView, update.positionStart, update.itemCount);
            return;
        }
        recyclerView.getLayoutManager().onItemsAdded(recyclerView, update.positionStart, update.itemCount);
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final View getChildAt(int i) {
        // The index goes straight to the layout manager, so it counts children as the manager sees
        // them.
        return ((RecyclerView.LayoutManager) this.delegate).getChildAt(i);
    }

    /**
     * Pulls records one at a time through AdEventReader and returns the first whose JSON payload
     * parses to a non-null AdEventData; payloads that throw JsonParseException or yield null are
     * skipped. The loop ends only when a record parses or the reader returns null, which gives
     * null here.
     */
    @Override
    public final AdEventData readAdEventData() {
        EventStore eventStore = (EventStore) this.delegate;
        AdEventReader adEventReader = AdEventReader.INSTANCE;
        while (true) {
            EventRecord eventRecord = adEventReader.invoke(eventStore);
            Object obj = null;
            if (eventRecord == null) {
                return null;
            }
            String str = eventRecord.payload;
            try {
                obj = new Gson().fromJson(str, AdEventData.class);
            } catch (JsonParseException ignored) {
            }
            AdEventData adEventData = (AdEventData) obj;
            if (adEventData != null) {
                return adEventData;
            }
        }
    }

    @Override
    public final void storeEvent(EventData data) {
        // Fails fast with NullPointerException on a null event before anything is serialised.
        data.getClass();
        EventStore eventStore = (EventStore) this.delegate;
        String impressionId = data.getImpressionId();
        long time = data.getTime();
        // The entire event is stored as JSON alongside its impression ID and time, so
        // readEventData can rebuild it with Gson.
        String json = new Gson().toJson(data);
        json.getClass();
        EventRecord eventRecord = new EventRecord(time, impressionId, json);
        eventStore.getClass();
        // Task variant 0 is used for plain events, against 1 in storeAdEvent; the Boolean result
        // is not acted on.
        Boolean stored = (Boolean) AppLogger.withDatabase(eventStore.database, new EventStoreTask(eventStore, eventRecord, 0));
    }

    @Override
    public final void storeAdEvent(AdEventData adEvent) {
        adEvent.getClass();
        EventStore eventStore = (EventStore) this.delegate;
        // Ad events are keyed by the video impression ID.
        String videoImpressionId = adEvent.getVideoImpressionId();
        long time = adEvent.getTime();
        String json = new Gson().toJson(adEvent);
        json.getClass();
        EventRecord eventRecord = new EventRecord(time, videoImpressionId, json);
        eventStore.getClass();
        Boolean stored = (Boolean) AppLogger.withDatabase(eventStore.database, new EventStoreTask(eventStore, eventRecord, 1));
    }

    @Override
    public final long getTimestamp() {
        return ((TimestampHolder) this.delegate).timestamp;
    }

    /**
     * Same skip-until-parseable loop as readAdEventData, decoding payloads as EventData.
     */
    @Override
    public final EventData readEventData() {
        EventStore eventStore = (EventStore) this.delegate;
        EventReader eventReader = EventReader.INSTANCE;
        while (true) {
            EventRecord eventRecord = eventReader.invoke(eventStore);
            Object obj = null;
            if (eventRecord == null) {
                return null;
            }
            String str = eventRecord.payload;
            try {
                obj = new Gson().fromJson(str, EventData.class);
            } catch (JsonParseException ignored) {
            }
            EventData eventData = (EventData) obj;
            if (eventData != null) {
                return eventData;
            }
        }
    }

    @Override
    public final void clear() {
        // Runs the delete-all query against the store's database; the returned row count is
        // discarded.
        Integer num = (Integer) AppLogger.withDatabase(((EventStore) this.delegate).database, StoreQueries.DELETE_ALL);
    }

    @Override
    public final Task3 createTask(Uri uri) {
        // Each call builds a fresh task over the shared ContentResolver.
        return new ContentUriTask((ContentResolver) this.delegate, uri, 0);
    }

    /**
     * Marks every item in [i, i + i2) as changed: with i = 3 and i2 = 2, holders at positions 3
     * and 4 are flagged. Attached holders that are not ignored get flags 2 and 1024 and their
     * layout params marked, and cached views in range are flagged and dropped from the cache so
     * they are not reused as they were.
     */
    public final void markRangeUpdated(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        int childCount = RecyclerViewAccess.unfilteredChildCount(recyclerView);
        int i3 = i2 + i;
        for (int i4 = 0; i4 < childCount; i4++) {
            View childAt = RecyclerViewAccess.unfilteredChildAt(recyclerView, i4);
            RecyclerView.ViewHolder holder = RecyclerViewAccess.holderOf(childAt);
            if (holder != null && !RecyclerViewAccess.shouldIgnore(holder)) {
                int i5 = RecyclerViewAccess.position(holder);
                if (i5 >= i && i5 < i3) {
                    RecyclerViewAccess.addFlags(holder, 2);
                    RecyclerViewAccess.addFlags(holder, 1024);
                    ((MarginParams) childAt.getLayoutParams()).scrollable = true;
                }
            }
        }
        RecyclerView.Recycler recycler = RecyclerViewAccess.recycler(recyclerView);
        ArrayList arrayList = (ArrayList) RecyclerViewAccess.cachedViews(recycler);
        // Walks the cache from the end because recycleCachedViewAt removes the entry, which would
        // shift the next index under a forward loop.
        for (int size = arrayList.size() - 1; size >= 0; size--) {
            RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) arrayList.get(size);
            if (holder2 != null) {
                int i6 = RecyclerViewAccess.position(holder2);
                if (i6 >= i && i6 < i3) {
                    RecyclerViewAccess.addFlags(holder2, 2);
                    RecyclerViewAccess.recycleCachedViewAt(recycler, size);
                }
            }
        }
        // Records that item contents changed so the next layout pass acts on it.
        RecyclerViewAccess.setItemsChanged(recyclerView);
    }

    /**
     * Shifts every holder at or after the insert point i by i2 places: inserting 2 items at 5
     * moves a holder from 5 to 7 and leaves one at 4 alone. Ignored attached holders are skipped;
     * cached holders have no such check.
     */
    public final void offsetPositionsForInsert(int i, int i2) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        int childCount = RecyclerViewAccess.unfilteredChildCount(recyclerView);
        for (int i3 = 0; i3 < childCount; i3++) {
            RecyclerView.ViewHolder holder = RecyclerViewAccess.holderOf(RecyclerViewAccess.unfilteredChildAt(recyclerView, i3));
            if (holder != null && !RecyclerViewAccess.shouldIgnore(holder) && RecyclerViewAccess.position(holder) >= i) {
                if (RecyclerViewAccess.debug()) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert attached child " + i3 + " holder " + holder + " now at position " + (RecyclerViewAccess.position(holder) + i2));
                }
                RecyclerViewAccess.offsetPosition(holder, i2, false);
                // Set per shifted child so the next layout treats the structure as changed.
                RecyclerViewAccess.setStructureChanged(recyclerView);
            }
        }
        ArrayList arrayList = (ArrayList) RecyclerViewAccess.cachedViews(RecyclerViewAccess.recycler(recyclerView));
        int size = arrayList.size();
        for (int i4 = 0; i4 < size; i4++) {
            RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) arrayList.get(i4);
            if (holder2 != null && RecyclerViewAccess.position(holder2) >= i) {
                if (RecyclerViewAccess.debug()) {
                    Log.d("RecyclerView", "offsetPositionRecordsForInsert cached " + i4 + " holder " + holder2 + " now at position " + (RecyclerViewAccess.position(holder2) + i2));
                }
                RecyclerViewAccess.offsetPosition(holder2, i2, false);
            }
        }
        // A layout is requested even when no holder moved, and the added-or-removed flag is set
        // either way.
        recyclerView.requestLayout();
        RecyclerViewAccess.setItemsAddedOrRemoved(recyclerView);
    }

    /**
     * Moves one item from i to i2 and slides those between: moving 2 to 5 sends the holder at 2 to
     * 5 and shifts holders at 3, 4 and 5 down to 2, 3 and 4; moving 5 to 2 sends 5 to 2 and shifts
     * 2, 3 and 4 up by one. Only holders within the range spanned by the two positions change.
     */
    public final void offsetPositionsForMove(int i, int i2) {
        int i3;
        int i4;
        int i5;
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        int childCount = RecyclerViewAccess.unfilteredChildCount(recyclerView);
        if (i < i2) {
            i3 = i;
            i4 = i2;
            i5 = -1;
        } else {
            i3 = i2;
            i4 = i;
            i5 = 1;
        }
        for (int i6 = 0; i6 < childCount; i6++) {
            RecyclerView.ViewHolder holder = RecyclerViewAccess.holderOf(RecyclerViewAccess.unfilteredChildAt(recyclerView, i6));
            // Unlike offsetPositionsForInsert, attached holders are not filtered with shouldIgnore
            // here.
            if (holder != null) {
                int i7 = RecyclerViewAccess.position(holder);
                if (i7 >= i3 && i7 <= i4) {
                    if (RecyclerViewAccess.debug()) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove attached child " + i6 + " holder " + holder);
                    }
                    // The moved item is found by comparing each holder's current position with i
                    // before it is offset.
                    if (RecyclerViewAccess.position(holder) == i) {
                        RecyclerViewAccess.offsetPosition(holder, i2 - i, false);
                    } else {
                        RecyclerViewAccess.offsetPosition(holder, i5, false);
                    }
                    RecyclerViewAccess.setStructureChanged(recyclerView);
                }
            }
        }
        ArrayList arrayList = (ArrayList) RecyclerViewAccess.cachedViews(RecyclerViewAccess.recycler(recyclerView));
        // Recomputes the same range and direction for the cached views, so they shift exactly as
        // the attached ones did.
        int i8 = 1;
        if (i < i2) {
            i8 = -1;
            i3 = i;
            i4 = i2;
        }
        int size = arrayList.size();
        for (int i9 = 0; i9 < size; i9++) {
            RecyclerView.ViewHolder holder2 = (RecyclerView.ViewHolder) arrayList.get(i9);
            if (holder2 != null) {
                int i10 = RecyclerViewAccess.position(holder2);
                if (i10 >= i3 && i10 <= i4) {
                    if (i10 == i) {
                        RecyclerViewAccess.offsetPosition(holder2, i2 - i, false);
                    } else {
                        RecyclerViewAccess.offsetPosition(holder2, i8, false);
                    }
                    if (RecyclerViewAccess.debug()) {
                        Log.d("RecyclerView", "offsetPositionRecordsForMove cached child " + i9 + " holder " + holder2);
                    }
                }
            }
        }
        recyclerView.requestLayout();
        RecyclerViewAccess.setItemsAddedOrRemoved(recyclerView);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
    }

    /**
     * Fills URL placeholders: keeps configured macros that apply to adUrlType, collects the names
     * found in source, asks the MacroProvider delegate for their values, adds generated
     * CACHEBUSTING and TIMESTAMP values when missing, and replaces each name that ends up with
     * values. With CACHEBUSTING set to 12345678, "cb=[CACHEBUSTING]" becomes "cb=12345678".
     */
    public final String replaceMacros(String source, AdUrlType adUrlType, Set macros) {
        source.getClass();
        macros.getClass();
        ArrayList arrayList = new ArrayList();
        Iterator macroIterator = macros.iterator();
        while (macroIterator.hasNext()) {
            Object candidate = macroIterator.next();
            // Macros configured for other URL types are not offered as matches below.
            if (((Macro) candidate).urlTypes.contains(adUrlType)) {
                arrayList.add(candidate);
            }
        }
        // Collect the distinct macro names found in the source
        Sequence foundSequence = SequencesKt.map(MacroRegex.PATTERN.findAll(source, 0), MatchValues.VALUE);
        Iterator nameIterator = foundSequence.iterator();
        Iterable foundNames;
        // Keeps first-seen order and collapses repeats, so a name used twice in the source is
        // resolved once.
        if (!nameIterator.hasNext()) {
            foundNames = SetsKt.emptySet();
        } else {
            Object first = nameIterator.next();
            if (!nameIterator.hasNext()) {
                foundNames = SetsKt.setOf(first);
            } else {
                LinkedHashSet nameSet = new LinkedHashSet();
                nameSet.add(first);
                while (nameIterator.hasNext()) {
                    nameSet.add(nameIterator.next());
                }
                foundNames = nameSet;
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionUtils.collectionSizeOrDefault(foundNames, 10));
        for (Object nameObj : foundNames) {
            String str = (String) nameObj;
            Object obj = null;
            for (Object candidate : arrayList) {
                // The first applicable macro with the same name is used; later ones of that name
                // are ignored.
                if (Intrinsics.areEqual(((Macro) candidate).name, str)) {
                    obj = candidate;
                    break;
                }
            }
            Macro macro = (Macro) obj;
            SimpleDateFormat dateFormat = Macro.TIMESTAMP_FORMAT;
            List list;
            // Names with no configured macro get an empty value list and only the requested URL
            // type, leaving the provider to supply values.
            if (macro == null || (list = macro.values) == null) {
                list = EmptyList.INSTANCE;
            }
            List urlTypes = macro != null ? macro.urlTypes : ArrayUtilsKt.listOf(adUrlType);
            arrayList2.add(new NamedMacro(str, list, urlTypes));
        }
        Iterable macros2 = ((MacroProvider) this.delegate).getMacros(CollectionsKt.toSet(arrayList2), adUrlType);
        // Sizes the map for the expected count but never below a capacity of 16.
        int capacity = MapsKt.mapCapacity(CollectionUtils.collectionSizeOrDefault(macros2, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        Map linkedHashMap = new LinkedHashMap(capacity);
        for (Object entry : macros2) {
            // If the provider returns two macros with the same name, the later one replaces the
            // earlier.
            linkedHashMap.put(((Macro) entry).name, entry);
        }
        LinkedHashMap mutableMap = new LinkedHashMap(linkedHashMap);
        // A built-in macro is only generated when absent or present with an empty value list
        boolean addCacheBusting = true;
        if (mutableMap.containsKey("CACHEBUSTING")) {
            Macro macro2 = (Macro) mutableMap.get("CACHEBUSTING");
            List existing = macro2 == null ? null : macro2.values;
            addCacheBusting = existing != null && existing.isEmpty();
        }
        if (addCacheBusting) {
            // Bounds are lower-inclusive and upper-exclusive, so the value is an eight-digit
            // number from 10000000 to 99999999.
            int cacheBuster = Random.Default.nextInt(10000000, 100000000);
            List cacheBustingValues = ArrayUtilsKt.listOf(String.valueOf(cacheBuster));
            // The generated macro lists only the tracking-pixel and VAST request URL types.
            List cacheBustingTypes = ArrayUtilsKt.listOfAll(new AdUrlType[]{AdUrlType.TrackingPixel, AdUrlType.VastRequestUrl});
            Macro cacheBustingMacro = new CacheBustingMacro("CACHEBUSTING", cacheBustingValues, cacheBustingTypes);
            if (10000000 <= cacheBuster && cacheBuster < 100000000) {
                mutableMap.put("CACHEBUSTING", cacheBustingMacro);
            } else {
                Logger2.failRequirement("Failed requirement.");
                return null;
            }
        }
        boolean addTimestamp = true;
        if (mutableMap.containsKey("TIMESTAMP")) {
            Macro macro3 = (Macro) mutableMap.get("TIMESTAMP");
            List existing = macro3 == null ? null : macro3.values;
            addTimestamp = existing != null && existing.isEmpty();
        }
        if (addTimestamp) {
            // Same presence rule as cache busting; the current time is formatted with the shared
            // TIMESTAMP_FORMAT, once per call.
            long currentTimeMillis = System.currentTimeMillis();
            Format timestampFormat = Macro.TIMESTAMP_FORMAT;
            List timestampValues = ArrayUtilsKt.listOf(timestampFormat.format(Long.valueOf(currentTimeMillis)));
            List timestampTypes = ArrayUtilsKt.listOfAll(new AdUrlType[]{AdUrlType.TrackingPixel, AdUrlType.VastRequestUrl});
            Macro timestampMacro = new TimestampMacro("TIMESTAMP", timestampValues, timestampTypes);
            mutableMap.put("TIMESTAMP", timestampMacro);
        }
        Iterable values = mutableMap.values();
        ArrayList arrayList3 = new ArrayList();
        for (Object candidate : values) {
            // Macros whose values are still empty are dropped, so their placeholders remain in the
            // returned string.
            if (!((Macro) candidate).values.isEmpty()) {
                arrayList3.add(candidate);
            }
        }
        for (Macro macro4 : (ArrayList<Macro>) arrayList3) {
            String str2 = macro4.name;
            List list2 = macro4.values;
            // Multiple values are joined with commas, so values a and b become "a,b".
            String replacement = CollectionUtils.joinToString(list2, ",", null, null, new LogOnFailure(24, this), 30);
            StringBuilder sb = new StringBuilder("[");
            sb.append(str2);
            sb.append("]");
            source = StringUtils.replace(source, sb.toString(), replacement);
            // Also replaces the percent-encoded form, where %5B and %5D are the URL escapes for
            // the square brackets, so "%5BTIMESTAMP%5D" is filled too.
            StringBuilder sb2 = new StringBuilder("%5B");
            sb2.append(str2);
            sb2.append("%5D");
            source = StringUtils.replace(source, sb2.toString(), replacement);
        }
        return source;
    }

    /**
     * Builds a new TransportFactory on each call, using the context from the wrapped provider, a
     * fixed transport name and the default priority.
     */
    @Override
    public final Object get() {
        InstanceProvider contextProvider = (InstanceProvider) this.delegate;
        Context context = (Context) contextProvider.get();
        int priority = TransportFactory.DEFAULT_PRIORITY;
        return new TransportFactory("com.google.android.datatransport.events", context, priority);
    }

    @Override
    public final void onKeyChanged(Key key, Object obj) {
    }

    /**
     * Dismisses the view at once without animation: if the behavior allows it, the view is shifted
     * one full width sideways, made fully transparent and reported to the dismiss listener, and
     * true is returned; otherwise nothing changes and false is returned.
     */
    @Override
    public final boolean dismissView(View view) {
        boolean rtl;
        SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.delegate;
        if (!swipeDismissBehavior.canSwipeDismissView(view)) {
            return false;
        }
        WeakHashMap weakHashMap = ViewCompatCache.views;
        // Layout direction 1 is View.LAYOUT_DIRECTION_RTL.
        if (view.getLayoutDirection() == 1) {
            rtl = true;
        } else {
            rtl = false;
        }
        int i = -1;
        int i2 = SwipeDismissAccess.swipeDirection(swipeDismissBehavior);
        // The offset is minus one width when the swipe direction is 0 in a right-to-left layout or
        // 1 in a left-to-right one, and plus one width otherwise: a 300 px wide view with
        // direction 0 in left-to-right layout moves 300 px right.
        if ((i2 != 0 || !rtl) && (i2 != 1 || rtl)) {
            i = 1;
        }
        view.offsetLeftAndRight(i * view.getWidth());
        view.setAlpha(0.0f);
        SwipeDismissBehavior.OnDismissListener componentAdapter = swipeDismissBehavior.getListener();
        if (componentAdapter != null) {
            componentAdapter.onDismiss(view);
        }
        return true;
    }

    @Override
    public final Callbacks getCallbacks(Key key) {
        // Only a key whose id is "b" gets callbacks; every other key gets null.
        if ("b".equals(key.getId())) {
            return new ScopeCallbacks(this, 2);
        }
        return null;
    }

    @Override
    public final Item get(int i) {
        // The index is ignored; every position returns the same wrapped item.
        return (ListItem) this.delegate;
    }

    @Override
    public final int getBottomEdge() {
        // Lowest usable y inside the padding: height 800 and bottom padding 16 give 784.
        RecyclerView.LayoutManager layoutManager = (RecyclerView.LayoutManager) this.delegate;
        return layoutManager.getHeight() - layoutManager.getPaddingBottom();
    }

    @Override
    public final int getBottomInset(View view) {
        // Adds the child's bottom margin below its decorated bottom, giving the outer edge of the
        // space it takes.
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedBottom(view) + ((MarginParams) view.getLayoutParams()).bottomMargin;
    }

    @Override
    public final int getTopEdge(View view) {
        // Likewise subtracts the top margin from the decorated top.
        return ((RecyclerView.LayoutManager) this.delegate).getDecoratedTop(view) - ((MarginParams) view.getLayoutParams()).topMargin;
    }

    @Override
    public final int getTopPadding() {
        return ((RecyclerView.LayoutManager) this.delegate).getPaddingTop();
    }

    /**
     * Stream completion finishes the presenter; onNext, onError and onSubscribe do nothing.
     */
    @Override
    public final void onComplete() {
        ((CredentialsPresenter) this.delegate).finish();
    }

    @Override
    public final void onError(Throwable e) {
    }

    @Override
    public final void onAttach(Key key, ContextElement contextElement) {
    }

    @Override
    public final CallbackScope findCallbacks(ExecutionContext executionContext, Key key) {
        return null;
    }

    @Override
    public final void onLookup(Key key, ExecutionContext executionContext, Key key2) {
    }

    @Override
    public final void onNext(Object obj) {
    }

    /**
     * Network failures reach listeners as the same error event that onResponse uses for
     * unsuccessful statuses.
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        ((HttpRequestEmitter) this.delegate).emit("error", e);
    }

    /**
     * Passes a state built from 0 and f2, the wrapped decay spec, f itself and |f| signed like the
     * velocity f2, so f = -50 and f2 = 200 give 50.
     */
    @Override
    public final Object animateFloat(FlingScope scope, Float f, Float f2, Function1 consumer2, TimedContinuation continuation) {
        float floatValue = f.floatValue();
        float floatValue2 = f2.floatValue();
        AnimState animState = AnimStates.create(0.0f, floatValue2, 28);
        float absoluteValue = Math.abs(floatValue);
        Object result = FlingAnimations.animateDecay(scope, Math.signum(floatValue2) * absoluteValue, floatValue, animState, (DecaySpec) this.delegate, consumer2, continuation);
        // The suspended marker is passed back as is so the caller's coroutine suspends; any other
        // result is the finished animation.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    /**
     * A snapping fling's approach step (FlingHandler.perform) toward the offset, with the curve or
     * decay that this wraps.
     */
    @Override
    public final Object perform(androidx.compose.foundation.gestures.ScrollScope scope, float offset, float velocity,
            Function1 onStep, kotlin.coroutines.Continuation continuation) {
        return FlingSpec.approach(this.delegate, scope, offset, velocity, onStep, continuation);
    }

    /**
     * Synchronized on this wrapper; the delegate must be the LinkedHashSet built by variant 12,
     * and a null listener is rejected before the set is touched.
     */
    public final synchronized void removeListener(StateListener listener) {
        listener.getClass();
        ((LinkedHashSet) this.delegate).remove(listener);
    }

    // Reed-Solomon decoding: syndromes, Euclidean algorithm, error locator roots and error magnitudes.
    public final int correctErrors(int[] received, int twoS) throws ReedSolomonException {
        GaloisField field = (GaloisField) this.delegate;
        // An empty codeword is rejected through ArgumentChecks.fail, ending at the final return 0.
        if (received.length != 0) {
            int length = received.length;
            int[] coefficients;
            // Leading zero coefficients are stripped so the polynomial's degree is exact: [0, 0,
            // 5, 7] becomes [5, 7], and all zeros become [0].
            if (length > 1 && received[0] == 0) {
                int firstNonZero;
                for (firstNonZero = 1; firstNonZero < length && received[firstNonZero] == 0; firstNonZero++) {
                }
                if (firstNonZero == length) {
                    coefficients = new int[]{0};
                } else {
                    int count = length - firstNonZero;
                    coefficients = new int[count];
                    System.arraycopy(received, firstNonZero, coefficients, 0, count);
                }
            } else {
                coefficients = received;
            }
            // twoS is the number of check symbols; syndrome i is stored at index twoS - 1 - i,
            // highest power first.
            int[] syndromeCoefficients = new int[twoS];
            int noError = 1;
            for (int i = 0; i < twoS; i++) {
                // Evaluates the received polynomial at the field element with exponent
                // generatorBase + i.
                int exponent = field.generatorBase + i;
                int point = field.expTable[exponent];
                int evaluation;
                // At 0 only the constant term survives; at 1 every power is 1, so the sum is the
                // XOR of all coefficients, since field addition is XOR; otherwise Horner's rule is
                // used.
                if (point == 0) {
                    evaluation = coefficients[coefficients.length - 1];
                } else if (point == 1) {
                    int count = coefficients.length;
                    evaluation = 0;
                    for (int j = 0; j < count; j++) {
                        int coefficient = coefficients[j];
                        GaloisField defaultField = GaloisField.DEFAULT_FIELD;
                        evaluation ^= coefficient;
                    }
                } else {
                    evaluation = coefficients[0];
                    int count = coefficients.length;
                    for (int j = 1; j < count; j++) {
                        evaluation = field.multiply(point, evaluation) ^ coefficients[j];
                    }
                }
                syndromeCoefficients[twoS - 1 - i] = evaluation;
                if (evaluation != 0) {
                    noError = 0;
                }
            }
            // All syndromes zero means no detectable error; received is left untouched and 0 is
            // returned.
            if (noError != 0) {
                return 0;
            }
            GaloisPoly remainder = new GaloisPoly(field, syndromeCoefficients);
            // Runs the extended Euclidean algorithm on x^twoS and the syndrome polynomial, with
            // the higher-degree one as the first remainder.
            GaloisPoly divisor = field.buildMonomial(twoS, 1);
            GaloisPoly zero = field.zero;
            if (divisor.getDegree() >= remainder.getDegree()) {
                GaloisPoly swap = divisor;
                divisor = remainder;
                remainder = swap;
            }
            GaloisPoly t = field.one;
            GaloisPoly tLast = zero;
            // Stops once the divisor's degree drops below twoS / 2: with twoS = 4, a degree-1
            // value ends the loop. t accumulates the multiplier that becomes the error locator.
            while (divisor.getDegree() * 2 >= twoS) {
                if (divisor.isZero()) {
                    throw new ReedSolomonException("r_{i-1} was zero");
                }
                int inverseLeading = field.inverse(divisor.getCoefficient(divisor.getDegree()));
                GaloisPoly quotient = zero;
                // Long division: each step cancels the leading term of remainder with a scaled,
                // shifted divisor and adds that monomial to the quotient.
                while (remainder.getDegree() >= divisor.getDegree() && !remainder.isZero()) {
                    int degreeDiff = remainder.getDegree() - divisor.getDegree();
                    int scale = field.multiply(remainder.getCoefficient(remainder.getDegree()), inverseLeading);
                    quotient = quotient.addOrSubtract(field.buildMonomial(degreeDiff, scale));
                    remainder = remainder.addOrSubtract(divisor.multiplyByMonomial(degreeDiff, scale));
                }
                GaloisPoly tNew = quotient.multiply(t).addOrSubtract(tLast);
                // Division must leave a remainder of lower degree; otherwise the state is
                // inconsistent and an exception is thrown.
                if (remainder.getDegree() >= divisor.getDegree()) {
                    throw new IllegalStateException("Division algorithm failed to reduce polynomial? r: " + remainder
                            + ", rLast: " + divisor);
                }
                GaloisPoly swap = remainder;
                remainder = divisor;
                divisor = swap;
                tLast = t;
                t = tNew;
            }
            // Dividing both t and the last remainder by t(0) makes the locator's constant term 1,
            // giving sigma and omega.
            int sigmaTildeAtZero = t.getCoefficient(0);
            if (sigmaTildeAtZero == 0) {
                throw new ReedSolomonException("sigmaTilde(0) was zero");
            }
            int inverse = field.inverse(sigmaTildeAtZero);
            GaloisPoly[] sigmaOmega = {t.multiplyScalar(inverse), divisor.multiplyScalar(inverse)};
            GaloisPoly sigma = sigmaOmega[0];
            GaloisPoly omega = sigmaOmega[1];
            int numErrors = sigma.getDegree();
            int[] errorLocations;
            // With one error, sigma is 1 + X·x, so its x coefficient is the location directly.
            if (numErrors == 1) {
                errorLocations = new int[]{sigma.getCoefficient(1)};
            } else {
                errorLocations = new int[numErrors];
                int found = 0;
                // Chien search: tries every nonzero field element and records the inverse of each
                // root as an error location; fewer roots than the degree means the codeword cannot
                // be corrected.
                for (int i = 1; i < field.size && found < numErrors; i++) {
                    if (sigma.evaluateAt(i) == 0) {
                        errorLocations[found] = field.inverse(i);
                        found++;
                    }
                }
                if (found != numErrors) {
                    throw new ReedSolomonException("Error locator degree does not match number of roots");
                }
            }
            int locationCount = errorLocations.length;
            int[] errorMagnitudes = new int[locationCount];
            for (int i = 0; i < locationCount; i++) {
                int xiInverse = field.inverse(errorLocations[i]);
                int denominator = 1;
                for (int j = 0; j < locationCount; j++) {
                    if (i != j) {
                        int term = field.multiply(errorLocations[j], xiInverse);
                        // This is term XOR 1 written bitwise, that is 1 + X_j/X_i in the field;
                        // the product over j ≠ i is Forney's denominator.
                        denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                    }
                }
                // Forney's formula: magnitude is omega(X_i^-1) divided by that product, multiplied
                // by X_i^-1 again when generatorBase is not 0.
                int magnitude = errorMagnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
                if (field.generatorBase != 0) {
                    errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
                }
            }
            int i = 0;
            while (i < errorLocations.length) {
                int last = received.length - 1;
                int location = errorLocations[i];
                if (location != 0) {
                    // A location's log is its power counted from the end of the codeword: with 10
                    // symbols and log 3 the fixed index is 9 - 3 = 6; a log past the start is an
                    // error.
                    int position = last - field.logTable[location];
                    if (position < 0) {
                        throw new ReedSolomonException("Bad error location");
                    }
                    // Adding the magnitude (XOR) restores the symbol in place, so the caller's
                    // received array is modified.
                    received[position] ^= errorMagnitudes[i];
                    i++;
                    continue;
                }
                // A zero location has no log and is rejected.
                ArgumentChecks.fail();
                return 0;
            }
            // Returns how many symbols were corrected.
            return errorLocations.length;
        }
        ArgumentChecks.fail();
        return 0;
    }

    /**
     * Returns the attached, non-removed holder at the given position, preferring one whose view is
     * not hidden; if every match is hidden, returns null, logging that under debug.
     */
    public final RecyclerView.ViewHolder findHiddenViewHolder(int position) {
        RecyclerView recyclerView = (RecyclerView) this.delegate;
        int childCount = RecyclerViewAccess.unfilteredChildCount(recyclerView);
        RecyclerView.ViewHolder baseViewHolder = null;
        for (int i3 = 0; i3 < childCount; i3++) {
            RecyclerView.ViewHolder holder = RecyclerViewAccess.holderOf(RecyclerViewAccess.unfilteredChildAt(recyclerView, i3));
            if (holder != null && !RecyclerViewAccess.isRemoved(holder) && RecyclerViewAccess.position(holder) == position) {
                if (!RecyclerViewAccess.hiddenViews(recyclerView).contains(holder.itemView)) {
                    baseViewHolder = holder;
                    break;
                }
                baseViewHolder = holder;
            }
        }
        if (baseViewHolder != null) {
            if (!RecyclerViewAccess.hiddenViews(recyclerView).contains(baseViewHolder.itemView)) {
                return baseViewHolder;
            }
            if (RecyclerViewAccess.debug()) {
                Log.d("RecyclerView", "assuming view holder cannot be find because it is hidden");
            }
        }
        return null;
    }

    /**
     * Idle when there is no current job or it has stopped running.
     */
    public final boolean isAnimating() {
        AnimationJob job = ((AnimationController) this.delegate).currentJob;
        return job != null && job.isRunning();
    }

    /**
     * Creates a fresh pull parser per call, lets it detect the stream's encoding (null), and
     * parses with a TrackXmlParser given the URI string. XML syntax errors become a
     * malformed-manifest ParserException; that and any other throwable, checked ones such as
     * IOException included, are rethrown unchanged through sneakyThrow.
     */
    @Override
    public final Object parse(Uri uri, InputStream inputStream) {
        try {
            try {
                XmlPullParser newPullParser = ((XmlPullParserFactory) this.delegate).newPullParser();
                newPullParser.setInput(inputStream, null);
                return (TrackSelection) new TrackXmlParser(uri.toString()).parseDocument(newPullParser);
            } catch (XmlPullParserException e) {
                throw ParserException.createForMalformedManifest(null, e);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast is erased at run time, so thrown itself is thrown, whatever its type.
        throw (T) thrown;
    }
}
