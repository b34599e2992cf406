/*
 * Runs one of five suspending jobs, chosen by an integer kind fixed at construction. The untyped
 * fields mean something different for each kind: it forwards the newest channel value, chains
 * preference migrations, runs a block as the sole mutation under a mutex, repeats work while a
 * lifecycle is in a state, or drives a recomposer while it tracks the animation scale. invoke
 * casts its argument and fields to the types the chosen kind expects, so a wrong constructor or
 * kind fails with ClassCastException only when invoke runs.
 */
package unnamed


import androidx.datastore.core.DataStore
import android.content.Context
import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlin.jvm.internal.Ref
import java.util.ArrayList
import java.util.concurrent.CancellationException

class SuspendedTaskLauncher private constructor(
    private val kind: Int,
    private val scaleRef: Any?,
    private val source: Any?,
    private val target: Any?,
    private val first: Any?,
    private val second: Any?
) : suspend (Any?) -> Any? {

    constructor(
        scaleRef: Ref.ObjectRef<MotionScale?>,
        recomposer: Recomposer,
        lifecycleOwner: LifecycleOwner,
        observer: LifecycleEventObserver,
        view: View
    ) : this(4, scaleRef, recomposer, lifecycleOwner, observer, view)

    constructor(first: Any?, second: Any?, kind: Int) :
        this(kind, null, null, null, first, second)

    constructor(source: Any?, target: Any?, first: Any?, second: Any?, kind: Int) :
        this(kind, null, source, target, first, second)

    /**
     * Any kind outside 0 to 3 goes to runRecomposer; kind 7, for example, would cast its argument
     * to CoroutineScope and read the recomposer fields.
     */
    override suspend fun invoke(arg: Any?): Any? = when (kind) {
        0 -> forwardLatest(arg as CoroutineScope)
        1 -> runMigrations(arg)
        2 -> runMutation(arg as CoroutineScope)
        3 -> repeatWhileInState()
        else -> runRecomposer(arg as CoroutineScope)
    }

    // Each received value is replaced by a newer one if already queued, then handled in its own coroutine.
    private suspend fun forwardLatest(scope: CoroutineScope): Any? {
        val channel = source as Channel<Any?>
        for (item in channel) {
            // tryReceive takes one more queued value if there is one. With A, B and C queued, A is
            // dropped, B is launched, and C is handled on the next turn.
            val latest = channel.tryReceive().getOrNull() ?: item
            scope.launch(
                block = ValueUpdateTask(latest, target as ValueTarget, first as StateCell, second as StateCell)
            )
        }
        // The loop ends only when the channel is closed and has no values left.
        return Unit
    }

    private suspend fun runMigrations(startingData: Any?): Any? {
        val cleanUps = second as ArrayList<suspend () -> Unit>
        var data = startingData
        for (migration in first as List<LegacyPrefsMigrator>) {
            val context = migration.context
            val pref = context.getSharedPreferences(SHARED_PREF_LEGACY_FILE_NAME, Context.MODE_PRIVATE)
            // A migration runs when the new DataStore file exists or the legacy preferences hold
            // any entry; otherwise the data passes through untouched.
            val shouldMigrate = context.preferencesDataStoreFile("app_preferences").exists() || pref.all.isNotEmpty()
            if (shouldMigrate) {
                // Clean-ups are only collected here, so whoever owns the list decides when they
                // run.
                cleanUps.add { migration.cleanUp() }
                // Each migration gets the output of the one before it, so they chain in list
                // order.
                data = migration.migrate(data as Preferences)
            }
        }
        return data
    }

    private suspend fun runMutation(scope: CoroutineScope): Any? {
        val guard = first as MutationGuard
        val block = second as suspend () -> Any?
        val mutation = Mutation(scope.coroutineContext[Job]!!)
        val currentMutation = guard.currentMutation
        claim@ while (true) {
            val current = currentMutation.get()
            if (current != null) {
                val priority = MutationPriority.Default
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            do {
                // A successful swap installs this mutation and cancels the one it replaced. If
                // another thread changed the slot first, the inner loop ends and the outer loop
                // reads the slot again.
                if (currentMutation.compareAndSet(current, mutation)) {
                    if (current != null) {
                        current.job.cancel(InterruptionException("Mutation interrupted", 3))
                    }
                    break@claim
                }
            } while (currentMutation.get() === current)
        }
        val mutex = guard.mutex
        // The mutex is taken after the slot is claimed, so a cancelled predecessor finishes its
        // finally blocks before this block runs.
        mutex.lock()
        try {
            try {
                return block()
            } finally {
                // Clears the slot only while it still holds this mutation.
                while (!currentMutation.compareAndSet(mutation, null) && currentMutation.get() === mutation) {
                }
            }
        } finally {
            mutex.unlock()
        }
    }

    private suspend fun repeatWhileInState(): Any? {
        val lifecycle = source as Lifecycle
        // A destroyed lifecycle never changes state again, so no work is started.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            return Unit
        }
        val launchedJob = Ref.ObjectRef<Job?>()
        val observer = Ref.ObjectRef<LifecycleObserver?>()
        try {
            val state = target as Lifecycle.State
            val scope = first as CoroutineScope
            val block = second as suspend CoroutineScope.() -> Unit
            // Nothing here resumes this suspension; it waits until the observer resumes the
            // continuation or the caller is cancelled.
            suspendCancellableCoroutine<Unit> { continuation ->
                val startWorkEvent = Lifecycle.Event.upTo(state)
                val cancelWorkEvent = Lifecycle.Event.downFrom(state)
                val mutex = Mutex()
                val workObserver = RepeatingWorkObserver(
                    startWorkEvent, launchedJob, scope, cancelWorkEvent, continuation, mutex, block
                )
                observer.element = workObserver
                lifecycle.addObserver(workObserver)
            }
        } finally {
            // This cleanup also runs on cancellation: it stops any launched work and detaches the
            // observer.
            launchedJob.element?.cancel()
            observer.element?.let { lifecycle.removeObserver(it) }
        }
        return Unit
    }

    private suspend fun runRecomposer(scope: CoroutineScope): Any? {
        val lifecycleOwner = target as LifecycleOwner
        val observer = first as LifecycleEventObserver
        var durationScaleJob: Job? = null
        try {
            val scale = (scaleRef as Ref.ObjectRef<MotionScale?>).element
            // When a scale holder exists, it is first set from the flow's current value and then
            // kept updated, so it holds a real scale before any change arrives.
            durationScaleJob = if (scale != null) {
                val scaleFlow = AnimationScaleSource.flowFor((second as View).context.applicationContext)
                scale.scaleState.floatValue = scaleFlow.value
                scope.launch { scaleFlow.collect { scale.scaleState.floatValue = it } }
            } else {
                null
            }
            (source as Recomposer).runRecomposeAndApplyChanges()
        } finally {
            // The scale collector and the lifecycle observer are released whether recomposition
            // ends normally or is cancelled.
            durationScaleJob?.cancel()
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
        return Unit
    }

    private companion object {
        const val SHARED_PREF_LEGACY_FILE_NAME = "GilooIPref"
    }
}
