/*
 * Combines many unrelated callback and helper roles in one class that holds only two untyped
 * fields, target and store; which constructor built an instance decides what those fields hold,
 * and every method casts them to the types it needs. Type-system queries mostly delegate to
 * TypeMarkerUtils. The other methods cover HTTP responses, a two-level bitmap cache, disk-cache
 * key hashing, remote-config rollouts, analytics events, search UI, window insets and a queue of
 * flow actions. A method only works on an instance built with the fields it expects; with any
 * other pairing its casts fail at run time.
 */
package unnamed

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.NoWhenBranchMatchedException
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.location.LocationManager
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.R
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.ViewPager

import com.bitmovin.analytics.data.AdEventData
import com.bitmovin.analytics.data.EventData
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.BasePendingResult

import ist.giloo.android.ui.explore.search_result.v2.SearchResultActivity
import ist.giloo.android.ui.splash.v2.SplashActivity

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor as TypeParameterRef
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType as NotNullTypeRef
import kotlin.reflect.jvm.internal.impl.types.FlexibleType as FlexibleTypeRef
import kotlin.reflect.jvm.internal.impl.types.FlexibleTypesKt as FlexibleBounds
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory as FlexibleTypes
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt as ErrorTypes
import kotlin.reflect.jvm.internal.impl.types.RawType as RawFlexibleType
import kotlin.reflect.jvm.internal.impl.types.SimpleType as ConcreteSimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor as ConcreteTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as TypeProjectionRef
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType as UnwrappedTypeRef
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType as NewCapturedTypeRef
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor as CapturedConstructorImpl
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind as ErrorKind
import kotlin.reflect.jvm.internal.impl.types.model.ArgumentList as TypeArgumentList
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeConstructorMarker as CapturedConstructorRef
import kotlin.reflect.jvm.internal.impl.types.model.CapturedTypeMarker as CapturedTypeRef
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as AnyTypeMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker as CaptureMarker
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker as SimpleTypeRef
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentListMarker as ArgumentListRef
import kotlin.reflect.jvm.internal.impl.types.model.TypeArgumentMarker as TypeArgumentRef
import kotlin.reflect.jvm.internal.impl.types.model.TypeConstructorMarker as TypeConstructorRef
import io.reactivex.exceptions.Exceptions as FatalErrors
import com.google.android.gms.common.api.ApiException as StatusException
import unnamed.EventParamException as JsonParseException
import io.reactivex.disposables.CompositeDisposable as CompositeHandle
import io.reactivex.disposables.Disposable as SubscriptionHandle
import com.bumptech.glide.load.Key as DiskKey
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.util.ExceptionPassthroughInputStream as DecodeState
import com.bumptech.glide.util.pool.FactoryPools as ObjectPools
import androidx.core.util.Pools.Pool as ObjectPool
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat as InsetsSnapshot
import okhttp3.Call as HttpCall
import okhttp3.Callback as HttpCallback
import okhttp3.Response as HttpResponse
import androidx.appcompat.widget.SearchView.OnQueryTextListener as QueryTextListener
import java.io.IOException
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue

class LegacySplashScreen : TypeSystemOperations, HttpCallback, StrongBitmapCache, AnalyticsBackend, DecodeCallbacks,
    BufferMarker, QueryTextListener, ResultObserver, OnApplyWindowInsetsListener, EventParameterSource {

    /**
     * First role-specific object; its type depends on the constructor used, e.g. a Context, a
     * SplashActivity, a ConcurrentHashMap of indices or a SizedLruCache of computed keys.
     */
    @JvmField
    var target: Any? = null

    /**
     * Second role-specific object, paired with target. Some methods replace it later:
     * setKeepOnScreenCondition swaps in a new SplashCondition.
     */
    @JvmField
    var store: Any? = null

    // Sets up the backing objects for the given variant.
    constructor(variant: Int) {
        // Each case builds the field pair one group of methods needs. 14 serves getSafeKey and
        // calculateHexStringDigest. 21 serves getOrAssignIndex. 29 gives releasePending two
        // synchronized maps. The fallback list and map serve getOrCreateBucket and
        // getResourceClasses.
        when (variant) {
            14 -> {
                target = SizedLruCache(1000L)
                // Glide's thread-safe pool keeps at most 10 digest containers for reuse;
                // calculateHexStringDigest acquires and releases them.
                store = ObjectPools.threadSafe(10, PoolFactory(22))
            }
            // appendItems appends ItemSnapshot copies to this list.
            16 -> store = ArrayList<Any?>()
            20 -> store = Any()
            21 -> {
                target = ConcurrentHashMap<String, Int>()
                store = AtomicInteger(0)
            }
            22 -> {
                target = IntArray(4)
                store = StringBuilder()
            }
            26 -> {
                target = ReferenceBuffer(arrayOfNulls<Reference<*>>(16))
                store = ReferenceQueue<Any?>()
            }
            29 -> {
                // The synchronized wrappers lock on themselves, so releasePending can hold that
                // same lock while copying them.
                target = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
                store = Collections.synchronizedMap(WeakHashMap<Any?, Any?>())
            }
            else -> {
                target = ArrayList<Any?>()
                store = HashMap<Any?, Any?>()
            }
        }
    }

    constructor(context: Context) {
        this.target = context
        // hasPermission checks permissions against the Context kept in target.
        store = context.getSystemService("location") as LocationManager
    }

    constructor(matchingConstructors: HashMap<*, *>?, equality: ConstructorEquality) {
        // A null map is allowed; areEqualTypeConstructors then checks only the ConstructorEquality
        // in store.
        this.target = matchingConstructors
        this.store = equality
    }

    constructor(first: Any?, second: Any?) {
        target = first
        store = second
    }

    constructor(owner: NamedNode) {
        this.target = owner
        // Bindings are collected by registerSubscriber and replayed in the same order by
        // dispatchPending.
        store = ArrayList<NodeBinding>()
    }

    constructor(actions: List<FlowAction>, resolver: ActionResolver) {
        this.target = resolver
        // Sorting happens once, here. Each action becomes a queue entry with an empty history, and
        // nextResult takes entries from the front.
        val sorted = actions.sortedWith(ActionComparator(2))
        store = ArrayList(sorted.map { QueuedAction(it, emptyList<FlowAction>()) })
    }

    constructor(activity: SplashActivity) {
        this.target = activity
        // A default condition; setKeepOnScreenCondition replaces it.
        store = SplashCondition(14)
    }

    /**
     * Leaves both fields null, so any method that casts them fails until something assigns them.
     */
    constructor()

    companion object {
        @JvmStatic
        fun of(list: List<*>): AttributeList {
            if (list.isEmpty()) {
                return AttributeList.EMPTY
            }
            return AttributeList(list)
        }

        @JvmStatic
        fun getStringFromCache(cache: ConfigCache, key: String): String? {
            var container: ConfigSnapshot? = null
            var fromCache = false
            // The cached task is read under the cache's own lock, so a concurrent writer cannot
            // swap it between the success check and getResult.
            synchronized(cache) {
                val task = cache.cachedTask
                if (task != null && task.isSuccessful()) {
                    container = task.getResult()
                    fromCache = true
                }
            }
            // Blocking path: waits on a fresh fetch. An interruption, an execution failure or a
            // timeout is logged and gives a null snapshot rather than an exception.
            if (!fromCache) {
                container = try {
                    ConfigCache.awaitTask(cache.fetch()) as ConfigSnapshot?
                } catch (e: InterruptedException) {
                    Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e)
                    null
                } catch (e: ExecutionException) {
                    Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e)
                    null
                } catch (e: TimeoutException) {
                    Log.d("FirebaseRemoteConfig", "Reading from storage file failed.", e)
                    null
                }
            }
            val snapshot = container
            if (snapshot != null) {
                // A parse failure for this key gives null, the same as a missing snapshot, so
                // callers cannot tell the two cases apart.
                return try {
                    snapshot.configs.getString(key)
                } catch (e: JsonParseException) {
                    null
                }
            }
            return null
        }

        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?): LegacySplashScreen {
            val view = inflater.inflate(ist.giloo.android.R.layout.layout_legacy_splash_screen, parent, false)
            val composeView = ViewFinder.findChildViewById(view, ist.giloo.android.R.id.compose_view) as ComposeView?
            if (composeView != null) {
                // Goes through the two-argument constructor: target is the root layout and store
                // is the compose view.
                return LegacySplashScreen(view as ConstraintLayout, composeView)
            }
            // A layout lacking the compose view fails here, and the message names the missing ID's
            // resource name.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(ist.giloo.android.R.id.compose_view))
        }
    }

    override fun lowerBound(type: FlexibleTypeRef): ConcreteSimpleType? = TypeMarkerUtils.lowerBound(type)

    /**
     * A null list does nothing and null entries are skipped. Each remaining item is copied through
     * a fresh builder, so later changes to the source item do not reach the stored snapshot.
     */
    fun appendItems(items: List<*>?) {
        if (items != null) {
            for (item in items as List<ItemSnapshot?>) {
                if (item != null) {
                    val snapshots = this.store as ArrayList<ItemSnapshot>
                    val builder = ItemBuilder(7)
                    builder.copyFrom(item)
                    snapshots.add(ItemSnapshot(builder))
                }
            }
        }
    }

    override fun possibleIntegerTypes(type: SimpleTypeRef): Collection<*> = TypeMarkerUtils.possibleIntegerTypes(this, type)

    override fun onTypeConstructorResolved(type: SimpleTypeRef, constructor: TypeConstructorRef) {}

    override fun isStubType(type: SimpleTypeRef): Boolean = TypeMarkerUtils.isStubType(type)

    override fun createFlexibleType(lowerBound: SimpleTypeRef, upperBound: SimpleTypeRef): UnwrappedTypeRef =
        TypeMarkerUtils.createFlexibleType(this, lowerBound, upperBound)

    override fun onEvent(data: EventData, success: SuccessCallback?, failure: FailureCallback?) {
        (this.target as CompositeDelegate).onEvent(data, CallbackAdapter(success, 0), FailureRelay(data, this, failure, 4))
    }

    override fun makeDefinitelyNotNullOrNotNull(type: AnyTypeMarker): AnyTypeMarker =
        TypeMarkerUtils.makeDefinitelyNotNullOrNotNull(this, type)

    override fun captureStatus(type: CapturedTypeRef): Int = TypeMarkerUtils.captureStatus(type)

    override fun asDefinitelyNotNullType(type: SimpleTypeRef): NotNullTypeRef? = TypeMarkerUtils.asDefinitelyNotNullType(type)

    override fun originalOf(type: NotNullTypeRef): ConcreteSimpleType = type.original

    /**
     * Replays every NodeBinding added by registerSubscriber, in insertion order, against the owner
     * node held in target.
     */
    fun dispatchPending(dispatcher: EventDispatcher) {
        for (binding in this.store as ArrayList<NodeBinding>) {
            val node = binding.node
            val handler = binding.handler
            val owner = this.target as NamedNode
            EventDispatcher.dispatch(dispatcher, owner, node, handler)
        }
    }

    override fun isDefinitelyNotNullType(type: AnyTypeMarker): Boolean {
        val simple = TypeMarkerUtils.asSimpleType(type)
        // A type that is not simple, such as a flexible type, gives false without any further
        // check.
        return (if (simple != null) TypeMarkerUtils.asDefinitelyNotNullType(simple) else null) != null
    }

    // Hex-encodes the key's digest into the shared buffer.
    fun calculateHexStringDigest(key: DiskKey): String {
        // The container comes from the pool set up by variant 14. The finally block returns it
        // even when hashing throws, so the pool is not drained.
        val container = (this.store as ObjectPool<DigestContainer>).acquire() as DigestContainer
        val digest: String
        try {
            key.updateDiskCacheKey(container.messageDigest)
            val bytes = container.messageDigest.digest()
            val hexBuffer = HexTables.BUFFER
            // The hex buffer is shared by every caller, so filling it and copying it into a String
            // must happen under one lock; without the lock, two digests could interleave.
            synchronized(hexBuffer) {
                for (i in bytes.indices) {
                    val b = bytes[i]
                    val index = i * 2
                    val hexDigits = HexTables.DIGITS
                    hexBuffer[index] = hexDigits[(b.toInt() and 0xff) ushr 4]
                    hexBuffer[index + 1] = hexDigits[b.toInt() and 0xf]
                }
                digest = String(hexBuffer)
            }
        } finally {
            (this.store as ObjectPool<DigestContainer>).release(container)
        }
        return digest
    }

    override fun checkSimpleType(type: SimpleTypeRef) {
        TypeMarkerUtils.checkSimpleType(type)
    }

    override fun toCaptureMarker(type: SimpleTypeRef): CaptureMarker = TypeMarkerUtils.toCaptureMarker(this, type)

    @Throws(RemoteConfigClientException::class)
    fun toRolloutsState(container: ConfigSnapshot): RolloutsSnapshot {
        val metadata = container.rolloutsMetadata
        val templateVersion = container.templateVersion
        val assignments = HashSet<Any?>()
        var index = 0
        while (index < metadata.values.size) {
            try {
                val rollout = metadata.getObject(index)
                val rolloutId = rollout.getString("rolloutId")
                val parameterKeys = rollout.getArray("affectedParameterKeys")
                // Only the first affected key is used; additional keys are logged and ignored.
                if (parameterKeys.values.size > 1) {
                    Log.w(
                        "FirebaseRemoteConfig",
                        "Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: "
                            + rolloutId + ", affectedParameterKeys: " + parameterKeys
                    )
                }
                val parameterKey = parameterKeys.getString(0)
                // Looks up the value in the target cache first, then in the store cache, and falls
                // back to an empty string so the builder always gets a non-null value.
                var parameterValue = getStringFromCache(this.target as ConfigCache, parameterKey)
                if (parameterValue == null) {
                    parameterValue = getStringFromCache(this.store as ConfigCache, parameterKey)
                    if (parameterValue == null) {
                        parameterValue = ""
                    }
                }
                RolloutEncoding.marker
                val builder = RolloutAssignmentBuilder()
                if (rolloutId == null) {
                    throw NullPointerException("Null rolloutId")
                }
                builder.rolloutId = rolloutId
                val variantId = rollout.getString("variantId")
                if (variantId == null) {
                    throw NullPointerException("Null variantId")
                }
                builder.variantId = variantId
                if (parameterKey == null) {
                    throw NullPointerException("Null parameterKey")
                }
                builder.parameterKey = parameterKey
                builder.parameterValue = parameterValue
                builder.templateVersion = templateVersion
                // Sets the lowest bit of setFlags before build.
                builder.setFlags = builder.setFlags or 1
                assignments.add(builder.build())
                index++
            } catch (e: JsonParseException) {
                throw RemoteConfigClientException("Exception parsing rollouts metadata to create RolloutsState.", e)
            }
        }
        return RolloutsSnapshot(assignments)
    }

    override fun markDirty() {
        val state = this.target as BufferState
        synchronized(state) {
            // Moving position to the end of the buffer under the state's lock marks it as fully
            // consumed for other threads that also lock on the state. onObtainBounds triggers
            // this.
            state.position = state.buffer.size
        }
    }

    @Synchronized
    fun getForClass(type: Class<*>): ArrayList<*> {
        return (target as TypedRegistry).getAll(type)
    }

    override fun withNullability(type: SimpleTypeRef, nullable: Boolean): ConcreteSimpleType =
        TypeMarkerUtils.withNullability(type, nullable)

    // Double-checked lookup; assigns an index on first use.
    fun getOrAssignIndex(node: NamedNode): Int {
        // The lock-free get serves names already seen. Only a miss takes the map's lock and checks
        // again, so two threads missing on the same name run the assigner once: the second thread
        // finds the first one's number on its recheck.
        val indices = this.target as ConcurrentHashMap<String, Int>
        val name = node.name()
        val assigner = CaseDispatchFunction(4, this)
        val existing = indices.get(name)
        if (existing == null) {
            synchronized(indices) {
                var number = indices.get(name)
                if (number == null) {
                    val created = assigner.invoke(name)
                    // The number stored in the map is the one returned, both to this caller and,
                    // through the fast path, to every later caller for that name.
                    indices.putIfAbsent(name, (created as Number).toInt())
                    number = created as Int
                }
                return number
            }
        }
        return existing
    }

    override fun argumentVariance(argument: TypeArgumentRef): Int = TypeMarkerUtils.argumentVariance(argument)

    @Synchronized
    fun getOrCreateBucket(name: String): List<Any?> {
        val names = target as ArrayList<String>
        if (!names.contains(name)) {
            names.add(name)
        }
        val buckets = store as HashMap<String, MutableList<Any?>>
        var bucket = buckets.get(name)
        if (bucket == null) {
            bucket = ArrayList()
            buckets.put(name, bucket)
        }
        return bucket
    }

    /**
     * Parsing happens inside the try. A parse failure goes to callback.onFailure and returns, so
     * onResponse is never called for it.
     */
    override fun onResponse(call: HttpCall, response: HttpResponse) {
        val callback = this.target as SourceCallback
        val source = this.store as RequestSource
        val parsed: ParsedResponse
        try {
            parsed = source.parse(response)
        } catch (e: Throwable) {
            SafetyUtils.throwIfFatal(e)
            try {
                callback.onFailure(source, e)
            } catch (e1: Throwable) {
                SafetyUtils.throwIfFatal(e1)
                e1.printStackTrace()
            }
            return
        }
        // Exceptions from the callback are printed rather than rethrown, so they do not propagate
        // into the HTTP client's callback thread.
        try {
            callback.onResponse(source, parsed)
        } catch (e: Throwable) {
            SafetyUtils.throwIfFatal(e)
            e.printStackTrace()
        }
    }

    @Synchronized
    fun getResourceClasses(dataClass: Class<*>, resourceClass: Class<*>): ArrayList<Class<*>> {
        val result = ArrayList<Class<*>>()
        for (name in target as ArrayList<String>) {
            // Names with no bucket are skipped. Traversal follows bucket registration order, so
            // earlier buckets' classes come first.
            val entries = (store as HashMap<*, *>).get(name) as List<ResourceEntry>? ?: continue
            for (entry in entries) {
                // An entry matches when its data class is the given class or a supertype of it and
                // its resource class is the requested class or a subtype. An entry keyed on Object
                // therefore matches any data class. Repeated resource classes are kept once.
                if (entry.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(entry.resourceClass)
                    && !result.contains(entry.resourceClass)
                ) {
                    result.add(entry.resourceClass)
                }
            }
        }
        return result
    }

    /**
     * The bitmap's allocation size decides the tier. maxSize is read under the cache's lock so a
     * concurrent resize is seen consistently.
     */
    override fun putBitmap(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>) {
        val size = BitmapSizes.allocationSize(bitmap)
        val cache: BaseLruCache = this.store as BitmapLruCache
        val maxSize: Int
        synchronized(cache.lock as LockObject) {
            maxSize = cache.maxSize
        }
        val strongCache: BaseLruCache = this.store as BitmapLruCache
        // Example: with maxSize at 4 MB, a 6 MB bitmap skips the strong LRU and goes to the weak
        // cache in target.
        if (size <= maxSize) {
            strongCache.put(key, CachedBitmap(bitmap, extras, size))
            return
        }
        // Any older strong entry under the same key is removed first; otherwise getBitmap, which
        // reads only the strong store, would keep returning the stale bitmap.
        strongCache.remove(key)
        (target as WeakBitmapCache).put(key, bitmap, extras, size)
    }

    /**
     * A cache hit returns the stored key. A miss hashes outside the lock, so slow digests do not
     * block other lookups, then stores the result. The put also runs after a hit.
     */
    fun getSafeKey(key: DiskKey): String {
        val cache = target as SizedLruCache
        var safeKey: String? = synchronized(cache) {
            cache.get(key) as String?
        }
        if (safeKey == null) {
            safeKey = calculateHexStringDigest(key)
        }
        val result: String = safeKey
        synchronized(cache) {
            cache.put(key, result)
            return result
        }
    }

    override fun getEventParameters(): Bundle {
        // Builds the bundle from the host's parameter source and the EventSpec in store;
        // getParameters does the same through BundleFactory.
        return BundleBuilder.build((target as AnalyticsHost).parameterSource(), store as EventSpec, false)
    }

    override fun sendAdEvent(data: AdEventData) {
        onAdEvent(data, null, null)
    }

    override fun isClassType(type: SimpleTypeRef): Boolean {
        return TypeMarkerUtils.isClassTypeConstructor(TypeMarkerUtils.typeConstructor(type))
    }

    fun applyTheme() {
        // One TypedValue is reused, so each resolveAttribute overwrites the previous result. Only
        // postSplashScreenTheme ends up changing the activity.
        val value = TypedValue()
        val activity = this.target as SplashActivity
        val theme = activity.theme
        theme.resolveAttribute(R.attr.windowSplashScreenBackground, value, true)
        if (theme.resolveAttribute(R.attr.windowSplashScreenAnimatedIcon, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(R.attr.splashScreenIconSize, value, true)
        if (theme.resolveAttribute(R.attr.postSplashScreenTheme, value, true)) {
            val resourceId = value.resourceId
            // A resource ID of 0 means the attribute did not resolve to a resource, so the current
            // theme stays.
            if (resourceId != 0) {
                activity.setTheme(resourceId)
            }
        }
    }

    override fun asUnwrappedType(type: AnyTypeMarker): UnwrappedTypeRef = TypeMarkerUtils.asUnwrappedType(type)

    /**
     * Takes queue entries from the front until one produces a result; null means the queue is
     * empty. A resolvable action that only expands into follow-up actions returns null from
     * resolveAction, so the loop continues with those follow-ups. Example: queue [A], where A
     * yields B and C; the queue becomes [B, C] with history [A], and B is taken next.
     */
    suspend fun nextResult(): ActionResult? {
        var result: ActionResult?
        do {
            val queue = this.store as ArrayList<QueuedAction>
            val next = (if (queue.isEmpty()) null else queue.removeAt(0)) ?: return null
            val action = next.action
            val history = next.history
            result = when (action) {
                is TerminalAction -> TerminalResult(action, history)
                is ResolvableAction -> resolveAction(action, history)
                else -> throw NoWhenBranchMatchedException()
            }
        } while (result == null)
        return result
    }

    override fun normalizedSimpleType(type: SimpleTypeRef): ConcreteSimpleType = TypeMarkerUtils.normalizedSimpleType(type)

    fun setKeepOnScreenCondition(condition: SplashCondition) {
        // Replaces the condition held in store before the listener is added, so the listener sees
        // the new condition.
        this.store = condition
        // The !! throws if the activity has no content view yet.
        val view = (target as SplashActivity).findViewById<View>(android.R.id.content)!!
        view.viewTreeObserver.addOnPreDrawListener(PreDrawGate(this, view, 0))
    }

    override fun argumentType(argument: TypeArgumentRef): UnwrappedTypeRef = TypeMarkerUtils.argumentType(argument)

    fun registerSubscriber(node: NamedNode, handler: NodeHandler) {
        (this.store as ArrayList<NodeBinding>).add(NodeBinding(node, handler))
    }

    override fun parametersCount(constructor: TypeConstructorRef): Int = TypeMarkerUtils.parametersCount(constructor)

    /**
     * Fails pending results and completion sources. Entries whose flag is false are skipped unless
     * force is true. Example: with force false and {r1: true, r2: false}, only r1 fails.
     */
    fun releasePending(force: Boolean, status: Status) {
        val results = this.target as Map<*, *>
        val resultsCopy: HashMap<Any?, Any?>
        // Each map is copied under its own lock and the failures run on the copies, so callbacks
        // triggered by a failure run without holding the locks and cannot change the maps
        // mid-iteration.
        synchronized(results) {
            resultsCopy = HashMap(results)
        }
        val sources = this.store as Map<*, *>
        val sourcesCopy: HashMap<Any?, Any?>
        synchronized(sources) {
            sourcesCopy = HashMap(sources)
        }
        for ((key, value) in resultsCopy) {
            if (!force && !(value as Boolean)) {
                continue
            }
            (key as BasePendingResult<*>).forceFailureUnlessReady(status)
        }
        for ((key, value) in sourcesCopy) {
            if (!force && !(value as Boolean)) {
                continue
            }
            (key as CompletionSource).trySetException(StatusException(status))
        }
    }

    override fun hasRecursiveBounds(parameter: TypeParameterRef, selfConstructor: TypeConstructorRef): Boolean =
        TypeMarkerUtils.hasRecursiveBounds(parameter, selfConstructor)

    /**
     * A flexible type gives its upper bound; any other type must be simple, or the !! throws.
     */
    override fun upperBoundIfFlexible(type: AnyTypeMarker): ConcreteSimpleType {
        val flexible = TypeMarkerUtils.asFlexibleType(type)
        if (flexible != null) {
            val upper = TypeMarkerUtils.upperBound(flexible)
            if (upper != null) {
                return upper
            }
        }
        return TypeMarkerUtils.asSimpleType(type)!!
    }

    override fun typeConstructor(type: SimpleTypeRef): ConcreteTypeConstructor = TypeMarkerUtils.typeConstructor(type)

    override fun isCapturedType(type: SimpleTypeRef): Boolean {
        val simple = TypeMarkerUtils.asSimpleType(type)
        return (if (simple != null) TypeMarkerUtils.asCapturedType(this, simple) else null) != null
    }

    override fun getBitmap(key: CacheKey): CacheValue? {
        val cached = (store as BitmapLruCache).get(key) as CachedBitmap?
        if (cached != null) {
            return CacheValue(cached.bitmap, cached.extras)
        }
        return null
    }

    override fun onAdEvent(data: AdEventData, success: SuccessCallback?, failure: FailureCallback?) {
        (this.target as CompositeDelegate).onAdEvent(data, CallbackAdapter(success, 1), FailureRelay(data, this, failure, 5))
    }

    override fun asCapturedType(type: SimpleTypeRef): CapturedTypeRef? = TypeMarkerUtils.asCapturedType(this, type)

    /**
     * A failure in the mapper in store goes to onError, and the observer in target then sees the
     * error instead of a success.
     */
    override fun onSuccess(value: Any?) {
        val mapped: Any?
        try {
            mapped = (store as Mapper).apply(value)
        } catch (e: Throwable) {
            FatalErrors.throwIfFatal(e)
            onError(e)
            return
        }
        (target as ResultObserver).onSuccess(mapped)
    }

    override fun onObtainBounds() = markDirty()

    @Throws(IOException::class)
    override fun onDecodeComplete(store: BitmapStore, image: Bitmap) = afterDecode(store, image)

    @Throws(IOException::class)
    fun afterDecode(pool: BitmapPool, bitmap: Bitmap?) {
        val exception = (this.store as DecodeState).exception
        if (exception != null) {
            if (bitmap != null) {
                pool.put(bitmap)
            }
            throw exception
        }
    }

    override fun onTrimMemory(level: Int) {
        // At level 40 or above, the cache is trimmed to -1, below any reachable size.
        if (level >= 40) {
            (this.store as BitmapLruCache).trimToSize(-1)
            return
        }
        // Levels 10 to 19 halve the current size; for example, 8 MB is trimmed to 4 MB. Levels
        // from 20 to 39 and levels below 10 change nothing.
        if (10 <= level && level < 20) {
            val cache: BaseLruCache = this.store as BitmapLruCache
            val size: Int
            synchronized(cache.lock as LockObject) {
                size = cache.size
            }
            cache.trimToSize(size / 2)
        }
    }

    override fun isPlainClassType(type: SimpleTypeRef): Boolean {
        // True only for a common final class constructor whose type is not a builder-inference
        // stub.
        return TypeMarkerUtils.isCommonFinalClassConstructor(typeConstructorOf(type))
            && !TypeMarkerUtils.isStubTypeForBuilderInference(type)
    }

    override fun argumentsCount(type: AnyTypeMarker): Int = TypeMarkerUtils.argumentsCount(type)

    /**
     * No types is an error; a single type is returned unchanged. With two or more, the error check
     * runs only after every type has been scanned.
     */
    override fun intersectTypes(types: ArrayList<*>): UnwrappedTypeRef {
        val size = types.size
        if (size != 0) {
            if (size != 1) {
                val lowerBounds = ArrayList<ConcreteSimpleType>(types.size)
                var hasErrorType = false
                var hasFlexibleType = false
                for (item in types) {
                    val type = item as UnwrappedTypeRef
                    hasErrorType = hasErrorType || ErrorTypes.isError(type)
                    // Simple types count as their own lower bound, and a flexible type contributes
                    // its lower bound and marks the result as flexible.
                    val simple: ConcreteSimpleType = when (type) {
                        is ConcreteSimpleType -> type
                        is FlexibleTypeRef -> {
                            hasFlexibleType = true
                            type.lowerBound
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                    lowerBounds.add(simple)
                }
                if (hasErrorType) {
                    return ErrorTypeFactory.create(ErrorKind.INTERSECTION_OF_ERROR_TYPES, types.toString())
                }
                val intersector = IntersectionBuilder.INSTANCE
                if (!hasFlexibleType) {
                    return intersector.intersect(lowerBounds)
                }
                // With any flexible input, the result is flexible: its lower bound intersects the
                // lower bounds and its upper bound intersects the upper bounds. Example: [A,
                // (B..B?)] gives (A&B..A&B?).
                val upperBounds = types.map { FlexibleBounds.upperIfFlexible(it as UnwrappedTypeRef) }
                return FlexibleTypes.flexibleType(intersector.intersect(lowerBounds), intersector.intersect(upperBounds))
            }
            return types.single() as UnwrappedTypeRef
        }
        error("Expected some types")
    }

    override fun onSubscribe(handle: SubscriptionHandle) {
        (target as ResultObserver).onSubscribe(handle)
    }

    override fun toTypeProjection(type: AnyTypeMarker): TypeProjectionRef = TypeMarkerUtils.toTypeProjection(type)

    override fun isNewCapturedType(type: CapturedTypeRef): Boolean = type is NewCapturedTypeRef

    override fun parameterAt(constructor: TypeConstructorRef, index: Int): TypeParameterRef =
        TypeMarkerUtils.parameterAt(constructor, index)

    /**
     * Accepts only two list shapes: a simple type, whose arguments are counted, or an
     * ArgumentList. Anything else is an error.
     */
    override fun argumentListSize(list: ArgumentListRef): Int {
        if (list is SimpleTypeRef) {
            return TypeMarkerUtils.argumentsCount(list)
        }
        if (list is TypeArgumentList) {
            return list.size
        }
        error("unknown type argument list type: $list, ${list::class}")
    }

    override fun areEqualTypeConstructors(first: TypeConstructorRef, second: TypeConstructorRef): Boolean {
        // require throws IllegalArgumentException when either constructor is not a concrete
        // TypeConstructor.
        require(first is ConcreteTypeConstructor)
        require(second is ConcreteTypeConstructor)
        // Constructors are equal if they are the same, if the ConstructorEquality in store says
        // so, or if the map in target maps either one onto the other. Example: with {T1 to T2},
        // both (T1, T2) and (T2, T1) give true.
        if (!TypeMarkerUtils.areSameConstructors(first, second)) {
            val matching = this.target as Map<*, *>?
            if (!(store as ConstructorEquality).areEqual(first, second)) {
                if (matching != null) {
                    val firstMatch = matching.get(first) as ConcreteTypeConstructor?
                    val secondMatch = matching.get(second) as ConcreteTypeConstructor?
                    if (firstMatch != null && firstMatch == second || secondMatch != null && secondMatch == first) {
                        return true
                    }
                }
                return false
            }
        }
        return true
    }

    override fun getParameters(): Bundle {
        return BundleFactory.create((target as AnalyticsHost).parameterSource(), store as EventSpec, false)
    }

    override fun asArgumentList(type: SimpleTypeRef): ArgumentListRef = TypeMarkerUtils.asArgumentList(type)

    override fun identicalArguments(first: SimpleTypeRef, second: SimpleTypeRef): Boolean =
        TypeMarkerUtils.identicalArguments(first, second)

    override fun inspectFlexibleType(type: AnyTypeMarker) {
        TypeMarkerUtils.asFlexibleType(type)
    }

    override fun onApplyWindowInsets(view: View, insets: InsetsSnapshot): InsetsSnapshot {
        val pager: ViewGroup = this.store as ViewPager
        // The view applies the insets first. If it consumes them, they are returned at once and
        // the pager's children are never visited.
        val applied = ViewInsets.onApplyInsets(view, insets)
        if (applied.impl.isConsumed()) {
            return applied
        }
        // The Rect in target is reused on every call and starts from the applied insets.
        val rect = this.target as Rect
        rect.left = applied.left()
        rect.top = applied.top()
        rect.right = applied.right()
        rect.bottom = applied.bottom()
        val childCount = pager.childCount
        // Each child receives the same insets, and each side keeps the smallest value any child
        // returns. Example: applied top 48, one child returns 0 and another 48, so the result's
        // top is 0.
        for (index in 0 until childCount) {
            val childInsets = ViewInsets.dispatchInsets(pager.getChildAt(index), applied)
            rect.left = Math.min(childInsets.left(), rect.left)
            rect.top = Math.min(childInsets.top(), rect.top)
            rect.right = Math.min(childInsets.right(), rect.right)
            rect.bottom = Math.min(childInsets.bottom(), rect.bottom)
        }
        return applied.withInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    override fun isDenotable(constructor: TypeConstructorRef): Boolean = TypeMarkerUtils.isDenotable(constructor)

    override fun isRawType(type: AnyTypeMarker): Boolean = type is RawFlexibleType

    override fun checkSimpleTypeArguments(type: SimpleTypeRef) {
        TypeMarkerUtils.checkSimpleTypeArguments(type)
    }

    override fun isMarkedNullable(type: SimpleTypeRef): Boolean = TypeMarkerUtils.isMarkedNullable(type)

    override fun capturedTypeConstructor(type: CapturedTypeRef): CapturedConstructorImpl =
        TypeMarkerUtils.capturedTypeConstructor(type)

    override fun argumentOrNull(type: SimpleTypeRef, index: Int): TypeArgumentRef? {
        // An index out of range gives null instead of the exception argumentAt would raise.
        if (index >= 0 && index < TypeMarkerUtils.argumentsCount(type)) {
            return TypeMarkerUtils.argumentAt(type, index)
        }
        return null
    }

    override fun parameterVariance(parameter: TypeParameterRef): Int {
        val code = parameter.varianceCode()
        // A variance code of 0 throws NullPointerException; any other code goes through
        // VarianceCodes.toInt.
        if (code == 0) {
            throw NullPointerException()
        }
        return VarianceCodes.toInt(code)
    }

    override fun isStarProjection(argument: TypeArgumentRef): Boolean = TypeMarkerUtils.isStarProjection(argument)

    override fun isIntegerLiteralType(type: SimpleTypeRef): Boolean {
        return TypeMarkerUtils.isIntegerLiteralTypeConstructor(TypeMarkerUtils.typeConstructor(type))
    }

    override fun asFlexibleType(type: AnyTypeMarker): FlexibleTypeRef? = TypeMarkerUtils.asFlexibleType(type)

    override fun asSimpleType(type: AnyTypeMarker): ConcreteSimpleType? = TypeMarkerUtils.asSimpleType(type)

    override fun typeConstructorOf(type: AnyTypeMarker): ConcreteTypeConstructor {
        val simple = TypeMarkerUtils.asSimpleType(type)
        // Non-simple types fall back to their flexible lower bound, which throws if the type is
        // neither simple nor flexible.
        return TypeMarkerUtils.typeConstructor(simple ?: lowerBoundIfFlexible(type))
    }

    override fun onError(e: Throwable) {
        (target as ResultObserver).onError(e)
    }

    override fun constructorProjection(constructor: CapturedConstructorRef): TypeArgumentRef =
        TypeMarkerUtils.constructorProjection(constructor)

    override fun onFailure(call: HttpCall, e: IOException) {
        // Exceptions from the callback are printed, as in onResponse, so they do not reach the
        // HTTP client.
        try {
            (target as SourceCallback).onFailure(store as RequestSource, e)
        } catch (e1: Throwable) {
            SafetyUtils.throwIfFatal(e1)
            e1.printStackTrace()
        }
    }

    override fun isIntegerLiteralTypeConstructor(constructor: TypeConstructorRef): Boolean =
        TypeMarkerUtils.isIntegerLiteralTypeConstructor(constructor)

    suspend fun resolveAction(action: ResolvableAction, history: List<*>): ActionResult? {
        // The resolver result has two handled outcome types; any other outcome throws.
        val outcome = (this.target as ActionResolver).resolve(action, 5, history)
        if (outcome is FailedOutcome) {
            return FailedResult(outcome.value as ResolveError, action, history)
        }
        if (outcome is SuccessfulOutcome) {
            val candidates = outcome.value as Iterable<*>
            val withDestination = ArrayList<FlowAction>()
            val withoutDestination = ArrayList<FlowAction>()
            for (item in candidates) {
                // Candidates are split by whether they have a destination.
                if ((item as FlowAction).destination() != null) {
                    withDestination.add(item)
                    continue
                }
                withoutDestination.add(item)
            }
            // All candidates with a destination are queued in sorted order. If there are none,
            // only the first candidate without one is queued, or nothing when that list is empty
            // too.
            val nextActions = withDestination.sortedWith(ActionComparator(3)).takeIf { it.isNotEmpty() }
                ?: withoutDestination.take(1)
            val queue = this.store as ArrayList<QueuedAction>
            // Follow-ups go to the front, ahead of older entries, each carrying the history plus
            // this action. Returning null tells nextResult to keep looping.
            queue.addAll(0, nextActions.map { QueuedAction(it, history + action) })
            return null
        }
        throw NoWhenBranchMatchedException()
    }

    override fun onQueryTextChange(query: String?): Boolean {
        val activity = this.target as SearchResultActivity
        ((activity.binding.emptyState as ScrollSectionBinding).root as NestedScrollView).visibility =
            if (query != null && !query.isBlank()) View.GONE else View.VISIBLE
        (activity.binding.suggestions as ListSectionBinding).root.visibility =
            if (query != null && query.length != 0) View.VISIBLE else View.GONE
        ((activity.binding.resultsContainer as ResultsSectionBinding).root as ConstraintLayout).visibility = View.GONE
        // Only non-blank queries fetch suggestions. They are requested through the computation
        // scheduler and delivered on the main thread.
        if (query != null && !query.isBlank()) {
            val presenter = activity.presenter as SearchPresenter
            (presenter.view as SearchResultActivity).showLoading()
            val suggestions = (presenter.services as ServiceLocator).searchApi.searchSuggestions(query)
            val scheduler = Schedulers.computation()
            SafetyUtils.requireNonNull("unit is null", TimeUnit.MILLISECONDS)
            SafetyUtils.requireNonNull("scheduler is null", scheduler)
            val delayed = ScheduledSingle(suggestions, scheduler, 0).observeOn(AndroidSchedulers.mainThread())
            val observer = SuggestionObserver(presenter, query)
            delayed.subscribe(observer)
            (presenter.disposables as CompositeHandle).add(observer)
        }
        // Returning true marks the change as handled by this listener.
        return true
    }

    override fun isClassTypeConstructor(constructor: TypeConstructorRef): Boolean =
        TypeMarkerUtils.isClassTypeConstructor(constructor)

    override fun onQueryTextSubmit(query: String?): Boolean {
        val activity = this.target as SearchResultActivity
        val suggestionsView = (activity.binding.suggestions as ListSectionBinding).root
        suggestionsView.visibility = View.GONE
        ((activity.binding.resultsContainer as ResultsSectionBinding).root as ConstraintLayout).visibility =
            if (query != null && !query.isBlank()) View.VISIBLE else View.GONE
        if (query != null) {
            (activity.presenter as SearchPresenter).saveQuery(query)
            activity.loadSearchPage(query, true)
        }
        (this.store as SearchView).clearFocus()
        return true
    }

    override fun isAnyConstructor(constructor: TypeConstructorRef): Boolean = TypeMarkerUtils.isAnyConstructor(constructor)

    /**
     * A simple type is its own lower and upper bound, so it gives false. (String..String?) gives
     * true.
     */
    override fun isFlexibleWithDifferentNullability(type: UnwrappedTypeRef): Boolean {
        return TypeMarkerUtils.isMarkedNullable(lowerBoundIfFlexible(type)) !=
            TypeMarkerUtils.isMarkedNullable(upperBoundIfFlexible(type))
    }

    override fun isProjectionNotNull(type: CapturedTypeRef): Boolean = TypeMarkerUtils.isProjectionNotNull(type)

    override fun upperBound(type: FlexibleTypeRef): ConcreteSimpleType? = TypeMarkerUtils.upperBound(type)

    override fun isCommonFinalClassConstructor(constructor: TypeConstructorRef): Boolean =
        TypeMarkerUtils.isCommonFinalClassConstructor(constructor)

    /**
     * Mirror of upperBoundIfFlexible: a flexible type gives its lower bound, and any other type
     * must be simple, or the !! throws.
     */
    override fun lowerBoundIfFlexible(type: AnyTypeMarker): ConcreteSimpleType {
        val flexible = TypeMarkerUtils.asFlexibleType(type)
        if (flexible != null) {
            val lower = TypeMarkerUtils.lowerBound(flexible)
            if (lower != null) {
                return lower
            }
        }
        return TypeMarkerUtils.asSimpleType(type)!!
    }

    override fun getFromArgumentList(list: ArgumentListRef, index: Int): TypeArgumentRef {
        if (list is SimpleTypeRef) {
            return TypeMarkerUtils.argumentAt(list, index)
        }
        if (list is TypeArgumentList) {
            return list.get(index) as TypeArgumentRef
        }
        error("unknown type argument list type: $list, ${list::class}")
    }

    override fun lowerType(type: CapturedTypeRef): UnwrappedTypeRef? = TypeMarkerUtils.lowerType(type)

    override fun isNothingConstructor(constructor: TypeConstructorRef): Boolean =
        TypeMarkerUtils.isNothingConstructor(constructor)

    override fun sendSimpleEvent(data: EventData) {
        onEvent(data, null, null)
    }

    /**
     * Unwraps a definitely-not-null type to its original; any other type is returned unchanged.
     */
    override fun originalIfDefinitelyNotNull(type: SimpleTypeRef): SimpleTypeRef {
        val notNull = TypeMarkerUtils.asDefinitelyNotNullType(type)
        if (notNull != null) {
            val original = notNull.original
            if (original != null) {
                return original
            }
        }
        return type
    }

    override fun supertypes(constructor: TypeConstructorRef): Collection<*> = TypeMarkerUtils.supertypes(constructor)

    override fun argumentAt(type: AnyTypeMarker, index: Int): TypeArgumentRef = TypeMarkerUtils.argumentAt(type, index)

    override fun isIntersection(constructor: TypeConstructorRef): Boolean = TypeMarkerUtils.isIntersection(constructor)

    fun hasPermission(permission: String): Boolean {
        // True only when the check on the Context in target returns 0; the LocationManager in
        // store is not consulted.
        return SafetyUtils.checkPermission(target as Context, permission) == 0
    }
}
