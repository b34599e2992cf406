/*
 * Runs one of many small suspend tasks in a single resumable block. The variant number given at
 * construction picks the task. invoke builds a fresh runner through create and starts it at label
 * 0. Before each suspending call a task stores the next step's number in label, and when it is
 * resumed it uses that number to skip the steps already done. holder carries any object that is
 * still needed after a resume. The tasks cover event dispatch, repository writes, Coil image
 * loading for a painter, DataStore updates and migrations, flow forwarding, and screen actions
 * that emit tracking and navigation events; the file-level opt-in is there because variant 27 uses
 * the internal SendingCollector.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import androidx.datastore.core.DataStore
import kotlin.NoWhenBranchMatchedException
import android.graphics.drawable.Drawable
import androidx.compose.ui.layout.ContentScale
import coil3.Image
import coil3.compose.AsyncImagePainter
import coil3.request.ErrorResult
import coil3.request.ImageResult
import coil3.request.SuccessResult
import coil3.size.Precision
import coil3.size.Scale
import com.bitmovin.player.api.offline.options.OfflineOptionEntryState
import ist.giloo.android.data.model.bean.Author
import ist.giloo.android.data.model.bean.Reading
import ist.giloo.android.data.model.bean.v2.Note
import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.data.model.response.v2.EpisodePageResponse
import ist.giloo.android.data.model.response.v2.HttpResult
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SendingCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.coroutines.Continuation

/**
 * Suspend block shared by several coroutine tasks: [variant] selects the task,
 * [label] records the point at which a suspended task resumes.
 */
class SuspendTaskRunner : SuspendLambdaBase, TwoArgFunction {

    /**
     * Resume point: 0 before the first run, then the number written just before the suspending
     * call that is still pending. Every variant throws IllegalStateException for a label it does
     * not expect, for example a resume on a runner that was never started.
     */
    @JvmField
    var label: Int = 0

    /**
     * Fixed at construction and copied into each runner that create makes, so a task keeps its
     * variant across invocations. Values 0 to 28 each have their own branch in invokeSuspend; any
     * other value runs the InputTask branch at the end.
     */
    @JvmField
    val variant: Int

    // Captured receiver, or a value kept across a suspension point.
    @JvmField
    var holder: Any? = null

    /**
     * Per-task input, cast to a different type in each variant (an event, a list, a view model, a
     * region, a query string and so on). create passes it unchanged to the new runner.
     */
    @JvmField
    val argument: Any?

    constructor(
        holder: Any?,
        argument: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        // The variant is fixed here and never changes afterwards. holder may still be replaced
        // while the task runs.
        this.variant = variant
        this.holder = holder
        this.argument = argument
    }

    /**
     * Leaves holder null. create uses this constructor for variants that fill holder themselves,
     * or that take it from invoke's first argument.
     */
    constructor(
        argument: Any?,
        completion: Continuation<Any?>?,
        variant: Int
    ) : super(2, completion) {
        this.variant = variant
        this.argument = argument
    }

    /**
     * Builds the runner that actually executes, so the state of one run never leaks into another.
     * Only variants 12, 13, 15 and 18 use value, storing it as holder; every other variant ignores
     * it.
     */
    fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val variant = this.variant
        val argument = this.argument
        // Variants 9, 19 and 23 start with an empty holder because they write it themselves before
        // suspending. Variants 12, 13, 15 and 18 take invoke's first argument as holder. All the
        // rest reuse this runner's holder, so every run of those tasks shares the same receiver.
        return when (variant) {
            9, 19, 23 -> SuspendTaskRunner(argument, completion, variant)
            12, 13, 15, 18 -> {
                val runner = SuspendTaskRunner(argument, completion, variant)
                runner.holder = value
                runner
            }
            else -> SuspendTaskRunner(holder, argument, completion, variant)
        }
    }

    /**
     * Starts each call on a new runner at label 0, so this instance's label is not advanced and it
     * can be invoked again. Unit stands in for the first result, which the first step only checks
     * with throwOnFailure.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value, completion as Continuation<Any?>) as SuspendTaskRunner).invokeSuspend(Unit)
    }

    /**
     * Returns COROUTINE_SUSPENDED when a step suspends, and otherwise Unit or the task's own
     * value. On a resume, result holds the outcome of the step that finished, and throwOnFailure
     * rethrows its exception before any later step runs.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val variant = this.variant
        // The same event object is emitted to navigation by variants 23 and 24 when the user is
        // not signed in.
        val loginRequired = LoginRequiredEvent
        // Stays Unit unless the task's single suspending call suspends. In that case it becomes
        // the suspended marker that is handed back to the caller.
        var outcome: Any? = Unit
        val argument = this.argument
        val suspended = COROUTINE_SUSPENDED
        return when (variant) {
            // Variant 0 hands the ScreenEvent to the EventDispatcher held in holder. It has one
            // suspension point, so a resume at label 1 only surfaces a failure and then returns
            // Unit.
            0 -> {
                val current = label
                // Label 0 is the first entry. Label 1 means the dispatch suspended and has now
                // finished, so only its failure is left to check. Any other label is treated as a
                // resume without a start.
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val dispatcher = holder as EventDispatcher
                    val event = argument as ScreenEvent
                    label = 1
                    if (dispatcher.dispatch(event, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Variant 1 does the same as variant 0, but for an ActionEvent.
            1 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val dispatcher = holder as EventDispatcher
                    val event = argument as ActionEvent
                    label = 1
                    if (dispatcher.dispatch(event, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Variant 2 writes one SavedItem by running RepositoryWriteTask with mode 0 through
            // withContext on the repository's dispatcher, so the write runs on that dispatcher and
            // not on the caller's.
            2 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = holder as ApiClient
                    val item = argument as SavedItem
                    label = 1
                    val written = CoroutineLauncher.withContext(
                        repository.dispatcher(), RepositoryWriteTask(repository, item, null, 0), this
                    )
                    // Only whether the write suspended matters here. The expression is true
                    // exactly when written is the suspended marker, and the write's value is
                    // dropped, so the task completes with Unit.
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Variant 3 writes a whole list using mode 1. Variant 19 uses the same mode to store
            // the filtered downloads list.
            3 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = holder as ApiClient
                    val items = argument as List<*>
                    label = 1
                    val written = CoroutineLauncher.withContext(
                        repository.dispatcher(), RepositoryWriteTask(repository, items, null, 1), this
                    )
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Variant 4 saves the SyncEntry by calling the repository directly, with no dispatcher
            // switch in this block.
            4 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = holder as ApiClient
                    val entry = argument as SyncEntry
                    label = 1
                    if (repository.saveSyncEntry(entry, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Variant 5 saves the ProfileData through the repository. It completes with Unit once
            // that save returns.
            5 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = holder as ApiClient
                    val profile = argument as ProfileData
                    label = 1
                    if (repository.saveProfile(profile, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Variant 6 writes a SavedItemUpdate on the repository's dispatcher, using mode 4 of
            // RepositoryWriteTask.
            6 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = holder as ApiClient
                    val update = argument as SavedItemUpdate
                    label = 1
                    val written = CoroutineLauncher.withContext(
                        repository.dispatcher(), RepositoryWriteTask(repository, update, null, 4), this
                    )
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Variant 7 writes a SavedSetting on the repository's dispatcher, using mode 5 of
            // RepositoryWriteTask.
            7 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = holder as ApiClient
                    val setting = argument as SavedSetting
                    label = 1
                    val written = CoroutineLauncher.withContext(
                        repository.dispatcher(), RepositoryWriteTask(repository, setting, null, 5), this
                    )
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Variant 8 saves the User through the repository. Its value is dropped, and the task
            // completes with Unit.
            8 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val repository = holder as ApiClient
                    val user = argument as User
                    label = 1
                    if (repository.saveUser(user, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            9 -> {
                // Variant 9 builds and runs the image request for an AsyncImagePainter and turns
                // the result into a painter state. On the first entry the painter comes from
                // argument.
                var painter = argument as AsyncImagePainter
                val current = label
                val executed: Any?
                if (current != 0) {
                    // Labels 0 and 1 are the only valid ones here. A resume at label 1 carries the
                    // ImageResult in result.
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // After a resume the painter is read back from holder, where it was put just
                    // before execute suspended.
                    painter = holder as AsyncImagePainter
                    ResultKt.throwOnFailure(result)
                    executed = result
                } else {
                    ResultKt.throwOnFailure(result)
                    // The loader and the request are both taken from the painter's current input
                    // value, as it stands when this task starts.
                    val imageLoader = painter.input.value.imageLoader
                    val request = painter.input.value.request
                    val builder = request.newBuilder()
                    // The target is set to the painter; the builder works out the size resolver
                    // and scale again for this painter when it builds.
                    builder.target(PainterImageTarget(painter))
                    // defined holds only the settings the request chose itself, so a null entry
                    // means the request left that setting open for the painter to supply.
                    val defined = request.defined
                    // A size resolver is filled in from the painter only when the request did not
                    // set one.
                    if (defined.sizeResolver == null) {
                        builder.size(PainterSizeResolver(painter))
                    }
                    if (defined.scale == null) {
                        val contentScale = painter.contentScale
                        val defaultScale = ContentScale.Companion
                        // FIT is used when content scale is Fit or Inside, and FILL otherwise. It
                        // applies only when the request left scale unset.
                        builder.scale(if (contentScale == defaultScale.Fit || contentScale == defaultScale.Inside) Scale.FIT else Scale.FILL)
                    }
                    // Every precision except EXACT is replaced by INEXACT.
                    if (defined.precision != Precision.EXACT) {
                        builder.precision(Precision.INEXACT)
                    }
                    val built = builder.build()
                    // The painter is kept in holder across the suspension so that the label 1 pass
                    // can build the state with it.
                    holder = painter
                    label = 1
                    // Runs execute with this runner as the continuation. The value is either the
                    // ImageResult or the suspended marker; in the second case the ImageResult
                    // arrives later as result.
                    executed = callSuspend(this) { imageLoader.execute(built) }
                    if (executed === suspended) {
                        return suspended
                    }
                }
                // A SuccessResult becomes State.Success, with the image converted into a painter
                // using the request's context. Both state types also keep the raw result.
                val imageResult = executed as ImageResult
                if (imageResult is SuccessResult) {
                    return AsyncImagePainter.State.Success(painter.toPainter(imageResult.image, imageResult.request.context), imageResult)
                }
                if (imageResult is ErrorResult) {
                    val drawable: Image? = imageResult.image
                    // A failure with no image still produces an error state, just with a null
                    // painter.
                    return AsyncImagePainter.State.Error(if (drawable != null) painter.toPainter(drawable, imageResult.request.context) else null, imageResult)
                }
                // Any ImageResult that is neither a success nor an error ends the task with
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
            // Variant 10 hands the ChannelItem to the ChannelOwner in holder through
            // CoroutineSupport.deliverTo. It completes with Unit once delivery returns.
            10 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val owner = holder as ChannelOwner
                    val item = argument as ChannelItem
                    label = 1
                    if (CoroutineSupport.deliverTo(owner, item, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Variant 11 collects the dispatcher's events flow, passing each value to the
            // EventHandler in argument through a CollectorAdapter built with 3.
            11 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val events = (holder as EventDispatcher).events
                    val collector = CollectorAdapter(3, argument as EventHandler)
                    label = 1
                    events.collect(collector, this)
                    outcome = suspended
                }
                outcome
            }
            // Variant 12: holder is the ProducerScope passed as invoke's first argument, so the
            // TransformingFlow2 in argument produces into the channel of the scope that called
            // invoke.
            12 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val channel = holder as ProducerScope<*>
                    val source = argument as TransformingFlow2
                    label = 1
                    if (source.produceInto(channel, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Variant 13: holder is the FlowCollector passed to invoke, and the TransformingFlow2
            // operator produces its values into that collector.
            13 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val collector = holder as FlowCollector<Any?>
                    val operator = argument as TransformingFlow2
                    label = 1
                    if (operator.produce(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            14 -> {
                // Variant 14 animates the sheet offset, then hides it and runs the callback. The
                // controller is read before the label check, so both the first pass and the resume
                // can use it.
                val controller = holder as SheetController
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val offset = controller.offset
                    label = 1
                    // The target is the negation of the current offset. For example, 120f animates
                    // to -120f, while 0f stays at 0f.
                    val animated = offset.animateTo(0.0f - offset.current, this)
                    if ((if (animated !== suspended) outcome else animated) === suspended) {
                        return suspended
                    }
                }
                // Reached only after the animation has completed, either directly or on the label
                // 1 resume. If the animation failed, throwOnFailure has already thrown, so the
                // sheet stays visible and the callback does not run. Otherwise visibility is set
                // false before the Runnable in argument runs.
                controller.visibility.state.value = false
                (argument as Runnable).run()
                outcome
            }
            // Variant 15 applies the migrations list in argument to the MigrationTarget that was
            // passed as invoke's first argument.
            15 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val target = holder as MigrationTarget
                    val migrations = argument as List<*>
                    label = 1
                    if (FlowUtils.applyMigrations(migrations, target, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            16 -> {
                // Variant 16 performs a DataStore update described by an UpdateMessage. The
                // message and the store are read before the label check, so every resume path can
                // use them.
                val message = argument as UpdateMessage
                val store = holder as StoreImpl
                val current = label
                // Labels 1 and 3 resume after the update and return its value unchanged. Label 2
                // resumes after the re-read and falls through to run the update.
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    if (current != 2) {
                        if (current != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(result)
                        return result
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // The path depends on the store's current state: loaded data, a failed or
                    // uninitialized read, a final state, or an unexpected one.
                    val state = store.stateHolder.current()
                    // With data already loaded, the update runs at once under the coordinator's
                    // lock, and its value, or the suspended marker, is the result of this task.
                    if (state is StoreData) {
                        val transform = message.transform
                        val callerContext = message.callerContext
                        label = 1
                        val updated = store.coordinator().lock(UpdateTask(store, callerContext, transform, null), this)
                        if (updated === suspended) {
                            return suspended
                        }
                        return updated
                    }
                    // A final state rethrows its stored error. An unexpected state fails with
                    // IllegalStateException, and any other state type ends with
                    // NoWhenBranchMatchedException.
                    if (state !is ReadFailedState && state !is UninitializedState) {
                        if (state is FinalState) {
                            throw state.error
                        }
                        if (state is UnexpectedState) {
                            throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                        }
                        throw NoWhenBranchMatchedException()
                    }
                    // The store reads again only when the current state is the same object the
                    // message recorded as lastState. Otherwise the task throws the failed state's
                    // error and does not retry.
                    if (state !== message.lastState) {
                        throw (state as ReadFailedState).error
                    }
                    // Reads and initializes the store first at label 2. When that read resumes,
                    // control continues to the update below.
                    label = 2
                    if (StoreImpl.readAndInit(store, this) === suspended) {
                        return suspended
                    }
                }
                // Runs after a successful re-read, taking transform and context from the message
                // again. The lock's return value, possibly the suspended marker, becomes the
                // branch's value.
                val transform = message.transform
                val callerContext = message.callerContext
                label = 3
                store.coordinator().lock(UpdateTask(store, callerContext, transform, null), this)
            }
            // Variant 17 applies the TwoArgFunction in holder to the value inside the StoreData in
            // argument, and returns whatever that call returns.
            17 -> {
                val current = label
                val value: Any?
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                        value = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val transform = holder as TwoArgFunction
                    val data = (argument as StoreData).value
                    label = 1
                    // If the transform suspends, this returns the suspended marker, and the
                    // transformed value comes back unchanged at label 1.
                    value = transform.invoke(data, this)
                }
                value
            }
            // Variant 18: holder is the UpdateMessage passed to invoke and argument is the store.
            // StoreImpl.handleUpdate processes that message.
            18 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val message = holder as UpdateMessage
                    val store = argument as StoreImpl
                    label = 1
                    if (StoreImpl.handleUpdate(store, message, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            19 -> {
                // Variant 19 removes the active download. It tells the offline manager, stores the
                // downloads list without that item, then marks the active item in the UI state as
                // not downloaded with zero progress.
                val viewModel = argument as EpisodeViewModel
                val stateHolder = viewModel.uiStateHolder
                val current = label
                // The cleanup block holds both suspending steps. A resume at label 2 leaves it at
                // once and goes straight to the UI update.
                run cleanup@{
                    val repo: DataRepository
                    val stored: Any?
                    if (current != 0) {
                        if (current != 1) {
                            if (current == 2) {
                                ResultKt.throwOnFailure(result)
                                return@cleanup
                            }
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        // On the label 1 resume the repository comes from holder, and result is
                        // the stored downloads list.
                        repo = holder as DataRepository
                        ResultKt.throwOnFailure(result)
                        stored = result
                    } else {
                        ResultKt.throwOnFailure(result)
                        // The offline manager is told only when there is an active download.
                        // Without one the list is still read and written back, and no item is
                        // filtered out.
                        val active = stateHolder.stateFlow.value.activeDownload
                        if (active != null) {
                            viewModel.offlineManager.onDownloadRemoved(active)
                        }
                        repo = viewModel.repository
                        val downloads = (repo as ApiClient).downloadsFlow()
                        // The repository is kept in holder so that the label 1 resume can reach it
                        // again.
                        holder = repo
                        label = 1
                        // firstValue takes the downloads flow's first emission as a one-shot read
                        // of the current list.
                        stored = FlowUtils.firstValue(downloads, this)
                        if (stored === suspended) {
                            return suspended
                        }
                    }
                    // A null list is treated as empty, so the write below then stores an empty
                    // list.
                    val list = stored as List<*>?
                    val items: Iterable<*> = list ?: emptyList<Any?>()
                    val remaining = ArrayList<Any?>()
                    for (element in items) {
                        val item = element as OfflineItem
                        // The active download is read again for every element, and an element is
                        // dropped when its downloadId matches. Example: stored items A and B with
                        // A active leave only B.
                        val active = stateHolder.stateFlow.value.activeDownload
                        if (active != null && item.downloadId == active.downloadId) {
                            continue
                        }
                        remaining.add(element)
                    }
                    // holder is cleared before the last suspension because nothing after the write
                    // needs the repository.
                    holder = null
                    label = 2
                    val repository = repo as ApiClient
                    // This is the same write as variant 3: the list with mode 1, on the
                    // repository's dispatcher. Its value is dropped.
                    val written = CoroutineLauncher.withContext(
                        repository.dispatcher(), RepositoryWriteTask(repository, remaining, null, 1), this
                    )
                    if ((if (written !== suspended) outcome else written) === suspended) {
                        return suspended
                    }
                }
                val uiState = viewModel.mutableUiState
                // A compare-and-set loop. If another update changes the UI state between the read
                // and the set, the copy is rebuilt from the newer state and the set is tried
                // again.
                do {
                    val previous = uiState.value
                    val state = previous
                    val active = state.activeDownload
                    val copy: OfflineItem?
                    if (active != null) {
                        // The copy is a new OfflineItem built from the active item's fields, so
                        // the changes below do not touch the object held by the previous state.
                        // state and progress are copied and then overwritten with NotDownloaded
                        // and 0.
                        copy = OfflineItem(
                            active.downloadId, active.sourceUrl, active.coverUrl, active.year, active.duration,
                            active.titleEnUs, active.titleZhTw, active.licenseEndDate, active.releaseEndDate,
                            active.isDrm, active.kksPlaybackToken
                        )
                        copy.state = active.state
                        copy.progress = active.progress
                    } else {
                        // With no active download the new state's active item stays null. copyWith
                        // still receives the other fixed arguments as they stand.
                        copy = null
                    }
                    if (copy != null) {
                        copy.state = OfflineOptionEntryState.NotDownloaded
                    }
                    if (copy != null) {
                        copy.progress = 0.0f
                    }
                } while (!uiState.compareAndSet(
                        previous,
                        EpisodeUiState.copyWith(state, false, false, 0, null, null, copy, null, null, 64511)
                    )
                )
                outcome
            }
            20 -> {
                // Variant 20 emits a ReadingClickedEvent on tracking first, then an
                // OpenReadingEvent with the reading's id on navigation. A resume at label 1 goes
                // straight to the navigation emit, and a resume at label 2 finishes.
                val reading = argument as Reading
                val viewModel = holder as EpisodeViewModel
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        if (current == 2) {
                            ResultKt.throwOnFailure(result)
                            return outcome
                        }
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val tracking = viewModel.trackingEvents
                    val clicked = ReadingClickedEvent(reading)
                    label = 1
                    if (tracking.emit(clicked, this) === suspended) {
                        return suspended
                    }
                }
                val navigation = viewModel.navigationEvents
                val open = OpenReadingEvent(reading.id)
                label = 2
                // Returns Unit when the navigation emit completes without suspending, and the
                // suspended marker otherwise.
                if (navigation.emit(open, this) !== suspended) {
                    return outcome
                }
                suspended
            }
            // Variant 21 runs RequestTask with the Author and 2 through the view model's request.
            // It returns the request's value, or the suspended marker, in which case the value
            // arrives as result at label 1.
            21 -> {
                val current = label
                var value: Any? = null
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                        value = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val base = holder as EpisodeViewModel
                    val task = RequestTask(base, argument as Author, null, 2)
                    label = 1
                    val requested = base.request(task, this)
                    value = if (requested === suspended) suspended else requested
                }
                value
            }
            22 -> {
                // Variant 22 records the option choice, stores the option and starts a reload. The
                // option itself is never cast, so any value is accepted.
                val option = argument
                val viewModel = holder as EpisodeViewModel
                val current = label
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val page: EpisodePageResponse? = viewModel.uiStateHolder.stateFlow.value.episodePage
                    // The tracking event is emitted only when the episode page has loaded. With no
                    // page, the option is still stored and the reload still launched.
                    if (page != null) {
                        val tracking = viewModel.trackingEvents
                        val selected = EpisodeOptionEvent(page, option)
                        label = 1
                        if (tracking.emit(selected, this) === suspended) {
                            return suspended
                        }
                    }
                }
                val selectedOption = viewModel.selectedOption
                // Retries the compare-and-set until the option is stored, then launches ReloadTask
                // once in the view model's scope. The launch is not awaited, so the task returns
                // Unit right afterwards.
                while (true) {
                    val previous = selectedOption.value
                    if (selectedOption.compareAndSet(previous, option)) {
                        CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, ReloadTask(viewModel, null), 3)
                        break
                    }
                }
                outcome
            }
            23 -> {
                // Variant 23 opens the subscription screen for signed-in users and asks everyone
                // else to log in. It may emit a tracking event first.
                val viewModel = argument as EpisodeViewModel
                val current = label
                var sink: MutableSharedFlow<Any>? = null
                var fetched: Any? = null
                // Nested blocks let a resume skip finished work. Label 1 continues to the sign-in
                // read, label 2 brings the signed-in value and jumps past signInChecked, label 4
                // brings the user and jumps past userLoaded, and labels 3 and 5 end the task.
                run userLoaded@{
                    var signedIn: Any? = null
                    run signInChecked@{
                        if (current != 0) {
                            if (current != 1) {
                                if (current != 2) {
                                    if (current != 3) {
                                        if (current == 4) {
                                            // On the label 4 resume the navigation flow comes back
                                            // from holder, where it was kept across the user read.
                                            sink = holder as MutableSharedFlow<Any>
                                            ResultKt.throwOnFailure(result)
                                            fetched = result
                                            return@userLoaded
                                        }
                                        if (current != 5) {
                                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                                        }
                                    }
                                    ResultKt.throwOnFailure(result)
                                    return outcome
                                }
                                ResultKt.throwOnFailure(result)
                                signedIn = result
                                return@signInChecked
                            }
                            ResultKt.throwOnFailure(result)
                        } else {
                            ResultKt.throwOnFailure(result)
                            val page: EpisodePageResponse? = viewModel.uiStateHolder.stateFlow.value.episodePage
                            // The action is tracked only when the episode page has loaded. The
                            // sign-in check runs either way.
                            if (page != null) {
                                val tracking = viewModel.trackingEvents
                                val action = EpisodeActionEvent(page)
                                label = 1
                                if (tracking.emit(action, this) === suspended) {
                                    return suspended
                                }
                            }
                        }
                        val signedInFlow = viewModel.signedInFlow
                        label = 2
                        signedIn = FlowUtils.firstValue(signedInFlow, this)
                        if (signedIn === suspended) {
                            return suspended
                        }
                    }
                    // When the user is not signed in, only LoginRequiredEvent is emitted, and the
                    // user is never fetched.
                    if (!(signedIn as Boolean)) {
                        val navigation = viewModel.navigationEvents
                        label = 3
                        if (navigation.emit(loginRequired, this) === suspended) {
                            return suspended
                        }
                        return outcome
                    }
                    sink = viewModel.navigationEvents
                    val userFlow = (viewModel.repository as ApiClient).userFlow()
                    // The navigation flow is kept in holder because the user read below may
                    // suspend.
                    holder = sink
                    label = 4
                    fetched = FlowUtils.firstValue(userFlow, this)
                    if (fetched === suspended) {
                        return suspended
                    }
                }
                val user = fetched as User?
                var trialAvailable = false
                if (user != null) {
                    val trialFlag = user.isTrialAvailable
                    if (trialFlag != null && trialFlag == 1) {
                        trialAvailable = true
                    }
                }
                val subscription = OpenSubscriptionEvent(trialAvailable)
                // holder is cleared before the final emit because nothing after it needs the flow.
                holder = null
                label = 5
                if ((sink as MutableSharedFlow<Any>).emit(subscription, this) !== suspended) {
                    return outcome
                }
                suspended
            }
            24 -> {
                // Variant 24 opens the Note in argument when the user is signed in, and otherwise
                // emits LoginRequiredEvent to navigation.
                val viewModel = holder as EpisodeViewModel
                val current = label
                val signedIn: Any?
                if (current != 0) {
                    if (current != 1) {
                        // Labels 2 and 3 are the two final emits, so a resume at either one just
                        // returns Unit.
                        if (current != 2 && current != 3) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        ResultKt.throwOnFailure(result)
                        return outcome
                    }
                    ResultKt.throwOnFailure(result)
                    signedIn = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val signedInFlow = viewModel.signedInFlow
                    label = 1
                    signedIn = FlowUtils.firstValue(signedInFlow, this)
                    if (signedIn === suspended) {
                        return suspended
                    }
                }
                // The signed-in value comes from the first emission of signedInFlow, either
                // directly or as result at label 1.
                val booleanValue = signedIn as Boolean
                val navigation = viewModel.navigationEvents
                if (!booleanValue) {
                    label = 2
                    if (navigation.emit(loginRequired, this) !== suspended) {
                        return outcome
                    }
                } else {
                    val openNote = OpenNoteEvent(argument as Note)
                    label = 3
                    if (navigation.emit(openNote, this) !== suspended) {
                        return outcome
                    }
                }
                suspended
            }
            // Variant 25 copies the region's four coordinates into the controller, then refreshes
            // it.
            25 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val controller = holder as RegionController
                    val region = argument as Region
                    val x1 = region.x1
                    val y1 = region.y1
                    val x2 = region.x2
                    val y2 = region.y2
                    label = 1
                    // The bounds are set before refresh is called, so refresh works with the new
                    // region. Setting label beforehand has no effect, because nothing suspends
                    // until refresh.
                    controller.x1 = x1
                    controller.y1 = y1
                    controller.x2 = x2
                    controller.y2 = y2
                    val refreshed = controller.refresh(this)
                    if ((if (refreshed !== suspended) outcome else refreshed) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Variant 26 passes the RegionEvent in argument to the RegionController in holder. It
            // completes with Unit once handle returns.
            26 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val controller = holder as RegionController
                    val event = argument as RegionEvent
                    label = 1
                    if (controller.handle(event, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            // Variant 27 collects the ValueFlow in holder into a SendingCollector over the
            // SendTarget's channel, so every collected value is sent on to that channel.
            27 -> {
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val flow = holder as ValueFlow
                    val collector = SendingCollector((argument as SendTarget).channel)
                    label = 1
                    if (flow.collect(collector, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
            28 -> {
                // Variant 28 runs a lookup for the query string in argument. It brackets the
                // request with loading true and loading false, and updates status from the
                // response.
                val viewModel = holder as LookupViewModel
                val status = viewModel.status
                val loading = viewModel.loading
                val current = label
                var response: Any? = null
                run requested@{
                    if (current != 0) {
                        if (current != 1) {
                            if (current != 2) {
                                if (current == 3) {
                                    ResultKt.throwOnFailure(result)
                                    return outcome
                                }
                                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                            ResultKt.throwOnFailure(result)
                            response = result
                            return@requested
                        }
                        ResultKt.throwOnFailure(result)
                    } else {
                        // Loading is set to true before the request. A resume at label 1 continues
                        // straight to the request.
                        ResultKt.throwOnFailure(result)
                        label = 1
                        if (loading.emit(true, this) === suspended) {
                            return suspended
                        }
                    }
                    // The query string is wrapped in a RequestTask with 4. A suspension here
                    // resumes at label 2 with the response as result.
                    val task = RequestTask(viewModel, argument as String, null, 4)
                    label = 2
                    response = viewModel.request(task, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val httpResult = response as HttpResult<*>
                // A successful response sets status to SUCCEEDED through a compare-and-set loop,
                // retrying if status changes in between.
                if (httpResult.isSuccess) {
                    do {
                        val previous = status.value
                    } while (!status.compareAndSet(previous, LookupStatus.SUCCEEDED))
                } else {
                    val message = httpResult.message
                    // A failed response sets NOT_FOUND only when TextMatching.matches accepts its
                    // message against "not found". A null message, or any other message, leaves
                    // status unchanged.
                    if (message != null && TextMatching.matches(message, "not found", false)) {
                        do {
                            val previous = status.value
                        } while (!status.compareAndSet(previous, LookupStatus.NOT_FOUND))
                    }
                }
                // Loading is set back to false after both success and failure. A resume at label 3
                // then just returns Unit.
                label = 3
                if (loading.emit(false, this) !== suspended) {
                    return outcome
                }
                suspended
            }
            else -> {
                // Any variant outside 0 to 28 wraps argument's TaskInput in an InputTask and runs
                // it in the TaskScope held in holder through ScopeTasks.runWith.
                val current = label
                if (current != 0) {
                    if (current == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = holder as TaskScope
                    val task = InputTask(argument as TaskInput, null)
                    label = 1
                    if (ScopeTasks.runWith(scope, task, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
