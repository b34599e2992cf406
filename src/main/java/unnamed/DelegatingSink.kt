/*
 * Routes many unrelated callback roles through one class, choosing behaviour by the kind number
 * and the untyped target field, with flag acting as a per-role switch or reentrancy guard. Each
 * constructor fixes kind and target, and most methods cast target to the type their role expects,
 * so calling a method meant for another role throws ClassCastException. As a kind 1 Rx observer it
 * unwraps Retrofit responses for a downstream observer. With a StringStore target it prints
 * primitives and quoted JSON. It also serves as a text-direction estimator, bitset builder,
 * toolbar menu callback, nested-scroll connection, bottom-sheet insets listener and resource
 * recycler.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.util.SparseBooleanArray
import android.view.View
import com.google.android.material.internal.ViewUtils as ViewLayout
import androidx.appcompat.widget.ActionMenuView
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.appcompat.view.menu.MenuBuilder as MenuModel
import androidx.appcompat.view.menu.MenuPresenter.Callback as MenuCallback
import androidx.core.view.WindowInsetsCompat as WindowInsetsData
import com.bumptech.glide.load.engine.Resource as Runnable2
import com.google.android.datatransport.Event as TransportEvent
import com.google.android.datatransport.Transport as EventTransport
import com.google.android.gms.common.api.internal.RemoteCall as RemoteCallHandler
import com.google.android.gms.tasks.TaskCompletionSource as ResultSink
import com.google.android.material.internal.ViewUtils.OnApplyWindowInsetsListener as InsetsListener
import com.google.android.material.internal.ViewUtils.RelativePadding as InitialPadding
import io.reactivex.Observer as ResultObserver
import io.reactivex.disposables.Disposable as Disposable2
import io.reactivex.exceptions.CompositeException as CompositeError
import io.reactivex.exceptions.Exceptions as FatalErrors
import io.reactivex.plugins.RxJavaPlugins as ErrorHandler
import kotlin.coroutines.Continuation as ContinuationRef
import retrofit2.HttpException as HttpError
import retrofit2.Response as Result3
import unnamed.BinderProxy
import unnamed.BinderProxy as CastServiceProxy

class DelegatingSink :
    ResultObserver<Any>,
    InsetsListener,
    RemoteCallHandler<Any?, Any?>,
    SuccessListener,
    ValueConsumer,
    CompletionListener,
    MenuCallback,
    NestedScrollHandler {
    /**
     * Role selector read only by onSubscribe, onComplete, onError, onNext and toString; the other
     * methods rely on target's runtime type instead.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Role-specific collaborator, cast at each use; a target that does not match the method being
     * called throws ClassCastException.
     */
    @JvmField
    var target: Any? = null

    /**
     * Meaning depends on role: a reentrancy guard for menus and recycling, "already built" for the
     * bitset, "stream terminated" for the Rx path, the default answer for text direction, an
     * enable switch for scrolling, "skip logging" for billing, and "apply gesture insets" for the
     * sheet.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Only kinds 5 and 10 are kept: 5 starts a SparseBooleanArray for add and build, and 10
     * creates a main-looper Handler for recycle. Any other kind is reset to 0 with no target.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                target = SparseBooleanArray()
            }
            10 -> {
                target = Handler(Looper.getMainLooper(), HandlerCallback(1))
            }
            else -> {
                this.kind = 0
                target = null
                flag = false
            }
        }
    }

    /**
     * Sets only kind, so target stays null and flag stays false.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    constructor(
        target: Any?,
        flag: Boolean,
        kind: Int,
    ) {
        this.kind = kind
        this.flag = flag
        this.target = target
    }

    constructor(store: StringStore) {
        this.kind = 4
        this.target = store
        this.flag = true
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 12 direction estimator; defaultRtl is returned when no strong character decides, and it
     * is read back through defaultIsRtl.
     */
    constructor(algorithm: DirectionAlgorithm, defaultRtl: Boolean) : this(12, algorithm) {
        this.flag = defaultRtl
    }

    /**
     * owner is not stored; only the handler is kept, and onSuccess later reads the handler's
     * target as the sign-in activity.
     */
    constructor(owner: CallbackOwner, handler: ApiCallbackHandler) {
        this.kind = 6
        this.flag = false
        this.target = handler
    }

    private fun ignoreError(e: Throwable) {
    }

    private fun ignoreValue(o: Any?) {
    }

    private fun ignoreSubscription(d: Disposable2) {
    }

    /**
     * Consumes nothing before the child scrolls.
     */
    override fun onPreScroll(source: Int, available: Long): Long {
        return 0L
    }

    /**
     * Marks completion, then finishes the activity with the result code and data it already holds,
     * reading both fields by name through Reflect.
     */
    override fun onSuccess(o: Any?) {
        flag = true
        val handler = target as ApiCallbackHandler
        val activity = handler.target as SignInHubActivity
        // The hub's stored result code and data are private (obfuscated in the served library).
        activity.setResult(Reflect.get(activity, "zbe") as Int, Reflect.get(activity, "zbf") as android.content.Intent?)
        activity.finish()
    }

    /**
     * Leftover delta reaches the scroll state only when enabled and no other scroll is in
     * progress. Both the input and the consumed amount pass through reverseIfNeeded, so the
     * returned offset is in the caller's direction.
     */
    override fun onPostScroll(source: Int, consumed: Long, available: Long): Long {
        if (flag) {
            val logic = target as ScrollLogic
            if (!logic.state.isScrollInProgress) {
                return logic.toOffset(
                    logic.reverseIfNeeded(
                        logic.state.dispatchRawDelta(logic.reverseIfNeeded(logic.toFloat(available))),
                    ),
                )
            }
        }
        return 0L
    }

    /**
     * Never consumes velocity before the child flings.
     */
    override fun onPreFling(available: Long, continuation: ContinuationRef<Any?>): Any? {
        return VelocityValue(0L)
    }

    /**
     * StateChecks fails once build has run, because the same array has already been handed to
     * BooleanFlags.
     */
    fun add(index: Int) {
        StateChecks.check(!flag)
        (target as SparseBooleanArray).append(index, true)
    }

    /**
     * Writes flag, volume, muted and a fresh token into the parcel in that order. The write order
     * is the wire layout, so it must not be changed. The call then transacts with code 8 and sets
     * the task result to null.
     */
    override fun accept(o: Any, o1: Any) {
        val sink = o1 as ResultSink<Any?>
        val request = target as VolumeRequest
        val flagValue = if (flag) 1 else 0
        val client: RemoteClient = o as CastRemoteClient
        val service: BinderProxy = client.getService() as CastServiceProxy
        val volume = request.volume
        val muted = if (request.muted) 1 else 0
        val token = Tokens.create()
        val parcel: Parcel = service.obtainParcel()
        parcel.writeInt(flagValue)
        parcel.writeDouble(volume)
        parcel.writeInt(muted)
        ParcelWriter.writeToken(parcel, token)
        service.transact(parcel, 8)
        sink.setResult(null)
    }

    /**
     * A nested call made while closing returns at once. flag is cleared afterwards so the next
     * close runs normally.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val callback = target as ToolbarMenuCallback
        if (flag) {
            return
        }
        flag = true
        // The toolbar hides its overflow menu and dismisses its action buttons' popup.
        callback.host.toolbar.dismissPopupMenus()
        callback.windowCallback.onPanelClosed(108, menu)
        flag = false
    }

    /**
     * Can succeed only once; afterwards both add and build fail StateChecks. The array itself is
     * passed on.
     */
    fun build(): BooleanFlags {
        StateChecks.check(!flag)
        flag = true
        return BooleanFlags(target as SparseBooleanArray)
    }

    fun defaultIsRtl(): Boolean {
        return flag
    }

    override fun onSubscribe(d: Disposable2) {
        when (kind) {
            1 -> (target as ResultObserver<Any>).onSubscribe(d)
            else -> return
        }
    }

    /**
     * count is the number of leading characters to inspect. Null text, a negative count or a count
     * past the end goes to Errors.illegalArgument. Without an algorithm the default is returned at
     * once. Example: for "1a" with count 2, '1' has number directionality, so state stays 2; 'a'
     * is left-to-right, so the method returns false.
     */
    fun isRtl(text: CharSequence?, count: Int): Boolean {
        if (text != null && count >= 0 && text.length - count >= 0) {
            if ((target as DirectionAlgorithm?) == null) {
                return defaultIsRtl()
            }
            // The first strong directional character decides: 0 = RTL, 1 = LTR, 2 = still unknown.
            var state = 2
            var index = 0
            while (index < count && state == 2) {
                val directionality = Character.getDirectionality(text[index])
                state = when (directionality.toInt()) {
                    0, 14, 15 -> 1
                    1, 2, 16, 17 -> 0
                    else -> 2
                }
                index++
            }
            return when (state) {
                0 -> true
                1 -> false
                else -> defaultIsRtl()
            }
        }
        // Reached only for bad arguments; the false return matters only if illegalArgument
        // returns.
        Errors.illegalArgument()
        return false
    }

    fun clearFlag() {
        flag = false
    }

    override fun accept(o: Any?) {
        val s = o as String
        val builder = (target as StringBuilder).append(s)
        if (!flag) {
            builder.append('\u001e')
        }
    }

    fun printByte(b: Byte) {
        (target as StringStore).write(b.toLong().toString())
    }

    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        (target as ToolbarMenuCallback).windowCallback.onMenuOpened(108, menu)
        return true
    }

    /**
     * Grows the buffer if needed, writes at size, then advances size by one.
     */
    fun printChar(c: Char) {
        val store = target as StringStore
        store.ensureCapacity(store.size, 1)
        store.buffer[store.size++] = c
    }

    fun printInt(i: Int) {
        (target as StringStore).write(i.toLong().toString())
    }

    /**
     * Kind 1 forwards completion unless an HTTP error already ended the stream; every other kind
     * passes flag to a CompletionTarget.
     */
    override fun onComplete() {
        when (kind) {
            1 -> {
                if (!flag) {
                    (target as ResultObserver<Any>).onComplete()
                }
            }
            else -> (target as CompletionTarget).complete(flag)
        }
    }

    /**
     * Once an HTTP error has been delivered (flag set), another error cannot go downstream, so it
     * is wrapped in an AssertionError with the original as cause and sent to RxJavaPlugins.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            1 -> {
                if (!flag) {
                    (target as ResultObserver<Any>).onError(e)
                } else {
                    val error: Throwable = AssertionError("This should never happen! Report as a bug with the full stacktrace.")
                    error.initCause(e)
                    ErrorHandler.onError(error)
                }
            }
            else -> {}
        }
    }

    /**
     * A successful response passes its body on, and the !! throws if that body is null. A failed
     * response becomes an HttpException sent to onError, with flag set first so later onComplete
     * and onError are suppressed. If the downstream onError throws, fatal errors are rethrown;
     * others are combined with the HTTP error and sent to the global handler.
     */
    override fun onNext(o: Any) {
        when (kind) {
            1 -> {
                val sr = o as Result3<Any?>
                val observer = target as ResultObserver<Any>
                if (sr.raw().isSuccessful) {
                    observer.onNext(sr.body()!!)
                } else {
                    flag = true
                    val error = HttpError(sr)
                    try {
                        observer.onError(error)
                    } catch (e: Throwable) {
                        FatalErrors.throwIfFatal(e)
                        ErrorHandler.onError(CompositeError(error, e))
                    }
                }
            }
            else -> {}
        }
    }

    fun printLong(l: Long) {
        (target as StringStore).write(l.toString())
    }

    fun printShort(s: Short) {
        (target as StringStore).write(s.toLong().toString())
    }

    // Writes s as a quoted JSON string, escaping only when a character needs it.
    fun printQuoted(s: String) {
        // Fast path: reserves room for the text plus two quotes, copies it in one step, then scans
        // the copy. The slow path runs only if some character needs escaping.
        val store = target as StringStore
        val required = s.length + 2
        store.ensureCapacity(store.size, required)
        val chars = store.buffer
        val start = store.size
        val contentStart = start + 1
        chars[start] = '"'
        val length = s.length
        s.toCharArray(chars, contentStart, 0, length)
        val contentEnd = length + contentStart
        for (index in contentStart until contentEnd) {
            val c = chars[index]
            val markers = JsonEscapes.ESCAPE_FLAGS
            // From this point the output grows, so the loop restarts from the source string at the
            // matching offset and overwrites the copied characters.
            if (c.code < markers.size && markers[c.code].toInt() != 0) {
                var position = index
                val total = s.length
                for (sourceIndex in index - contentStart until total) {
                    // Reserves at least two characters per step to fit the backslash form.
                    store.ensureCapacity(position, 2)
                    val ch = s[sourceIndex]
                    val escapes = JsonEscapes.ESCAPE_FLAGS
                    if (ch.code < escapes.size) {
                        val marker = escapes[ch.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 selects a longer replacement string from ESCAPES; any other
                            // nonzero marker is itself the character written after the backslash.
                            if (marker.toInt() == 1) {
                                val replacement = JsonEscapes.ESCAPES[ch.code]
                                store.ensureCapacity(position, replacement.length)
                                val buffer = store.buffer
                                replacement.toCharArray(buffer, position, 0, replacement.length)
                                position += replacement.length
                                store.size = position
                                continue
                            }
                            val buffer = store.buffer
                            buffer[position] = '\\'
                            buffer[position + 1] = marker.toInt().toChar()
                            position += 2
                            store.size = position
                            continue
                        }
                        // Unmarked characters and characters beyond the table are copied
                        // unchanged. size is brought up to date only at the end.
                        val buffer = store.buffer
                        buffer[position++] = ch
                    } else {
                        val buffer = store.buffer
                        buffer[position++] = ch
                    }
                }
                // Closing quote; size is set just past it.
                store.ensureCapacity(position, 1)
                store.buffer[position] = '"'
                store.size = position + 1
                return
            }
        }
        // Nothing needed escaping, so only the closing quote is added after the copy.
        chars[contentEnd] = '"'
        store.size = contentEnd + 1
    }

    /**
     * Resumable: label 0 is the first entry, and label 1 is the resume after logic.fling
     * suspended, using the available value saved in the frame. When disabled it returns zero. When
     * a fling is already running, used is zero and all of available is returned. Otherwise it
     * returns available minus what the fling used.
     */
    override fun onPostFling(consumed: Long, available: Long, continuation: ContinuationRef<Any?>): Any? {
        // A set sign bit on label marks a frame being resumed by this function; clearing the bit
        // reuses that frame, otherwise a new frame wraps the caller's continuation.
        val frame = if (continuation is PostFlingFrame && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            PostFlingFrame(this, continuation)
        }
        var result = frame.result
        when (frame.label) {
            0 -> {
                Results.throwOnFailure(result)
                var velocity = 0L
                if (flag) {
                    val logic = target as ScrollLogic
                    val used: Long
                    if (logic.isFlinging) {
                        used = 0L
                    } else {
                        frame.savedAvailable = available
                        frame.label = 1
                        result = logic.fling(available, frame)
                        val suspended = SuspendState.COROUTINE_SUSPENDED
                        if (result === suspended) {
                            return suspended
                        }
                        used = (result as VelocityValue).packed
                    }
                    velocity = VelocityValue.subtract(available, used)
                }
                return VelocityValue(velocity)
            }
            1, 2 -> {
                val remaining = frame.savedAvailable
                Results.throwOnFailure(result)
                val used = (result as VelocityValue).packed
                return VelocityValue(VelocityValue.subtract(remaining, used))
            }
            else -> {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    /**
     * Recycles inline unless a recycle is already running here or the caller forces deferral; in
     * those cases the resource is posted to the handler as message 1. flag makes a nested call
     * during recycle() defer instead of recursing.
     */
    @Synchronized
    fun recycle(resource: Runnable2<*>, forceNextFrame: Boolean) {
        if (!flag && !forceNextFrame) {
            flag = true
            resource.recycle()
            flag = false
        } else {
            (target as Handler).obtainMessage(1, resource).sendToTarget()
        }
    }

    /**
     * Kind 6 shows the handler, and kind 7 shows FALL_THROUGH when flag is set or the target
     * otherwise.
     */
    override fun toString(): String {
        return when (kind) {
            6 -> (target as ApiCallbackHandler).toString()
            7 -> if (flag) "FALL_THROUGH" else target.toString()
            else -> super.toString()
        }
    }

    fun start() {
    }

    fun stop() {
    }

    /**
     * flag marks failed initialization, and then events are dropped with a warning. Send failures
     * are logged and swallowed rather than thrown.
     */
    fun logBillingEvent(event: BillingEvent) {
        if (flag) {
            BillingLog.warn("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (target as EventTransport<Any?>).send(TransportEvent.ofData(event))
        } catch (e: Throwable) {
            BillingLog.warn("BillingLogger", "logging failed.")
        }
    }

    /**
     * Records the top inset on the behavior through Reflect. Each side the behavior opts into gets
     * its starting padding plus the system window inset, with start and end swapped in RTL.
     * Example: in LTR with start padding 8 and a left inset of 24, paddingLeft becomes 32.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsData, padding: InitialPadding): WindowInsetsData {
        val applyGestureInsets = flag
        val behavior = target as BottomSheetBehavior<*>
        Reflect.set(behavior, "insetTop", insets.systemWindowInsetTop)
        val isRtl = ViewLayout.isLayoutRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft = view.paddingLeft
        var paddingRight = view.paddingRight
        val fitBottom = Reflect.get(behavior, "paddingBottomSystemWindowInsets") as Boolean
        if (fitBottom) {
            Reflect.set(behavior, "insetBottom", insets.systemWindowInsetBottom)
            // Reads back the stored bottom inset and adds the starting bottom padding.
            paddingBottom = Reflect.get(behavior, "insetBottom") as Int + padding.bottom
        }
        if (Reflect.get(behavior, "paddingLeftSystemWindowInsets") as Boolean) {
            paddingLeft = (if (isRtl) padding.end else padding.start) + insets.systemWindowInsetLeft
        }
        if (Reflect.get(behavior, "paddingRightSystemWindowInsets") as Boolean) {
            val base = if (isRtl) padding.start else padding.end
            paddingRight = insets.systemWindowInsetRight + base
        }
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)
        if (applyGestureInsets) {
            Reflect.set(behavior, "gestureInsetBottom", insets.getInsets(WindowInsetsData.Type.systemGestures()).bottom)
        }
        // Peek height depends on the bottom and gesture insets, so it is recomputed only when one
        // of them was applied.
        if (!fitBottom && !applyGestureInsets) {
            return insets
        }
        Reflect.call(BottomSheetBehavior::class.java, behavior, "updatePeekHeight", false)
        return insets
    }
}
