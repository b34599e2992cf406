/*
 * Bundles several unrelated one-argument callbacks into one Function1. The kind field picks the
 * branch of invoke, and the three captured objects are read back from target, data and source with
 * casts that depend on that kind. Kind 0 clears a handler and decrements a shared counter when its
 * owner field matches. Kinds 1 and 2 act on a tapped list item. Kind 3 memoizes a delegate
 * function in a concurrent map guarded by a lock. Every other kind applies a remote configuration
 * payload. The memoizing branch reports broken invariants through raceConditionError and
 * throwNotNullViolation.
 */
package unnamed;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;

import ist.giloo.android.data.model.bean.Playlist;
import ist.giloo.android.data.model.response.v2.GetTopicHubSpotlightsResponse;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;
import ist.giloo.android.ui.topic.detail.TopicDetailsActivity;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * All fields are final and invoke keeps nothing of its own between calls, so any sharing happens
 * through the captured objects, such as the map given to kind 3 and the counter given to kind 0.
 */
public class MultiTaskFunction implements Function1 {
    /**
     * Selects the branch of invoke: 0, 1, 2 and 3 have their own cases, and every other value
     * falls to the default configuration branch.
     */
    public final int kind;
    public final Object target;
    public final Object data;
    public final Object source;

    /**
     * Builds the configuration variant: kind 4 reaches the default branch, which reads the
     * application from target, the optional helper from data (a null helper skips the launch
     * events) and the SDK object from source.
     */
    public MultiTaskFunction(MinevelSdk minevelSdk, Application application, GeofenceHelper geofenceHelper) {
        this.kind = 4;
        this.source = minevelSdk;
        this.target = application;
        this.data = geofenceHelper;
    }

    /**
     * The caller must pass objects whose types match the casts of the chosen kind, or invoke fails
     * with ClassCastException at the first mismatching cast.
     */
    public MultiTaskFunction(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
        this.source = obj3;
    }

    /**
     * Used by the memoizing branch when a put finds something other than the in-progress marker it
     * left. The target is cast to BaseLookup, so this only works on kind 3 instances. The error is
     * returned rather than thrown, so the caller decides where to throw it.
     */
    public AssertionError raceConditionError(Object obj, Object obj2) {
        AssertionError assertionError = new AssertionError("Race condition detected on input " + obj + ". Old value is " + obj2 + " under " + ((BaseLookup) this.target));
        BaseLookup.cleanStackTrace(assertionError);
        return assertionError;
    }

    @Override
    public Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                // Kind 0: the Throwable argument is not otherwise used. The handler's callback and
                // value are dropped first, so they are released whatever the counter holds.
                Throwable th = (Throwable) obj;
                HandlerHolder handlerHolder = (HandlerHolder) this.target;
                handlerHolder.callback = null;
                handlerHolder.value = null;
                AtomicInteger atomicInteger = ((CounterHolder) this.data).counter;
                int i = ((OwnerHolder) this.source).ownerId;
                // Bits 27 to 30 of the counter hold an owner id, and the whole int is decremented
                // only when that field equals this owner. compareAndSet retries if another thread
                // changed the value in between. Example: value (2 << 27) + 5 with ownerId 2 has
                // field 2, so it becomes (2 << 27) + 4; with ownerId 3 it stays unchanged.
                while (true) {
                    int i2 = atomicInteger.get();
                    int i3 = (i2 >>> 27) & 15;
                    if (atomicInteger.compareAndSet(i2, i3 == i ? i2 - 1 : i2)) {
                        return UnitObject.INSTANCE;
                    }
                }
            case 1:
                ((Playlist) obj).getClass();
                // Kind 1: the playlist's position in the current episode UI state is handed,
                // together with the playlist, to a coroutine launched in the view model's
                // lifecycle scope. indexOf gives -1 when the playlist is no longer in the list,
                // and that value is passed on unchanged.
                FilmDetailActivity filmDetailActivity = (FilmDetailActivity) this.target;
                MergeableState mergeableState = (MutableState) this.source;
                int i4 = FilmDetailActivity.stable;
                List list = ((EpisodeUiState) mergeableState.getValue()).playlists;
                // The getClass calls act as null checks, so a null list, view model or playlist
                // throws NullPointerException here before anything is launched.
                list.getClass();
                Playlist playlist = (Playlist) this.data;
                int indexOf = list.indexOf(playlist);
                EpisodeViewModel viewModel = filmDetailActivity.getViewModel();
                viewModel.getClass();
                playlist.getClass();
                CoroutineLauncher.launch(LifecycleScopes2.lifecycleScope(viewModel), null, new PlaylistActionsContinuation(viewModel, playlist, indexOf, null, 0), 3);
                return UnitObject.INSTANCE;
            case 2:
                ((Playlist) obj).getClass();
                // Kind 2: logs a home topic click, then opens the topic detail screen for the same
                // item. The sort value is the one-based position: index 0 is sent as 1, and an
                // item missing from the topic list (indexOf -1) is sent as 0.
                ParentHolder parentHolder = (HomeFragment) this.target;
                List list2 = ((TopicHubState) this.data).topics;
                Playlist playlist2 = (GetTopicHubSpotlightsResponse) this.source;
                int indexOf2 = list2.indexOf(playlist2);
                playlist2.getClass();
                AnalyticsTracker instance = AnalyticsTracker.getInstance(parentHolder.requireContext());
                String titleZhTw = playlist2.getTitleZhTw();
                Integer id = playlist2.getId();
                // The bundle starts with the topic title and then gets the id and position before
                // it is logged. The id is unboxed, so a null id throws NullPointerException before
                // anything is logged.
                Bundle bundle = UrlUtil.newBundle(instance, "topics_title", titleZhTw);
                bundle.putInt("topics_id", id.intValue());
                bundle.putInt("sort", indexOf2 + 1);
                instance.firebaseAnalytics.logEvent("click_home_topics", bundle);
                // The detail screen receives the id, following flag and follower count as extras
                // under these keys.
                Intent intent = new Intent(parentHolder.getContext(), TopicDetailsActivity.class);
                intent.putExtra("playListId", playlist2.getId().intValue());
                intent.putExtra("isFollowing", playlist2.isFollowing());
                intent.putExtra("followingCount", playlist2.getFollowingCount());
                parentHolder.startActivity(intent, null);
                return UnitObject.INSTANCE;
            case 3:
                // Kind 3: memoized lookup over the shared map. Per key, the map holds a result,
                // the NULL sentinel standing for a null result, a failure wrapped in NullValue, or
                // the COMPUTING marker while a computation runs.
                Object obj2 = Sentinels.NULL;
                ComputeState computeState = ComputeState.RECURSION_WAS_DETECTED;
                ComputeState computeState2 = ComputeState.COMPUTING;
                BaseLookup baseLookup = (BaseLookup) this.target;
                InteractionLogger interactionLogger = baseLookup.logger;
                LookupConfig lookupConfig = baseLookup.lock;
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.data;
                // Fast path without the lock: a settled value is returned at once, with the NULL
                // sentinel mapped back to null. Only a missing key or the COMPUTING marker goes on
                // to the locked path.
                Object obj3 = concurrentHashMap.get(obj);
                if (obj3 != null && obj3 != computeState2) {
                    Sentinels.unwrap(obj3);
                    return obj3 == obj2 ? null : obj3;
                }
                // The key is read again under the lock because another thread may have started or
                // finished the computation since the unlocked read. The finally block releases the
                // lock on every exit, including returns and throws.
                lookupConfig.lock();
                try {
                    Object obj4 = concurrentHashMap.get(obj);
                    // The COMPUTING marker under the lock means this key's computation has started
                    // but not finished, so findEntry decides. A result that does not fall through
                    // is returned as is; otherwise control moves to the recursion-detected case. A
                    // null from findEntry is reported as a broken not-null contract with code 3.
                    if (obj4 == computeState2) {
                        RecursionResult findEntry = baseLookup.findEntry("", obj);
                        if (findEntry == null) {
                            throwNotNullViolation(3);
                            // throwNotNullViolation always throws, so this statement is never
                            // reached.
                            throw null;
                        } else if (!findEntry.fallThrough) {
                            result = findEntry.value;
                            return result;
                        } else {
                            obj4 = computeState;
                        }
                    }
                    // The recursion-detected state gets a second findEntry call, and only a
                    // fall-through result lets control reach the checks below.
                    if (obj4 == computeState) {
                        RecursionResult findEntry2 = baseLookup.findEntry("", obj);
                        if (findEntry2 == null) {
                            throwNotNullViolation(3);
                            throw null;
                        } else if (!findEntry2.fallThrough) {
                            result = findEntry2.value;
                            return result;
                        }
                    }
                    // A value found under the lock is returned as on the fast path, with the NULL
                    // sentinel mapped to null.
                    if (obj4 != null) {
                        Sentinels.unwrap(obj4);
                        return obj4 == obj2 ? null : obj4;
                    }
                    AssertionError assertionError = null;
                    try {
                        // The marker is stored before the delegate runs, so a request for the same
                        // key made while it runs sees it. The result then replaces the marker, and
                        // null is stored as the NULL sentinel so a later get can tell a cached
                        // null from a missing key.
                        concurrentHashMap.put(obj, computeState2);
                        Object invoke = ((Function1) this.source).invoke(obj);
                        Object put = concurrentHashMap.put(obj, invoke != null ? invoke : obj2);
                        // The put must return the marker placed above. Anything else means the
                        // entry changed during the computation, which is raised as a
                        // race-condition AssertionError.
                        if (put == computeState2) {
                            return invoke;
                        }
                        AssertionError raceConditionError = raceConditionError(obj, put);
                        assertionError = raceConditionError;
                        throw raceConditionError;
                    } catch (Throwable th2) {
                        // A fatal throwable removes the key, so a later call computes again. The
                        // race error thrown above is left out of the map. Any other failure is
                        // cached in NullValue so later lookups find it, and that put must again
                        // replace the marker. The throwable is then rethrown.
                        boolean isFatal = Sentinels.isFatal(th2);
                        if (isFatal) {
                            concurrentHashMap.remove(obj);
                        } else if (th2 == assertionError) {
                            interactionLogger.getClass();
                        } else {
                            Object put2 = concurrentHashMap.put(obj, new NullValue(th2));
                            if (put2 != computeState2) {
                                throw raceConditionError(obj, put2);
                            }
                            interactionLogger.getClass();
                        }
                        if (!isFatal) {
                            throw th2;
                        }
                        throw ((RuntimeException) th2);
                    }
                } finally {
                    lookupConfig.unlock();
                }
            default:
                // Default branch: applies a remote payload in order: in-app campaigns and inbox,
                // geofences, the first exit push, then launch events. Parse, storage and file
                // failures are caught and logged inside their own section, so they do not stop the
                // later sections.
                AnalyticsParams analyticsParams = (AnalyticsParams) obj;
                LifecycleTracker inAppRepository = MinevelSdk.lifecycleTracker;
                inAppRepository.getClass();
                analyticsParams.getClass();
                // A missing "inapp" object skips campaigns and inbox entirely. A parse failure is
                // logged, reported through the SDK, and also skips them by leaving the labelled
                // block.
                AnalyticsParams object = analyticsParams.getObject("inapp");
                updateCampaigns:
                if (object != null) {
                    InAppCampaigns campaigns;
                    try {
                        campaigns = InAppCampaigns.parse(object);
                    } catch (Throwable th3) {
                        Log2.INSTANCE.warn(th3, "Exception in updateCampaigns");
                        MinevelSdk.getInstance(inAppRepository.application).reportException(QgWebUtils.createErrorEvent(inAppRepository.application, new Exception("Exception in updateCampaigns.", th3)));
                        break updateCampaigns;
                    }
                    ArrayList arrayList = campaigns.entries;
                    ArrayList arrayList2 = new ArrayList();
                    HashMap hashMap = new HashMap();
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        CampaignEntry entry = (CampaignEntry) it.next();
                        InAppMessage2 inAppMessage2 = entry.message;
                        // The message type code is matched against the codeOf of each value from
                        // BundleUtil.enumValues(7). If nothing matches, the type stays 0 and the
                        // entry is treated as a regular campaign.
                        int i6 = inAppMessage2.messageType;
                        int[] types = BundleUtil.enumValues(7);
                        int length = types.length;
                        int i7 = 0;
                        for (int i8 = 0; i8 < length; i8++) {
                            int i9 = types[i8];
                            if (BundleUtil.codeOf(i9) == i6) {
                                i7 = i9;
                                break;
                            }
                        }
                        // Type 5 entries go to the inbox instead of the campaign list. At most 50
                        // are collected, only while now lies in the half-open window from
                        // startTime to endTime, and a repeated notification id overwrites the
                        // earlier one. The times are seconds multiplied by 1000 for comparison
                        // with milliseconds, so startTime 1000 means 1,000,000 ms.
                        if (i7 == 5) {
                            if (hashMap.size() < 50 && System.currentTimeMillis() >= inAppMessage2.startTime * 1000 && System.currentTimeMillis() < inAppMessage2.endTime * 1000) {
                                hashMap.put(String.valueOf(inAppMessage2.notificationId), new InAppMessage(Long.toString(inAppMessage2.notificationId), inAppMessage2.inboxImage, inAppMessage2.inboxLink, inAppMessage2.inboxTitle, inAppMessage2.inboxMessage, inAppMessage2.extras != null ? new AnalyticsParams(inAppMessage2.extras) : null, inAppMessage2.startTime, inAppMessage2.endTime));
                            }
                        } else {
                            arrayList2.add(entry);
                        }
                    }
                    // The repository is rebuilt while holding its monitor, between prepareUpdate
                    // and commitUpdate, and currentMessages starts empty and receives each kept
                    // message. If an IOException interrupts the loop, commitUpdate and the
                    // clearing of previousMessages are skipped, and the failure is only logged.
                    synchronized (inAppRepository) {
                        try {
                            inAppRepository.prepareUpdate();
                            inAppRepository.currentMessages = new LinkedHashMap();
                            Iterator it2 = arrayList2.iterator();
                            while (it2.hasNext()) {
                                CampaignEntry entry2 = (CampaignEntry) it2.next();
                                InAppMessage2 inAppMessage22 = entry2.message;
                                String valueOf = String.valueOf(inAppMessage22.notificationId);
                                LinkedHashMap linkedHashMap = inAppRepository.previousMessages;
                                // When previous messages exist, an entry with the same id is
                                // merged with the new one, and a null merge result drops the
                                // message from this update. Without previous messages, the
                                // incoming message is used as is.
                                if (linkedHashMap != null) {
                                    InAppMessage2 inAppMessage23 = (InAppMessage2) linkedHashMap.get(valueOf);
                                    if (inAppMessage23 != null) {
                                        inAppMessage22 = LifecycleTracker.mergeMessages(entry2.message, inAppMessage23);
                                    }
                                    if (inAppMessage22 == null) {
                                        continue;
                                    }
                                }
                                // A received event carrying the notification id and message number
                                // is logged only for messages flagged to track receipt.
                                if (inAppMessage22.trackReceived) {
                                    AnalyticsParams analyticsParams2 = new AnalyticsParams();
                                    analyticsParams2.putString(entry2.message.notificationId, "notificationId");
                                    analyticsParams2.putString(inAppMessage22.messageNo, "messageNo");
                                    MinevelSdk.getInstance(inAppRepository.application).logEvent("qg_inapp_received", analyticsParams2, null);
                                }
                                float f = inAppMessage22.dimension;
                                // Positive dimensions are converted from dp to pixels with the
                                // display density (unit 1 is COMPLEX_UNIT_DIP). For example, 16 at
                                // density 2.0 becomes 32. Zero or negative values are kept as they
                                // are.
                                if (f > 0.0f) {
                                    inAppMessage22.dimension = TypedValue.applyDimension(1, f, inAppRepository.application.getResources().getDisplayMetrics());
                                }
                                inAppRepository.addMessage(inAppMessage22);
                                Map map = inAppRepository.currentMessages;
                                if (map != null) {
                                    map.put(valueOf, inAppMessage22);
                                }
                            }
                            inAppRepository.commitUpdate();
                            // Cleared after a successful commit, so the next rebuild merges
                            // against nothing unless it is set again.
                            inAppRepository.previousMessages = null;
                        } catch (IOException e) {
                            Log2.INSTANCE.warn(e, "FetchingResourcesException");
                        }
                    }
                    Application application = inAppRepository.application;
                    // InAppMessage.instances is the stored inbox, keyed by notification id string.
                    // Only ids in this payload are touched: an entry still in its window replaces
                    // the stored one but keeps its status, and one outside its window is removed.
                    TreeMap treeMap = InAppMessage.instances;
                    Iterator it3 = hashMap.keySet().iterator();
                    while (it3.hasNext()) {
                        String str2 = (String) it3.next();
                        InAppMessage inAppMessage3 = (InAppMessage) hashMap.get(str2);
                        if (System.currentTimeMillis() >= inAppMessage3.dateStart * 1000 && System.currentTimeMillis() < inAppMessage3.dateEnd * 1000) {
                            if (treeMap.containsKey(str2)) {
                                inAppMessage3.status = ((InAppMessage) treeMap.get(str2)).status;
                            }
                            treeMap.put(str2, inAppMessage3);
                        } else {
                            treeMap.remove(str2);
                        }
                    }
                    // The inbox is trimmed to 50 by dropping the lowest keys. Keys are ordered as
                    // strings, so "100" is dropped before "99".
                    while (treeMap.size() > 50) {
                        treeMap.pollFirstEntry();
                    }
                    // Each entry is serialized under its id, and the whole set is saved as one
                    // string under "AIQ_INBOX". An entry that fails to serialize is logged and
                    // left out.
                    AnalyticsParams analyticsParams3 = new AnalyticsParams();
                    for (String str3 : (Iterable<String>) treeMap.keySet()) {
                        try {
                            analyticsParams3.putJson(str3, ((InAppMessage) treeMap.get(str3)).toMap().toString());
                        } catch (EventParamException e2) {
                            Object[] objArr = new Object[0];
                            Log2 log2 = Log2.INSTANCE;
                            log2.error(e2, "Store inboxes exception", objArr);
                        }
                    }
                    QgWebUtils.putString(application, "AIQ_INBOX", analyticsParams3.toString());
                }
                com.minevel.aiqua.geofence.a geofenceManager = new com.minevel.aiqua.geofence.a((Application) this.target);
                AnalyticsParams object2 = analyticsParams.getObject("geofencing");
                ArrayList arrayList3;
                // A missing "geofencing" object yields null, and the geofence step is skipped. An
                // object without a "geofences" array yields an empty list, which is still saved.
                if (object2 == null) {
                    arrayList3 = null;
                } else {
                    JsonArray geofences = object2.getArray("geofences");
                    JsonArray geofenceArray = geofences == null ? new JsonArray() : geofences;
                    ArrayList parsedGeofences = new ArrayList();
                    int size = geofenceArray.list.size();
                    for (int i10 = 0; i10 < size; i10++) {
                        try {
                            // Each geofence needs id, name, latitude, longitude and radius. An
                            // entry failing with EventParamException is logged and skipped, and
                            // the rest are kept.
                            AnalyticsParams geofence = geofenceArray.getObject(i10);
                            parsedGeofences.add(new CircularGeofence(geofence.getInt("id"), Objects.requireNonNull(geofence.getString("name")), geofence.getDouble("latitude"), geofence.getDouble("longitude"), geofence.getInt("radius")));
                        } catch (EventParamException e4) {
                            Log2.INSTANCE.warn(e4, "Failed to parse json to circular geofence: " + e4.getMessage());
                        }
                    }
                    arrayList3 = parsedGeofences;
                }
                if (arrayList3 != null) {
                    geofenceManager.e(arrayList3);
                    GeofenceHelper geofenceHelper = geofenceManager.d;
                    geofenceHelper.getClass();
                    try {
                        // The geofences are written as one JSON array to a file in the app's files
                        // directory, and the stream replaces any earlier contents.
                        JsonArray jsonArray = new JsonArray();
                        Iterator it4 = arrayList3.iterator();
                        while (it4.hasNext()) {
                            jsonArray.put(((CircularGeofence) it4.next()).toJson());
                        }
                        File file = new File(geofenceHelper.context.getFilesDir(), "minevel_geofences.json");
                        String analyticsParams4 = jsonArray.toString();
                        analyticsParams4.getClass();
                        Charset charset = TextCharsets.DEFAULT;
                        charset.getClass();
                        FileOutputStream fileOutputStream = new FileOutputStream(file);
                        try {
                            StreamUtils.writeText(fileOutputStream, analyticsParams4, charset);
                        } catch (Throwable th4) {
                            // close the stream without hiding the original failure
                            Closeables.closeFinally(fileOutputStream, th4);
                            throw th4;
                        }
                        // On success the stream is closed here. Any failure while building or
                        // writing the file is only logged, and the method goes on to the exit
                        // push.
                        fileOutputStream.close();
                        Log2.INSTANCE.debug("Geofence data have been stored");
                    } catch (Exception e3) {
                        Log2.INSTANCE.warn(e3, "An exception occurred while saving geofencing data");
                    }
                }
                MinevelSdk minevelSdk = (MinevelSdk) this.source;
                try {
                    // The context is held weakly; once it has been collected, the remote message
                    // is not handled and only a debug line is written.
                    Context context = (Context) ((WeakReference) minevelSdk.contextRef).get();
                    if (context == null) {
                        Object[] objArr2 = new Object[0];
                        Log2.INSTANCE.debug("Skip handling remote message due to lost of context.", objArr2);
                    } else {
                        MinevelSdk.ensureInitialized(context);
                        // The remote message is handled first. After that, an empty "fep" value
                        // means no first exit push is stored yet, so the "exit-push" object is
                        // saved once, and later payloads do not overwrite it.
                        String fep = QgWebUtils.getString(MinevelSdk.contextHelper.context, "fep", "");
                        fep.getClass();
                        FilledIconBorderCache.handleMessage(analyticsParams, context);
                        if (fep.isEmpty() && analyticsParams.map.containsKey("exit-push")) {
                            AnalyticsParams object3 = analyticsParams.getObject("exit-push");
                            Object[] objArr3 = {object3};
                            Log2.INSTANCE.debug("First exit push message: %s", objArr3);
                            if (object3 != null) {
                                GeofenceHelper contextHelper = MinevelSdk.contextHelper;
                                String analyticsParams5 = object3.toString();
                                contextHelper.getClass();
                                analyticsParams5.getClass();
                                QgWebUtils.putString(contextHelper.context, "fep", analyticsParams5);
                            }
                        }
                    }
                } catch (Exception e5) {
                    Object[] objArr4 = new Object[0];
                    Log2.INSTANCE.error(e5, "Exception in fetch/add first exit push", objArr4);
                }
                GeofenceHelper geofenceHelper2 = (GeofenceHelper) this.data;
                // Launch events run only when a helper was supplied. On the first launch,
                // first_app_launched is triggered and the flag is stored so it never fires again.
                // app_launched follows unless that trigger returned true, so later launches always
                // get app_launched.
                if (geofenceHelper2 != null) {
                    MinevelSdk.ensureInitialized(geofenceHelper2.context);
                    Context context2 = MinevelSdk.contextHelper.context;
                    boolean z = false;
                    if (!QgWebUtils.getBoolean(context2, "firstLaunchInAppMatched", false)) {
                        z = MinevelSdk.lifecycleCallbacks.triggerEvent(null, "first_app_launched");
                        QgWebUtils.putBoolean(MinevelSdk.contextHelper.context, "firstLaunchInAppMatched", true);
                    }
                    if (!z) {
                        MinevelSdk.lifecycleCallbacks.triggerEvent(null, "app_launched");
                    }
                }
                // The default branch returns null, while kinds 0, 1 and 2 return
                // UnitObject.INSTANCE.
                result = null;
                return result;
        }
    }

    public static void throwNotNullViolation(int i) {
        String format;
        Object[] objArr;
        // All three name parts go into a scratch array, and only the first two are copied for
        // codes 3 and 4, whose format has two placeholders.
        Object[] objArr2 = new Object[3];
        if (i != 3 && i != 4) {
            format = "Argument for @NotNull parameter '%s' of %s.%s must not be null";
        } else {
            format = "@NotNull method %s.%s must not return null";
        }
        if (i != 3 && i != 4) {
            objArr = new Object[3];
        } else {
            objArr = new Object[2];
        }
        // For argument errors, code 1 names the argument "map", code 2 names "compute", and any
        // other code names "storageManager", each reported against "<init>".
        if (i != 1) {
            if (i != 2) {
                if (i != 3 && i != 4) {
                    objArr2[0] = "storageManager";
                } else {
                    objArr2[0] = "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$MapBasedMemoizedFunction";
                }
            } else {
                objArr2[0] = "compute";
            }
        } else {
            objArr2[0] = "map";
        }
        if (i != 3) {
            if (i != 4) {
                objArr2[1] = "kotlin/reflect/jvm/internal/impl/storage/LockBasedStorageManager$MapBasedMemoizedFunction";
            } else {
                objArr2[1] = "raceCondition";
            }
        } else {
            objArr2[1] = "recursionDetected";
        }
        if (i != 3 && i != 4) {
            objArr2[2] = "<init>";
        }
        System.arraycopy(objArr2, 0, objArr, 0, objArr.length);
        String format2 = String.format(format, objArr);
        if (i != 3 && i != 4) {
            throw new IllegalArgumentException(format2);
        }
        throw new IllegalStateException(format2);
    }

}
