package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

/** A view model's scope. */
fun scopeOf(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope

/** kotlinx.coroutines' launch in the compiled form (context or null, the block as a compiled lambda, the defaults mask). */
fun launchTask(scope: CoroutineScope, context: CoroutineContext?, block: Any?, mask: Int): Job =
    CoroutineLauncher.launch(scope, context, block, mask)

/** Runs a block (a compiled `suspend CoroutineScope.() -> Unit`) in a scope of its own, waiting for its children. */
suspend fun runIsolated(block: Any?) {
    @Suppress("UNCHECKED_CAST")
    val body = block as suspend CoroutineScope.() -> Unit
    coroutineScope(body)
}
