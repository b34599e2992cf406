/*
 * Runs as a coroutine state machine that turns a request's drawable into a bitmap, crops it once
 * per rect and returns a new RequestData holding the result. A BitmapDrawable keeps its own bitmap
 * when its config appears in Config.validConfigs. Any other drawable is redrawn with the config,
 * size, scale and allowInexact values from spec. Crops are applied in sequence, each one to the
 * output of the one before, with a cancellation check after each. The finished bitmap is wrapped
 * in a BitmapDrawable that uses the processor context's resources.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class BitmapTilingLambda(
    val interceptor: TileInterceptor,
    val request: RequestData,
    val spec: DrawableSpec,
    val rects: List<CropRect>,
    val notifier: ViewAction2,
    val processor: ViewAction,
    completion: Continuation<Any?>?
) : SuspendLambdaBase(2, completion), SuspendFunction2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * These fields hold the loop's locals across a suspension, so label 1 can pick up at the next
     * rect.
     */
    var cropRects: List<CropRect>? = null
    var cropSpec: DrawableSpec? = null
    var index = 0
    var count = 0
    var label = 0
    var scope: Any? = null

    /**
     * Builds a fresh instance with the same inputs and records the coroutine scope it runs in.
     */
    fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val lambda = BitmapTilingLambda(interceptor, request, spec, rects, notifier, processor, completion)
        lambda.scope = value
        return lambda
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<Any?>): Any? {
        return (create(value, completion) as BitmapTilingLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val p: CoroutineScope
        var bitmap: Bitmap
        val total: Int
        var i: Int
        val rectList: List<CropRect>
        val cropSpecLocal: DrawableSpec
        // State 1 restores the saved loop, treats the resumed value as the current bitmap and
        // moves on to index plus one.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            total = count
            val lastIndex = index
            cropSpecLocal = cropSpec!!
            rectList = cropRects!!
            p = scope as CoroutineScope
            bitmap = result as Bitmap
            Logger2.ensureActive(p.coroutineContext)
            i = lastIndex + 1
        } else {
            p = scope as CoroutineScope
            val drawable: Drawable = request.drawable
            cropSpecLocal = spec
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
                val config = bitmap.config
                // A null config is treated as ARGB_8888. Only a config missing from
                // Config.validConfigs forces the drawable to be redrawn.
                if (!ArrayUtils.contains(config ?: Bitmap.Config.ARGB_8888, Config.validConfigs)) {
                    bitmap = BitmapUtils.toBitmap(
                        drawable,
                        cropSpecLocal.config,
                        cropSpecLocal.size,
                        cropSpecLocal.scale,
                        cropSpecLocal.allowInexact
                    )
                }
            } else {
                // Drawables that are not bitmap-backed are always redrawn using the spec.
                bitmap = BitmapUtils.toBitmap(
                    drawable,
                    cropSpecLocal.config,
                    cropSpecLocal.size,
                    cropSpecLocal.scale,
                    cropSpecLocal.allowInexact
                )
            }
            rectList = rects
            total = rectList.size
            i = 0
        }
        // Each rect is read against the bitmap left by the previous crop, not against the
        // original. An empty list returns the converted bitmap uncropped.
        while (i < total) {
            val rect = rectList[i]
            // The state is saved before the crop so that a resume through label 1 continues from
            // this index.
            this.scope = p
            this.cropRects = rectList
            this.cropSpec = cropSpecLocal
            this.index = i
            this.count = total
            this.label = 1
            // left and top are clamped into the bitmap, and width and height are trimmed using the
            // clamped offsets, so each crop keeps at least one pixel.
            val left = RandomUtils.clamp(rect.left, 0, bitmap.width - 1)
            val top = RandomUtils.clamp(rect.top, 0, bitmap.height - 1)
            // Example: a bitmap 100 wide and a rect with left 120 and width 50 give left 99, and
            // the width is trimmed to 100 - 99 = 1.
            val width = if (rect.width > bitmap.width - left) bitmap.width - left else rect.width
            val height = if (rect.height > bitmap.height - top) bitmap.height - top else rect.height
            val cropped = Bitmap.createBitmap(
                bitmap,
                left,
                top,
                width,
                height
            )
            if (cropped === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            bitmap = cropped
            // Checks for cancellation after every crop, so a cancelled job stops between rects.
            Logger2.ensureActive(p.coroutineContext)
            i++
        }
        val resources: Resources = processor.context.resources
        val drawable = BitmapDrawable(resources, bitmap)
        // Only the drawable changes. The flag, kind and key are copied from the incoming request.
        return RequestData(
            drawable,
            request.flag,
            request.kind,
            request.key
        )
    }
}
