/*
 * Wraps one target object together with an integer kind and serves many unrelated callback
 * interfaces and helpers, each of which casts target to the type it needs. The covered areas are
 * image memory-cache lookup and key building, percent-based child layout, a streaming JSON token
 * reader, DRM, audio and media events, Rx observer adaptation, Kotlin class-header annotation
 * visiting, rope assembly and engine socket packets. The constructors fix kind and target. Kind
 * decides behaviour in only a few methods: onError, onSubscribe, toString and collect. Calling a
 * method whose expected target type differs from the stored one throws ClassCastException.
 * applyPercentLayout restores margins that layoutPercentChildren copied into preservedParams, so
 * it restores meaningful margins only after that copy. In the JSON path, dispatchToken drives
 * readUntil and consumeTokens, and both pull from nextToken.
 */
package unnamed


import kotlinx.coroutines.flow.FlowCollector
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.MediaMetadataKeys
import android.support.v4.media.session.MediaSessionCompat
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.model.ModelLoader as DataLoader
import com.bumptech.glide.load.model.ModelLoaderFactory as LoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory as MultiLoaderFactory
import com.bumptech.glide.load.model.ResourceLoader as ResourceIdLoader
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import io.reactivex.Observer
import io.reactivex.disposables.Disposable as Disposable2
import io.reactivex.exceptions.CompositeException as CompositeError
import io.reactivex.exceptions.Exceptions as FatalErrors
import io.reactivex.plugins.RxJavaPlugins as ErrorHooks
import io.socket.engineio.parser.Packet
import retrofit2.Response as HttpResponse
import retrofit2.adapter.rxjava2.Result
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import coil3.memory.MemoryCache
import coil3.size.Dimension
import coil3.size.Size
import ist.giloo.android.R.styleable
import androidx.recyclerview.widget.RecyclerView
import ist.giloo.android.ui.setting.redeemVoucher.RedeemVoucherActivity
import java.io.File
import java.io.StringReader
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Stack
import kotlin.coroutines.coroutineContext

/**
 * target is typed Any and every method casts it, so the kind and target pair chosen at
 * construction decides which methods may be called on an instance.
 */
class TaggedWrapper(val kind: Int, val target: Any) : ChildBoundsCallback, DrmEventListener, ValueConsumer, FlowSource,
    AnnotationArgumentVisitor, ReportSink, RendererCallback, LoaderFactory<Int, ParcelFileDescriptor>, Observer<Any>,
    io.reactivex.SingleObserver<Any>
{
    /**
     * Picks a default target from the kind alone. Kind 27 gets an empty Stack, which pushLeaf
     * uses, and kind 13 gets an IntList of capacity 5, which setCheckedAt appends to. Kind 5 gets
     * a CapacityCache of 500L, and any other kind gets a fresh Bundle, which putStringValue writes
     * into.
     */
    constructor(kind: Int) : this(
        kind,
        when {
            kind == 27 -> Stack<Any>()
            kind == 13 -> IntList(5)
            kind == 5 -> CapacityCache(500L)
            else -> Bundle()
        }
    )

    /**
     * Throws ClassCastException if the holder's source is not a WrappedSource.
     */
    constructor(source: SourceHolder) : this(17, source.source as WrappedSource)

    /**
     * Kind 10 wraps a tokenizer over the reader, which nextToken, expectToken and the
     * token-reading methods pull from.
     */
    constructor(reader: StringReader, config: ParseConfig) : this(10, JsonTokenizer(reader))

    /**
     * Builds the kind 29 decay with the default friction and a coefficient that grows linearly
     * with density, so doubling the density doubles physicalCoefficient.
     */
    constructor(densityProvider: DensityProvider) : this(29, FlingDecay().apply {
        friction = ScrollDefaults.friction
        physicalCoefficient = densityProvider.getDensity() * 386.0878f * 160.0f * 0.84f
    })

    /**
     * Kind 4 keeps the LoaderCore, whose memory cache and keyers findCachedResult and
     * buildCacheKey read.
     */
    constructor(core: LoaderCore, logger: LoaderLogger) : this(4, core)

    /**
     * Bundle(Bundle) makes a shallow copy, so putStringValue adds keys to this copy rather than to
     * the compat object's bundle. ensureClassLoader lets parcelable values in it be read back.
     */
    constructor(compat: MediaMetadataCompat) : this(2, Bundle(compat.bundle).apply { MediaSessionCompat.ensureClassLoader(this) })

    /**
     * Tries the strong cache, then the weak cache, and returns the hit only if it fits this
     * request's hardware and size needs. It returns null when reads are disabled, the memory cache
     * is absent, there is no live entry, or the entry fails validation.
     */
    fun findCachedResult(request: LoadRequest, key: MemoryCache.Key, size: Size, scale: Int): MemoryValue?
    {
        // A cache policy that disallows reads skips the lookup entirely and falls through to
        // return null.
        if (CommonUtils.isReadEnabled(request.memoryCachePolicy))
        {
            val memoryCache = (target as LoaderCore).memoryCacheLazy.value
            var cached: MemoryValue? = null
            if (memoryCache != null)
            {
                // The weak cache is consulted only after a strong-cache miss.
                cached = memoryCache.strongCache.lookup(key)
                if (cached == null)
                {
                    val weakCache = memoryCache.weakCache
                    // The per-key lists and operationCount are shared state, so they are read and
                    // changed under the weak cache's own lock.
                    synchronized(weakCache)
                    {
                        val entries = weakCache.entriesByKey[key] as ArrayList<*>?
                        if (entries != null)
                        {
                            // Entries whose bitmap reference has been cleared are skipped, and the
                            // first entry with a live bitmap wins.
                            for (index in 0 until entries.size)
                            {
                                val entry = entries[index] as WeakCacheEntry
                                val bitmap = entry.bitmapRef.get()
                                cached = if (bitmap != null) MemoryValue(bitmap, entry.extras) else null
                                if (cached != null) break
                            }
                            // The post-increment compares the old value, so cleanUp first runs on
                            // the lookup where the counter was already 10 before incrementing.
                            if (weakCache.operationCount++ >= 10)
                            {
                                weakCache.cleanUp()
                            }
                        }
                    }
                }
            }

            val result = cached
            if (result != null)
            {
                val bitmap = result.bitmap
                val config = bitmap.config
                val valid: Boolean
                // A null config counts as ARGB_8888, so it is not hardware. A hardware bitmap is
                // accepted only when the request allows hardware bitmaps.
                if (!BitmapUtils.isHardware(config ?: Bitmap.Config.ARGB_8888) || request.allowHardware)
                {
                    val isSampled = result.extras["coil#is_sampled"] as? Boolean ?: false

                    // For Size.ORIGINAL, only a full-resolution bitmap qualifies; a sampled one is
                    // rejected.
                    if (size == Size.ORIGINAL)
                    {
                        valid = !isSampled
                    } else
                    {
                        // Transformed entries were stored with the size string that buildCacheKey
                        // put under this extra, so an exact string match is required.
                        val sizeKey = key.extras["coil#transformation_size"]
                        if (sizeKey != null)
                        {
                            valid = sizeKey == size.toString()
                        } else
                        {
                            val width = bitmap.width
                            val height = bitmap.height
                            val widthDimension = size.width
                            // A non-pixel dimension becomes Integer.MAX_VALUE, which the exact
                            // check below treats as unbounded.
                            val targetWidth = if (widthDimension is Dimension.Pixels) widthDimension.px else Integer.MAX_VALUE
                            val heightDimension = size.height
                            val targetHeight = if (heightDimension is Dimension.Pixels) heightDimension.px else Integer.MAX_VALUE
                            val multiplier = DecodeMath.sizeMultiplier(width, height, targetWidth, targetHeight, scale)
                            val allowInexact = RequestFlags.allowInexactSize(request)

                            var sizeMatches = false
                            if (allowInexact)
                            {
                                // With inexact sizing, the multiplier is capped at 1 and one side
                                // within a pixel is enough. For example, target width 200, bitmap
                                // width 400 and multiplier 0.5 give |200 − 400·0.5| = 0, which
                                // matches.
                                val clamped: Double = if (multiplier > 1.0) 1.0 else multiplier
                                if (Math.abs(targetWidth - width * clamped) <= 1.0 || Math.abs(targetHeight - clamped * height) <= 1.0)
                                {
                                    sizeMatches = true
                                }
                            } else if ((targetWidth == Integer.MIN_VALUE || targetWidth == Integer.MAX_VALUE || Math.abs(targetWidth - width) <= 1)
                                && (targetHeight == Integer.MIN_VALUE || targetHeight == Integer.MAX_VALUE || Math.abs(targetHeight - height) <= 1))
                            {
                                sizeMatches = true
                            }
                            // Without a size match, the entry is still accepted when the
                            // multiplier is exactly 1 or inexact sizing is allowed, unless that
                            // would upscale a sampled bitmap. A multiplier of 2.0 with isSampled
                            // true is rejected.
                            valid = sizeMatches || ((multiplier == 1.0 || allowInexact) && (!(multiplier > 1.0) || !isSampled))
                        }
                    }
                } else
                {
                    valid = false
                }
                if (valid)
                {
                    return result
                }
            }
        }
        return null
    }

    /**
     * Runs after measuring. It returns true when some child's width or height was reset to
     * WRAP_CONTENT (-2), telling the caller to measure again.
     */
    fun resetWrapContentSizes(): Boolean
    {
        val viewGroup = target as ViewGroup
        var updateViewLayout = false
        for (i in 0 until viewGroup.childCount)
        {
            val child: View = viewGroup.getChildAt(i)
            val layoutParams = child.layoutParams
            if (layoutParams is PercentParamsHolder)
            {
                val info = layoutParams.getPercentInfo()
                if (info != null)
                {
                    val preserved = info.preservedParams
                    // The mask keeps the measured-state bits, and 0x1000000 is
                    // View.MEASURED_STATE_TOO_SMALL. A percent width that proved too small for a
                    // child originally declared wrap_content falls back to wrap_content.
                    if ((child.measuredWidthAndState and -0x1000000) == 0x1000000 && info.widthPercent >= 0.0f && preserved.width == -2)
                    {
                        layoutParams.width = -2
                        updateViewLayout = true
                    }
                    if ((child.measuredHeightAndState and -0x1000000) == 0x1000000 && info.heightPercent >= 0.0f && preserved.height == -2)
                    {
                        layoutParams.height = -2
                        updateViewLayout = true
                    }
                }
            }
        }
        return updateViewLayout
    }

    /**
     * Skips one nested object or array whose opening token was already read, keeping a stack of
     * open brackets until it empties. For example, with start '{' and then '[', ']', '}', the
     * stack goes [{] → [{,[] → [{] → [] and the loop stops. A closing token that does not match
     * the top bracket leaves the stack unchanged.
     */
    fun consumeTokens(start: JsonToken)
    {
        val arrayStart = SymbolToken.ARRAY_START
        val tokens: ArrayList<JsonToken> = ArrayList<JsonToken>()
        tokens.add(start)
        while (tokens.isNotEmpty())
        {
            val nextToken = nextToken()
            if (nextToken is ObjectEndToken)
            {
                if (tokens.last() == ObjectStartToken.INSTANCE)
                {
                    tokens.removeLast()
                }
            } else if (nextToken is ArrayEndToken)
            {
                if (tokens.last() == arrayStart)
                {
                    tokens.removeLast()
                }
            } else if (nextToken is ObjectStartToken || nextToken == arrayStart)
            {
                tokens.add(nextToken)
            }
        }
    }

    /**
     * Builds the memory-cache key from the first keyer whose registered class accepts the data,
     * plus transformation extras. It returns null when no keyer applies, in which case the memory
     * cache is not used for this request.
     */
    fun buildCacheKey(request: LoadRequest, data: Any, options: LoadOptions, tracker: LoadTracker): MemoryCache.Key?
    {
        var str: String? = null
        val transformations = request.transformations

        val keyers = (target as LoaderCore).components.keyers

        for (index in 0 until keyers.size)
        {
            val pair = keyers[index]
            val keyer = pair.first as DataKeyer
            if ((pair.second as Class<*>).isAssignableFrom(data.javaClass))
            {
                if (keyer.type == 0)
                {
                    val file: File = data as File
                    // A type-0 keyer treats data as a File and appends the modification time, so
                    // an edited file gets a new key, for example "/img/a.png:12345".
                    str = file.path + ":" + file.lastModified()
                } else
                {
                    val uri: Uri = data as Uri
                    str = if (uri.scheme == "android.resource")
                    {
                        // uiMode & 0x30 keeps the night-mode bits, so resource URIs decoded under
                        // light and dark configurations get different keys.
                        uri.toString() + "-" + (options.context.resources.configuration.uiMode and 0x30)
                    } else
                    {
                        uri.toString()
                    }
                }
                // The first matching keyer that produces a string ends the search, so keyer order
                // decides precedence.
                if (str != null) break
            }
        }
        if (str == null) return null

        val entryMap = request.parameters.entryMap
        val emptyExtras = emptyMap<String, String>()
        val extras: Map<String, String>
        if (entryMap.isEmpty())
        {
            extras = emptyExtras
        } else
        {
            extras = LinkedHashMap<String, String>()
            val iterator = entryMap.entries.iterator()
            if (iterator.hasNext())
            {
                iterator.next()
                Unsupported.notImplemented()
                return null
            }
        }

        // With no transformations and no extras, the key is just the data string with empty
        // extras.
        if (transformations.isEmpty() && extras.isEmpty())
        {
            return MemoryCache.Key(str, emptyExtras)
        }

        val combined = LinkedHashMap<String, String>(extras)
        if (!transformations.isEmpty())
        {
            for (index in 0 until transformations.size)
            {
                val transformation = transformations[index]
                // Adds one entry per transformation, keyed by its index, so the same
                // transformations in a different order give a different key.
                combined.put(TextJoin.indexed(index, "coil#transformation_"), transformation.cacheKey)
            }
            // findCachedResult compares this stored size string against the request size for
            // transformed entries.
            combined.put("coil#transformation_size", options.size.toString())
        }
        return MemoryCache.Key(str, combined)
    }

    /**
     * Restores the layout params that percent measurement changed. A width or height derived from
     * the aspect ratio is kept, and both aspect flags are cleared so the next pass recomputes
     * them.
     */
    fun applyPercentLayout()
    {
        val viewGroup = target as ViewGroup
        for (i in 0 until viewGroup.childCount)
        {
            val layoutParams = viewGroup.getChildAt(i).layoutParams
            if (layoutParams is PercentParamsHolder)
            {
                val info = layoutParams.getPercentInfo()
                if (info != null)
                {
                    // Margins can only be restored on MarginLayoutParams. Other params get back
                    // only their width and height.
                    val fillViewBounds = layoutParams is ViewGroup.MarginLayoutParams
                    val preserved = info.preservedParams
                    if (fillViewBounds)
                    {
                        val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
                        if (!preserved.widthFromAspectRatio)
                        {
                            marginLayoutParams.width = preserved.width
                        }
                        if (!preserved.heightFromAspectRatio)
                        {
                            marginLayoutParams.height = preserved.height
                        }
                        preserved.widthFromAspectRatio = false
                        preserved.heightFromAspectRatio = false
                        marginLayoutParams.leftMargin = preserved.leftMargin
                        marginLayoutParams.topMargin = preserved.topMargin
                        marginLayoutParams.rightMargin = preserved.rightMargin
                        marginLayoutParams.bottomMargin = preserved.bottomMargin
                        marginLayoutParams.setMarginStart(preserved.getMarginStart())
                        marginLayoutParams.setMarginEnd(preserved.getMarginEnd())
                    } else
                    {
                        if (!preserved.widthFromAspectRatio)
                        {
                            layoutParams.width = preserved.width
                        }
                        if (!preserved.heightFromAspectRatio)
                        {
                            layoutParams.height = preserved.height
                        }
                        preserved.widthFromAspectRatio = false
                        preserved.heightFromAspectRatio = false
                    }
                }
            }
        }
    }

    /**
     * A null token means input ended inside an unfinished structure, which is reported through
     * StateErrors.fail with "Premature end of data".
     */
    fun nextToken(): JsonToken
    {
        return (target as JsonTokenizer).next() ?: StateErrors.fail("Premature end of data")
    }

    /**
     * Logs the error, then posts an AudioEventTask to the renderer's event handler. Without a
     * handler, the error is only logged.
     */
    fun onAudioSinkError(e: Exception)
    {
        LogUtil.logError("MediaCodecAudioRenderer", e, "Audio sink error")
        val mediaCodecAudioRenderer = target as CodecAudioRenderer
        val dispatcher = mediaCodecAudioRenderer.eventDispatcher
        val handler = dispatcher.handler
        if (handler != null)
        {
            handler.post(AudioEventTask(dispatcher, e, 1))
        }
    }

    /**
     * Glide factory that serves Int resource ids as file descriptors. It resolves each id through
     * Resources and delegates to the registry's Uri-to-ParcelFileDescriptor loader.
     */
    override fun build(factory: MultiLoaderFactory): DataLoader<Int, ParcelFileDescriptor>
    {
        return ResourceIdLoader(target as Resources, factory.build(Uri::class.java, ParcelFileDescriptor::class.java))
    }

    /**
     * Reads comma-separated items until the closing token and hands each item to the callback. The
     * first item needs no comma and every later one does. For "[1,2]" after '[', the callback gets
     * 1, the comma is consumed, it gets 2, and ']' returns. An empty "[]" returns at once.
     */
    fun readUntil(end: JsonToken, callback: Consumer2)
    {
        var afterFirst = false
        while (true)
        {
            var nextToken: JsonToken = nextToken()
            if (nextToken == end)
            {
                return
            }
            if (afterFirst)
            {
                if (nextToken != SymbolToken.COMMA)
                {
                    throw JsonSyntaxError("Expected comma")
                }
                nextToken = nextToken()
            }
            callback.invoke(nextToken)
            afterFirst = true
        }
    }

    /**
     * Keys listed in MediaMetadataKeys with a type other than 1 are rejected, while keys not
     * listed are accepted. The value is stored as a CharSequence.
     */
    fun putStringValue(key: String, value: String)
    {
        val properties = MediaMetadataKeys.types()
        if (properties.containsKey(key) && (properties.get(key) as Int) != 1)
        {
            StateErrors.fail(StringUtil.concat("The ", key, " key cannot be used to put a String"))
            return
        }
        (target as Bundle).putCharSequence(key, value)
    }

    /**
     * Notifies the RecyclerView of the detach and clears any running animation before removal. If
     * no child exists at index, only removeViewAt runs.
     */
    fun removeViewAtPosition(index: Int)
    {
        val recyclerView = target as RecyclerView
        val childAt = recyclerView.getChildAt(index)
        if (childAt != null)
        {
            recyclerView.onChildDetachedFromWindow(childAt)
            childAt.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    /**
     * Sizes each percent child against the parent's spec size minus padding. It first saves the
     * child's current margins into preservedParams, then replaces them with percentages. A
     * negative percent means unset and keeps the existing margin. For example, available width
     * 1000 and leftMarginPercent 0.05 give a left margin of 50.
     */
    fun layoutPercentChildren(widthSpec: Int, heightSpec: Int)
    {
        val size = View.MeasureSpec.getSize(widthSpec)
        val viewGroup = target as ViewGroup
        val availableWidth = size - viewGroup.paddingLeft - viewGroup.paddingRight
        val availableHeight = View.MeasureSpec.getSize(heightSpec) - viewGroup.paddingTop - viewGroup.paddingBottom
        for (i in 0 until viewGroup.childCount)
        {
            val child = viewGroup.getChildAt(i)
            val layoutParams = child.layoutParams
            if (layoutParams is PercentParamsHolder)
            {
                val info = layoutParams.getPercentInfo()
                if (info != null)
                {
                    if (layoutParams is ViewGroup.MarginLayoutParams)
                    {
                        info.fillLayoutParams(layoutParams, availableWidth, availableHeight)
                        val preserved = info.preservedParams
                        preserved.leftMargin = layoutParams.leftMargin
                        preserved.topMargin = layoutParams.topMargin
                        preserved.rightMargin = layoutParams.rightMargin
                        preserved.bottomMargin = layoutParams.bottomMargin
                        preserved.setMarginStart(layoutParams.getMarginStart())
                        preserved.setMarginEnd(layoutParams.getMarginEnd())
                        var sizePercent = info.leftMarginPercent
                        if (sizePercent >= 0.0f)
                        {
                            layoutParams.leftMargin = Math.round(availableWidth.toFloat() * sizePercent)
                        }
                        sizePercent = info.topMarginPercent
                        if (sizePercent >= 0.0f)
                        {
                            layoutParams.topMargin = Math.round(availableHeight.toFloat() * sizePercent)
                        }
                        sizePercent = info.rightMarginPercent
                        if (sizePercent >= 0.0f)
                        {
                            layoutParams.rightMargin = Math.round(availableWidth.toFloat() * sizePercent)
                        }
                        sizePercent = info.bottomMarginPercent
                        if (sizePercent >= 0.0f)
                        {
                            layoutParams.bottomMargin = Math.round(availableHeight.toFloat() * sizePercent)
                        }
                        var z = false
                        val marginStartPercent = info.startMarginPercent
                        if (marginStartPercent >= 0.0f)
                        {
                            layoutParams.setMarginStart(Math.round(availableWidth.toFloat() * marginStartPercent))
                            z = true
                        }
                        val marginEndPercent = info.endMarginPercent
                        if (marginEndPercent >= 0.0f)
                        {
                            layoutParams.setMarginEnd(Math.round(availableWidth.toFloat() * marginEndPercent))
                            z = true
                        }
                        // Start and end margins must be resolved against the child's layout
                        // direction before they affect the left and right margins used in layout.
                        if (z)
                        {
                            layoutParams.resolveLayoutDirection(child.layoutDirection)
                        }
                    } else
                    {
                        info.fillLayoutParams(layoutParams, availableWidth, availableHeight)
                    }
                }
            }
        }
    }

    override fun visitEnd()
    {
    }

    override fun teardown()
    {
    }

    /**
     * Forwards completion to the wrapped Observer.
     */
    override fun onComplete() = (target as Observer<Any>).onComplete()

    /**
     * Opens the loader's condition so anything waiting on a DRM key operation can continue.
     * Loaded, removed, restored and error events all open it, while session acquired and released
     * events do nothing.
     */
    override fun onDrmKeysLoaded(windowIndex: Int, periodId: MediaPeriodRef)
    {
        (target as LicenseLoader).condition.open()
    }

    override fun onDrmKeysRemoved(windowIndex: Int, periodId: MediaPeriodRef)
    {
        (target as LicenseLoader).condition.open()
    }

    override fun onDrmKeysRestored(windowIndex: Int, periodId: MediaPeriodRef)
    {
        (target as LicenseLoader).condition.open()
    }

    override fun onDrmSessionAcquired(windowIndex: Int, periodId: MediaPeriodRef)
    {
    }

    override fun onDrmSessionAcquired(windowIndex: Int, periodId: MediaPeriodRef, state: Int)
    {
    }

    /**
     * The error path also opens the condition, so a waiter is released even when the DRM operation
     * failed.
     */
    override fun onDrmSessionManagerError(windowIndex: Int, periodId: MediaPeriodRef, e: Exception)
    {
        (target as LicenseLoader).condition.open()
    }

    override fun onDrmSessionReleased(windowIndex: Int, periodId: MediaPeriodRef)
    {
    }

    /**
     * Treats the value as a URL string and opens it with ACTION_VIEW from the activity. A
     * non-String value throws ClassCastException.
     */
    override fun accept(obj: Any?)
    {
        val intent = Intent("android.intent.action.VIEW", Uri.parse(obj as String))
        (target as RedeemVoucherActivity).startActivity(intent)
    }

    override fun reportError(code: Int?, message: String?)
    {
        // Kind 8 forwards reports to a ReportSink; every other kind's target takes them as a ReportSink too.
        if (kind == 8)
        {
            (target as ReportSink).reportError(code, message)
        } else
        {
            (target as ReportSink).reportError(code, message)
        }
    }

    /**
     * Fills a HeaderBuilder from class-header annotation arguments, and name must be non-null. An
     * integer under "k" is mapped to a Kind, and an id with no Kind becomes UNKNOWN. Values of the
     * wrong type, an empty "xs" and any unlisted name are ignored.
     */
    override fun visit(name: Name?, value: Any?)
    {
        val header = target as HeaderBuilder
        val str = name!!.asString()
        if (str == "k")
        {
            if (value is Int)
            {
                val headerKind = KotlinClassHeader.Kind.getById(value) as KotlinClassHeader.Kind?
                header.kind = headerKind ?: KotlinClassHeader.Kind.UNKNOWN
            }
            return
        } else if (str == "mv")
        {
            if (value is IntArray)
            {
                header.metadataVersion = value
                return
            }
            return
        } else if (str == "xs")
        {
            if (value is String)
            {
                if (value.isNotEmpty())
                {
                    header.extraString = value
                    return
                }
                return
            }
            return
        } else if (str == "xi")
        {
            if (value is Int)
            {
                header.extraInt = value
                return
            }
            return
        } else if (str == "pn")
        {
            return
        }
    }

    /**
     * The content area starts after the left padding.
     */
    override fun getContentStart(): Int
    {
        return (target as RecyclerView.LayoutManager).paddingLeft
    }

    override fun visitAnnotation(name: Name?, classRef: ClassId): AnnotationArgumentVisitor?
    {
        return null
    }

    /**
     * For example, width 1080 with paddingRight 16 gives a content end of 1064.
     */
    override fun getContentEnd(): Int
    {
        return (target as RecyclerView.LayoutManager).width - target.paddingRight
    }

    private fun ignoreEvent(disposable: Disposable2)
    {
    }

    override fun notifyReady()
    {
        PlaybackSession.handleReady(target as PlaybackSession)
    }

    /**
     * Wraps each HTTP response as a successful Result for the downstream Observer. A null response
     * is reported through NullChecks.throwNull.
     */
    override fun onNext(value: Any)
    {
        val response = value as HttpResponse<Any>?
        val observer = target as Observer<Any>
        if (response != null)
        {
            observer.onNext(Result.response(response))
            return
        }
        NullChecks.throwNull("response == null")
    }

    /**
     * Kind 22 restarts voucher scanning. Other kinds turn the error into a Result.error item
     * followed by onComplete, so downstream receives failures as values. If delivering that item
     * throws, the failure goes to onError and onComplete is skipped. If onError throws too, fatal
     * errors are rethrown and both errors go to the global hook.
     */
    override fun onError(error: Throwable)
    {
        if (kind == 22)
        {
            (target as RedeemVoucherActivity).restartScanning()
        } else
        {
            val observer = target as Observer<Any>
            try
            {
                if (error == null)
                {
                    throw NullPointerException("error == null")
                } else
                {
                    observer.onNext(Result.error<Any>(error))
                }
            } catch (failure: Throwable)
            {
                try
                {
                    observer.onError(failure)
                } catch (secondary: Throwable)
                {
                    FatalErrors.throwIfFatal(secondary)
                    ErrorHooks.onError(CompositeError(failure, secondary))
                }
                return
            }
            observer.onComplete()
        }
    }

    override fun visitClassLiteral(name: Name?, literal: ClassLiteralValue)
    {
    }

    /**
     * Kind 3 prints its ComponentName in short form, and other kinds use the default Object text.
     */
    override fun toString(): String
    {
        return if (kind == 3)
        {
            "ProviderMetadata{ componentName=" + (target as ComponentName).flattenToShortString() + " }"
        } else
        {
            super.toString()
        }
    }

    /**
     * Counts every loading-state event and records whether any event had code 0.
     */
    override fun onLoadingState(event: StateEvent)
    {
        val session = target as PlaybackSession
        session.eventCount++
        if (event.code == 0)
        {
            session.zeroCodeSeen = true
        }
    }

    // Kind 22: the voucher scanner's resolved link, which the scanner opens.
    override fun onSuccess(value: Any) = accept(value)

    /**
     * Kind 22's target is an activity rather than an Observer, so the subscription is not
     * forwarded.
     */
    override fun onSubscribe(disposable: Disposable2)
    {
        if (kind != 22)
        {
            (target as Observer<Any>).onSubscribe(disposable)
        }
    }

    /**
     * Kind 14 combines its array of flows into the collector. Otherwise target is run as a suspend
     * block with a collector checked against the current coroutine context. The finally block
     * releases that collector even on exception or cancellation.
     */
    override suspend fun collect(collector: FlowCollector<Any?>)
    {
        if (kind == 14)
        {
            val flows = target as Array<FlowSource>
            FlowCombiner.combine(
                collector,
                ArrayFactory(flows, 3),
                CombineTransform(3, null, 1),
                flows
            )
        } else
        {
            val checkedCollector = CheckedCollector(collector, coroutineContext)
            try
            {
                (target as suspend (FlowCollector<Any?>) -> Unit).invoke(checkedCollector)
            } finally
            {
                checkedCollector.releaseIntercepted()
            }
        }
    }

    override fun visitEnum(name: Name?, classRef: ClassId, entryName: Name)
    {
    }

    override fun report(code: Int?, message: String?)
    {
        if (kind == 8)
        {
            (target as ReportSink).report(code, message)
        } else
        {
            (target as ReportSink).report(code, message)
        }
    }

    override fun getChildAtPosition(index: Int): View?
    {
        return (target as RecyclerView.LayoutManager).getChildAt(index)
    }

    /**
     * Commits the editor and reads the snapshot for the same key inside one lock on the cache, so
     * no other cache operation can run between the two steps. A missing snapshot yields null.
     */
    fun getNextEntry(): SnapshotResult?
    {
        val editor = target as CacheEditor
        val cache = editor.cache as DiskCache
        val snapshot = synchronized(cache)
        {
            editor.complete(true)
            cache.get((editor.entry as CacheEntry).key)
        }
        return if (snapshot != null) SnapshotResult(snapshot, 2) else null
    }

    override fun reportWarning(code: Int?, message: String?)
    {
        if (kind == 8)
        {
            (target as ReportSink).reportWarning(code, message)
        } else
        {
            (target as ReportSink).reportWarning(code, message)
        }
    }

    /**
     * Only "d1" and "d2" array arguments are collected, into slots 0 and 1. Returning null skips
     * every other array.
     */
    override fun visitArray(name: Name?): AnnotationArrayArgumentVisitor?
    {
        val str: String = name!!.asString()
        if (str == "d1")
        {
            return ArrayValueCollector(this, 0)
        }
        return if (str == "d2") ArrayValueCollector(this, 1) else null
    }

    /**
     * Extends the decorated left edge by the left margin. For example, decorated left 40 with
     * leftMargin 8 gives 32.
     */
    override fun getDecoratedStart(view: View): Int
    {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return (target as RecyclerView.LayoutManager).getDecoratedLeft(view) - layoutParams.leftMargin
    }

    /**
     * The end likewise adds the right margin to the decorated right edge.
     */
    override fun getDecoratedEnd(view: View): Int
    {
        val layoutParams = view.layoutParams as ItemLayoutParams
        return (target as RecyclerView.LayoutManager).getDecoratedRight(view) + layoutParams.rightMargin
    }

    /**
     * A checked index is appended to the IntList.
     */
    fun setCheckedAt(index: Int, checked: Boolean)
    {
        if (checked)
        {
            (target as IntList).add(index)
        }
    }

    /**
     * Applies one engine packet to the socket. An "open" packet while readyState is 1 moves the
     * socket to state 2, marks it open and emits "open". "close" moves to state 3, emits "close"
     * and returns false. Every other packet, including "open", is emitted as "packet" and returns
     * true.
     */
    fun handlePacket(packet: Packet<*>): Boolean
    {
        val socket = target as EngineSocket
        if (socket.readyState == 1 && packet.type == "open")
        {
            socket.readyState = 2
            socket.isOpen = true
            socket.emit("open")
        }
        return if (packet.type == "close")
        {
            socket.readyState = 3
            socket.emit("close")
            false
        } else
        {
            socket.emit("packet", packet)
            true
        }
    }

    /**
     * Adds a piece to a stack of ropes kept ordered by the depth-length table, so that
     * neighbouring entries grow enough to stay balanced when finally joined. Balanced pieces are
     * merged or pushed directly. An unbalanced RopeSequence is split and its left and right halves
     * are pushed in order.
     */
    fun pushLeaf(piece: ByteSequence)
    {
        if (piece.isBalanced())
        {
            val size = piece.size()
            val lengths = RopeSequence.minLengthByDepth
            // binarySearch returns a non-negative index when size is an exact entry. Otherwise it
            // returns -(insertion point) - 1, which the next step turns into the depth just below
            // size.
            var depth = Arrays.binarySearch(lengths, size)
            if (depth < 0)
            {
                // index of the largest length below size
                depth = -(depth + 1) - 1
            }
            // If the stack top is shorter than the length one depth above this piece, the two
            // cannot stay side by side and must be joined.
            val nextLength = lengths[depth + 1]
            val stack = target as Stack<ByteSequence>
            if (stack.isNotEmpty() && stack.peek().size() < nextLength)
            {
                val minLength = lengths[depth]
                var pop: ByteSequence = stack.pop()
                // Short pieces on top are first gathered together, in their original left-to-right
                // order, before joining with the new piece.
                while (stack.isNotEmpty() && stack.peek().size() < minLength)
                {
                    pop = RopeSequence(stack.pop(), pop)
                }
                var rope = RopeSequence(pop, piece)
                while (stack.isNotEmpty())
                {
                    val depthLengths = RopeSequence.minLengthByDepth
                    var ropeDepth = Arrays.binarySearch(depthLengths, rope.totalLength)
                    if (ropeDepth < 0)
                    {
                        ropeDepth = -(ropeDepth + 1) - 1
                    }
                    // A stack entry is absorbed while it is shorter than the length one depth
                    // above the merged rope's depth. A large enough entry stops the loop and keeps
                    // the stack ordered.
                    ropeDepth++
                    val limit = depthLengths[ropeDepth]
                    if (stack.peek().size() >= limit)
                    {
                        break
                    }
                    rope = RopeSequence(stack.pop(), rope)
                }
                stack.push(rope)
                return
            } else
            {
                stack.push(piece)
                return
            }
        } else if (piece is RopeSequence)
        {
            pushLeaf(piece.left)
            pushLeaf(piece.right)
            return
        } else
        {
            // Any piece that is neither balanced nor a RopeSequence is reported through
            // StateErrors.fail with its class name.
            val typeName = piece.javaClass.toString()
            StateErrors.fail(CommonUtils.appendAll(StringBuilder(typeName.length + 49), "Has a new type of ByteString been created? Found ", typeName))
        }
    }

    /**
     * Reads one token straight from the tokenizer and throws unless it equals expected. A null end
     * of input also fails this check.
     */
    fun expectToken(expected: JsonToken)
    {
        if ((target as JsonTokenizer).next() != expected)
        {
            throw IllegalArgumentException("$expected expected")
        }
    }

    /**
     * Builds a binary class name: nested-class dots become '$' and the package is prefixed unless
     * it is the root. For example, package a.b with "Outer.Inner" gives "a.b.Outer$Inner". The
     * class is loaded without initialization. A missing class, or a null from ReflectClassFactory,
     * yields null.
     */
    fun findClass(classRef: ClassId, lookup: LookupContext): LookupResult?
    {
        var str = classRef.relativeClassName.asString().replace('.', '$')

        if (!classRef.packageFqName.isRoot())
        {
            str = classRef.packageFqName.toString() + "." + str
        }

        try
        {
            val found = Class.forName(str, false, target as ClassLoader)
            val kotlinClass = ReflectClassFactory.create(found)
            if (kotlinClass != null)
            {
                return LookupResult(23, kotlinClass)
            }
        } catch (e: ClassNotFoundException)
        {
        }

        return null
    }

    companion object
    {

        // Routes one member token to the builder. A plain value is stored directly. An object or
        // array start reads its contents through readUntil with a callback bound to the child
        // builder.
        @JvmStatic
        fun dispatchToken(
            wrapper: TaggedWrapper,
            builder: StructureBuilder,
            name: String,
            token: JsonToken
        )
        {
            if (token is ValueToken)
            {
                builder.putValue(name, token.value)
            } else
            {
                val objectStart = ObjectStartToken.INSTANCE
                if (token == objectStart)
                {
                    val child = builder.beginObject(name)
                    if (child != null)
                    {
                        wrapper.readUntil(
                            ObjectEndToken.INSTANCE,
                            BoundCallback(
                                wrapper,
                                26,
                                child
                            )
                        )
                        return
                    }
                    // When the builder declines the child, the whole nested structure is still
                    // read and discarded, so the tokenizer stays positioned on the next member.
                    wrapper.consumeTokens(objectStart)
                } else
                {
                    val arrayStart = SymbolToken.ARRAY_START
                    if (token == arrayStart)
                    {
                        val child = builder.beginArray(name)
                        if (child != null)
                        {
                            wrapper.readUntil(
                                ArrayEndToken.INSTANCE,
                                KeyedCallback(
                                    wrapper,
                                    child,
                                    name,
                                    10
                                )
                            )
                            return
                        }
                        wrapper.consumeTokens(arrayStart)
                    } else
                    {
                        // Any other token, such as a stray comma or closing bracket, is reported
                        // as unexpected.
                        TokenErrors.unexpected("Unexpected token ", token)
                    }
                }
            }
        }

        // Wraps a cached bitmap as a successful result. A missing disk-cache key gives null, a
        // missing sampled flag gives false, and a null chain reports no cached placeholder.
        @JvmStatic
        fun buildImageResult(
            chain: InterceptorChain?,
            request: LoadRequest,
            key: MemoryCache.Key,
            value: MemoryValue
        ): ImageLoadSuccess
        {
            return ImageLoadSuccess(
                BitmapDrawable(request.context.resources, value.bitmap),
                request,
                1,
                key,
                value.extras["coil#disk_cache_key"] as? String,
                value.extras["coil#is_sampled"] as? Boolean ?: false,
                chain != null && chain.placeholderCached
            )
        }

        // Reads the percent attributes with -1 as the "absent" value. getFraction with base 1
        // turns "50%" into 0.5. A PercentInfo is created only when at least one attribute is
        // present; otherwise null is returned.
        @JvmStatic
        fun parsePercentParams(context: Context, set: AttributeSet): PercentInfo?
        {
            val obtainStyledAttributes: TypedArray =
                context.obtainStyledAttributes(set, styleable.PercentLayout_Layout)
            var fraction: Float = obtainStyledAttributes.getFraction(
                styleable.PercentLayout_Layout_layout_widthPercent,
                1,
                1,
                -1.0f
            )
            var layoutParams: PercentInfo? = null
            if (fraction != -1.0f)
            {
                layoutParams = PercentInfo()
                layoutParams.widthPercent = fraction
            }
            fraction = obtainStyledAttributes.getFraction(
                styleable.PercentLayout_Layout_layout_heightPercent,
                1,
                1,
                -1.0f
            )
            if (fraction != -1.0f)
            {
                if (layoutParams == null) layoutParams = PercentInfo()
                layoutParams.heightPercent = fraction
            }
            // The general margin sets all four sides first, so the per-side attributes read after
            // it override it. For example, marginPercent 10% with marginLeftPercent 5% gives left
            // 0.05 and 0.10 on the other three sides.
            fraction = obtainStyledAttributes.getFraction(
                styleable.PercentLayout_Layout_layout_marginPercent,
                1,
                1,
                -1.0f
            )
            if (fraction != -1.0f)
            {
                if (layoutParams == null) layoutParams = PercentInfo()
                layoutParams.leftMarginPercent = fraction
                layoutParams.topMarginPercent = fraction
                layoutParams.rightMarginPercent = fraction
                layoutParams.bottomMarginPercent = fraction
            }
            fraction = obtainStyledAttributes.getFraction(
                styleable.PercentLayout_Layout_layout_marginLeftPercent,
                1,
                1,
                -1.0f
            )
            if (fraction != -1.0f)
            {
                if (layoutParams == null) layoutParams = PercentInfo()
                layoutParams.leftMarginPercent = fraction
            }
            fraction = obtainStyledAttributes.getFraction(
                styleable.PercentLayout_Layout_layout_marginTopPercent,
                1,
                1,
                -1.0f
            )
            if (fraction != -1.0f)
            {
                if (layoutParams == null) layoutParams = PercentInfo()
                layoutParams.topMarginPercent = fraction
            }
            fraction = obtainStyledAttributes.getFraction(
                styleable.PercentLayout_Layout_layout_marginRightPercent,
                1,
                1,
                -1.0f
            )
            if (fraction != -1.0f)
            {
                if (layoutParams == null) layoutParams = PercentInfo()
                layoutParams.rightMarginPercent = fraction
            }
            fraction = obtainStyledAttributes.getFraction(
                styleable.PercentLayout_Layout_layout_marginBottomPercent,
                1,
                1,
                -1.0f
            )
            if (fraction != -1.0f)
            {
                if (layoutParams == null) layoutParams = PercentInfo()
                layoutParams.bottomMarginPercent = fraction
            }
            fraction = obtainStyledAttributes.getFraction(
                styleable.PercentLayout_Layout_layout_marginStartPercent,
                1,
                1,
                -1.0f
            )
            if (fraction != -1.0f)
            {
                if (layoutParams == null) layoutParams = PercentInfo()
                layoutParams.startMarginPercent = fraction
            }
            fraction = obtainStyledAttributes.getFraction(
                styleable.PercentLayout_Layout_layout_marginEndPercent,
                1,
                1,
                -1.0f
            )
            if (fraction != -1.0f)
            {
                if (layoutParams == null) layoutParams = PercentInfo()
                layoutParams.endMarginPercent = fraction
            }
            fraction = obtainStyledAttributes.getFraction(
                styleable.PercentLayout_Layout_layout_aspectRatio,
                1,
                1,
                -1.0f
            )
            if (fraction != -1.0f)
            {
                if (layoutParams == null) layoutParams = PercentInfo()
                layoutParams.aspectRatio = fraction
            }
            // The TypedArray must be recycled after the last read so it is returned to the
            // framework pool.
            obtainStyledAttributes.recycle()
            return layoutParams
        }
    }
}
