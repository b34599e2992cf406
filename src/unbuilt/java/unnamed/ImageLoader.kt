/*
 * Builds an image loader whose constructor sets up a component registry of mappers, keyers,
 * fetchers and decoders on top of a base registry. It then appends a RequestInterceptor after the
 * registry's interceptors and registers memory callbacks with the context. execute rebuilds a
 * request with the loader's defaults and ties it to the caller's job through a lifecycle delegate.
 * It runs the interceptor work, then plays a transition for success or error. Any non-cancellation
 * failure becomes an error result, and the delegate is unregistered on every exit path.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext

class ImageLoader(
    context: Context,
    val defaults: RequestDefaults,
    val store: LazyValue,
    lazyClient: LazyValue,
    lazyCache: LazyValue,
    baseRegistry: ComponentRegistry,
    utilities: MixedUtilities
) {
    val hostHolder: ActivityHostHolder
    val componentRegistry: ComponentRegistry
    val interceptorChain: List<Any>

    init {
        CoroutineScopes.create(
            FlowUtils.combine(EventTracker.create(), Dispatchers.Main)
                .combine(ImageLoaderScope(this))
        )
        val components = MemoryPressureMonitor(this, context)
        hostHolder =
            ActivityHostHolder(this, components)

        // Uri gets two mappers and four fetchers. All entries are added in the order written here,
        // so moving a line changes their relative position in the built lists.
        val iv = RegistryBuilder(baseRegistry).apply {
            addMapper(MapperLambda(2), DataModel::class.java)
            addMapper(MapperLambda(5), String::class.java)
            addMapper(MapperLambda(1), Uri::class.java)
            addMapper(MapperLambda(4), Uri::class.java)
            addMapper(MapperLambda(3), Int::class.javaObjectType)
            addMapper(MapperLambda(0), ByteArray::class.java)
            keyers.add(KeyerEntry(KeyerLambda(1), Uri::class.java))
            keyers.add(KeyerEntry(KeyerLambda(0), File::class.java))
            addFetcher(UriFetcherFactory(lazyCache, lazyClient), Uri::class.java)
            addFetcher(FetcherLambda(5), File::class.java)
            addFetcher(FetcherLambda(0), Uri::class.java)
            addFetcher(FetcherLambda(3), Uri::class.java)
            addFetcher(FetcherLambda(6), Uri::class.java)
            addFetcher(FetcherLambda(4), Drawable::class.java)
            addFetcher(FetcherLambda(1), Bitmap::class.java)
            addFetcher(FetcherLambda(2), ByteBuffer::class.java)
            decoders.add(DefaultDecoder())
        }

        val interceptors = ListUtils.snapshot(iv.interceptors)
        componentRegistry = ComponentRegistry(
            interceptors,
            ListUtils.snapshot(iv.mappers),
            ListUtils.snapshot(iv.keyers),
            ListUtils.snapshot(iv.fetchers),
            ListUtils.snapshot(iv.decoders)
        )

        // RequestInterceptor always comes last, after every interceptor from the registry.
        interceptorChain =
            interceptors + RequestInterceptor(this, hostHolder)

        AtomicBoolean(false)
        // Accepted by registerComponentCallbacks, so the monitor receives the context's component
        // callbacks, such as low-memory signals.
        context.registerComponentCallbacks(components)
    }

    companion object {
        @JvmStatic
        suspend fun execute(loader: ImageLoader, initialRequest: LoadRequest, type: Int): LoadResult {
            // The caller's job and the request's lifecycle together make up the delegate that is
            // registered below.
            val job = JobUtils.jobOf(coroutineContext)
            val lifecycle = initialRequest.lifecycle
            val delegate = LifecycleDelegate(lifecycle, job)
            val builder = LoadRequest.newBuilder(initialRequest)
            builder.defaults = loader.defaults
            // Sets option to 0 in every request built here, whatever the initial request held.
            builder.option = 0
            val request = builder.build()
            val listener = LoadListener.NONE
            try {
                return try {
                    // This is an identity check against the marker object. The exception thrown
                    // here is not a cancellation, so the catch below turns it into an error result
                    // instead of letting it escape.
                    if (request.data === EmptyData.marker) {
                        throw MissingDataException("The request's data is null.")
                    }
                    lifecycle.register(delegate)
                    // Only type 0 suspends until the lifecycle is started. Any other value
                    // proceeds immediately.
                    if (type == 0) {
                        LifecycleAwait.awaitStarted(request.lifecycle)
                    }
                    // the value is read only for its side effects
                    loader.store.value as MemoryStore?
                    request.target?.onStart(null)
                    // The size is resolved once, before the interceptor work, and is passed into
                    // ExecuteBlock.
                    val size = request.sizeResolver.resolve()
                    val result = CoroutineHelpers.runWith(
                        request.interceptorContext,
                        ExecuteBlock(request, loader, size, listener, null, null, 4)
                    ) as LoadResult
                    if (result is LoadSuccess) {
                        val target = request.target
                        val successRequest = result.request
                        if (target is AnimatableTarget) {
                            // Uses the request carried by the result rather than the locally built
                            // one. The transition runs only for animatable targets and is skipped
                            // when it is NoTransition.
                            val transition = successRequest.transitionFactory.create(target, result)
                            if (transition !is NoTransition) {
                                transition.run()
                            }
                        }
                    } else if (result is LoadError) {
                        applyError(result, request.target, listener)
                    }
                    result
                } catch (e: Throwable) {
                    // Rethrowing keeps coroutine cancellation from being reported as a load error.
                    if (e is CancellationException) {
                        throw e
                    }
                    // Any other throwable, including the missing-data case, becomes an error
                    // result and goes through the same path as a returned error.
                    val error = ActivityHostHolder.errorResult(request, e)
                    applyError(error, request.target, listener)
                    error
                }
            } finally {
                delegate.lifecycle.unregister(delegate)
            }
        }

        @JvmStatic
        fun applyError(error: LoadError, target: RequestTarget?, listener: LoadListener) {
            // The transition factory comes from the error's own request, not from the caller's.
            val request = error.request
            if (target is AnimatableTarget) {
                val transition = request.transitionFactory.create(target, error)
                if (transition !is NoTransition) {
                    transition.run()
                }
            }
        }
    }
}
