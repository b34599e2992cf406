/*
 * Acts as one multi-role handler: the integer kind, fixed at construction, picks the role, and
 * target holds the single object that role works on. Most methods cast target to the type their
 * role expects, so a method called on a handler built for another role fails with a
 * ClassCastException. The roles cover spring animation specs, codec input queuing, copying a
 * stream to a file, client connection states, group and message writers, latch, pending-result and
 * coroutine completion for Play services tasks, Cast media request callbacks, a content-provider
 * configuration read and Cast session analytics. Where one interface serves several roles, such as
 * in accept, onComplete and the session callbacks, a when on kind picks the branch, and only kind
 * 28 drives the analytics tracker.
 */
package unnamed

import android.graphics.Bitmap
import android.media.MediaCodec
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.collection.ArrayMap
import com.google.android.gms.common.internal.BaseGmsClient
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.view.MenuProvider
import androidx.mediarouter.media.MediaRouterParams
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatSpringSpec
import androidx.media3.decoder.CryptoInfo
import androidx.viewpager2.widget.ViewPager2

import com.google.android.gms.cast.MediaError
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManagerListener
import com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.BaseImplementation
import com.google.android.gms.common.api.internal.BasePendingResult
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import kotlinx.coroutines.CancellableContinuation

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue

class ApiCallbackHandler : RemoteCall<Any?, Any?>, AnimationSpecSet, AudioSink, Encoder<Any>, MenuBuilder.Callback, VectorAnimationSpec,
        FailureListener, ViewCommand, ApiClientState, MediaRequestCallback, SuccessListener, CanceledListener,
        com.google.android.gms.common.api.internal.ConnectionCallbacks, TaskCompleteListener, ImageLoadCallback, ScionEventListener, SessionManagerListener<CastSession> {
    /**
     * Role selector read by the when blocks in onSuccess, onComplete, accept, toString and the
     * session callbacks; it is never changed after the constructor sets it.
     */
    @JvmField
    val kind: Int

    /**
     * The object the current role operates on, such as a latch, queue, spring array, codec, buffer
     * pool, client, request or tracker. It is reassigned only by the constructors here, so its
     * runtime type must match whatever each method casts it to.
     */
    @JvmField
    var target: Any? = null

    /**
     * Kind 19 gets a latch with a count of one, which onSuccess, onFailure or onCanceled releases,
     * so a waiter is freed by whichever outcome comes first. Every other kind gets an unbounded
     * queue and immediately starts a thread named RESTClient that runs a SuccessCallback holding
     * this handler.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            19 -> target = CountDownLatch(1)
            else -> {
                target = LinkedBlockingQueue<Any>()
                val thread = Thread(SuccessCallback(26, this))
                thread.name = "RESTClient"
                thread.start()
            }
        }
    }

    /**
     * Sets only the kind, so target stays null until some other code assigns it.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Fixes kind 15 and keeps the callback target. The options argument is not stored.
     */
    constructor(target: CallbackTarget?, options: CallbackOptions?) {
        this.kind = 15
        this.target = target
    }

    /**
     * Fixes kind 17. The stored parcelable is what the kind 17 branch of accept writes into the
     * outgoing parcel.
     */
    constructor(client: ApiClient?, target: Parcelable?) {
        this.kind = 17
        this.target = target
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind 26 and links the output back to this handler. writeGroup and writeMessage pass
     * output.wrapper to the schema, so the schema writes nested fields through this same handler.
     */
    constructor(target: ProtoOutput) {
        this.kind = 26
        this.target = target
        target.wrapper = this
    }

    /**
     * Builds the kind 8 vector spring spec. With a visibility threshold it nests a kind 7 handler
     * that holds one spring per vector dimension. Without one it uses a single spring with a fixed
     * 0.01 threshold. Either way the result is wrapped in a VectorizedFloatSpec, which the compute
     * and interpolate methods delegate to.
     */
    constructor(dampingRatio: Float, stiffness: Float, visibilityThreshold: AnimVector?) {
        this.kind = 8
        val animations: Any
        if (visibilityThreshold != null) {
            animations = ApiCallbackHandler(visibilityThreshold, dampingRatio, stiffness)
        } else {
            val single = SingleSpecAnimations()
            animations = single
            single.spec = FloatSpringSpec(dampingRatio, stiffness, 0.01f)
        }
        target = VectorizedFloatSpec(animations)
    }

    /**
     * Builds one spring per dimension, and each spring takes its own threshold from the vector.
     * For a three-element threshold vector (a, b, c), the array holds three springs that share
     * damping and stiffness but have thresholds a, b and c. get(i) returns these springs by index.
     */
    constructor(visibilityThreshold: AnimVector, dampingRatio: Float, stiffness: Float) {
        this.kind = 7
        val n = visibilityThreshold.size()
        val springs = arrayOfNulls<FloatSpringSpec>(n)
        for (index in 0 until n) {
            springs[index] = FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold.get(index))
        }
        target = springs
    }

    /**
     * Resolves one VAST wrapper level. The list holds the wrappers already followed, and its last
     * entry decides whether deeper wrappers may be followed. An empty list allows them, because
     * lastOrNull gives null and the default is true.
     */
    suspend fun resolveWrapper(wrapper: VastWrapper, maxWrappers: Int, list: List<VastWrapper>): Any? {
        val last = CollectionUtils.lastOrNull(list)
        val followAdditional = last?.followAdditionalWrappers ?: true
        // The depth limit comes first. With maxWrappers 5 and five wrappers already in the list,
        // the result is a too-many-wrappers failure and nothing is loaded.
        if (list.size >= maxWrappers || !followAdditional) {
            return LoadFailure(VastError.WrapperErrorTooManyWrappers)
        }
        // Suspends while the loader fetches the wrapper's ad tag URI. A load failure of any cause
        // is reported as a general wrapper error, so the original error is not passed on.
        val result = (target as VastLoader).load(wrapper.adTagUri)
        return when (result) {
            is LoadSuccess -> {
                val ads = (result.value as VastDocument).ads
                var selected: List<*> = ads
                if (!wrapper.allowMultipleAds) {
                    // Without multiple ads only the first ad that has no sequence is kept
                    var firstStandalone: Any? = null
                    for (ad in ads) {
                        if (ad.sequence() == null) {
                            firstStandalone = ad
                            break
                        }
                    }
                    selected = ListUtils.listOfNotNull(firstStandalone)
                }
                // Reached when the document has no ads, or when single-ad mode finds none without
                // a sequence. Both cases become a no-VAST-response failure rather than an empty
                // success.
                if (selected.isEmpty()) {
                    return LoadFailure(VastError.WrapperErrorNoVastResponse)
                }
                LoadSuccess(selected)
            }
            is LoadFailure -> LoadFailure(VastError.GeneralWrapperError)
        }
    }

    /**
     * Runs a result callback and swallows any Throwable, logging it under RESTClient, so a failing
     * callback cannot propagate to the caller.
     */
    fun dispatchResult(callback: Function0<*>) {
        try {
            callback.invoke()
        } catch (e: Throwable) {
            Log.e("RESTClient", "Failed to dispatch result.", e)
        }
    }

    /**
     * The four animation methods only delegate to the VectorizedFloatSpec built by the kind 8
     * constructor. Calling them on any other kind fails the cast.
     */
    override fun computeMatrix(playTime: Long, initialValue: AnimVector?, targetValue: AnimVector?, initialVelocity: AnimVector?): AnimVector {
        return (target as VectorizedFloatSpec).computeMatrix(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun computeRect(playTime: Long, initialValue: AnimVector?, targetValue: AnimVector?, initialVelocity: AnimVector?): AnimVector {
        return (target as VectorizedFloatSpec).computeRect(playTime, initialValue, targetValue, initialVelocity)
    }

    override fun interpolate(initialValue: AnimVector?, targetValue: AnimVector?, initialVelocity: AnimVector?): AnimVector {
        return (target as VectorizedFloatSpec).interpolate(initialValue, targetValue, initialVelocity)
    }

    override fun interpolateTime(initialValue: AnimVector?, targetValue: AnimVector?, initialVelocity: AnimVector?): Long {
        return (target as VectorizedFloatSpec).interpolateTime(initialValue, targetValue, initialVelocity)
    }

    /**
     * This role always reports not ready.
     */
    override fun isReady(): Boolean {
        return false
    }

    /**
     * Valid only for kind 7, where target is the per-dimension spring array. An index outside the
     * vector size throws ArrayIndexOutOfBoundsException.
     */
    override fun get(i: Int): FloatAnimationSpec {
        @Suppress("UNCHECKED_CAST")
        return (target as Array<FloatSpringSpec>)[i]
    }

    /**
     * Queues an encrypted input buffer at offset 0, passing the platform crypto info taken from
     * the media3 wrapper.
     */
    override fun configure(index: Int, crypto: CryptoInfo, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueSecureInputBuffer(index, 0, crypto.frameworkCryptoInfo, presentationTimeUs, flags)
    }

    /**
     * Queues a clear input buffer that always starts at offset 0 and carries the given size,
     * timestamp and flags.
     */
    override fun writeBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (target as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    override fun setParameters(bundle: Bundle?) {
        (target as MediaCodec).setParameters(bundle)
    }

    /**
     * The flush, shutdown and start hooks do nothing for the codec role.
     */
    override fun flush() {}

    override fun shutdown() {}

    override fun start() {}

    /**
     * Copies an InputStream into a file through a 64 KiB buffer borrowed from the pool. It returns
     * true only when the whole stream was written and the first close succeeded.
     */
    override fun encode(model: Any, file: File, options: Options): Boolean {
        val data = model as InputStream
        val bufferPool = target as ArrayPool
        // The buffer comes from the shared pool, so it must go back on every path. The finally
        // block does this even when opening or writing the file throws.
        val buffer = bufferPool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var fos: OutputStream? = null
        try {
            fos = FileOutputStream(file)
            // Reads until end of stream, which read signals with -1. Only the bytes actually read
            // are written, so a short final read of 100 bytes writes 100, not 65536.
            while (true) {
                val read = data.read(buffer)
                if (read == -1) {
                    break
                }
                fos.write(buffer, 0, read)
            }
            fos.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", Log.DEBUG)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // The close here covers the failure path. Errors from this second close are ignored so
            // that the buffer is still returned to the pool.
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                }
            }
            bufferPool.put(buffer)
        }
        return success
    }

    /**
     * Swaps the client into a connecting state while holding the client's lock. It calls begin on
     * the new state and wakes every thread waiting on the client's condition. The unlock sits in
     * finally so the lock is released even if begin throws.
     */
    override fun buildAndRegister() {
        val client = target as ApiClientImpl
        val lock = client.lock
        lock.lock()
        try {
            client.state = ConnectingState(client, client.settings, client.apiOptionals, client.availability,
                    client.clientBuilder, lock, client.context)
            client.state.begin()
            client.condition.signalAll()
        } finally {
            client.lock.unlock()
        }
    }

    /**
     * Disconnects every registered client connection, then clears the pending scopes to the shared
     * empty set.
     */
    override fun begin() {
        val client = target as ApiClientImpl
        @Suppress("UNCHECKED_CAST")
        for (connection in client.clients.values as Collection<ApiClientConnection>) {
            connection.disconnect()
        }
        client.registry.pendingScopes = Collections.EMPTY_SET
    }

    /**
     * In this state any API call submitted before connecting is rejected with an
     * IllegalStateException instead of being queued.
     */
    override fun checkConnected(x: BaseImplementation.ApiMethodImpl<*, *>): BaseImplementation.ApiMethodImpl<*, *> {
        throw IllegalStateException("GoogleApiClient is not connected yet.")
    }

    /**
     * The reset and connection callbacks that follow are empty for this role. Only isEnabled gives
     * a fixed answer, which is true.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    override fun reset() {}

    override fun onConnectionSuspended(cause: Int) {}

    override fun onConnected(bundle: Bundle?) {}

    override fun onConnectionFailed(result: ConnectionResult?, api: Api<*>?, optional: Boolean) {}

    /**
     * Writes a message as a group. The same field number is tagged with wire type 3 before the
     * body and 4 after it, and no length prefix is written, so a reader finds the end by the
     * closing tag.
     */
    @Throws(ProtoWriteException::class)
    fun writeGroup(fieldNumber: Int, value: Any?, schema: ProtoSchema) {
        val output = target as ProtoOutput
        val message = value as ProtoLiteMessage
        output.writeTag(fieldNumber, 3)
        schema.writeTo(message, output.wrapper)
        output.writeTag(fieldNumber, 4)
    }

    /**
     * Writes a message as a length-delimited field with wire type 2. The size must be written
     * before the body, so serializedSize is computed with the same schema that then writes the
     * fields.
     */
    @Throws(ProtoWriteException::class)
    fun writeMessage(fieldNumber: Int, value: Any?, schema: ProtoSchema) {
        val output = target as ProtoOutput
        val message = value as ProtoLiteMessage
        output.writeTag(fieldNumber, 2)
        output.writeUInt32NoTag(message.serializedSize(schema))
        schema.writeTo(message, output.wrapper)
    }

    /**
     * Goes back one page: if the pager shows item 3, it requests item 2 with smooth scrolling. The
     * move happens only when user input is enabled on the delegate's owning pager. The method
     * reports the action as handled either way.
     */
    override fun moveToPreviousPage(view: View): Boolean {
        val viewPager2 = view as ViewPager2
        val delegate = target as PageAccessibilityProvider
        val index = viewPager2.currentItem - 1
        val basePager = delegate.owner as ViewPager2
        if (basePager.isUserInputEnabled) {
            basePager.setCurrentItem(index, true)
        }
        return true
    }

    /**
     * Returns false, so menu item selection is never consumed here.
     */
    override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
        return false
    }

    /**
     * While no overflow menu is showing, each registered menu provider's host gets onPrepareMenu
     * so items can be updated before display. After that the menu is passed on if the toolbar
     * state holds a further callback.
     */
    override fun onMenuModeChange(menu: MenuBuilder) {
        val toolbar = target as ToolbarMenuState
        val presenter = toolbar.h.A
        if (presenter == null || !presenter.isOverflowShowing()) {
            @Suppress("UNCHECKED_CAST")
            for (provider in toolbar.x0.b as CopyOnWriteArrayList<MenuProvider>) {
                (provider as FragmentMenuProvider).host.onPrepareMenu(menu)
            }
        }
        val callback = toolbar.F0
        if (callback != null) {
            callback.onMenuModeChange(menu)
        }
    }

    /**
     * onFailure and onCanceled both release the latch, just as a kind 19 success does, so a
     * waiting thread is freed whatever the task outcome. The waiter has to check the task itself
     * to learn which outcome occurred.
     */
    override fun onFailure(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onCanceled() {
        (target as CountDownLatch).countDown()
    }

    /**
     * Kind 19 only releases the latch. Every other kind completes the pending result with status
     * code 0, which is the Play services success code, and discards the task's value.
     */
    override fun onSuccess(o: Any?) {
        when (kind) {
            19 -> (target as CountDownLatch).countDown()
            else -> {
                val status = Status(0, null, null)
                @Suppress("UNCHECKED_CAST")
                (target as BasePendingResult<Status>).setResult(status)
            }
        }
    }

    /**
     * Accepts only calls with an empty origin. These are logged internally as an _err event under
     * origin auto, stamped with the current wall-clock time. A non-empty origin raises an
     * illegal-state error.
     */
    override fun logEvent(origin: String?, name: String?, bundle: Bundle?) {
        val empty = TextUtils.isEmpty(origin)
        val sink = target as ScionEventSink
        if (empty) {
            sink.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis())
            return
        }
        Errors.illegalState("Unexpected call on client side")
    }

    /**
     * Marks the stored custom in-app record for the message's id as permanently closed and
     * persists the store. The method does nothing if the store has no records or none is keyed by
     * the id's string form.
     */
    fun closeCustomInAppPermanently() {
        val message = target as com.minevel.aiqua.sdk.g
        val controller = message.j
        val id = message.n.h
        val boxedId: Long = id
        Log2.logger.debug("onCloseCustomInAppPermanently: %s, %s", boxedId, message)
        val store = controller.store as InAppStore
        val records = store.customInApps
        if (records != null) {
            val record = records[id.toString()]
            if (record != null) {
                record.closedPermanently = true
                store.save()
            }
        }
    }

    /**
     * Reads key/value configuration rows from a content provider. On every failure path it falls
     * back to an empty map: no client available, a null cursor, a RemoteException, or a cursor
     * that stops before its end. This means callers cannot tell a failure from a provider with no
     * rows.
     */
    fun loadConfiguration(): Any? {
        val loader = target as ConfigurationContentLoader
        val client = loader.contentResolver.acquireUnstableContentProviderClient(loader.uri)
        if (client == null) {
            Log.w("ConfigurationContentLdr",
                    "Unable to acquire ContentProviderClient, using default values")
            return Collections.EMPTY_MAP
        }
        try {
            // use closes the cursor when the block ends, including on the early returns inside it.
            // The finally block releases the provider client after the cursor.
            client.query(loader.uri, ConfigurationContentLoader.PROJECTION, null, null, null).use { cursor ->
                if (cursor == null) {
                    Log.w("ConfigurationContentLdr",
                            "ContentProvider query returned null cursor, using default values")
                    return Collections.EMPTY_MAP
                }
                val count: Int = cursor.count
                if (count == 0) {
                    return Collections.EMPTY_MAP
                }
                val values: MutableMap<Any?, Any?>
                // Small results go into an ArrayMap. Larger ones go into a HashMap whose load
                // factor of 1 lets it hold count entries without a rehash: 300 rows get a table of
                // 512 slots that resizes only past 512 entries.
                if (count <= 256) {
                    values = ArrayMap(count)
                } else {
                    values = HashMap(count, 1.0f)
                }
                while (cursor.moveToNext()) {
                    // Column 0 is the key and column 1 the value. A repeated key keeps the value
                    // from its last row.
                    values.put(cursor.getString(0), cursor.getString(1))
                }
                // Stopping before the end means moveToNext returned false early, for example when
                // the provider process died mid-read. The partial map is then discarded rather
                // than returned.
                if (cursor.isAfterLast) {
                    return values
                }
                Log.w("ConfigurationContentLdr",
                        "Cursor read incomplete (ContentProvider dead?), using default values")
                return Collections.EMPTY_MAP
            }
        } catch (exception: RemoteException) {
            Log.w("ConfigurationContentLdr", "ContentProvider query failed, using default values", exception)
            return Collections.EMPTY_MAP
        } finally {
            client.release()
        }
    }

    /**
     * A null bitmap is ignored and leaves the views unchanged. Otherwise the placeholder is hidden
     * but keeps its layout space, the image is shown, and the observer is notified only after the
     * bitmap is set.
     */
    override fun showImage(bitmap: Bitmap?) {
        if (bitmap != null) {
            val holder = target as ImageViewHolder
            val placeholder = holder.placeholder
            val imageView = holder.imageView
            if (placeholder != null) {
                placeholder.visibility = View.INVISIBLE
            }
            imageView.visibility = View.VISIBLE
            imageView.setImageBitmap(bitmap)
            val observer = holder.observer
            if (observer != null) {
                observer.listener.onImageLoaded()
            }
        }
    }

    /**
     * Completes the request with status 2103 and no media error. Each request listener then gets
     * the same code with the original timing values.
     */
    override fun onRequestReplaced(message: String?, requestId: Long, sentTime: Long, responseTime: Long) {
        val request = target as MediaRequest
        try {
            val status = Status(2103, null, null)
            request.setResult(MediaRequestResult(status, null))
        } catch (e: IllegalStateException) {
            val log = RemoteMediaHandler.LOG
            val args = arrayOfNulls<Any>(0)
            Log.e(log.tag, log.format("Result already set when calling onRequestReplaced", args), e)
        }
        @Suppress("UNCHECKED_CAST")
        for (listener in request.client.requestListeners as CopyOnWriteArrayList<MediaRequestListener>) {
            listener.onRequestEvent(message, requestId, 2103, sentTime, responseTime)
        }
    }

    /**
     * Completes the request with the given status code. A MediaError is attached only when the
     * result object is a MediaErrorHolder, and any other result type gives a null error.
     */
    override fun onRequestCompleted(message: String?, requestId: Long, statusCode: Int, result: Any?, sentTime: Long, responseTime: Long) {
        val request = target as MediaRequest
        val noError: MediaError? = null
        val holder: MediaErrorHolder? = if (result is MediaErrorHolder) result else null
        try {
            request.setResult(MediaRequestResult(Status(statusCode, null, null),
                    if (holder != null) holder.mediaError else noError))
        } catch (e: IllegalStateException) {
            val log = RemoteMediaHandler.LOG
            val args = arrayOfNulls<Any>(0)
            Log.e(log.tag, log.format("Result already set when calling onRequestCompleted", args), e)
        }
        @Suppress("UNCHECKED_CAST")
        for (listener in request.client.requestListeners as CopyOnWriteArrayList<MediaRequestListener>) {
            listener.onRequestEvent(message, requestId, statusCode, sentTime, responseTime)
        }
    }

    /**
     * Kind 3 connects a Play services Task to a suspended coroutine. Every other kind uses the
     * task's flag bundle to reconfigure media routing for the output switcher controller.
     */
    override fun onComplete(task: Task<Any>) {
        when (kind) {
            3 -> {
                val e = task.exception
                // An exception takes priority: it resumes the coroutine with a failure. With no
                // exception, a cancelled task cancels the continuation, and otherwise the task's
                // result resumes it.
                if (e == null) {
                    val canceled = task.isCanceled
                    @Suppress("UNCHECKED_CAST")
                    val continuation = target as CancellableContinuation<Any?>
                    if (canceled) {
                        continuation.cancel(null)
                    } else {
                        continuation.resumeWith(Result.success(task.result))
                    }
                } else {
                    @Suppress("UNCHECKED_CAST")
                    (target as CancellableContinuation<Any?>).resumeWith(Result.failure(e))
                }
            }
            else -> {
                val controller = target as OutputSwitcherController
                val mediaTransfer = controller.mediaTransferEnabled
                val log = OutputSwitcherController.LOG
                // Each flag is updated only when the task succeeded and its bundle contains that
                // key. A failed task or a missing key leaves the controller's earlier value in
                // place.
                if (task.isSuccessful) {
                    val bundle = task.result as Bundle?
                    if (bundle != null && bundle.containsKey(
                                    "com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")) {
                        controller.outputSwitcherEnabled =
                                bundle.getBoolean("com.google.android.gms.cast.FLAG_OUTPUT_SWITCHER_ENABLED")
                        log.debug("The module-to-client output switcher flag value is %b",
                                controller.outputSwitcherEnabled)
                    }
                    if (bundle != null && bundle.containsKey(
                                    "com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")) {
                        controller.showSystemOutputSwitcher = bundle.getBoolean(
                                "com.google.android.gms.cast.FLAG_SHOW_SYSTEM_OUTPUT_SWITCHER_ON_CAST_ICON_CLICK")
                        log.debug(
                                "The module-to-client show system output switcher on cast icon click flag value is %b",
                                controller.showSystemOutputSwitcher)
                    }
                }
                val outputSwitcher = controller.outputSwitcherEnabled
                val systemSwitcher = controller.showSystemOutputSwitcher
                // Routing parameters are applied only when a media router and cast options exist.
                // Without them the flags are stored but nothing is logged or applied.
                if (controller.mediaRouter != null) {
                    val options = controller.options
                    if (options != null) {
                        val transferToLocal = options.transferToLocalEnabled
                        // Each effective setting requires both the module flag and the matching
                        // app option. For example, a system switcher flag of true with the in-app
                        // option false turns the in-app switcher off.
                        val inAppSwitcher = systemSwitcher && options.inAppOutputSwitcherEnabled
                        val sessionTransfer = outputSwitcher && options.sessionTransferEnabled
                        val builder = MediaRouterParams.Builder()
                        val sdk = Build.VERSION.SDK_INT
                        // The receiver flag is first set from the API level alone, then
                        // overwritten with the session-transfer value on API 30 and above. Below
                        // API 30 all four settings keep their builder defaults apart from this one
                        // call.
                        builder.setMediaTransferReceiverEnabled(sdk >= 30)
                        if (sdk >= 30) {
                            builder.setMediaTransferReceiverEnabled(sessionTransfer)
                        }
                        if (sdk >= 30) {
                            builder.setTransferToLocalEnabled(transferToLocal)
                        }
                        if (sdk >= 30) {
                            builder.setOutputSwitcherEnabled(inAppSwitcher)
                        }
                        val systemRouting = options.systemRoutingEnabled
                        if (sdk >= 30) {
                            builder.setMediaTransferRestrictedToSelfProviders(systemRouting)
                        }
                        val params = builder.build()
                        MediaRouterHub.checkCallingThread()
                        val router = MediaRouterHub.getGlobalRouter()
                        val previous = router.params
                        val dispatcher = router.dispatcher
                        router.params = params
                        val transferEnabled = router.isMediaTransferEnabled()
                        val existing: RouteProvider? = router.transferProvider
                        // When media transfer is on, a transfer route provider is created and
                        // registered once, then its system routing flag is synced with the
                        // discovery handler. If there is no transfer, an existing provider is
                        // detached and removed from the router.
                        if (transferEnabled) {
                            if (existing == null) {
                                val provider = TransferRouteProvider(router.context, ProviderCallback(16, router))
                                router.transferProvider = provider
                                router.addProvider(provider, true)
                                router.updateDiscoveryRequest()
                            }
                            val systemRoutingFlag = params.isMediaTransferRestrictedToSelfProviders
                            val transferProvider = router.transferProvider
                            transferProvider.systemRoutingEnabled = systemRoutingFlag
                            transferProvider.refreshRoutes()
                            val discovery = router.discoveryHandler
                            discovery.systemRoutingEnabled = systemRoutingFlag
                            discovery.handler.post(discovery.updateRunnable)
                            // The transfer-to-local comparison treats missing previous params as
                            // false. The provider gets a new discovery request only when the
                            // setting actually changed, and the pending flag makes sure at most
                            // one change message is queued.
                            if ((previous != null && previous.isTransferToLocalEnabled) != params.isTransferToLocalEnabled) {
                                val provider: RouteProvider = router.transferProvider
                                provider.discoveryRequest = router.discoveryRequest
                                if (!provider.pendingRequestChange) {
                                    provider.pendingRequestChange = true
                                    provider.handler.sendEmptyMessage(2)
                                }
                            }
                        } else if (existing != null) {
                            val record = router.findProviderRecord(existing)
                            if (record != null) {
                                MediaRouterHub.checkCallingThread()
                                existing.callback = null
                                existing.setDiscoveryRequest(null)
                                router.updateProviderContents(record, null)
                                dispatcher.post(514, record)
                                router.providers.remove(record)
                            }
                            router.transferProvider = null
                            val discovery = router.discoveryHandler
                            discovery.handler.post(discovery.updateRunnable)
                        }

                        // The new params are dispatched on both branches, including when no
                        // provider was added or removed.
                        dispatcher.post(769, params)

                        val args = arrayOf<Any?>(mediaTransfer, sessionTransfer, transferToLocal, inAppSwitcher)
                        Log.i(log.tag, log.format(
                                "media transfer = %b, session transfer = %b, transfer to local = %b, in-app output switcher = %b",
                                args))

                        val state = controller.switcherState
                        if (state != null) {
                            // The switcher state is enabled only when media transfer and session
                            // transfer are both on. Feature analytics are logged on the same
                            // conditions.
                            state.enabled = mediaTransfer && sessionTransfer
                        }
                        if (mediaTransfer && sessionTransfer) {
                            CastAnalytics.logFeature(CastFeature.CAST_OUTPUT_SWITCHER_ENABLED)
                        }
                        if (transferToLocal) {
                            CastAnalytics.logFeature(CastFeature.CAST_TRANSFER_TO_LOCAL_ENABLED)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each kind sends a different binder call to the client's service, and p1 is the
     * TaskCompletionSource the call completes.
     */
    override fun accept(p0: Any, p1: Any) {
        when (kind) {
            16 -> {
                val lt = p1 as TaskCompletionSource<Any?>
                val proxy: BaseBinderProxy = (p0 as BaseGmsClient<*>).getService() as BaseBinderProxy
                val payload = target as Parcelable?
                val service = proxy
                val parcelable = payload
                val obtain = Parcel.obtain()
                obtain.writeInterfaceToken(service.descriptor)
                // A leading int marks presence, 0 for a null parcelable and 1 when its fields
                // follow, so the receiver knows whether to read a parcelable.
                if (parcelable == null) {
                    obtain.writeInt(0)
                } else {
                    obtain.writeInt(1)
                    parcelable.writeToParcel(obtain, 0)
                }
                // The parcel is recycled in finally, even if transact throws. The task is
                // completed with null right after sending, without waiting for any reply, since
                // the reply parcel is null.
                try {
                    service.remote.transact(1, obtain, null, 1)
                } finally {
                    obtain.recycle()
                }
                lt.setResult(null)
            }
            17 -> {
                val client: BaseGmsClient<*> = p0 as BaseGmsClient<*>
                val lt = p1 as TaskCompletionSource<Any?>
                // Unlike kind 16, the task is not completed here. The ResultBinder wrapping it
                // travels in the parcel, so the remote side completes the task through that
                // binder.
                val binder = ResultBinder(0, lt)
                val proxy: BaseBinderProxy = client.getService() as BaseBinderProxy
                val params = target as Parcelable?
                val obtain2 = proxy.obtainParcel()
                obtain2.writeStrongBinder(binder)
                ParcelHelper.writeParcelable(obtain2, params)
                proxy.transactOneway(obtain2, 2)
            }
            else -> {
                // The default branch sends a stub that holds the listener key and the task, so
                // completion again arrives through the stub rather than here.
                val key = target as ListenerKey?
                val lt2 = p1 as TaskCompletionSource<Any?>
                val client: BaseGmsClient<*> = p0 as BaseGmsClient<*>
                val stub = ListenerCallbackStub(key, lt2)
                val proxy: BaseBinderProxy = client.getService() as BaseBinderProxy
                val obtain3 = proxy.obtainParcel()
                ParcelHelper.writeBinder(obtain3, stub)
                proxy.transactOneway(obtain3, 2)
            }
        }
    }

    /**
     * Kind 1 adds the target to the default string as the fragment. Every other kind uses the
     * plain Object form.
     */
    override fun toString(): String {
        return when (kind) {
            1 -> super.toString() + "{fragment=" + target + "}"
            else -> super.toString()
        }
    }

    /**
     * For kind 28 this only records the session on the tracker and ends nothing. Other kinds
     * ignore the event.
     */
    override fun onSessionEnding(session: CastSession) {
        when (kind) {
            28 -> {
                (target as AnalyticsSessionTracker).session = session
            }
            else -> {}
        }
    }

    /**
     * For kind 28 the session is recorded first, then the tracker ends its analytics session with
     * the error code. onSessionStartFailed and onSessionEnded follow the same steps for kind 28.
     */
    override fun onSessionResumeFailed(session: CastSession, error: Int) {
        when (kind) {
            28 -> {
                val tracker = target as AnalyticsSessionTracker
                tracker.session = session
                tracker.endSession(error)
            }
            else -> {}
        }
    }

    override fun onSessionEnded(session: CastSession, error: Int) {
        when (kind) {
            28 -> {
                val tracker = target as AnalyticsSessionTracker
                tracker.session = session
                tracker.endSession(error)
            }
            else -> {
                (target as ExpandedControllerActivity).finish()
            }
        }
    }

    /**
     * Ensures an analytics session exists, then logs an event whose resumed flag equals
     * wasSuspended. State is saved before the heartbeat is scheduled again.
     */
    override fun onSessionResumed(session: CastSession, wasSuspended: Boolean) {
        when (kind) {
            28 -> {
                val castSession = session as CastSession?
                val args = arrayOf<Any?>(wasSuspended)
                AnalyticsSessionTracker.LOG.debug("onSessionResumed with wasSuspended = %b", *args)
                val tracker = target as AnalyticsSessionTracker
                tracker.session = castSession
                tracker.ensureSession()
                Checks.notNull(tracker.analyticsSession)
                val factory = tracker.eventFactory
                val current = tracker.analyticsSession
                val logger = tracker.logger
                val builder = factory.newEventBuilder(current)
                val info = CastSessionInfo.newBuilder(builder.getSessionInfo())
                info.copyOnWrite()
                (info.instance as CastSessionInfo).setResumed(wasSuspended)
                builder.copyOnWrite()
                (builder.instance as CastAnalyticsEvent).setSessionInfo(info.build() as CastSessionInfo)
                logger.log(builder.build() as CastAnalyticsEvent, 227)
                tracker.saveState()
                tracker.scheduleHeartbeat()
            }
            else -> {}
        }
    }

    override fun onSessionResuming(session: CastSession, sessionId: String?) {
        when (this.kind) {
            28 -> {
                val castSession = session as CastSession?
                val arrayOfObjects = arrayOfNulls<Any>(1)
                val outputSwitcherDefault = false
                arrayOfObjects[0] = sessionId
                val log = AnalyticsSessionTracker.LOG
                log.debug("onSessionResuming with sessionId = %s", *arrayOfObjects)
                val tracker = target as AnalyticsSessionTracker
                tracker.session = castSession
                val prefs = tracker.prefs
                // A tracked session that is still valid for this session id is reused unchanged.
                // Otherwise the tracker tries a session restored from preferences, and after that
                // a new one.
                if (tracker.isSessionValid(sessionId)) {
                    log.debug("Use the existing ApplicationAnalyticsSession if it is available and valid.")
                    Checks.notNull(tracker.analyticsSession)
                } else {
                    val config = tracker.config
                    var restored: CastAnalyticsSession?
                    if (prefs == null) {
                        restored = null
                    } else {
                        restored = CastAnalyticsSession(config)
                        restored.outputSwitcherEnabled = prefs.getBoolean("is_output_switcher_enabled", false)
                        if (prefs.contains("application_id")) {
                            restored.applicationId = prefs.getString("application_id", "")
                            if (prefs.contains("receiver_metrics_id")) {
                                restored.receiverMetricsId = prefs.getString("receiver_metrics_id", "")
                                if (prefs.contains("analytics_session_id")) {
                                    restored.analyticsSessionId = prefs.getLong("analytics_session_id", 0L)
                                    if (prefs.contains("event_sequence_number")) {
                                        restored.eventSequenceNumber = prefs.getInt("event_sequence_number", 0)
                                        if (prefs.contains("receiver_session_id")) {
                                            restored.receiverSessionId = prefs.getString("receiver_session_id", "")
                                            restored.deviceCapabilities = prefs.getInt("device_capabilities", 0)
                                            restored.deviceModelName = prefs.getString("device_model_name", "")
                                            restored.manufacturer = prefs.getString("manufacturer", "")
                                            restored.productName = prefs.getString("product_name", "")
                                            restored.buildType = prefs.getString("build_type", "")
                                            restored.castBuildVersion = prefs.getString("cast_build_version", "")
                                            restored.systemBuildNumber = prefs.getString("system_build_number", "")
                                            restored.deviceCategory = prefs.getInt("device_category", 0)
                                            restored.sessionStartType = prefs.getInt("analytics_session_start_type", 0)
                                        } else {
                                            restored = null
                                        }
                                    } else {
                                        restored = null
                                    }
                                } else {
                                    restored = null
                                }
                            } else {
                                restored = null
                            }
                        } else {
                            restored = null
                        }
                    }

                    tracker.analyticsSession = restored
                    if (tracker.isSessionValid(sessionId)) {
                        log.debug("Use the restored ApplicationAnalyticsSession if it is valid.")
                        Checks.notNull(tracker.analyticsSession)
                        // The class-wide counter continues from the restored id, so a restored
                        // session with id 41 sets the counter to 42.
                        CastAnalyticsSession.sessionCounter = tracker.analyticsSession!!.analyticsSessionId + 1L
                    } else {
                        log.debug("The restored ApplicationAnalyticsSession is not valid, create a new one.")
                        // A new session increments the class-wide counter and inherits the output
                        // switcher setting from the current Cast session, defaulting to false. It
                        // also takes the receiver application id from the Cast options, which must
                        // be read on the main thread, and the given session id.
                        val created = CastAnalyticsSession(config)
                        CastAnalyticsSession.sessionCounter += 1L
                        tracker.analyticsSession = created
                        val current = tracker.session
                        created.outputSwitcherEnabled =
                                if (current != null && current.isOutputSwitcherEnabled()) true else outputSwitcherDefault
                        val newSession = tracker.analyticsSession
                        Checks.notNull(newSession)
                        Checks.mainThread("Must be called from the main thread.")
                        val castContext = CastContextHandle.instance
                        Checks.notNull(castContext)
                        Checks.mainThread("Must be called from the main thread.")
                        newSession!!.applicationId = castContext!!.castOptions.receiverApplicationId
                        val idSession = tracker.analyticsSession
                        Checks.notNull(idSession)
                        idSession!!.receiverSessionId = sessionId
                    }
                }
                Checks.notNull(tracker.analyticsSession)
                val factory = tracker.eventFactory
                val current = tracker.analyticsSession
                val logger = tracker.logger
                val builder = factory.newEventBuilder(current)
                // Two edits are made on a fresh event: start reason 10 is set and copied into the
                // builder, then the resumed flag is set on a second copy of that info. Each setter
                // is preceded by copyOnWrite so that built messages stay unchanged.
                val startInfo = CastSessionInfo.newBuilder(builder.getSessionInfo())
                startInfo.copyOnWrite()
                (startInfo.instance as CastSessionInfo).setStartReason(10)
                builder.setSessionInfo(startInfo.build() as CastSessionInfo)
                val resumedInfo = CastSessionInfo.newBuilder(builder.getSessionInfo())
                resumedInfo.copyOnWrite()
                (resumedInfo.instance as CastSessionInfo).setResumed(true)
                builder.copyOnWrite()
                (builder.instance as CastAnalyticsEvent).setSessionInfo(resumedInfo.build() as CastSessionInfo)
                logger.log(builder.build() as CastAnalyticsEvent, 226)
            }
            else -> {}
        }
    }

    /**
     * Logs a suspended event that carries the reason and saves state. It then removes the pending
     * heartbeat so that no heartbeats are sent until a resume or start schedules them again.
     */
    override fun onSessionSuspended(session: CastSession, reason: Int) {
        when (kind) {
            28 -> {
                val castSession = session as CastSession?
                val args = arrayOf<Any?>(reason)
                AnalyticsSessionTracker.LOG.debug("onSessionSuspended with reason = %d", *args)
                val tracker = target as AnalyticsSessionTracker
                tracker.session = castSession
                tracker.ensureSession()
                Checks.notNull(tracker.analyticsSession)
                val factory = tracker.eventFactory
                val current = tracker.analyticsSession
                tracker.logger.log(factory.buildSuspendedEvent(current, reason), 225)
                tracker.saveState()
                tracker.handler.removeCallbacks(tracker.heartbeat)
            }
            else -> {}
        }
    }

    override fun onSessionStartFailed(session: CastSession, error: Int) {
        when (kind) {
            28 -> {
                val tracker = target as AnalyticsSessionTracker
                tracker.session = session
                tracker.endSession(error)
            }
            else -> {}
        }
    }

    /**
     * A new analytics session is always started here. An existing one only triggers a warning and
     * is replaced.
     */
    override fun onSessionStarting(session: CastSession) {
        when (kind) {
            28 -> {
                val castSession = session as CastSession?
                val log = AnalyticsSessionTracker.LOG
                log.debug("onSessionStarting")
                val tracker = target as AnalyticsSessionTracker
                tracker.session = castSession
                if (tracker.analyticsSession != null) {
                    val args = arrayOfNulls<Any>(0)
                    Log.w(log.tag,
                            log.format("Start a session while there's already an active session. Create a new one.", args))
                }
                tracker.startNewSession()
                val current = tracker.analyticsSession
                val factory = tracker.eventFactory
                val logger = tracker.logger
                val builder = factory.newEventBuilder(current)
                // Only sessions whose start type is 1 get start reason 17 written into the event.
                // For other types the builder's session info is left untouched.
                if (current.sessionStartType == 1) {
                    val info = CastSessionInfo.newBuilder(builder.getSessionInfo())
                    info.copyOnWrite()
                    (info.instance as CastSessionInfo).setStartReason(17)
                    builder.setSessionInfo(info.build() as CastSessionInfo)
                }
                logger.log(builder.build() as CastAnalyticsEvent, 221)
            }
            else -> {}
        }
    }

    /**
     * Puts the receiver's session id on the current analytics session, logs the start event, saves
     * state and begins heartbeats.
     */
    override fun onSessionStarted(session: CastSession, sessionId: String?) {
        when (kind) {
            28 -> {
                val castSession = session as CastSession?
                val args = arrayOf<Any?>(sessionId)
                AnalyticsSessionTracker.LOG.debug("onSessionStarted with sessionId = %s", *args)
                val tracker = target as AnalyticsSessionTracker
                tracker.session = castSession
                tracker.ensureSession()
                val current = tracker.analyticsSession
                current.receiverSessionId = sessionId
                val factory = tracker.eventFactory
                tracker.logger.log(factory.newEventBuilder(current).build() as CastAnalyticsEvent, 222)
                tracker.saveState()
                tracker.scheduleHeartbeat()
            }
            else -> {}
        }
    }
}
