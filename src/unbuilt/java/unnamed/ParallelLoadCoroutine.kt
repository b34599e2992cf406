/*
 * Suspending wrappers that run save, update and remove on the handler's dispatcher and return once
 * that call finishes.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun ParamsHandler.saveParams(params: Map<String, Any?>) {
    withContext(dispatcher()) {
        save(params)
    }
}

suspend fun ParamsHandler.updateParams(params: Map<String, Any?>) {
    withContext(dispatcher()) {
        update(params)
    }
}

suspend fun ParamsHandler.removeParams(params: Map<String, Any?>) {
    withContext(dispatcher()) {
        remove(params)
    }
}
